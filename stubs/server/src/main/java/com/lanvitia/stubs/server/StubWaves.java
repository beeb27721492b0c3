/*
 * Part of the stub API server (see StubApiServer): waves. Keeps each user's sent waves in memory,
 * answers the app's WaveApi endpoints, and pushes wave events to the users' own pubsub channels.
 */
package com.lanvitia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.IntFunction;
import java.util.function.Supplier;

final class StubWaves {
    static final Set<String> ENDPOINTS = Set.of("send_wave", "cancel_wave", "accept_wave", "get_sent_waves",
            "get_received_waves", "suspend_waves", "unsuspend_waves", "cancel_waves");

    private static final String EVENTS = "com.lanvitia.pubsub.user.wave.models.";

    static final class Wave {
        final String id = UUID.randomUUID().toString();
        final String createdAt = OffsetDateTime.now().toString();
        boolean suspended;
    }

    private final IntFunction<JsonObject> userJson;
    private final Supplier<StubPubSubServer> pubSub;
    /** The room made when a wave is accepted: create_channel as the one who accepts. */
    private final StubRooms rooms;
    /** Where a wave that ends unanswered shows as a missed wave. */
    private final StubChats chats;
    /** Each sender's waves, by the user they were sent to. */
    private final Map<Integer, Map<Integer, Wave>> sent = new HashMap<>();

    StubWaves(IntFunction<JsonObject> userJson, Supplier<StubPubSubServer> pubSub, StubRooms rooms, StubChats chats) {
        this.userJson = userJson;
        this.pubSub = pubSub;
        this.rooms = rooms;
        this.chats = chats;
    }

    /** The users [me] has waves out to. */
    Set<Integer> wavedAt(int me) {
        return Set.copyOf(sent.getOrDefault(me, Map.of()).keySet());
    }

    JsonObject answer(String endpoint, JsonObject req, int me) {
        Map<Integer, Wave> mine = sent.computeIfAbsent(me, id -> new LinkedHashMap<>());
        switch (endpoint) {
            case "send_wave": {
                Integer to = StubApiServer.integer(req, "to_user_profile_id");
                if (to == null || to == me || userJson.apply(to) == null) {
                    return StubApiServer.error("You can't wave at that person.");
                }
                Wave wave = new Wave();
                boolean isNew = mine.put(to, wave) == null; // a wave again to whom one has a wave out is no new one
                JsonObject event = event("NewReceivedWave");
                JsonObject sender = userJson.apply(me);
                event.addProperty("from_user_profile_id", me);
                event.add("name", sender.get("name"));
                event.add("photo_url", sender.get("photo_url"));
                event.add("username", sender.get("username"));
                event.addProperty("wave_id", wave.id);
                event.addProperty("is_new", isNew);
                publish(to, event);
                JsonObject ok = StubApiServer.success();
                ok.addProperty("suspend", false);
                return ok;
            }
            case "cancel_wave": {
                Integer to = StubApiServer.integer(req, "to_user_profile_id");
                if (to == null || mine.remove(to) == null) {
                    return StubApiServer.error("There is no wave to cancel.");
                }
                cancelled(me, to);
                return StubApiServer.success();
            }
            case "cancel_waves":
                for (int to : mine.keySet()) {
                    cancelled(me, to);
                }
                mine.clear();
                return StubApiServer.success();
            case "suspend_waves":
            case "unsuspend_waves":
                mine.values().forEach(wave -> wave.suspended = endpoint.equals("suspend_waves"));
                return StubApiServer.success();
            case "get_sent_waves": {
                JsonArray waves = new JsonArray();
                mine.forEach((to, wave) -> {
                    JsonObject json = new JsonObject();
                    json.add("to_user", userJson.apply(to));
                    json.addProperty("to_user_profile_id", to);
                    json.addProperty("suspended", wave.suspended);
                    json.addProperty("created_at", wave.createdAt);
                    waves.add(json);
                });
                JsonObject ok = StubApiServer.success();
                ok.add("waves", waves);
                ok.addProperty("waves_suspended", mine.values().stream().anyMatch(w -> w.suspended));
                return ok;
            }
            case "get_received_waves": {
                JsonArray waves = new JsonArray();
                sent.forEach((from, theirs) -> {
                    Wave wave = theirs.get(me);
                    if (wave != null) {
                        JsonObject json = new JsonObject();
                        json.add("from_user", userJson.apply(from));
                        json.addProperty("from_user_profile_id", from);
                        json.addProperty("wave_id", wave.id);
                        json.addProperty("suspended", wave.suspended);
                        json.addProperty("created_at", wave.createdAt);
                        waves.add(json);
                    }
                });
                JsonObject ok = StubApiServer.success();
                ok.add("waves", waves);
                return ok;
            }
            case "accept_wave": {
                Integer from = StubApiServer.integer(req, "from_user_profile_id");
                Map<Integer, Wave> theirs = from == null ? null : sent.get(from);
                Wave wave = theirs == null ? null : theirs.get(me);
                if (wave == null || wave.suspended) {
                    return StubApiServer.error("That wave is no longer active.");
                }
                theirs.remove(me);
                JsonObject create = new JsonObject();
                create.addProperty("is_social_mode", true);
                JsonObject room = rooms.answer("create_channel", create, me);
                JsonObject event = event("SentWaveAccepted");
                event.addProperty("to_user_profile_id", me);
                event.add("channel", room.get("channel"));
                event.addProperty("is_accepted", true);
                publish(from, event);
                return room;
            }
            default:
                return null;
        }
    }

    /** A wave taken back before it was accepted: its receiver hears so, and it stays in their chat as missed. */
    private void cancelled(int from, int to) {
        JsonObject event = event("ReceivedWaveCancelled");
        event.addProperty("from_user_profile_id", from);
        publish(to, event);
        JsonElement name = userJson.apply(from).get("name");
        chats.missedWave(from, to, (name == null || name.isJsonNull() ? "Someone" : name.getAsString()) + " waved");
    }

    private static JsonObject event(String type) {
        JsonObject event = new JsonObject();
        event.addProperty("feature", "wave");
        event.addProperty("type", EVENTS + type);
        return event;
    }

    private void publish(int userId, JsonObject event) {
        pubSub.get().publish("persistent.user." + userId, "server", event);
    }
}
