/*
 * Part of the stub API server (see StubApiServer): the languages a room is set in. The language
 * list that room setup and room settings pick from, with each user's picked languages kept in memory.
 */
package com.lanvitia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class StubLanguages {
    static final Set<String> ENDPOINTS = Set.of("get_language_preferences", "update_language_preferences");

    /** The languages this server offers: code, English name, name in the language itself. */
    private static final String[][] LANGUAGES = {
        {"en", "English", "English"}, {"es", "Spanish", "Español"}, {"fr", "French", "Français"},
        {"de", "German", "Deutsch"}, {"pt", "Portuguese", "Português"}, {"ja", "Japanese", "日本語"},
    };

    private final Map<Integer, Set<String>> picked = new HashMap<>();

    /** The name of the language [code] in that language itself, or null for a code this server doesn't offer. */
    static String nativeName(String code) {
        for (String[] language : LANGUAGES) {
            if (language[0].equals(code)) return language[2];
        }
        return null;
    }

    /** The first language [userId] picked, or null (the language a new room is set in). */
    String firstPicked(int userId) {
        Set<String> mine = picked.get(userId);
        return mine == null || mine.isEmpty() ? null : mine.iterator().next();
    }

    /** Whether [userId]'s feed shows a room set in [code]: only the picked languages', once the user picked any; a room with no language shows to all. */
    boolean inFeed(int userId, String code) {
        Set<String> mine = picked.getOrDefault(userId, Set.of());
        return code == null || mine.isEmpty() || mine.contains(code);
    }

    JsonObject answer(String endpoint, JsonObject req, int me) {
        switch (endpoint) {
            case "get_language_preferences": {
                Set<String> mine = picked.getOrDefault(me, Set.of());
                JsonArray list = new JsonArray();
                for (String[] language : LANGUAGES) {
                    JsonObject json = new JsonObject();
                    json.addProperty("code", language[0]);
                    json.addProperty("name", language[1]);
                    json.addProperty("native_name", language[2]);
                    json.addProperty("selected", mine.contains(language[0]));
                    list.add(json);
                }
                JsonObject ok = StubApiServer.success();
                ok.add("language_preferences", list);
                return ok;
            }
            case "update_language_preferences": {
                Set<String> mine = new LinkedHashSet<>();
                JsonElement list = req.get("language_preferences");
                if (list == null || !list.isJsonArray()) return StubApiServer.failure("No languages given.");
                for (JsonElement language : list.getAsJsonArray()) {
                    JsonObject json = language.getAsJsonObject();
                    JsonElement selected = json.get("selected");
                    if (selected != null && selected.getAsBoolean()) mine.add(json.get("code").getAsString());
                }
                picked.put(me, mine);
                return StubApiServer.success();
            }
            default:
                return null;
        }
    }
}
