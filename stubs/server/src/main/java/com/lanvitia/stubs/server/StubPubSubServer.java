/*
 * Stub pubsub service: a local stand-in for the hosted real-time message service that the app reaches
 * through the PubNub library. It speaks the library's HTTP calls as the app uses them: subscribe (long
 * poll by timetoken), publish, presence heartbeat and leave, with join/leave events on "<channel>-pnpres".
 * State is in memory. The app's PubNub client is pointed at it by the "lanvitia.pubsub_origin" setting
 * (app.experiments.Environment); the stub API server publishes its events here with publish().
 */
package com.lanvitia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubPubSubServer {
    /** How long a subscribe call waits for a message before it answers with none. */
    private static final long POLL_MILLIS = 20_000;

    private record Message(long timetoken, String channel, String publisher, JsonElement payload) {}

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<Message> messages = new ArrayList<>();
    /** Who is present in each channel. */
    private final Map<String, Set<String>> present = new HashMap<>();
    private long lastTimetoken;

    private StubPubSubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a service on a free local port. */
    public static StubPubSubServer start() throws IOException {
        return new StubPubSubServer(0);
    }

    /** host:port, the origin the PubNub library takes (without TLS). */
    public String origin() {
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Publishes a message on a channel, as the server side does; returns its timetoken. */
    public synchronized long publish(String channel, String publisher, JsonElement payload) {
        long timetoken = nextTimetoken();
        messages.add(new Message(timetoken, channel, publisher, payload));
        notifyAll();
        return timetoken;
    }

    /** The ids present in a channel. */
    public synchronized Set<String> presentIn(String channel) {
        return new HashSet<>(present.getOrDefault(channel, Set.of()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getRawPath().substring(1).split("/");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String uuid = query.getOrDefault("uuid", "");
        JsonElement answer;
        int status = 200;
        try {
            if (path.length >= 5 && path[0].equals("v2") && path[1].equals("subscribe")) {
                answer = subscribe(channels(path[3]), uuid, Long.parseLong(query.getOrDefault("tt", "0")));
            } else if (path.length >= 6 && path[0].equals("publish")) {
                JsonElement payload = path.length >= 7
                        ? JsonParser.parseString(URLDecoder.decode(path[6], StandardCharsets.UTF_8))
                        : JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
                JsonArray sent = new JsonArray();
                sent.add(1);
                sent.add("Sent");
                sent.add(String.valueOf(publish(decode(path[4]), uuid, payload)));
                answer = sent;
            } else if (path.length >= 7 && path[1].equals("presence") && (path[6].equals("heartbeat") || path[6].equals("leave"))) {
                for (String channel : channels(path[5])) {
                    presence(channel, uuid, path[6].equals("heartbeat"));
                }
                answer = presenceOk();
            } else {
                status = 404;
                JsonObject error = new JsonObject();
                error.addProperty("status", 404);
                error.addProperty("error", true);
                error.addProperty("message", "Not found");
                answer = error;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Answers at once with a fresh timetoken when tt is 0 (the handshake, which also joins the
     * channels), else with the messages after tt, waiting for one.
     */
    private synchronized JsonObject subscribe(List<String> channels, String uuid, long tt) throws InterruptedException {
        JsonObject answer = new JsonObject();
        JsonArray found = new JsonArray();
        if (tt == 0) {
            answer.add("t", timetoken(nextTimetoken()));
        } else {
            long deadline = System.currentTimeMillis() + POLL_MILLIS;
            while (true) {
                for (Message m : messages) {
                    if (m.timetoken > tt && channels.contains(m.channel)) {
                        found.add(envelope(m));
                    }
                }
                long left = deadline - System.currentTimeMillis();
                if (found.size() > 0 || left <= 0) {
                    break;
                }
                wait(left);
            }
            answer.add("t", timetoken(found.size() == 0 ? nextTimetoken() : lastTimetoken));
        }
        answer.add("m", found);
        if (tt == 0) {
            for (String channel : channels) {
                if (!channel.endsWith("-pnpres")) {
                    presence(channel, uuid, true);
                }
            }
        }
        return answer;
    }

    /** A timetoken later than every one given before (in units of 100 ns, as the library counts). */
    public synchronized long nextTimetoken() {
        lastTimetoken = Math.max(System.currentTimeMillis() * 10_000, lastTimetoken + 1);
        return lastTimetoken;
    }

    /** Records a join or a leave and tells the channel's presence channel of it. */
    private synchronized void presence(String channel, String uuid, boolean here) {
        Set<String> ids = present.computeIfAbsent(channel, c -> new HashSet<>());
        if (here ? ids.add(uuid) : ids.remove(uuid)) {
            JsonObject event = new JsonObject();
            event.addProperty("action", here ? "join" : "leave");
            event.addProperty("uuid", uuid);
            event.addProperty("occupancy", ids.size());
            event.addProperty("timestamp", System.currentTimeMillis() / 1000);
            publish(channel + "-pnpres", uuid, event);
        }
    }

    private static JsonObject envelope(Message m) {
        JsonObject json = new JsonObject();
        json.addProperty("a", "1");
        json.addProperty("f", 0);
        json.addProperty("i", m.publisher);
        json.add("p", timetoken(m.timetoken));
        json.addProperty("c", m.channel);
        json.addProperty("b", m.channel);
        json.add("d", m.payload);
        return json;
    }

    private static JsonObject timetoken(long timetoken) {
        JsonObject json = new JsonObject();
        json.addProperty("t", String.valueOf(timetoken));
        json.addProperty("r", 1);
        return json;
    }

    private static JsonObject presenceOk() {
        JsonObject json = new JsonObject();
        json.addProperty("status", 200);
        json.addProperty("message", "OK");
        json.addProperty("service", "Presence");
        return json;
    }

    private static List<String> channels(String segment) {
        return Arrays.asList(decode(segment).split(","));
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                map.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }
        return map;
    }
}
