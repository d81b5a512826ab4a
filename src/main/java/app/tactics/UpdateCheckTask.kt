package app.tactics

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import com.albera.MainActivity
import com.albera.R
import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL

class UpdateCheckTask(private val contextRef: WeakReference<Context>) : AsyncTask<Context, Void, String>() {
    override protected fun doInBackground(vararg params: Context): String {
        try {
            var str = ""
            val ctx = contextRef.get()
            if (ctx != null) {
                val url = ctx.getString(R.string.start1)
                val uc = URL(url).openConnection() as HttpURLConnection
                try {
                    uc.connect()
                    BufferedReader(InputStreamReader(uc.getInputStream())).use { bin ->
                        val sb = StringBuilder()
                        while (true) {
                            val line = bin.readLine()
                            if (line == null) {
                                break
                            }
                            sb.append(line)
                        }
                        str = sb.toString()
                    }
                } finally {
                    uc.disconnect()
                }
            } else {
                throw NullPointerException()
            }
            return str
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    override protected fun onPostExecute(result: String) {
        if (result != "") {
            if (result.length >= 11 && result.indexOf((contextRef.get() ?: return).getString(R.string.start2)) < 0) {
                // the link sits inside a fixed wrapper: 9 leading and 2 trailing characters
                val link = result.substring(9, result.length - 2)
                (contextRef.get() ?: return).startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(link)
                    ).addCategory(Intent.CATEGORY_BROWSABLE)
                )
                return
            }
        }
        (contextRef.get() ?: return).startActivity(
            Intent(
                contextRef.get(),
                MainActivity::class.java
            )
        )
    }
}
