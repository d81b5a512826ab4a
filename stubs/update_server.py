# Stand-in for the update-check server: serves the body in the file BODY at the port and path that
# the string start1 names, for as long as it runs. Usage: python3 stubs/update_server.py BODY
import http.server, sys, urllib.parse, xml.etree.ElementTree as ET
from pathlib import Path

strings = ET.parse(Path(__file__).parent.parent / "src/main/res/values/strings.xml").getroot()
url = urllib.parse.urlparse(strings.find("string[@name='start1']").text)

class Handler(http.server.BaseHTTPRequestHandler):
    def do_GET(self):
        if self.path != url.path:
            return self.send_error(404)
        body = Path(sys.argv[1]).read_bytes()
        self.send_response(200)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

http.server.HTTPServer(("localhost", url.port), Handler).serve_forever()
