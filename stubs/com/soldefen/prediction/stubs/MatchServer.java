package com.soldefen.prediction.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the match-list API server behind the fragment's fixed URL, which cannot be had
 * here. It serves the matches of a JSON file on 127.0.0.1 and points the JVM's HTTP proxy setting
 * at itself, so the fixed URL reaches it; stop() clears that setting again.
 */
public class MatchServer {

    private final JSONArray matches;
    private final HttpServer server;
    private volatile int requests;

    public MatchServer(String file) throws IOException, JSONException {
        matches = new JSONArray(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/dream11/dream_api/dream_api/matchList", this::answer);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    /* How many requests reached the match list */
    public int requests() {
        return requests;
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private void answer(HttpExchange exchange) throws IOException {
        requests++;
        if (!"POST".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        JSONObject answer = new JSONObject();
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (request.optString("user_id").isEmpty()) {
                answer.put("status", false).put("message", "user_id is missing");
            } else {
                JSONObject result = new JSONObject().put("cricket", new JSONArray()).put("football", new JSONArray());
                for (int i = 0; i < matches.length(); i++) {
                    // Each match goes out as the API sends it: its id under cr_id or ft_id
                    JSONObject match = new JSONObject(matches.getJSONObject(i).toString());
                    String sport = (String) match.remove("sport");
                    match.put(sport.equals("cricket") ? "cr_id" : "ft_id", match.remove("id"));
                    result.getJSONArray(sport).put(match);
                }
                answer.put("status", true).put("result", result);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
