/*
 * Checks against a local HttpServer that the bridge records returned streams for HTTP connections
 * only, and that a 404 path makes it throw the expected FileNotFoundException.
 */
package com.safedk.android.internal.partials;

import com.sun.net.httpserver.HttpServer;
import org.junit.Test;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class DeltaDNANetworkBridgeTest {

    @Test(expected = FileNotFoundException.class)
    public void tracksHttpStreamsOnly() throws Exception {
        // Port 0 lets the system pick a free port, which base reads back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/body", exchange -> {
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("hello".getBytes());
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            URLConnection connection = new URL(base + "/body").openConnection();
            InputStream stream = DeltaDNANetworkBridge.urlConnectionGetInputStream(connection);
            // The returned stream must be the very object stored under this connection.
            assertSame(stream, NetworkBridge.connectionStreams.get(connection));
            assertEquals("hello", new Scanner(stream).next());
            DeltaDNANetworkBridge.urlConnectionGetInputStream(new URL("file:pom.xml").openConnection()).close();
            // One entry means the file connection was not recorded; this relies on the static map
            // being empty when the test starts.
            assertEquals(1, NetworkBridge.connectionStreams.size());
            DeltaDNANetworkBridge.urlConnectionGetInputStream(new URL(base + "/none").openConnection());
        } finally {
            // Stopping in finally frees the port even when the expected exception propagates.
            server.stop(0);
        }
    }

}
