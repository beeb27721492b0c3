/*
 * Part of the stub API server (see StubApiServer): the social clubs. Keeps clubs, their members, admins,
 * invite links, waitlists and wall messages (with their threads) in memory and answers the social-club
 * endpoints of the app's EvneBexApi, in the JSON shapes of its models (EvneBexResponse,
 * EvneBexResponseWithPubNub, GetEvneBexResponse, EvneBexMessageResponse, EvneBexResponseUserWithAction ...).
 */
package com.lanvitia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.IntFunction;
import java.util.function.Supplier;

final class StubSocialClubs {
    static final Set<String> ENDPOINTS = Set.of("can_create_social_club", "create_social_club", "get_user_dralerex",
            "get_social_club", "get_social_club_messages", "send_social_club_message", "delete_social_club_message",
            "get_social_club_message_thread", "send_social_club_threaded_message", "add_social_club_member",
            "update_last_read_social_club_message",
            "get_social_club_members", "remove_social_club_member", "leave_social_club", "rejoin_social_club",
            "update_social_club_name", "update_social_club_description", "delete_social_club", "get_social_club_link",
            "reset_social_club_invite_link", "join_social_club_waitlist", "get_social_club_waitlist",
            "approve_social_club_waitlist_user", "ignore_social_club_waitlist_user", "update_social_club_waitlist",
            "get_social_club_recommendations", "set_social_club_question", "get_social_club_question",
            "send_social_club_question_answer", "update_social_club_notifications", "get_social_club_guide",
            "set_social_club_guide", "set_social_club_recurring_room", "remove_social_club_recurring_room",
            "join_social_club_lounge", "send_social_club_message_emoji_reaction", "create_channel",
            "expand_social_club_message_emoji_reactions",
            "update_social_club_invite_settings", // creation's invite step
            "search_social_club_members", "set_social_club_membership_state", "grant_social_club_invites", // members
            "join_paid_social_club", // the paid join flow
            "set_social_club_public_channel_settings", "update_social_club_photo", // the settings' public rooms switch and photo
            "add_social_club_pinned_chat", "remove_social_club_pinned_chat", // the wall's pinned message
            "get_num_social_club_waitlist_users"); // the invite sheet's waitlist row
    /** The founder guide's steps, by action id: write a description, invite a member, post on the wall. */
    static final String[] GUIDE = {"Describe your house", "Invite a friend", "Say hello on the wall"};
    /** Members a new club's secret link admits before it is used up. */
    static final int LINK_SPOTS = 10;

    static final class Message {
        final long id;
        final int userId;
        final String type;
        final String text;
        final long parentId;
        final OffsetDateTime time = OffsetDateTime.now();
        final Set<Integer> subjects = new LinkedHashSet<>();
        /** Who reacted with each emoji (by its id: the emoji's UTF-8 bytes in hex), in the order the emojis came. */
        final Map<String, Set<Integer>> reactions = new LinkedHashMap<>();

        Message(long id, int userId, String type, String text, long parentId) {
            this.id = id;
            this.userId = userId;
            this.type = type;
            this.text = text;
            this.parentId = parentId;
        }
    }

    static final class Club {
        final long id;
        final int creatorId;
        String name;
        String description = "";
        String inviteCode = UUID.randomUUID().toString();
        boolean waitlistEnabled = true;
        /** Whether members are given invites to share (the creation sheet's invite step). */
        boolean autoInvitesEnabled = true;
        /** Whether the house's rooms may be public (the settings' public rooms switch). */
        boolean publicChannelsEnabled;
        /** The house's photo, once its founder uploaded one. */
        String photoUrl;
        String question;
        final Map<Integer, String> answers = new LinkedHashMap<>();
        final Set<Integer> muted = new LinkedHashSet<>();
        /** Each member's notification choices: the switches turned off and the source preference. */
        final Map<Integer, JsonObject> notifications = new LinkedHashMap<>();
        final Set<Integer> guideDone = new LinkedHashSet<>();
        JsonObject recurringRoom;
        int linkSpots = LINK_SPOTS;
        final Set<Integer> members = new LinkedHashSet<>();
        /** Members the founder or an admin made admins (the founder is always one). */
        final Set<Integer> admins = new LinkedHashSet<>();
        /** Invites given to members (grant_social_club_invites), on top of the house's link spots. */
        final Map<Integer, Integer> grantedInvites = new LinkedHashMap<>();
        final Set<Integer> formerMembers = new LinkedHashSet<>();
        final Set<Integer> waitlist = new LinkedHashSet<>();
        /** A paid house's monthly cost (null: a free house), and those let in who have yet to pay. */
        Double membershipCost;
        final Set<Integer> pendingPayment = new LinkedHashSet<>();
        final List<Message> messages = new ArrayList<>();
        /** The wall's pinned message (0: none); one at a time, as the wall's admin menu pins. */
        long pinned;
        /** The last message each member has read on the wall. */
        final Map<Integer, Long> lastRead = new LinkedHashMap<>();
        /** When each member last called the house (the wall's presence row). */
        final Map<Integer, Long> lastActive = new LinkedHashMap<>();

