/*
 * Part of the stub API server (see StubApiServer): the live rooms. Keeps rooms, who is in each and in
 * which role (speaker, moderator, listener), raised hands, speaker invites, mutes and blocks, each room's
 * pinned links, shares and game (from a catalogue tests add to), and who hid it from their feed, in memory,
 * and answers the room endpoints of the app's ClubhouseApi in the JSON shapes of its channel models
 * (RemoteChannelInRoom, RemoteChannelInRoomWithAccess, UserInChannel ...). The audio itself is not
 * served here: the app's RTC client is a device stand-in. The room's events go out on the room's pubsub
 * channel (named as the room), as the app's room pubsub client reads them.
 */
package com.lanvitia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.IntFunction;
import java.util.function.Supplier;

final class StubRooms {
    static final Set<String> ENDPOINTS = Set.of("create_channel", "join_channel", "leave_channel", "get_channel",
            "get_channel_audience", "active_ping", "audience_reply", "get_handraise_queue",
            "change_handraise_settings", "invite_speaker", "uninvite_speaker", "reject_speaker_invite",
            "become_speaker", "mute_speaker", "mute_other_speakers", "make_moderator", "block_from_channel",
            "end_channel", "update_channel_user_status", "update_mute_all_setting", "update_channel_message_setting",
            "emoji_reaction", "gif_reaction", "share_channel", "update_channel_topics", "get_channel_shares", "delete_share", "hide_channel",
            "add_channel_link", "remove_channel_link", "set_channel_title", "make_channel_public", "make_channel_social",
            "make_channel_private", "get_create_game_channel_targets", "enable_game", "disable_game",
            "channel_advance_game", "get_recent_channels_speakers", "record_external_channel_share",
            "search_channel_users", "get_suggested_speakers", "invite_to_existing_channel",
            "get_suggested_speakers_for_new_channel",
            "disable_replay");

    /** How long a reaction stays on screen, in seconds. */
    private static final int REACTION_DISPLAY_SECONDS = 4;
    private static final List<String> REACTION_EMOJIS = List.of("\uD83D\uDC4F", "\uD83D\uDD25", "\uD83D\uDE02", "\u2764\uFE0F");

    /** HandraisePermission codes. */
    private static final int HANDRAISE_ALL = 1;
    private static final int HANDRAISE_OFF = 4;

    static final class Member {
        final int userId;
        boolean speaker;
        boolean moderator;
        boolean handRaised;
        boolean muted = true;
        boolean onCall;

        Member(int userId) {
            this.userId = userId;
        }
    }

    static final class Room {
        final String channel;
        final int id;
        final int creatorId;
        String topic;
        boolean isPrivate;
        boolean isSocialMode;
        int handraisePermission = HANDRAISE_ALL;
        boolean ended;
        boolean muteAll;
        boolean chatEnabled;
        /** The house a member started the room in (its wall's room button), or null. */
        JsonElement house;
        /** The club the room was started in (create_channel's club_id, as StubApiServer hands it on), or null. */
        JsonElement club;
        /** The language the room was set up in (create_channel's language), or null. */
        String language;
        final Map<Integer, Member> members = new LinkedHashMap<>();
        final Set<Integer> invitedSpeakers = new HashSet<>();
        final Set<Integer> blocked = new HashSet<>();
        final Set<Integer> hiddenBy = new HashSet<>();
        /** Everyone who has been in the room, and everyone who has spoken in it, in order. */
        final Set<Integer> everIn = new LinkedHashSet<>();
        final Set<Integer> everSpoke = new LinkedHashSet<>();
        /** Pinned links (PinnedLink) and shares (ChannelShare), oldest first; the game being played, if any. */
        final List<JsonObject> links = new ArrayList<>();
        final List<JsonObject> shares = new ArrayList<>();
        JsonObject game;
        int gameRound;
        /** The room's topics (ids), as set up or changed by a moderator. */
        final List<Integer> topicIds = new ArrayList<>();
        /** Whether the room is recorded for replay (null when its creation didn't say), and who saved its replay. */
        Boolean replayEnabled;
        final Set<Integer> replaySavedBy = new HashSet<>();
        final long started = System.currentTimeMillis();

        Room(String channel, int id, int creatorId) {
            this.channel = channel;
            this.id = id;
            this.creatorId = creatorId;
        }
    }

