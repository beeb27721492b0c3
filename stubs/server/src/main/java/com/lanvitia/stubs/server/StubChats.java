/*
 * Part of the stub API server (see StubApiServer): the backchannel chats. Keeps chats, their members
 * and messages in memory and answers the chat endpoints of the app's ChatApi, in the JSON shapes of
 * the app's backchannel models (Chat, ChatMember, ChatMessage, ChatsResponse ...).
 */
package com.lanvitia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.IntFunction;
import java.util.function.Supplier;

final class StubChats {
    static final Set<String> ENDPOINTS = Set.of("create_chat", "get_chat", "get_chats", "get_chat_messages",
            "send_chat_message", "update_last_read_message", "search_chats", "search_chat_recipients",
            "add_chat_member", "remove_chat_member", "archive_chat", "unarchive_chat",
            "enable_message_requests", "disable_message_requests");

    static final class Member {
        final int userId;
        boolean active = true;
        int lastSeenMessageId;
        String destination;

        Member(int userId, String destination) {
            this.userId = userId;
            this.destination = destination;
        }
    }

    static final class Chat {
        final String id = UUID.randomUUID().toString();
        String type;
        final Map<Integer, Member> members = new LinkedHashMap<>();
        final List<JsonObject> messages = new ArrayList<>();
        String timeUpdated = OffsetDateTime.now().toString();
    }

    /** A user's name and photo, as the server's user list holds them. */
    private final IntFunction<JsonObject> userJson;
    private final Map<String, Chat> chats = new LinkedHashMap<>();
    private final Set<Integer> requestsDisabled = new HashSet<>();

    /** Where new chats and messages are pushed to the other members' own channels. */
    private final Supplier<StubPubSubServer> pubSub;

    StubChats(IntFunction<JsonObject> userJson, Supplier<StubPubSubServer> pubSub) {
        this.userJson = userJson;
        this.pubSub = pubSub;
    }

    JsonObject answer(String endpoint, JsonObject req, int me) {
        switch (endpoint) {
            case "create_chat": {
                List<Integer> ids = ints(req.get("user_ids"));
                ids.remove((Integer) me);
                if (ids.isEmpty() || ids.stream().anyMatch(id -> userJson.apply(id) == null)) {
                    return StubApiServer.error("Please pick people to chat with.");
                }
                Chat chat = new Chat();
                chat.type = ids.size() > 1 ? "group" : "one_on_one";
                chat.members.put(me, new Member(me, "chats"));
                for (int id : ids) {
                    chat.members.put(id, new Member(id, requestsDisabled.contains(id) ? "chats" : "requests"));
                }
                chats.put(chat.id, chat);
                pushNewChat(chat, me);
                return chat(chat);
            }
            case "get_chat": {
                Chat chat = mine(req, me);
                return chat == null ? notFound() : chat(chat);
            }
            case "get_chats": {
                String location = StubApiServer.string(req, "location");
                JsonArray list = new JsonArray();
                for (Chat chat : chats.values()) {
                    Member member = chat.members.get(me);
                    if (member != null && member.active && member.destination.equals(location)) {
                        list.add(chat(chat));
                    }
                }
                JsonObject ok = StubApiServer.success();
                ok.add("chats", list);
                ok.addProperty("message_requests_enabled", !requestsDisabled.contains(me));
                return ok;
            }
            case "get_chat_messages": {
                Chat chat = mine(req, me);
                if (chat == null) {
                    return notFound();
                }
                Integer start = StubApiServer.integer(req, "start_message_id");
                Integer end = StubApiServer.integer(req, "end_message_id");
                Integer limit = StubApiServer.integer(req, "limit");
                JsonArray list = new JsonArray();
                for (int i = chat.messages.size() - 1; i >= 0 && (limit == null || list.size() < limit); i--) {
                    int id = chat.messages.get(i).get("message_id").getAsInt();
                    if ((start == null || id <= start) && (end == null || id >= end)) {
                        list.add(chat.messages.get(i));
                    }
                }
                JsonObject ok = StubApiServer.success();
                ok.add("messages", list);
                return ok;
            }
            case "send_chat_message": {
                Chat chat = mine(req, me);
                String body = StubApiServer.string(req, "body");
                if (chat == null) {
                    return notFound();
                }
                if (body == null || body.isBlank()) {
                    return StubApiServer.error("A message can't be empty.");
                }
                return post(chat, me, "chat", body, StubApiServer.string(req, "client_message_id"));
            }
            case "update_last_read_message": {
                Chat chat = mine(req, me);
                if (chat == null) {
                    return notFound();
                }
                Member member = chat.members.get(me);
                member.lastSeenMessageId = Math.max(member.lastSeenMessageId,
                        Math.min(StubApiServer.integer(req, "message_id"), chat.messages.size()));
                return StubApiServer.success();
            }
            case "search_chats": {
                Set<Integer> wanted = new HashSet<>(ints(req.get("participant_ids")));
                JsonArray list = new JsonArray();
                for (Chat chat : chats.values()) {
                    if (chat.members.containsKey(me) && chat.members.keySet().equals(wanted)) {
                        list.add(chat(chat));
                    }
                }
                JsonObject ok = StubApiServer.success();
                ok.add("chats", list);
                return ok;
            }
            case "search_chat_recipients": {
                String query = StubApiServer.string(req, "query");
                JsonArray list = new JsonArray();
                for (int id = 1; userJson.apply(id) != null; id++) {
                    JsonObject user = userJson.apply(id);
                    String name = user.has("name") && !user.get("name").isJsonNull() ? user.get("name").getAsString() : "";
                    if (id != me && (query == null || name.toLowerCase().contains(query.toLowerCase()))) {
                        list.add(user);
                    }
                }
                JsonObject ok = StubApiServer.success();
                ok.add("users", list);
                return ok;
            }
            case "add_chat_member":
            case "remove_chat_member": {
                Chat chat = mine(req, me);
                Integer userId = StubApiServer.integer(req, "user_id");
                if (chat == null || userId == null || userJson.apply(userId) == null) {
                    return notFound();
                }
                if (endpoint.equals("remove_chat_member")) {
                    Member member = chat.members.get(userId);
                    if (member == null || !"group".equals(chat.type)) {
                        return StubApiServer.error("That person can't be removed.");
                    }
                    member.active = false;
                    return StubApiServer.success();
                }
                Member member = chat.members.computeIfAbsent(userId, id -> new Member(id, "chats"));
                member.active = true;
                chat.type = "group";
                return member(chat, member);
            }
            case "archive_chat":
            case "unarchive_chat": {
                Chat chat = mine(req, me);
                if (chat == null) {
                    return notFound();
                }
                chat.members.get(me).destination = endpoint.equals("archive_chat") ? "chats_archive" : "chats";
                return StubApiServer.success();
            }
            case "enable_message_requests":
                requestsDisabled.remove(me);
                return StubApiServer.success();
            case "disable_message_requests":
                requestsDisabled.add(me);
                return StubApiServer.success();
            default:
                return null;
        }
    }