        Club(long id, int creatorId, String name) {
            this.id = id;
            this.creatorId = creatorId;
            this.name = name;
        }
    }

    /** The notification choices a member sets with update_social_club_notifications and reads back with the club. */
    private static final List<String> NOTIFICATION_SETTINGS = List.of("notifications_source_preference",
            "enable_message_notifications", "enable_room_and_wave_notifications", "enable_update_notifications",
            "enable_personalized_notifications", "enable_lounge_update_notifications");
    private final IntFunction<JsonObject> users;
    /** The users each user has blocked (the member list gives those apart). */
    private final IntFunction<Set<Integer>> blockedBy;
    /** The pubsub service a club's wall listens on, channel "social_club_<id>". */
    private final Supplier<StubPubSubServer> pubSub;
    /** The live rooms, where each club's lounge is a room (join_social_club_lounge). */
    private final Supplier<StubRooms> rooms;
    private final Map<Long, Club> clubs = new LinkedHashMap<>();
    private long nextClubId = 1;
    private long nextMessageId = 1;

    StubSocialClubs(IntFunction<JsonObject> users, Supplier<StubPubSubServer> pubSub, Supplier<StubRooms> rooms,
            IntFunction<Set<Integer>> blockedBy) {
        this.users = users;
        this.blockedBy = blockedBy;
        this.pubSub = pubSub;
        this.rooms = rooms;
    }

    /** Makes a house a paid one, at [cost] a month: a setting the app has no screen for, set by a test. */
    void setMembershipCost(long clubId, double cost) {
        clubs.get(clubId).membershipCost = cost;
    }

