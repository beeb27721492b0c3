/*
 * Part of the stub API server (see StubApiServer): profile photos. update_photo takes the photo as the
 * multipart request's file part, keeps its bytes in memory and makes the user's photo_url point at them;
 * the server serves them under /photos/.
 */
package com.lanvitia.stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StubPhotos {
    static final Set<String> ENDPOINTS = Set.of("update_photo");

    /** The request key readFile puts an uploaded file's bytes under (Base64). */
    static final String FILE = "_file";

    /** Uploaded photos by their name under /photos/, with their content types. */
    private final Map<String, byte[]> photos = new HashMap<>();
    private final Map<String, String> types = new HashMap<>();
    /** The server's origin ("http://127.0.0.1:port/"). */
    private final Supplier<String> origin;
    private int uploads;

    StubPhotos(Supplier<String> origin) {
        this.origin = origin;
    }

    /** Puts the first file part of a multipart body into the request, with its content type. */
    static void readFile(String contentType, byte[] body, JsonObject into) {
        String boundary = "--" + contentType.replaceFirst(".*boundary=\"?([^\";]+).*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.substring(0, split).contains("filename=")) {
                continue;
            }
            Matcher type = Pattern.compile("(?i)content-type: *([^\r\n]+)").matcher(part.substring(0, split));
            byte[] file = part.substring(split + 4).replaceFirst("\r\n$", "").getBytes(StandardCharsets.ISO_8859_1);
            into.addProperty(FILE, Base64.getEncoder().encodeToString(file));
            into.addProperty(FILE + "_type", type.find() ? type.group(1).trim() : "application/octet-stream");
            return;
        }
    }

    synchronized JsonObject answer(String endpoint, JsonObject req, StubApiServer.User me) {
        String file = StubApiServer.string(req, FILE);
        if (file == null || file.isEmpty()) {
            return StubApiServer.error("Please pick a photo.");
        }
        String name = me.id + "-" + (++uploads) + ".jpg";
        photos.put(name, Base64.getDecoder().decode(file));
        types.put(name, StubApiServer.string(req, FILE + "_type"));
        me.photoUrl = origin.get() + "photos/" + name;
        JsonObject ok = StubApiServer.success();
        ok.addProperty("photo_url", me.photoUrl);
        return ok;
    }

    /** GET /photos/NAME: an uploaded photo's bytes. */
    void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/photos/".length());
        byte[] body;
        String type;
        synchronized (this) {
            body = photos.get(name);
            type = types.get(name);
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