    /** A user's name and photo, as the server's user list holds them. */
    private final IntFunction<JsonObject> userJson;
    /** The pubsub origin and the user's pubsub token, as the join answer hands them on. */
    private final Supplier<String> pubSubOrigin;
    private final IntFunction<String> pubSubToken;
    private final Supplier<StubPubSubServer> pubSub;
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    /** The games a room can be set up with (ChannelGameResponse), by id. */
    private final Map<String, JsonObject> games = new LinkedHashMap<>();
    /** Each game's cards, by game id. */
    private final Map<String, List<String>> gameCards = new LinkedHashMap<>();
    private int nextRoomId = 1;
    private int nextItemId = 1;

    /** A topic as a room lists it (SimpleTopic), from the topics the server holds. */
    IntFunction<JsonObject> topicJson = id -> null;

    /** The people a user follows (from the server's users), whom the room's ping sheet suggests. */
    IntFunction<Set<Integer>> followingOf = id -> Set.of();
    /** Who was pinged into which room (invite_to_existing_channel), as "room user". */
    final List<String> pings = new ArrayList<>();

    /** Hears of each ping (pinger, pinged, room, title), for the pinged user's activity feed. */
    interface Pinged {
        void ping(int from, int to, String channel, String topic);
    }

    Pinged pinged = (from, to, channel, topic) -> { };

    /** Hears of each recorded room that ended (its replay is made from it). */
    java.util.function.Consumer<Room> recordedEnded = room -> { };

    /** Ends [room]; a recorded room becomes its replay. */
    private void end(Room room) {
        room.ended = true;
        room.members.clear();
        if (Boolean.TRUE.equals(room.replayEnabled)) recordedEnded.accept(room);
    }

    /** Shares made outside the app, as "channel-or-clip share_type destination_type", in the order recorded. */
    final List<String> externalShares = new ArrayList<>();

    StubRooms(IntFunction<JsonObject> userJson, Supplier<String> pubSubOrigin, IntFunction<String> pubSubToken, Supplier<StubPubSubServer> pubSub) {
        this.pubSub = pubSub;
        this.userJson = userJson;
        this.pubSubOrigin = pubSubOrigin;
        this.pubSubToken = pubSubToken;
    }

    /** Adds a game to the catalogue rooms pick from, with the cards (image addresses) its rounds show in turn; returns its id. */
    String addGame(String name, String authorName, String... cards) {
        JsonObject game = new JsonObject();
        String id = "game" + nextItemId++;
        game.addProperty("id", id);
        game.addProperty("name", name);
        game.add("subtitle", null);
        game.add("description", null);
        game.addProperty("author_name", authorName);
        game.add("author_url", null);
        game.addProperty("banner_image_url", "");
        game.addProperty("use_count", 0);
        game.addProperty("is_pinned_links_available", true);
        game.addProperty("is_title_available", true);
        game.addProperty("display_channel_advance", true);
        games.put(id, game);
        gameCards.put(id, java.util.Arrays.asList(cards));
        return id;
    }

    /** Whether the catalogue has a game, which the start sheet's games row needs (StubRoomSetup). */
    boolean hasGames() {
        return !games.isEmpty();
    }