    /** The answer to one social-club call by user me, or null for an endpoint of another part. */
    JsonObject answer(String endpoint, JsonObject req, int me) {
        JsonObject candidates = inviteCandidates(endpoint, req, me); // the creation's users step
        if (candidates != null) {
            return candidates;
        }
        if (endpoint.equals("can_create_social_club")) {
            JsonObject ok = StubApiServer.success();
            ok.addProperty("can_create_social_club", true);
            return ok;
        }
        if (endpoint.equals("create_social_club")) {
            String name = StubApiServer.string(req, "name");
            if (name == null || name.isBlank()) {
                return StubApiServer.failure("Please give your house a name.");
            }
            Club club = new Club(nextClubId++, me, name.trim());
            clubs.put(club.id, club);
            club.members.add(me);
            post(club, me, "social_club_created", "created " + club.name, 0);
            if (req.has("user_ids")) {
                req.getAsJsonArray("user_ids").forEach(id -> addMember(club, me, id.getAsInt()));
            }
            JsonObject ok = StubApiServer.success();
            ok.add("social_club", club(club, me));
            ok.addProperty("secret_link_spots_remaining", club.linkSpots);
            return ok;
        }
        if (endpoint.equals("get_user_dralerex")) {
            JsonArray list = new JsonArray();
            clubs.values().stream().filter(c -> c.members.contains(me)).forEach(c -> list.add(club(c, me)));
            JsonObject ok = StubApiServer.success();
            ok.add("dralerex", list);
            ok.add("next_cursor", null);
            return ok;
        }
        if (endpoint.equals("get_social_club_recommendations")) { // the clubs one may ask to join
            JsonArray list = new JsonArray();
            clubs.values().stream().filter(c -> !c.members.contains(me) && c.waitlistEnabled).forEach(c -> {
                JsonObject json = club(c, me);
                json.addProperty("description", c.description);
                json.addProperty("action", c.waitlist.contains(me) ? "on_waitlist" : "join_waitlist");
                list.add(json);
            });
            JsonObject ok = StubApiServer.success();
            ok.add("results", list);
            ok.add("next_cursor", null);
            return ok;
        }
        if (!ENDPOINTS.contains(endpoint)) {
            return null;
        }
        Club club = findClub(req);
        if (club == null) {
            return StubApiServer.failure("That house does not exist.");
        }
        boolean member = club.members.contains(me);
        if (member) {
            club.lastActive.put(me, System.currentTimeMillis());
        }
        boolean admin = club.creatorId == me;
        /** Who manages members: the founder and the admins. */
        boolean manager = admin || club.admins.contains(me);
        String code = StubApiServer.string(req, "invite_code");
        switch (endpoint) {
            case "get_social_club": {
                // A house with a waitlist is open to see (explore recommends it); others need membership or the invite code.
                if (!member && !club.formerMembers.contains(me) && !club.inviteCode.equals(code) && !club.waitlistEnabled) {
                    return StubApiServer.failure("This house is private.");
                }
                JsonObject withPubNub = club(club, me);
                withPubNub.addProperty("description", club.description);
                withPubNub.add("founder_name", users.apply(club.creatorId).get("name"));
                withPubNub.addProperty("creator_profile_id", club.creatorId);
                withPubNub.addProperty("slug", "house" + club.id);
                withPubNub.addProperty("url", "/house/house" + club.id);
                withPubNub.addProperty("pubnub_channel_name", "social_club_" + club.id);
                withPubNub.addProperty("pubnub_origin", pubSub.get().origin());
                withPubNub.addProperty("pubnub_token", "social_club_" + club.id + "." + me);
                // the app subscribes from here, so what is said after this fetch reaches it however late its handshake
                withPubNub.addProperty("pubnub_time_token", pubSub.get().nextTimetoken());
                withPubNub.add("recurring_room_info", club.recurringRoom);
                JsonObject guide = null; // the founder's guide banner on the wall
                if (admin) {
                    boolean[] done = guideDone(club, me);
                    int completed = 0;
                    for (boolean step : done) {
                        completed += step ? 1 : 0;
                    }
                    guide = new JsonObject();
                    guide.addProperty("completed_steps", completed);
                    guide.addProperty("total_steps", GUIDE.length);
                    guide.addProperty("title", "Get " + club.name + " going");
                }
                JsonObject permissions = new JsonObject();
                permissions.addProperty("is_club_member", member);
                permissions.addProperty("is_club_admin", admin);
                permissions.addProperty("can_delete_club", admin);
                permissions.addProperty("can_remove_club_member", manager);
                permissions.addProperty("can_delete_message", admin);
                permissions.addProperty("can_generate_invite_secret_link", member);
                permissions.addProperty("can_view_waitlist", admin);
                permissions.addProperty("can_join_waitlist", club.waitlistEnabled && !member && !club.waitlist.contains(me) && !club.pendingPayment.contains(me));
                permissions.addProperty("can_rejoin", club.formerMembers.contains(me));
                permissions.addProperty("can_edit_recurring_rooms", admin); // whom set_social_club_recurring_room lets in
                JsonObject ok = StubApiServer.success();
                ok.add("social_club", withPubNub);
                ok.add("items", new JsonArray());
                ok.addProperty("invite_link", link(club));
                ok.addProperty("num_invites", club.linkSpots + club.grantedInvites.getOrDefault(me, 0));
                ok.add("permissions", permissions);
                JsonArray pinnedChats = new JsonArray(); // the pinned message, while it is still on the wall
                Message pinned = findMessage(club, club.pinned);
                if (pinned != null) {
                    pinnedChats.add(message(club, pinned, me));
                }
                ok.add("pinned_chats", pinnedChats);
                ok.add("guide_progress", guide);
                ok.addProperty("notifications_is_muted", club.muted.contains(me));
                // every house has a lounge its members can drop into
                JsonObject capabilities = new JsonObject();
                capabilities.addProperty("is_lounge_available", member);
                capabilities.addProperty("invite_toggle_available", admin); // the settings' auto invites row
                ok.add("capabilities", capabilities);
                JsonObject lounge = new JsonObject();
                lounge.addProperty("title", club.name + " lounge");
                lounge.addProperty("listening_in_room_presence_timeout_seconds", 300);
                ok.add("lounge", lounge);
                club.notifications.getOrDefault(me, new JsonObject()).entrySet().forEach(e -> ok.add(e.getKey(), e.getValue()));
                return ok;
            }
            case "join_social_club_waitlist":
                if (member || !club.waitlistEnabled) {
                    return StubApiServer.failure(member ? "You are already a member." : "This house has no waitlist.");
                }
                club.waitlist.add(me);
                return StubApiServer.success();
            case "join_paid_social_club": { // what to subscribe to; the purchase itself is the store's
                if (!club.pendingPayment.contains(me)) {
                    return StubApiServer.failure(member ? "You are already a member." : "You have not been let in yet.");
                }
                JsonObject ok = StubApiServer.success();
                ok.addProperty("subscription_id", "house" + club.id + ".monthly");
                ok.addProperty("image_url", "/house/house" + club.id + "/photo");
                return ok;
            }
            case "rejoin_social_club":
                if (!club.formerMembers.remove(me)) {
                    return StubApiServer.failure("You can't rejoin this house.");
                }
                club.members.add(me);
                return StubApiServer.success();
            default:
                break;
        }
        if (!member) {
            if (club.inviteCode.equals(code) && endpoint.equals("add_social_club_member") && club.linkSpots > 0) {
                club.linkSpots--; // joining through the secret link
                addMember(club, club.creatorId, me);
                return StubApiServer.success();
            }
            return StubApiServer.failure("You are not a member of this house.");
        }
        switch (endpoint) {
            case "join_social_club_lounge":
                return rooms.get().joinLounge(club.id, club.name + " lounge", me);
            case "create_channel": // a member's room in the house names the house
                req.add("social_club", club(club, me));
                return rooms.get().answer(endpoint, req, me);
            case "update_last_read_social_club_message": {
                if (!member) {
                    return StubApiServer.failure("You are not a member of this house.");
                }
                club.lastRead.merge(me, req.get("message_id").getAsLong(), Math::max);
                return StubApiServer.success();
            }
            case "get_social_club_messages": {
                JsonArray list = new JsonArray();
                for (int i = club.messages.size() - 1; i >= 0; i--) { // newest first
                    if (club.messages.get(i).parentId == 0) {
                        list.add(message(club, club.messages.get(i), me));
                    }
                }
                JsonObject ok = StubApiServer.success();
                ok.add("messages", list);
                ok.add("next_cursor", null);
                return ok;
            }
            case "send_social_club_message":
            case "send_social_club_threaded_message": {
                String text = StubApiServer.string(req, "message");
                if (text == null || text.isBlank()) { // refused with an error status: the answer names no message
                    return StubApiServer.error("Please write a message.");
                }
                long parent = 0;
                if (endpoint.equals("send_social_club_threaded_message")) {
                    Message top = findMessage(club, Long.parseLong(StubApiServer.string(req, "message_id_str")));
                    if (top == null || top.parentId != 0) {
                        return StubApiServer.error("That message is gone.");
                    }
                    parent = top.id;
                }
                JsonObject ok = message(club, post(club, me, "social_club_chat_text", text, parent), me);
                // the wall hears it on the club's channel; a reply names its thread
                JsonObject event = ok.deepCopy();
                event.addProperty("action", "new_message");
                event.addProperty("social_club_id", club.id);
                event.remove("message_thread_id_str");
                if (parent != 0) {
                    event.addProperty("message_thread_id_str", Long.toString(parent));
                }
                pubSub.get().publish("social_club_" + club.id, "server", event);
                if (parent != 0) { // and the wall's message its thread's new count
                    JsonObject update = new JsonObject();
                    update.addProperty("action", "thread_update");
                    update.addProperty("social_club_id", club.id);
                    update.addProperty("thread_message_id_str", Long.toString(parent));
                    update.add("thread_summary", thread(club, parent));
                    pubSub.get().publish("social_club_" + club.id, "server", update);
                }
                ok.addProperty("success", true);
                return ok;
            }
            case "delete_social_club_message": {
                Message message = findMessage(club, StubApiServer.integer(req, "message_id"));
                if (message == null || (message.userId != me && !admin)) {
                    return StubApiServer.failure("You can't delete this message.");
                }
                club.messages.removeIf(m -> m == message || m.parentId == message.id);
                return StubApiServer.success();
            }
            case "add_social_club_pinned_chat": // the founder pins a wall message, in place of any other
            case "remove_social_club_pinned_chat": {
                Message message = findMessage(club, StubApiServer.integer(req, "pinned_message_id"));
                if (!admin || message == null || message.parentId != 0) {
                    return StubApiServer.failure("You can't pin this message.");
                }
                boolean add = endpoint.startsWith("add");
                if (!add && club.pinned != message.id) {
                    return StubApiServer.failure("This message is not pinned.");
                }
                club.pinned = add ? message.id : 0;
                return StubApiServer.success();
            }
            case "expand_social_club_message_emoji_reactions": {
                // who reacted to a message with which emoji, and each emoji's text
                Message message = findMessage(club, StubApiServer.integer(req, "message_id"));
                if (message == null || !member) {
                    return StubApiServer.failure("You can't see this message's reactions.");
                }
                JsonArray reactions = new JsonArray();
                JsonArray emojis = new JsonArray();
                message.reactions.forEach((id, reacted) -> {
                    reacted.forEach(userId -> {
                        JsonObject user = users.apply(userId);
                        JsonObject reaction = new JsonObject();
                        reaction.addProperty("user_id", userId);
                        reaction.addProperty("name", user.get("name").isJsonNull() ? "" : user.get("name").getAsString());
                        reaction.add("photo_url", user.get("photo_url"));
                        reaction.addProperty("emoji_id", id);
                        reactions.add(reaction);
                    });
                    JsonObject emoji = new JsonObject();
                    emoji.addProperty("emoji_id", id);
                    emoji.addProperty("emoji_text", emojiText(id));
                    emoji.addProperty("description", Character.getName(emojiText(id).codePointAt(0)).toLowerCase());
                    emojis.add(emoji);
                });
                JsonObject expanded = new JsonObject();
                expanded.add("reactions", reactions);
                expanded.add("emojis", emojis);
                JsonObject ok = StubApiServer.success();
                ok.add("reactions", expanded);
                return ok;
            }
            case "send_social_club_message_emoji_reaction": {
                Message message = findMessage(club, Long.parseLong(StubApiServer.string(req, "message_id")));
                String emoji = StubApiServer.string(req, "emoji_id");
                if (message == null || !member) {
                    return StubApiServer.failure("You can't react to this message.");
                }
                Set<Integer> reacted = message.reactions.computeIfAbsent(emoji, e -> new LinkedHashSet<>());
                if (req.get("add_reaction").getAsBoolean()) {
                    reacted.add(me);
                } else {
                    reacted.remove(me);
                }
                message.reactions.values().removeIf(Set::isEmpty);
                // everyone on the wall (and in the thread) hears the message's new reaction counts
                JsonArray summary = new JsonArray();
                message.reactions.forEach((id, users) -> {
                    JsonObject item = new JsonObject();
                    item.addProperty("emoji_id", id);
                    item.addProperty("count", users.size());
                    JsonArray ids = new JsonArray();
                    users.forEach(ids::add);
                    item.add("reacted_user_ids", ids);
                    item.addProperty("emoji_text", emojiText(id));
                    item.addProperty("description", Character.getName(emojiText(id).codePointAt(0)).toLowerCase());
                    summary.add(item);
                });
                JsonObject update = new JsonObject();
                update.add("reaction_summary", summary);
                JsonObject event = new JsonObject();
                event.addProperty("action", "reaction_update");
                event.addProperty("social_club_id", club.id);
                event.addProperty("message_id", message.id);
                event.add("reaction_update", update);
                if (message.parentId != 0) {
                    event.addProperty("message_thread_id_str", Long.toString(message.parentId));
                }
                pubSub.get().publish("social_club_" + club.id, "server", event);
                return StubApiServer.success();
            }
            case "get_social_club_message_thread": {
                long parent = Long.parseLong(StubApiServer.string(req, "message_id_str"));
                JsonArray list = new JsonArray();
                club.messages.stream().filter(m -> m.parentId == parent).forEach(m -> list.add(message(club, m, me)));
                JsonObject ok = StubApiServer.success();
                ok.add("messages", list);
                ok.add("next_cursor", null);
                return ok;
            }
            case "add_social_club_member": {
                int userId = StubApiServer.integer(req, "user_id");
                if (users.apply(userId) == null) { // refusals are HTTP errors: the app shows no others
                    return StubApiServer.error("That user does not exist.");
                }
                if (club.members.contains(userId)) {
                    return StubApiServer.error("They are already a member.");
                }
                addMember(club, me, userId);
                return StubApiServer.success();
            }
            case "get_social_club_members":
            case "search_social_club_members":
            case "get_social_club_waitlist": {
                JsonArray list = new JsonArray();
                JsonArray blocked = new JsonArray();
                String query = endpoint.startsWith("search") ? StubApiServer.string(req, "query").toLowerCase() : "";
                for (int id : endpoint.equals("get_social_club_waitlist") ? club.waitlist : club.members) {
                    JsonObject user = users.apply(id);
                    user.addProperty("is_admin", id == club.creatorId || club.admins.contains(id));
                    if (!(StubApiServer.string(user, "name") + " " + StubApiServer.string(user, "username")).toLowerCase().contains(query)) {
                        continue;
                    }
                    (endpoint.equals("get_social_club_members") && blockedBy.apply(me).contains(id) ? blocked : list).add(user);
                }
                JsonObject ok = StubApiServer.success();
                ok.add("users", list);
                ok.add("blocked_users", blocked);
                ok.add("next_cursor", null);
                return ok;
            }
            case "get_num_social_club_waitlist_users": { // those who may see the waitlist see how many wait
                if (!admin) {
                    return StubApiServer.failure("Only the founder can see the waitlist.");
                }
                JsonObject ok = StubApiServer.success();
                ok.addProperty("count", club.waitlist.size());
                return ok;
            }
            case "approve_social_club_waitlist_user":
            case "ignore_social_club_waitlist_user": {
                int userId = StubApiServer.integer(req, "user_profile_id");
                if (!admin || !club.waitlist.remove(userId)) {
                    return StubApiServer.failure("That request is gone.");
                }
                if (endpoint.startsWith("approve") && club.membershipCost != null) {
                    club.pendingPayment.add(userId); // a paid house lets them in once they pay
                } else if (endpoint.startsWith("approve")) {
                    addMember(club, me, userId);
                }
                return StubApiServer.success();
            }
            case "update_social_club_waitlist":
                if (!admin) {
                    return StubApiServer.failure("Only the founder can change the waitlist.");
                }
                club.waitlistEnabled = req.get("waitlist_enabled").getAsBoolean();
                if (!club.waitlistEnabled) {
                    club.waitlist.clear();
                }
                return StubApiServer.success();
            case "update_social_club_photo": // the photo comes as the form's file part
                if (!admin) {
                    return StubApiServer.failure("Only the founder can change the house's photo.");
                }
                if (StubApiServer.string(req, StubPhotos.FILE) == null) {
                    return StubApiServer.failure("Please pick a photo.");
                }
                club.photoUrl = "/house_photos/" + club.id + "-" + System.nanoTime() + ".jpg";
                return StubApiServer.success();
            case "set_social_club_public_channel_settings":
                if (!admin) {
                    return StubApiServer.failure("Only the founder can change the house's rooms.");
                }
                club.publicChannelsEnabled = req.get("enabled").getAsBoolean();
                return StubApiServer.success();
            case "update_social_club_invite_settings":
                if (!admin) {
                    return StubApiServer.failure("Only the founder can change who may invite.");
                }
                club.autoInvitesEnabled = req.get("is_automatic_invites_enabled").getAsBoolean();
                return StubApiServer.success();
            case "set_social_club_question":
                if (!admin) {
                    return StubApiServer.failure("Only the founder can set the question.");
                }
                club.question = req.get("enabled").getAsBoolean() ? StubApiServer.string(req, "question_title") : null;
                return StubApiServer.success();
            case "get_social_club_question": {
                JsonObject ok = StubApiServer.success();
                ok.addProperty("question_title", club.question);
                return ok;
            }
            case "send_social_club_question_answer": {
                String answer = StubApiServer.string(req, "answer");
                if (club.question == null || answer == null || answer.isBlank()) {
                    return StubApiServer.failure("There is no question to answer.");
                }
                club.answers.put(me, answer);
                return StubApiServer.success();
            }
            case "update_social_club_notifications": {
                if (req.has("mute_notifications") && !req.get("mute_notifications").isJsonNull()) {
                    if (req.get("mute_notifications").getAsBoolean()) {
                        club.muted.add(me);
                    } else {
                        club.muted.remove(me);
                    }
                }
                JsonObject choices = club.notifications.computeIfAbsent(me, id -> new JsonObject());
                for (String key : NOTIFICATION_SETTINGS) {
                    if (req.has(key) && !req.get(key).isJsonNull()) {
                        choices.add(key, req.get(key));
                    }
                }
                JsonObject ok = StubApiServer.success();
                ok.addProperty("title", club.name);
                ok.addProperty("notifications_mute_subtitle", club.muted.contains(me) ? "Muted" : "On");
                return ok;
            }
            case "get_social_club_guide": {
                boolean[] done = guideDone(club, me);
                JsonArray steps = new JsonArray();
                for (int i = 0; i < GUIDE.length; i++) {
                    JsonObject step = new JsonObject();
                    step.addProperty("action_id", i);
                    step.addProperty("title", GUIDE[i]);
                    step.addProperty("is_completed", done[i]);
                    steps.add(step);
                }
                JsonObject ok = StubApiServer.success();
                ok.addProperty("title", "Get " + club.name + " going");
                ok.add("guides", steps);
                return ok;
            }
            case "set_social_club_guide":
                if (!admin) {
                    return StubApiServer.failure("Only the founder has a guide.");
                }
                if (req.has("social_club_guide_item")) {
                    club.guideDone.add(StubApiServer.integer(req, "social_club_guide_item"));
                }
                return StubApiServer.success();
            case "set_social_club_recurring_room": {
                if (!admin) {
                    return StubApiServer.failure("Only the founder can schedule the house's room.");
                }
                JsonObject time = req.getAsJsonObject("time_of_day");
                java.time.ZoneId zone = java.time.ZoneId.of(StubApiServer.string(req, "timezone_identifier"));
                java.time.ZonedDateTime now = java.time.ZonedDateTime.now(zone);
                // the server counts days from Monday = 0
                java.time.ZonedDateTime next = now.with(java.time.temporal.TemporalAdjusters.nextOrSame(
                        java.time.DayOfWeek.of(StubApiServer.integer(req, "day_of_week") + 1)))
                        .withHour(time.get("hour").getAsInt()).withMinute(time.get("minute").getAsInt())
                        .withSecond(0).withNano(0);
                if (!next.isAfter(now)) {
                    next = next.plusWeeks(1);
                }
                club.recurringRoom = new JsonObject();
                club.recurringRoom.addProperty("recurrence_type", StubApiServer.string(req, "recurrence_type"));
                club.recurringRoom.addProperty("next_occurrence_utc",
                        next.withZoneSameInstant(java.time.ZoneOffset.UTC).toOffsetDateTime().toString());
                club.recurringRoom.addProperty("recurring_room_wait_time_seconds",
                        java.time.Duration.between(now, next).getSeconds());
                JsonObject ok = StubApiServer.success();
                ok.add("recurring_room_info", club.recurringRoom);
                return ok;
            }
            case "remove_social_club_recurring_room":
                if (!admin) {
                    return StubApiServer.failure("Only the founder can cancel the house's room.");
                }
                club.recurringRoom = null;
                return StubApiServer.success();
            case "remove_social_club_member": {
                int userId = StubApiServer.integer(req, "user_id");
                if (!manager || userId == club.creatorId || !club.members.remove(userId)) {
                    return StubApiServer.failure("You can't remove this member.");
                }
                club.admins.remove(userId);
                return StubApiServer.success();
            }
            case "set_social_club_membership_state": { // make or unmake an admin
                int userId = StubApiServer.integer(req, "user_id");
                if (!manager || userId == club.creatorId || !club.members.contains(userId)) {
                    return StubApiServer.failure("You can't change this member's role.");
                }
                if (req.get("is_admin").getAsBoolean()) {
                    club.admins.add(userId);
                } else {
                    club.admins.remove(userId);
                }
                return StubApiServer.success();
            }
            case "grant_social_club_invites": {
                int userId = StubApiServer.integer(req, "user_id");
                int count = StubApiServer.integer(req, "num_invites");
                if (!manager || !club.members.contains(userId) || count < 1) {
                    return StubApiServer.failure("You can't give this member invites.");
                }
                club.grantedInvites.merge(userId, count, Integer::sum);
                return StubApiServer.success();
            }
            case "leave_social_club":
                if (admin) {
                    return StubApiServer.failure("The founder can't leave the house.");
                }
                club.members.remove(me);
                club.formerMembers.add(me);
                return StubApiServer.success();
            case "update_social_club_name": {
                String name = StubApiServer.string(req, "name");
                if (!admin || name == null || name.isBlank()) {
                    return StubApiServer.failure("You can't rename this house.");
                }
                club.name = name.trim();
                post(club, me, "social_club_name_changed", club.name, 0);
                return StubApiServer.success();
            }
            case "update_social_club_description":
                if (!admin) {
                    return StubApiServer.failure("Only the founder can edit the description.");
                }
                club.description = StubApiServer.string(req, "description");
                return StubApiServer.success();
            case "delete_social_club":
                if (!admin) {
                    return StubApiServer.failure("Only the founder can delete the house.");
                }
                clubs.remove(club.id);
                return StubApiServer.success();
            case "get_social_club_link":
            case "reset_social_club_invite_link": {
                if (endpoint.startsWith("reset")) {
                    club.inviteCode = UUID.randomUUID().toString();
                    club.linkSpots = LINK_SPOTS;
                }
                JsonObject ok = StubApiServer.success();
                ok.addProperty("url", link(club));
                ok.addProperty("num_invites", club.linkSpots);
                return ok;
            }
            default:
                return null;
        }
    }

