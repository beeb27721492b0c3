/*
 * Part of the stub API server (see StubApiServer): what starting a room and pinning a link ask
 * before a room exists. The start-room screen's options (what each kind of room allows, the
 * language a new room is set in), room links made ahead of a room, and the check a link passes
 * before it is pinned.
 */
package com.lanvitia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.IntFunction;

final class StubRoomSetup {
    static final Set<String> ENDPOINTS = Set.of("get_create_channel_targets", "create_permalink", "check_channel_link");

    /** The first language a user picked (StubLanguages), or null. */
    private final IntFunction<String> language;
    /** The links handed out by create_permalink, in order. */
    final List<String> permalinks = new ArrayList<>();

    /** The event and club targets of a user (StubClubs.startableEvents, adminClubs), given the capabilities of each kind of room. */
    private final java.util.function.BiFunction<Integer, JsonObject, JsonArray> eventTargets;

    /** Whether there are games to start a room with (StubRooms.hasGames). */
    private final java.util.function.BooleanSupplier gamesListed;

    StubRoomSetup(IntFunction<String> language, java.util.function.BiFunction<Integer, JsonObject, JsonArray> eventTargets, java.util.function.BooleanSupplier gamesListed) {
        this.language = language;
        this.eventTargets = eventTargets;
        this.gamesListed = gamesListed;
    }

    JsonObject answer(String endpoint, JsonObject req, int me) {
        switch (endpoint) {
            case "get_create_channel_targets": {
                JsonObject capabilities = new JsonObject();
                // Every kind of room takes raised hands; topics go on open and club rooms only.
                capabilities.add("closed", capability(false));
                capabilities.add("club", capability(true));
                capabilities.add("public", capability(true));
                capabilities.add("social", capability(false));
                JsonObject ok = StubApiServer.success();
                ok.add("channel_capabilities", capabilities);
                String code = language.apply(me) == null ? "en" : language.apply(me);
                ok.addProperty("language", code);
                ok.addProperty("language_native_name", StubLanguages.nativeName(code)); // the setup's language row names it
                ok.addProperty("display_games", gamesListed.getAsBoolean()); // the games row shows once there is a game to pick
                // an event the user hosts that may start now is a target, whose room is an open one; so is each club the user administers
                ok.add("targets", eventTargets.apply(me, capabilities));
                return ok;
            }
            case "create_permalink": {
                String url = "https://rooms.example/r/" + me + "-" + (permalinks.size() + 1);
                permalinks.add(url);
                JsonObject ok = StubApiServer.success();
                ok.addProperty("url", url);
                return ok;
            }
            case "check_channel_link":
                return checkLink(StubApiServer.string(req, "link"));
            default:
                return null;
        }
    }

    /** The check a link passes before it is pinned (check_channel_link, add_channel_link): only a web link passes. */
    static JsonObject checkLink(String link) {
        try {
            URI uri = new URI(link == null ? "" : link.trim());
            if (("https".equals(uri.getScheme()) || "http".equals(uri.getScheme())) && uri.getHost() != null) {
                return StubApiServer.success();
            }
        } catch (Exception ignored) {
            // falls through to the refusal
        }
        return StubApiServer.error("Only web links can be pinned.");
    }

    private static JsonObject capability(boolean topics) {
        JsonObject json = new JsonObject();
        json.addProperty("is_handraise_available", true);
        json.addProperty("is_topics_available", topics);
        return json;
    }
}