    JsonObject answer(String endpoint, JsonObject req, int me) {
        if (endpoint.equals("get_create_game_channel_targets")) {
            JsonArray list = new JsonArray();
            games.values().forEach(list::add);
            JsonObject ok = StubApiServer.success();
            ok.add("games", list);
            return ok;
        }
        if (endpoint.equals("get_recent_channels_speakers")) {
            // The speakers of the rooms the user was in, the latest room first.
            Set<Integer> speakers = new LinkedHashSet<>();
            List<Room> latestFirst = new ArrayList<>(rooms.values());
            Collections.reverse(latestFirst);
            latestFirst.stream().filter(r -> r.everIn.contains(me))
                    .forEach(r -> r.everSpoke.stream().filter(id -> id != me).forEach(speakers::add));
            JsonArray users = new JsonArray();
            speakers.forEach(id -> users.add(userJson.apply(id)));
            JsonObject ok = StubApiServer.success();
            ok.add("users", users);
            ok.addProperty("count", users.size());
            ok.add("next", null);
            return ok;
        }
        if (endpoint.equals("delete_share")) {
            String shareId = StubApiServer.string(req, "share_id");
            for (Room r : rooms.values()) {
                for (JsonObject share : r.shares) {
                    if (share.get("share_id").getAsString().equals(shareId)) {
                        if (share.getAsJsonObject("user_profile").get("user_id").getAsInt() != me) {
                            return StubApiServer.error("Only the person who shared can delete it.");
                        }
                        r.shares.remove(share);
                        return StubApiServer.success();
                    }
                }
            }
            return StubApiServer.error("That share is gone.");
        }
        if (endpoint.equals("record_external_channel_share")) {
            externalShares.add(StubApiServer.string(req, "channel") + " " + StubApiServer.integer(req, "share_type") + " " + StubApiServer.string(req, "destination_type"));
            return StubApiServer.success();
        }
        if (endpoint.equals("create_channel")) {
            Room room = new Room(Integer.toString(100000 + nextRoomId), nextRoomId++, me);
            room.topic = StubApiServer.string(req, "topic");
            room.isPrivate = req.has("is_private") && req.get("is_private").getAsBoolean();
            room.isSocialMode = req.has("is_social_mode") && req.get("is_social_mode").getAsBoolean();
            // What the room setup screen chose (who may raise a hand, the room chat).
            Integer handraise = StubApiServer.integer(req, "handraise_permission");
            room.handraisePermission = handraise == null ? HANDRAISE_ALL : handraise;
            room.chatEnabled = "true".equals(StubApiServer.string(req, "is_chat_enabled"));
            room.game = games.get(StubApiServer.string(req, "game_id")); // a room started with a game
            room.house = req.get("social_club"); // the house, as StubSocialClubs hands it on
            room.club = req.get("club");
            room.language = StubApiServer.string(req, "language");
            if (req.has("topic_ids") && req.get("topic_ids").isJsonArray()) req.getAsJsonArray("topic_ids").forEach(t -> room.topicIds.add(t.getAsInt()));
            // Replays as the room setup asked; a closed or social room is never recorded, as the setup's rule says.
            if (req.has("is_replayable") && !req.get("is_replayable").isJsonNull()) {
                room.replayEnabled = req.get("is_replayable").getAsBoolean() && !room.isPrivate && !room.isSocialMode;
            }
            rooms.put(room.channel, room);
            // The people picked for a closed room are pinged into it as it starts.
            if (req.has("user_ids") && req.get("user_ids").isJsonArray()) req.getAsJsonArray("user_ids").forEach(u -> {
                pings.add(room.channel + " " + u.getAsInt());
                pinged.ping(me, u.getAsInt(), room.channel, room.topic);
            });
            Member creator = new Member(me);
            creator.speaker = true;
            creator.moderator = true;
            room.members.put(me, creator);
            room.everIn.add(me);
            room.everSpoke.add(me);
            // The link the setup checked is pinned as add_channel_link pins one.
            String link = StubApiServer.string(req, "link");
            if (link != null && !link.isEmpty()) {
                JsonObject pin = new JsonObject();
                pin.addProperty("channel", room.channel);
                pin.addProperty("link", link);
                answer("add_channel_link", pin, me);
            }
            return withAccess(room, me);
        }
        if (endpoint.equals("get_suggested_speakers_for_new_channel")) {
            // The people a new room's creator follows (the closed room's picker).
            JsonArray suggested = new JsonArray();
            followingOf.apply(me).forEach(id -> suggested.add(userJson.apply(id)));
            JsonObject ok = StubApiServer.success();
            ok.add("users", suggested);
            ok.addProperty("count", suggested.size());
            return ok;
        }
        Room room = rooms.get(StubApiServer.string(req, "channel"));
        if (room == null || room.ended) {
            JsonObject gone = StubApiServer.error("This room is no longer available.");
            // An ended recorded room is there as its replay (JoinChannelErrorResponse).
            if (room != null && Boolean.TRUE.equals(room.replayEnabled)) gone.addProperty("replay_status", "ready");
            return endpoint.equals("active_ping") ? shouldLeave(true) : gone;
        }
        Member self = room.members.get(me);
        Integer userId = StubApiServer.integer(req, "user_id");
        Member other = userId == null ? null : room.members.get(userId);
        switch (endpoint) {
            case "join_channel": {
                if (room.blocked.contains(me)) {
                    return StubApiServer.error("You can't join this room.");
                }
                room.members.computeIfAbsent(me, Member::new);
                room.everIn.add(me);
                announce(room, "join_channel", me, me);
                return withAccess(room, me);
            }
            case "leave_channel":
                room.members.remove(me);
                room.invitedSpeakers.remove(me);
                announce(room, "leave_channel", me, me);
                // A room ends with its last moderator (the only speaker's "End room" leaves).
                if (room.members.values().stream().noneMatch(m -> m.moderator)) {
                    end(room);
                }
                return StubApiServer.success();
            case "get_channel":
                return channel(room);
            case "get_channel_audience": {
                JsonArray audience = new JsonArray();
                room.members.values().stream().filter(m -> !m.speaker).forEach(m -> audience.add(user(room, m)));
                JsonObject ok = StubApiServer.success();
                ok.add("users", audience);
                return ok;
            }
            case "active_ping":
                return shouldLeave(self == null);
            case "search_channel_users": {
                // The people in the room whose name or username holds the query, ignoring case.
                String query = String.valueOf(StubApiServer.string(req, "query")).toLowerCase();
                JsonArray found = new JsonArray();
                room.members.values().stream().map(m -> user(room, m)).filter(u -> (jsonText(u, "name") + " " + jsonText(u, "username")).toLowerCase().contains(query)).forEach(found::add);
                JsonObject ok = StubApiServer.success();
                ok.add("users", found);
                return ok;
            }
            case "get_suggested_speakers": {
                // The people the caller follows who are not in the room nor blocked from it.
                JsonArray suggested = new JsonArray();
                followingOf.apply(me).stream().filter(id -> !room.members.containsKey(id) && !room.blocked.contains(id))
                        .forEach(id -> suggested.add(userJson.apply(id)));
                JsonObject ok = StubApiServer.success();
                ok.add("users", suggested);
                ok.addProperty("count", suggested.size());
                return ok;
            }
            case "invite_to_existing_channel": {
                // A member pings someone not yet in the room.
                if (self == null) {
                    return StubApiServer.error("You are not in this room.");
                }
                if (userId == null || room.members.containsKey(userId)) {
                    return StubApiServer.error("That person is already in this room.");
                }
                pings.add(room.channel + " " + userId);
                pinged.ping(me, userId, room.channel, room.topic); // the pinged user's activity feed
                JsonObject ok = StubApiServer.success();
                ok.addProperty("notifications_enabled", true);
                return ok;
            }
            case "get_handraise_queue": {
                if (self == null || !self.moderator) {
                    return StubApiServer.error("Only moderators can see raised hands.");
                }
                JsonArray hands = new JsonArray();
                room.members.values().stream().filter(m -> m.handRaised).forEach(m -> hands.add(user(room, m)));
                JsonObject ok = StubApiServer.success();
                ok.add("users", hands);
                return ok;
            }
            case "update_channel_user_status":
                if (self == null) {
                    return StubApiServer.error("You are not in this room.");
                }
                self.onCall = req.has("is_on_call") && req.get("is_on_call").getAsBoolean();
                return StubApiServer.success();
            case "audience_reply": {
                if (self == null || self.speaker) {
                    return StubApiServer.error("Only listeners can raise a hand.");
                }
                boolean raise = req.has("raise_hands") && req.get("raise_hands").getAsBoolean();
                if (raise && room.handraisePermission == HANDRAISE_OFF) {
                    return StubApiServer.error("Hand raising is off in this room.");
                }
                self.handRaised = raise;
                announce(room, raise ? "raise_hands" : "unraise_hands", me, me);
                JsonObject ok = StubApiServer.success();
                ok.add("prompt_to_complete_fields", new JsonArray());
                return ok;
            }
            case "emoji_reaction":
            case "gif_reaction": {
                if (self == null) {
                    return StubApiServer.error("You are not in this room.");
                }
                // The room sees the reaction on the sender's picture (EmojiReactionMessage, GifReactionMessage).
                JsonObject event = new JsonObject();
                event.addProperty("action", endpoint);
                event.addProperty("user_id", me);
                event.addProperty("channel", room.channel);
                event.add(endpoint.equals("emoji_reaction") ? "emoji" : "giphy_id", req.get(endpoint.equals("emoji_reaction") ? "emoji" : "giphy_id"));
                event.addProperty("display_time_s", REACTION_DISPLAY_SECONDS);
                pubSub.get().publish(room.channel, "server", event);
                JsonObject ok = StubApiServer.success();
                ok.addProperty("display_time_s", REACTION_DISPLAY_SECONDS);
                return ok;
            }
            case "share_channel": {
                JsonObject share = new JsonObject();
                share.addProperty("share_id", "share" + nextItemId++);
                share.add("user_profile", userJson.apply(me));
                share.addProperty("time_created", OffsetDateTime.now().toString());
                share.add("message", req.get("message"));
                room.shares.add(share);
                return StubApiServer.success();
            }
            case "get_channel_shares": {
                JsonArray list = new JsonArray();
                room.shares.forEach(list::add);
                JsonObject ok = StubApiServer.success();
                ok.addProperty("num_shares", room.shares.size());
                ok.add("shares", list);
                return ok;
            }
            case "hide_channel":
                if (!req.has("hide") || req.get("hide").getAsBoolean()) {
                    room.hiddenBy.add(me);
                } else {
                    room.hiddenBy.remove(me);
                }
                return StubApiServer.success();
            case "reject_speaker_invite":
                room.invitedSpeakers.remove(me);
                return StubApiServer.success();
            case "become_speaker": {
                if (self == null || !room.invitedSpeakers.remove(me)) {
                    return StubApiServer.error("You were not invited to speak.");
                }
                self.speaker = true;
                self.handRaised = false;
                room.everSpoke.add(me);
                announce(room, "add_speaker", me, me);
                JsonObject ok = access(me);
                ok.addProperty("success", true);
                return ok;
            }
            default:
                break;
        }
        // The rest are moderator actions.
        if (self == null || !self.moderator) {
            return StubApiServer.error("Only moderators can do that.");
        }
        switch (endpoint) {
            case "change_handraise_settings":
                room.handraisePermission = req.has("handraise_permission")
                        ? req.get("handraise_permission").getAsInt() : HANDRAISE_ALL;
                if (room.handraisePermission == HANDRAISE_OFF) {
                    room.members.values().forEach(m -> m.handRaised = false);
                }
                return StubApiServer.success();
            case "mute_other_speakers":
                room.members.values().stream().filter(m -> m.speaker && m.userId != me).forEach(m -> m.muted = true);
                return StubApiServer.success();
            case "update_mute_all_setting":
                room.muteAll = !room.muteAll;
                if (room.muteAll) {
                    room.members.values().stream().filter(m -> m.userId != me).forEach(m -> m.muted = true);
                }
                return StubApiServer.success();
            case "update_channel_message_setting":
                room.chatEnabled = req.has("is_enabled") && req.get("is_enabled").getAsBoolean();
                return StubApiServer.success();
            case "add_channel_link": {
                JsonObject check = StubRoomSetup.checkLink(StubApiServer.string(req, "link"));
                if (!check.has("success")) {
                    return check;
                }
                JsonObject link = new JsonObject();
                link.addProperty("link_id", "link" + nextItemId++);
                link.addProperty("display_link", StubApiServer.string(req, "link"));
                link.addProperty("target_link", StubApiServer.string(req, "link"));
                // No page is read: the card is titled with the link as it was pinned.
                link.addProperty("link_title", StubApiServer.string(req, "link"));
                link.addProperty("from_user_id", me);
                // The room's pinned-link row shows who pinned it.
                JsonObject pinner = userJson.apply(me);
                link.add("from_name", pinner.get("name"));
                link.add("from_photo_url", pinner.get("photo_url"));
                room.links.add(link);
                JsonObject ok = StubApiServer.success();
                ok.add("links", links(room));
                return ok;
            }
            case "remove_channel_link":
                // A link already gone is as the caller asked: no longer pinned.
                room.links.removeIf(l -> l.get("link_id").getAsString().equals(StubApiServer.string(req, "link_id")));
                return StubApiServer.success();
            case "update_channel_topics":
                room.topicIds.clear();
                req.getAsJsonArray("topic_ids").forEach(t -> room.topicIds.add(t.getAsInt()));
                return StubApiServer.success();
            case "set_channel_title": {
                room.topic = StubApiServer.string(req, "title");
                // The room hears its new title (UpdateChannelTitleMessage).
                JsonObject event = new JsonObject();
                event.addProperty("action", "set_channel_title");
                event.addProperty("title", room.topic == null ? "" : room.topic);
                pubSub.get().publish(room.channel, "server", event);
                return StubApiServer.success();
            }
            case "make_channel_public":
            case "make_channel_social":
            case "make_channel_private": {
                room.isPrivate = endpoint.equals("make_channel_private");
                room.isSocialMode = endpoint.equals("make_channel_social");
                JsonObject ok = StubApiServer.success();
                ok.addProperty("is_handraise_available", true);
                ok.addProperty("is_topics_available", false);
                ok.addProperty("is_automatic_speaker_approval_available", false);
                ok.addProperty("is_pinned_links_available", true);
                return ok;
            }
            case "enable_game": {
                JsonObject game = games.get(StubApiServer.string(req, "game_id"));
                if (game == null) {
                    return StubApiServer.error("That game is not available.");
                }
                room.game = game;
                room.gameRound = 0;
                game.addProperty("use_count", game.get("use_count").getAsInt() + 1);
                announceGame(room);
                announceCard(room);
                return StubApiServer.success();
            }
            case "disable_game":
                room.game = null;
                announceGame(room);
                announceCard(room);
                return StubApiServer.success();
            case "channel_advance_game":
                if (room.game == null) {
                    return StubApiServer.error("No game is being played.");
                }
                room.gameRound++;
                announceCard(room);
                return StubApiServer.success();
            case "disable_replay":
                // A moderator stops the room's recording; it can't be turned back on.
                if (!Boolean.TRUE.equals(room.replayEnabled)) {
                    return StubApiServer.error("Replays are off in this room.");
                }
                room.replayEnabled = false;
                return StubApiServer.success();
            case "end_channel":
                end(room);
                return StubApiServer.success();
            default:
                break;
        }
        if (other == null) {
            return StubApiServer.error("That person is not in this room.");
        }
        switch (endpoint) {
            case "invite_speaker": {
                room.invitedSpeakers.add(other.userId);
                // The whole room hears of it (ChannelUserMessage); the invited listener's app asks them.
                announce(room, "invite_speaker", me, other.userId);
                return StubApiServer.success();
            }
            case "uninvite_speaker":
                room.invitedSpeakers.remove(other.userId);
                other.speaker = false;
                other.moderator = false;
                announce(room, "remove_speaker", me, other.userId);
                return StubApiServer.success();
            case "mute_speaker":
                other.muted = true;
                announce(room, "mute_speaker", me, other.userId);
                return StubApiServer.success();
            case "make_moderator":
                if (!other.speaker) {
                    return StubApiServer.error("Only speakers can be moderators.");
                }
                other.moderator = true;
                return StubApiServer.success();
            case "block_from_channel":
                room.members.remove(other.userId);
                room.invitedSpeakers.remove(other.userId);
                room.blocked.add(other.userId);
                announce(room, "remove_from_channel", me, other.userId);
                return StubApiServer.success();
            default:
                return null;
        }
    }