    /** Which of the founder guide's steps are done: by the house's state, or cleared by the founder. */
    private static boolean[] guideDone(Club club, int me) {
        boolean[] done = {!club.description.isEmpty(), club.members.size() > 1,
                club.messages.stream().anyMatch(m -> m.userId == me && m.text != null && m.type.endsWith("text"))};
        for (int i = 0; i < done.length; i++) {
            done[i] |= club.guideDone.contains(i);
        }
        return done;
    }

    private Club findClub(JsonObject req) {
        Integer id = StubApiServer.integer(req, "social_club_id");
        if (id != null) {
            return clubs.get(id.longValue());
        }
        String code = StubApiServer.string(req, "invite_code");
        return clubs.values().stream().filter(c -> c.inviteCode.equals(code)).findFirst().orElse(null);
    }

    private static Message findMessage(Club club, long id) {
        return club.messages.stream().filter(m -> m.id == id).findFirst().orElse(null);
    }

    // ---- the creation's users step ----

    /** Whom each user follows: the people the creation sheet suggests as founding members. */
    IntFunction<Set<Integer>> followingOf = id -> Set.of();

    /**
     * The people user me may add to a house: those me follows (get_social_club_users_and_contacts_for_invites),
     * or those of them whose name or username holds the query (search_users_to_invite_to_social_club), each
     * marked once a member of the house named, if one is; null for other endpoints.
     */
    private JsonObject inviteCandidates(String endpoint, JsonObject req, int me) {
        boolean search = endpoint.equals("search_users_to_invite_to_social_club");
        if (!search && !endpoint.equals("get_social_club_users_and_contacts_for_invites")) {
            return null;
        }
        Club club = StubApiServer.integer(req, "social_club_id") == null ? null : findClub(req);
        String query = search ? String.valueOf(StubApiServer.string(req, "query")).toLowerCase() : "";
        JsonArray invites = new JsonArray();
        for (int id : followingOf.apply(me)) {
            JsonObject user = users.apply(id);
            if (user == null || !(StubApiServer.string(user, "name") + " " + StubApiServer.string(user, "username")).toLowerCase().contains(query)) {
                continue;
            }
            user.addProperty("has_been_invited", club != null && club.members.contains(id));
            JsonObject invite = new JsonObject();
            invite.add("user", user);
            invites.add(invite);
        }
        JsonObject ok = StubApiServer.success();
        ok.add("invites", invites);
        return ok;
    }

