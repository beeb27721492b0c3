/*
 * Part of the stub API server (see StubApiServer): server prompts. Keeps each user's queue of
 * prompts the server has for them in memory; get_prompt hands out the oldest one not yet shown,
 * once. A social club prompt can also be pushed on the user's own pubsub channel.
 */
package com.lanvitia.stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;

final class StubPrompts {
    static final Set<String> ENDPOINTS = Set.of("get_prompt");

    private static final String[] BUTTONS = {"primary_button", "secondary_button", "content_button"};

    private final Supplier<StubPubSubServer> pubSub;
    /** Each user's prompts not yet shown, oldest first. */
    private final Map<Integer, Deque<JsonObject>> pending = new HashMap<>();

    StubPrompts(Supplier<StubPubSubServer> pubSub) {
        this.pubSub = pubSub;
    }

    /** Queues a prompt in [format] (toast, interstitial ...) for a user; buttons are behavior, label pairs. Gives its id. */
    String add(int userId, String format, String title, String body, String... buttons) {
        JsonObject prompt = new JsonObject();
        String id = UUID.randomUUID().toString();
        prompt.addProperty("id", id);
        prompt.addProperty("format", format);
        prompt.addProperty("dismissible", true);
        JsonObject content = new JsonObject();
        content.addProperty("title", title);
        content.addProperty("body", body);
        for (int i = 0; i + 1 < buttons.length && i / 2 < BUTTONS.length; i += 2) {
            JsonObject button = new JsonObject();
            button.addProperty("behavior", buttons[i]);
            button.addProperty("label", buttons[i + 1]);
            content.add(BUTTONS[i / 2], button);
        }
        prompt.add("content", content);
        pending.computeIfAbsent(userId, u -> new ArrayDeque<>()).add(prompt);
        return id;
    }

    /** Pushes a social club welcome prompt, with the link its button follows if any, to the user's pubsub channel. Gives its id. */
    String push(int userId, long clubId, String clubName, String headline, String link) {
        JsonObject club = new JsonObject();
        club.addProperty("id", clubId);
        club.addProperty("name", clubName);
        JsonObject content = new JsonObject();
        content.addProperty("headline", headline);
        content.add("social_club", club);
        if (link != null) content.addProperty("link", link);
        JsonObject prompt = new JsonObject();
        String id = UUID.randomUUID().toString();
        prompt.addProperty("id", id);
        prompt.addProperty("format", "social_club");
        prompt.add("content", content);
        JsonObject event = new JsonObject();
        event.addProperty("feature", "user_prompt");
        event.addProperty("type", "com.lanvitia.pubsub.user.prompt.ShowPromptMessage");
        event.add("prompt", prompt);
        pubSub.get().publish("persistent.user." + userId, "server", event);
        return id;
    }

    JsonObject answer(String endpoint, JsonObject req, int me) {
        Deque<JsonObject> mine = pending.get(me);
        JsonObject prompt = mine == null ? null : mine.poll();
        JsonObject ok = prompt == null ? new JsonObject() : prompt.deepCopy();
        ok.addProperty("success", true);
        ok.addProperty("should_display", prompt != null);
        return ok;
    }
}