    /** Tells the whole room over its pubsub channel (ChannelUserMessage) that [from] did [action] about [user]. */
    private void announce(Room room, String action, int from, int user) {
        JsonObject event = new JsonObject();
        event.addProperty("action", action);
        event.addProperty("from_user_id", from);
        event.addProperty("user_id", user);
        pubSub.get().publish(room.channel, "server", event);
    }

    /** Tells the room its game changed (UpdateChannelGameMessage; no game when it ended). */
    private void announceGame(Room room) {
        JsonObject event = new JsonObject();
        event.addProperty("action", "update_channel_game");
        event.addProperty("channel", room.channel);
        event.add("game", room.game);
        pubSub.get().publish(room.channel, "server", event);
    }

    /** The card of the room's game for its round (the room's image), or null with no game or cards. */
    private JsonObject card(Room room) {
        List<String> cards = room.game == null ? null : gameCards.get(room.game.get("id").getAsString());
        if (cards == null || cards.isEmpty()) {
            return null;
        }
        JsonObject card = new JsonObject();
        card.addProperty("image_url", cards.get(room.gameRound % cards.size()));
        card.addProperty("alt_text", room.game.get("name").getAsString() + ", card " + (room.gameRound % cards.size() + 1));
        return card;
    }

    /** The room hears its new card, or that it has none (UpdateChannelImageMessage). */
    private void announceCard(Room room) {
        JsonObject event = card(room);
        if (event == null) {
            event = new JsonObject();
            event.add("image_url", null);
        }
        event.addProperty("action", "update_channel_image");
        event.addProperty("display_channel_advance", room.game != null && room.game.get("display_channel_advance").getAsBoolean());
        pubSub.get().publish(room.channel, "server", event);
    }