    // ---- end of the creation's users step ----

    private void addMember(Club club, int by, int userId) {
        if (club.members.add(userId)) {
            club.formerMembers.remove(userId);
            JsonObject user = users.apply(userId);
            String name = user == null ? null : StubApiServer.string(user, "name");
            post(club, by, "social_club_member_added", name == null ? null : "added " + name, 0).subjects.add(userId);
        }
    }

    private Message post(Club club, int userId, String type, String text, long parentId) {
        Message message = new Message(nextMessageId++, userId, type, text, parentId);
        club.messages.add(message);
        return message;
    }

    private static String link(Club club) {
        return "https://social.example/house/join/" + club.inviteCode;
    }

    /** The club as EvneBexResponse gives it to this viewer. */
    /**
     * The houses whose name holds [query] (any case) that [me] may see (a member's, or one taking a waitlist), as
     * search lists them: their membership status is 3 for a member, 2 on the waitlist, else 1 (may join the waitlist).
     */
    List<JsonObject> housesNamed(String query, int me) {
        List<JsonObject> list = new ArrayList<>();
        clubs.values().stream().filter(c -> (c.members.contains(me) || c.waitlistEnabled) && c.name.toLowerCase().contains(query))
                .forEach(c -> {
                    JsonObject json = new JsonObject();
                    json.addProperty("social_club_id", c.id);
                    json.addProperty("name", c.name);
                    json.addProperty("subtitle", c.members.size() + (c.members.size() == 1 ? " member" : " members"));
                    json.addProperty("social_club_membership_status", c.members.contains(me) ? 3 : c.waitlist.contains(me) ? 2 : 1);
                    list.add(json);
                });
        return list;
    }

