/*
 * Part of the stub API server (see StubApiServer): a live room's text chat. Keeps each room's messages in
 * memory, in the order sent, and answers get_channel_messages (newest first, a page at a time, with a
 * cursor to the older ones), send_channel_message and delete_channel_message (by their author) in the
 * JSON shapes of the app's GetChannelMessagesResponse and RoomChatMessage. A sent or deleted message is
 * also told to the room over its pubsub channel (new_channel_message, delete_channel_message).
 */
package com.lanvitia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.IntFunction;
import java.util.function.Supplier;

final class StubRoomChat {
    static final Set<String> ENDPOINTS = Set.of("get_channel_messages", "send_channel_message", "delete_channel_message");

    /** Messages a page holds. */
    private static final int PAGE_SIZE = 20;
    /** ChatMessageType CHAT. */
    private static final int TYPE_CHAT = 1;

    private final IntFunction<JsonObject> userJson;
    private final Supplier<StubPubSubServer> pubSub;
    /** Each room's messages (RoomChatMessage), oldest first. */
    private final Map<String, List<JsonObject>> messages = new HashMap<>();
    private int nextMessageId = 1;

    StubRoomChat(IntFunction<JsonObject> userJson, Supplier<StubPubSubServer> pubSub) {
        this.userJson = userJson;
        this.pubSub = pubSub;
    }

    JsonObject answer(String endpoint, JsonObject req, int me) {
        String channel = StubApiServer.string(req, "channel");
        if (channel == null) {
            return StubApiServer.error("Which room?");
        }
        List<JsonObject> room = messages.computeIfAbsent(channel, c -> new ArrayList<>());
        switch (endpoint) {
            case "send_channel_message": {
                String text = StubApiServer.string(req, "message");
                if (text == null || text.isBlank()) {
                    return StubApiServer.error("A message needs some text.");
                }
                JsonObject message = new JsonObject();
                message.addProperty("message_id", Integer.toString(nextMessageId++));
                message.addProperty("message_type", TYPE_CHAT);
                message.addProperty("message", text);
                message.addProperty("time_created", OffsetDateTime.now().toString());
                message.add("user_profile", userJson.apply(me));
                room.add(message);
                JsonObject user = userJson.apply(me);
                JsonObject event = new JsonObject();
                event.addProperty("action", "new_channel_message");
                event.addProperty("from_user_id", me);
                event.add("from_name", user.get("name"));
                event.add("from_username", user.get("username"));
                event.add("from_photo_url", user.get("photo_url"));
                event.add("time_received", message.get("time_created"));
                event.add("message_id", message.get("message_id"));
                event.addProperty("message", text);
                event.addProperty("message_type", "message");
                event.addProperty("num_messages", room.size());
                pubSub.get().publish(channel, "server", event);
                return StubApiServer.success();
            }
            case "delete_channel_message": {
                String id = StubApiServer.string(req, "message_id");
                JsonObject message = room.stream().filter(m -> m.get("message_id").getAsString().equals(id)).findFirst().orElse(null);
                if (message == null) {
                    return StubApiServer.error("That message is gone.");
                }
                if (message.getAsJsonObject("user_profile").get("user_id").getAsInt() != me) {
                    return StubApiServer.error("Only its author can delete that message.");
                }
                room.remove(message);
                JsonObject event = new JsonObject();
                event.addProperty("action", "delete_channel_message");
                event.addProperty("user_id", me);
                event.addProperty("channel", channel);
                event.addProperty("message_id", id);
                pubSub.get().publish(channel, "server", event);
                return StubApiServer.success();
            }
            default: {
                // The cursor is how many of the newest messages earlier pages held.
                String cursor = StubApiServer.string(req, "next_cursor");
                int skip = cursor == null ? 0 : Integer.parseInt(cursor);
                JsonArray page = new JsonArray();
                for (int i = room.size() - 1 - skip; i >= 0 && page.size() < PAGE_SIZE; i--) {
                    page.add(room.get(i));
                }
                JsonObject ok = StubApiServer.success();
                ok.add("messages", page);
                int seen = skip + page.size();
                if (seen < room.size()) {
                    ok.addProperty("next_cursor", Integer.toString(seen));
                }
                ok.addProperty("num_messages", room.size());
                return ok;
            }
        }
    }
}
