// STAND-IN for the purchase-token verification server (TokenApi), on this machine (default port 8787, the
// app's TokenVerifier.DEFAULT_BASE_URL). POST /verify answers {"token": <orderId>, "valid": <bool>}: valid only when
// the local store (LocalBillingClient) holds that order with that product and purchase token.
package com.android.billingclient.api;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalTokenServer {
    private final HttpServer server;

    private LocalTokenServer(HttpServer server) {
        this.server = server;
    }

    public static LocalTokenServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/verify", exchange -> {
            byte[] answer;
            int status = 200;
            try (InputStream in = exchange.getRequestBody()) {
                JSONObject request = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                JSONObject response = new JSONObject();
                response.put("token", request.optString("orderId"));
                response.put("valid", holds(request.optString("orderId"), request.optString("productId"),
                        request.optString("purchaseToken")));
                answer = response.toString().getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                status = 400;
                answer = new byte[0];
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        return new LocalTokenServer(server);
    }

    static boolean holds(String orderId, String productId, String purchaseToken) {
        synchronized (LocalBillingClient.class) {
            JSONObject purchase = LocalBillingClient.OWNED.get(productId);
            return purchase != null && purchase.optString("orderId").equals(orderId)
                    && purchase.optString("purchaseToken").equals(purchaseToken);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
