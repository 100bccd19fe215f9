/*
 * Runs RemoteApplicationVerifier against a local HttpServer that serves the bodies held in the
 * files map, and records each callback as a string in a queue. The test thread takes the recorded
 * calls in order with a timeout, so checks running on the verifier's own thread can be compared
 * with an expected sequence. Between checks, each test changes the served files to provoke the
 * different end codes.
 */
package com.vallevia.controlmaestro.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.vallevia.controlmaestro.module.menu.MenuModulePropertiesImpl;
import com.vallevia.tools.Callback;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RemoteApplicationVerifierTest {

    private static final String BUILD = "classes-version=CM 13.0.0.02 20131015_092757\n";

    /**
     * Read by the server's handler thread on each request; the tests change it only between
     * checks.
     */
    private final Map<String, String> files = new HashMap<String, String>();
    private final LinkedBlockingQueue<String> calls = new LinkedBlockingQueue<String>();
    private HttpServer server;

    @Before
    public void serve() throws IOException {
        // Port 0 lets the system pick a free port, which getAddress reads back when the URL is
        // built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(final HttpExchange exchange) throws IOException {
                final String body = files.get(exchange.getRequestURI().getPath());
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length());
                if (body != null) {
                    exchange.getResponseBody().write(body.getBytes("ISO-8859-1"));
                }
                exchange.close();
            }
        });
        server.start();
        files.put("/afm.xml", "<afm/>");
    }

    @After
    public void close() {
        server.stop(0);
    }

    private RemoteApplicationVerifier verifier(final long date) throws Exception {
        // A date of 0 means no properties at all, so getProperties returns null.
        final RemoteApplicationProperties properties = date == 0 ? null : new ModifiableRemoteApplicationPropertiesImpl(
                "My App", new URL("http://127.0.0.1:" + server.getAddress().getPort()), "en",
                new MenuModulePropertiesImpl(), date);
        return new RemoteApplicationVerifier(new RemoteApplication() {
            public RemoteApplicationProperties getProperties() {
                return properties;
            }
        }, new Callback() {
            public void fireProcessCall(final int step) {
                calls.add("step " + step);
            }

            public void fireEndCall(final Object result) {
                calls.add("end " + result);
            }

            public void fireEndCall(final Object result, final boolean stillActive) {
                calls.add("end " + result + " " + stillActive);
            }
        });
    }

    private String next() throws InterruptedException {
        // Gives null if no call arrives within 7 seconds, and the comparison then fails.
        return calls.poll(7, TimeUnit.SECONDS);
    }

    private void assertOnce(final long date, final String... expected) throws Exception {
        verifier(date).start(false);
        for (final String call : expected) {
            assertEquals(call, next());
        }
        // After the expected calls, nothing more may arrive within 300 ms.
        assertEquals(null, calls.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void reportsEachResultOfASingleCheck() throws Exception {
        files.put("/pda/My App.version", BUILD + "modification-date=42\n");
        // A matching date and build line end with 0. Date 41 against the served 42 ends with 5, a
        // different classes-version ends with 4, and no version file ends with 3.
        assertOnce(42, "step 0", "step 2", "end 0 true");
        assertOnce(41, "step 0", "step 2", "end 5 true");
        files.put("/pda/My App.version", "classes-version=CM 12\nmodification-date=42\n");
        assertOnce(42, "step 0", "step 2", "end 4 true");
        files.remove("/pda/My App.version");
        assertOnce(42, "step 0", "step 2", "end 3 true");
        files.remove("/afm.xml");
        // Without /afm.xml the check stops after step 0 with 1. With no properties it ends at once
        // with -1 and no steps.
        assertOnce(42, "step 0", "end 1 true");
        assertOnce(0, "end -1");
    }

    @Test
    public void continuousModeChecksAgainUntilStopped() throws Exception {
        files.put("/pda/My App.version", BUILD + "modification-date=42\n");
        final RemoteApplicationVerifier verifier = verifier(42);
        verifier.start(true);
        assertEquals("step 0", next());
        assertEquals("step 2", next());
        assertEquals("end 0 true", next());
        // In continuous mode the check starts again right after its end call.
        assertEquals("step 0", next());
        verifier.stop();
        // Only the result after stop is fixed; the stillActive flag may be either value.
        assertTrue(next().startsWith("end 0 "));
        for (final Thread thread : Thread.getAllStackTraces().keySet()) {
            // The verifier's thread, found by name, must end within a second of stop.
            if ("ApplicationVerifier".equals(thread.getName())) {
                thread.join(1000);
                assertFalse(thread.isAlive());
            }
        }
        assertEquals(null, calls.poll());
    }
}