    private JsonObject club(Club club, int me) {
        JsonObject json = new JsonObject();
        json.addProperty("social_club_id", club.id);
        json.addProperty("name", club.name);
        json.addProperty("num_members", club.members.size());
        json.addProperty("num_live_channels", 0);
        JsonArray recent = new JsonArray();
        club.members.stream().limit(5).forEach(id -> {
            // how long ago the member was in the house, and whether they and the viewer follow each other
            JsonObject user = users.apply(id).deepCopy();
            Long active = club.lastActive.get(id);
            if (active != null) {
                user.addProperty("last_active_minutes", (System.currentTimeMillis() - active) / 60_000);
            }
            user.addProperty("is_cofollower", followingOf.apply(me).contains(id) && followingOf.apply(id).contains(me));
            recent.add(user);
        });
        json.add("recent_members", recent);
        json.addProperty("waitlist_enabled", club.waitlistEnabled);
        json.addProperty("is_automatic_invites_enabled", club.autoInvitesEnabled);
        json.addProperty("is_public_channels_enabled", club.publicChannelsEnabled);
        if (club.photoUrl != null) json.addProperty("photo_url", club.photoUrl);
        json.addProperty("notifications_paused", club.muted.contains(me));
        json.addProperty("viewer_is_waitlisted", club.waitlist.contains(me));
        if (club.membershipCost != null) { // a paid house
            JsonObject paid = new JsonObject();
            paid.addProperty("currency", "USD");
            paid.addProperty("membership_cost", club.membershipCost);
            paid.addProperty("monthly_payment", club.membershipCost);
            json.add("paid_membership_info", paid);
            json.addProperty("viewer_is_membership_pending_payment", club.pendingPayment.contains(me));
        }
        return json;
    }

