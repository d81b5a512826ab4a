/*
 * Checks, under Robolectric, which screen the launcher activity leads to, depending on what a
 * local HTTP server answers at the start1 address. Each case starts a server with serve, reads the
 * next started intent through Launcher.launch, and stop frees the port. A body holding start2, or
 * one too short, leads to MainActivity, a wrapped link leads to a browser, and so does no server
 * lead to MainActivity.
 */
package com.albera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import app.tactics.UpdateCheckTask;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The launcher's StartingActivity asks the update-check server (start1) where to go. */
@RunWith(RobolectricTestRunner.class)
public class StartingActivityTest {
    /**
     * Shared by serve and stop; it stays null in tests that never serve.
     */
    private HttpServer server;

    /** Answers body at the port and path that start1 names. */
    private void serve(String body) throws IOException {
        // Only the port and path of start1 are used; the server binds to localhost whatever host
        // start1 names.
        URI start1 = URI.create(RuntimeEnvironment.getApplication().getString(R.string.start1));
        server = HttpServer.create(new InetSocketAddress("localhost", start1.getPort()), 0);
        server.createContext(start1.getPath(), exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Sending the length first fixes the content length, and close ends the exchange.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    @Test
    public void bodyWithTheMarkerOrTooShortForALinkOpensTheList() throws Exception {
        // The loop reuses one port, so each round must stop its server before the next serve binds
        // again.
        for (String body : new String[]{"status: " + RuntimeEnvironment.getApplication().getString(R.string.start2), "too short"}) {
            serve(body);
            assertEquals(body, MainActivity.class.getName(), Launcher.launch().getComponent().getClassName());
            stop();
        }
    }

    @Test
    public void wrappedLinkOpensTheBrowser() throws Exception {
        serve("{\"link\":\"https://example.org/x\"}");
        Intent intent = Launcher.launch();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals("https://example.org/x", intent.getDataString());
    }

    @Test
    public void unreachableServerOpensTheList() throws Exception {
        // No server is started, so the request to start1's port cannot connect.
        assertEquals(MainActivity.class.getName(), Launcher.launch().getComponent().getClassName());
    }

    @Test
    public void startScreenCollectedBeforeTheAnswerOpensNothing() throws Exception {
        WeakReference<Context> collected = new WeakReference<>(RuntimeEnvironment.getApplication());
        // Clearing the reference makes it look as if the start screen was already
        // garbage-collected.
        collected.clear();
        UpdateCheckTask task = new UpdateCheckTask(collected);
        task.execute(new Context[0]);
        // await gives null after its timeout, which fails this check instead of hanging.
        assertEquals(true, Launcher.await(() -> task.getStatus() == AsyncTask.Status.FINISHED ? true : null));
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