    /** The feed's entries: each live room the user may see, as a "channel" item (ChannelInFeed). */
    JsonArray feed(int me) {
        return feed(me, language -> true);
    }

    /** The hallway's entries, of the rooms whose language [shown] lets through (the user's feed languages). */
    JsonArray feed(int me, java.util.function.Predicate<String> shown) {
        JsonArray items = new JsonArray();
        rooms.values().stream().filter(r -> !r.ended && !r.hiddenBy.contains(me) && (!r.isPrivate || r.members.containsKey(me)) && shown.test(r.language))
                .forEach(room -> {
            JsonObject channel = channel(room);
            channel.remove("success");
            channel.addProperty("num_all", room.members.size());
            channel.addProperty("num_speakers", (int) room.members.values().stream().filter(m -> m.speaker).count());
            // the card's menu saves a recorded room's replay, by the rule join_channel answers (withAccess)
            channel.addProperty("can_save", Boolean.TRUE.equals(room.replayEnabled));
            channel.addProperty("is_saved", room.replaySavedBy.contains(me));
            // a room where people the user follows speak tells so over its card, names bold between "**"
            List<String> followed = room.members.values().stream().filter(m -> m.speaker && followingOf.apply(me).contains(m.userId))
                    .map(m -> "**" + jsonText(userJson.apply(m.userId), "name") + "**").collect(java.util.stream.Collectors.toList());
            if (!followed.isEmpty()) {
                JsonObject proof = new JsonObject();
                proof.addProperty("icon_name", "person");
                proof.addProperty("text", String.join(", ", followed) + (followed.size() == 1 ? " is speaking" : " are speaking"));
                channel.add("social_proof", proof);
            }
            // a room people the user follows shared to their followers (share_channel) carries those shares,
            // under a line naming the latest sharer
            JsonArray shared = new JsonArray();
            room.shares.stream().filter(sh -> followingOf.apply(me).contains(sh.getAsJsonObject("user_profile").get("user_id").getAsInt()))
                    .forEach(shared::add);
            if (!shared.isEmpty()) {
                channel.add("shares", shared);
                String sharer = jsonText(shared.get(shared.size() - 1).getAsJsonObject().getAsJsonObject("user_profile"), "name");
                channel.addProperty("share_text", "**" + sharer + "** shared this room");
            }
            JsonObject item = new JsonObject();
            item.add("channel", channel);
            items.add(item);
        });
        return items;
    }