    /**
     * A wave from [from] that ended unanswered: a missed_wave message from [from] in the pair's one-on-one chat,
     * which is made if they have none.
     */
    void missedWave(int from, int to, String body) {
        Chat chat = chats.values().stream()
                .filter(c -> "one_on_one".equals(c.type) && c.members.keySet().equals(Set.of(from, to)))
                .findFirst().orElse(null);
        if (chat == null) {
            chat = new Chat();
            chat.type = "one_on_one";
            chat.members.put(from, new Member(from, "chats"));
            chat.members.put(to, new Member(to, requestsDisabled.contains(to) ? "chats" : "requests"));
            chats.put(chat.id, chat);
            pushNewChat(chat, from);
        }
        post(chat, from, "missed_wave", body, UUID.randomUUID().toString());
    }

    /** Pushes a new chat made by [me] to its other members' own channels. */
    private void pushNewChat(Chat chat, int me) {
        JsonObject event = new JsonObject();
        event.addProperty("feature", "chat");
        event.addProperty("type", "com.lanvitia.pubsub.user.backchannel.models.NewChat");
        event.add("chat", chat(chat));
        for (int id : chat.members.keySet()) {
            if (id != me) {
                pubSub.get().publish("persistent.user." + id, "server", event);
            }
        }
    }

    /** Adds a message of [type] from [me] and pushes it to the other members' own channels. */
    private JsonObject post(Chat chat, int me, String type, String body, String clientMessageId) {
        JsonObject data = new JsonObject();
        data.addProperty("message_type", type);
        data.addProperty("body", body);
        JsonObject message = new JsonObject();
        message.addProperty("message_id", chat.messages.size() + 1);
        message.addProperty("client_message_id", clientMessageId);
        message.addProperty("chat_id", chat.id);
        message.addProperty("user_id", me);
        message.addProperty("message_type", type);
        message.add("message_data", data);
        chat.timeUpdated = OffsetDateTime.now().toString();
        message.addProperty("time_received", chat.timeUpdated);
        chat.messages.add(message);
        chat.members.get(me).lastSeenMessageId = chat.messages.size();
        JsonObject event = new JsonObject();
        event.addProperty("feature", "chat");
        event.addProperty("type", "com.lanvitia.pubsub.user.backchannel.models.NewMessage");
        event.add("payload", message);
        for (Member member : chat.members.values()) {
            if (member.userId != me && member.active) {
                pubSub.get().publish("persistent.user." + member.userId, "server", event);
            }
        }
        for (Member member : chat.members.values()) {
            if (member.destination.equals("chats_archive")) {
                member.destination = "chats";
            }
        }
        return message;
    }

    private Chat mine(JsonObject req, int me) {
        Chat chat = chats.get(StubApiServer.string(req, "chat_id"));
        return chat != null && chat.members.containsKey(me) ? chat : null;
    }

    private static JsonObject notFound() {
        return StubApiServer.error("That chat does not exist.");
    }

    private JsonObject chat(Chat chat) {
        JsonObject json = new JsonObject();
        json.addProperty("chat_id", chat.id);
        json.addProperty("chat_type", chat.type);
        JsonArray members = new JsonArray();
        chat.members.values().forEach(m -> members.add(member(chat, m)));
        json.add("members", members);
        json.addProperty("time_updated", chat.timeUpdated);
        if (!chat.messages.isEmpty()) {
            json.add("last_message", chat.messages.get(chat.messages.size() - 1));
        }
        return json;
    }

    private JsonObject member(Chat chat, Member member) {
        JsonObject json = userJson.apply(member.userId).deepCopy();
        json.addProperty("chat_id", chat.id);
        json.addProperty("is_active", member.active);
        json.addProperty("last_seen_message_id", member.lastSeenMessageId);
        json.addProperty("destination", member.destination);
        // Every member runs this app (version code 1), which joins rooms started from a chat.
        json.addProperty("min_app_version", "1");
        return json;
    }

    private static List<Integer> ints(JsonElement value) {
        List<Integer> list = new ArrayList<>();
        if (value != null && value.isJsonArray()) {
            value.getAsJsonArray().forEach(e -> list.add(e.getAsInt()));
        }
        return list;
    }
}