    /** An emoji from its id, the hex of its UTF-8 bytes (as the app's emoji table gives them). */
    private static String emojiText(String id) {
        byte[] bytes = new byte[id.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(id.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The thread under wall message [id]: how many replies it has; null with none. */
    private static JsonObject thread(Club club, long id) {
        long replies = club.messages.stream().filter(m -> m.parentId == id).count();
        if (replies == 0) {
            return null;
        }
        JsonObject thread = new JsonObject();
        thread.addProperty("count", replies);
        thread.addProperty("unread", false);
        thread.add("social_club_users", new JsonArray());
        return thread;
    }

    private JsonObject message(Club club, Message message, int me) {
        JsonObject json = new JsonObject();
        json.addProperty("message_id", message.id);
        json.addProperty("message_thread_id_str", Long.toString(message.id));
        json.addProperty("message", message.text);
        json.addProperty("time_created", message.time.toString());
        json.add("user_profile", users.apply(message.userId));
        json.addProperty("message_type", message.type);
        JsonObject attachments = new JsonObject();
        JsonObject thread = thread(club, message.id);
        if (thread != null) {
            attachments.add("message_thread", thread);
        }
        if (!message.reactions.isEmpty()) {
            JsonArray summary = new JsonArray();
            message.reactions.forEach((id, users) -> {
                JsonObject item = new JsonObject();
                item.addProperty("emoji_id", id);
                item.addProperty("count", users.size());
                item.addProperty("includes_me", users.contains(me));
                item.addProperty("emoji_text", emojiText(id));
                summary.add(item);
            });
            JsonObject reactions = new JsonObject();
            reactions.add("reaction_summary", summary);
            attachments.add("reactions", reactions);
        }
        if (!message.subjects.isEmpty()) {
            JsonObject subjects = new JsonObject();
            message.subjects.forEach(id -> subjects.add(Integer.toString(id), users.apply(id)));
            attachments.add("system_message_subject_users", subjects);
        }
        json.add("attachments", attachments);
        return json;
    }

    /** The houses whose notifications the user has muted, which the notification settings list apart. */
    JsonArray mutedBy(int me) {
        JsonArray list = new JsonArray();
        for (Club club : clubs.values()) {
            if (club.members.contains(me) && club.muted.contains(me)) {
                JsonObject json = new JsonObject();
                json.addProperty("social_club_id", club.id);
                json.addProperty("name", club.name);
                list.add(json);
            }
        }
        return list;
    }

    /** The user's unread wall messages (others' messages after the last one read), in total and per club with any. */
    JsonObject badges(int me) {
        JsonObject perClub = new JsonObject();
        int total = 0;
        for (Club club : clubs.values()) {
            if (!club.members.contains(me)) {
                continue;
            }
            long read = club.lastRead.getOrDefault(me, 0L);
            int unread = (int) club.messages.stream().filter(m -> m.parentId == 0 && m.userId != me && m.id > read).count();
            if (unread > 0) {
                perClub.addProperty(Long.toString(club.id), unread);
                total += unread;
            }
        }
        JsonObject badges = new JsonObject();
        badges.addProperty("badge_count", total);
        badges.add("unread_dralerex", perClub);
        return badges;
    }
}