    private static JsonObject shouldLeave(boolean leave) {
        JsonObject ok = StubApiServer.success();
        ok.addProperty("should_leave", leave);
        return ok;
    }

    private static String jsonText(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }

    private JsonObject user(Room room, Member m) {
        JsonObject json = userJson.apply(m.userId);
        json.addProperty("is_speaker", m.speaker);
        json.addProperty("is_moderator", m.moderator);
        json.addProperty("is_muted", m.muted);
        json.addProperty("is_invited_as_speaker", room.invitedSpeakers.contains(m.userId));
        json.addProperty("raise_hands", m.handRaised);
        // A listener one of the room's speakers follows (the grid's "followed by the speakers", their hand-raise permission).
        json.addProperty("is_followed_by_speaker", room.members.values().stream()
                .anyMatch(s -> s.speaker && s.userId != m.userId && followingOf.apply(s.userId).contains(m.userId)));
        return json;
    }

    /** The room as get_channel answers it. */
    private JsonObject channel(Room room) {
        JsonObject json = StubApiServer.success();
        json.addProperty("channel", room.channel);
        json.addProperty("channel_id", room.id);
        json.addProperty("topic", room.topic);
        json.addProperty("creator_user_profile_id", room.creatorId);
        json.addProperty("is_private", room.isPrivate);
        json.addProperty("is_social_mode", room.isSocialMode);
        json.addProperty("is_handraise_enabled", room.handraisePermission != HANDRAISE_OFF);
        json.addProperty("is_handraise_available", true);
        json.addProperty("handraise_permission", room.handraisePermission);
        json.addProperty("is_chat_enabled", room.chatEnabled);
        json.addProperty("should_leave", false);
        JsonArray users = new JsonArray();
        room.members.values().forEach(m -> users.add(user(room, m)));
        json.add("users", users);
        json.add("links", links(room));
        json.addProperty("is_pinned_links_available", true);
        json.addProperty("is_replay_enabled", room.replayEnabled);
        // topics go on open and club rooms only, as get_create_channel_targets tells.
        json.addProperty("is_topics_available", !room.isPrivate && !room.isSocialMode);
        json.addProperty("num_shares", room.shares.size());
        JsonArray emojis = new JsonArray();
        REACTION_EMOJIS.forEach(emojis::add);
        json.add("emoji_reaction_options", emojis); // the reactions a member may send
        json.addProperty("is_gif_enabled", true); // gif_reaction is taken in every room
        json.add("game", room.game);
        json.add("social_club", room.house);
        json.add("club", room.club);
        json.add("image", card(room));
        JsonArray topics = new JsonArray();
        room.topicIds.forEach(id -> topics.add(topicJson.apply(id)));
        json.add("topics", topics);
        // the room's link, and the share sheet's rows: anyone may pass on an open room's
        // link; a closed room's members may only ping people in.
        json.addProperty("url", "https://rooms.example/room/" + room.channel);
        JsonArray shareOptions = new JsonArray();
        (room.isPrivate ? List.of("ping") : List.of("share_on_clubhouse", "external_share", "copy_link", "ping")).forEach(shareOptions::add);
        json.add("share_menu_options", shareOptions);
        return json;
    }

    private static JsonArray links(Room room) {
        JsonArray links = new JsonArray();
        room.links.forEach(links::add);
        return links;
    }

    /** The tokens a member needs to hear the room and follow its events. */
    private JsonObject access(int me) {
        JsonObject json = new JsonObject();
        json.addProperty("token", "rtc-" + me);
        json.addProperty("pubnub_token", pubSubToken.apply(me));
        json.addProperty("pubnub_origin", pubSubOrigin.get());
        json.addProperty("pubnub_heartbeat_interval", 30);
        json.addProperty("pubnub_heartbeat_value", 60);
        return json;
    }

    /** The room as join_channel and create_channel answer it. */
    private JsonObject withAccess(Room room, int me) {
        JsonObject json = channel(room);
        access(me).entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
        json.addProperty("pubnub_enable", true);
        json.addProperty("agora_native_mute", true);
        json.addProperty("should_join_muted", !room.members.get(me).speaker);
        json.addProperty("rtc_type", 0);
        // a member may share an open room; a closed one only its moderators.
        JsonObject capabilities = new JsonObject();
        capabilities.addProperty("can_share", !room.isPrivate || room.members.get(me).moderator);
        // a recorded room's replay may be saved; its moderators may stop the recording.
        boolean recorded = Boolean.TRUE.equals(room.replayEnabled);
        capabilities.addProperty("can_save", recorded);
        json.add("user_capabilities", capabilities);
        json.addProperty("can_disable_replay", recorded && room.members.get(me).moderator);
        json.addProperty("is_saved", room.replaySavedBy.contains(me));
        return json;
    }

    /**
     * save_replay and unsave_replay of a live room (its replay-to-be); null when [channel] names no
     * live room, so the ended rooms' replays (StubReplays) answer.
     */
    JsonObject saveLiveReplay(String endpoint, JsonObject req, int me) {
        Room room = rooms.get(StubApiServer.string(req, "channel"));
        if (room == null || room.ended || !endpoint.endsWith("save_replay")) return null;
        if (!Boolean.TRUE.equals(room.replayEnabled)) return StubApiServer.error("This room isn't recorded.");
        if (endpoint.equals("save_replay")) room.replaySavedBy.add(me); else room.replaySavedBy.remove(me);
        return StubApiServer.success();
    }

    /** Whether [userId] saved live room [channel]'s replay. */
    boolean replaySaved(String channel, int userId) {
        return rooms.get(channel).replaySavedBy.contains(userId);
    }

    /** Whether a member of a room said they are on a phone call (update_channel_user_status). */
    boolean onCall(String channel, int userId) {
        Member member = rooms.get(channel).members.get(userId);
        return member != null && member.onCall;
    }

    /** Each social club's lounge room, by club id (a social room the club's members drop into). */
    private final Map<Long, Room> lounges = new LinkedHashMap<>();

    /** Joins user me to club's lounge; the first to come (or the first after it ended) opens it, as its moderator. */
    JsonObject joinLounge(long club, String title, int me) {
        Room lounge = lounges.get(club);
        JsonObject req = new JsonObject();
        if (lounge == null || lounge.ended) {
            req.addProperty("topic", title);
            req.addProperty("is_social_mode", true);
            JsonObject made = answer("create_channel", req, me);
            lounges.put(club, rooms.get(made.get("channel").getAsString()));
            return made;
        }
        req.addProperty("channel", lounge.channel);
        return answer("join_channel", req, me);
    }

    /** Whether a user's hand is up in a room, as the room's moderators would see it. */
    boolean handRaised(String channel, int userId) {
        Member member = rooms.containsKey(channel) ? rooms.get(channel).members.get(userId) : null;
        return member != null && member.handRaised;
    }

    boolean invitedToSpeak(String channel, int userId) {
        return rooms.containsKey(channel) && rooms.get(channel).invitedSpeakers.contains(userId);
    }

    /** Each new user's welcome room, opened on first ask; the users who turned theirs down. */
    private final Map<Integer, Room> welcomeRooms = new java.util.HashMap<>();
    private final Set<Integer> welcomeDeclined = new HashSet<>();

    /**
     * get_welcome_channel opens a room to welcome the user (they are its only moderator, as
     * in a room they created) or gives the one already open; reject_welcome_channel ends it for good.
     */
    JsonObject welcome(String endpoint, int me) {
        if (endpoint.equals("reject_welcome_channel")) {
            welcomeDeclined.add(me);
            Room room = welcomeRooms.remove(me);
            if (room != null) {
                room.ended = true;
                room.members.clear();
            }
            return StubApiServer.success();
        }
        if (welcomeDeclined.contains(me)) return StubApiServer.error("There is no welcome room for you.");
        Room room = welcomeRooms.computeIfAbsent(me, id -> {
            Room welcome = new Room(Integer.toString(100000 + nextRoomId), nextRoomId++, id);
            welcome.topic = "Welcome to the app!";
            Member host = new Member(id);
            host.speaker = true;
            host.moderator = true;
            welcome.members.put(id, host);
            rooms.put(welcome.channel, welcome);
            return welcome;
        });
        JsonObject json = channel(room);
        json.add("welcome_for_user_profile", userJson.apply(me));
        return json;
    }
}
