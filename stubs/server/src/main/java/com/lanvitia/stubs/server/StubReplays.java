package com.lanvitia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * Replays of ended rooms (join_replay_channel, get_channel_replayers, replay_active_ping,
 * hide_self_from_replay_audience, leave_replay_channel), what happened in the room during each chunk
 * (get_replay_chunk: the speakers, each speaking in turn as the primary speaker) and their media, served under /media/replay/:
 * an HLS playlist of 10-second packed-audio segments (ADTS frames of silence), and the list of who
 * speaks when (primary_speaker_list_url). Listeners save replays (save_replay, unsave_replay, get_saved_replays); a
 * replay's host hides it from their profile (hide_replay) or deletes it (delete_replay).
 */
final class StubReplays {
    static final Set<String> ENDPOINTS = Set.of("join_replay_channel", "get_channel_replayers", "replay_active_ping",
            "hide_self_from_replay_audience", "leave_replay_channel", "get_replay_chunk", "save_replay", "unsave_replay",
            "get_saved_replays", "get_replays", "hide_replay", "delete_replay", "download_replay_audio");
    /** Seconds of audio in one segment, and the ping interval the server asks for. */
    private static final int SEGMENT_SECONDS = 10;
    private static final long PING_INTERVAL_MS = 5000;
    /** How many of the live room's other listeners a chunk names; the rest it only counts (total_size). */
    private static final int AUDIENCE_NAMED = 5;

    static final class Replay {
        final String channel;
        final String topic;
        final int creatorId;
        final List<Integer> speakers;
        final int seconds;
        final OffsetDateTime ended = OffsetDateTime.now();
        final Set<Integer> replayers = new LinkedHashSet<>();
        final Set<Integer> hidden = new LinkedHashSet<>();
        /** Who listened to the live room without speaking, in the order they came. */
        final List<Integer> audience = new ArrayList<>();
        /** Where each user left the replay, and where each last said they were (replay_active_ping), in ms. */
        final Map<Integer, Long> leftAt = new HashMap<>();
        final Map<Integer, Long> pingedAt = new HashMap<>();
        /** Who saved it, newest last; whether its host hid it from their profile. */
        final Set<Integer> savedBy = new LinkedHashSet<>();
        boolean hiddenFromProfile;
        /** The club whose room this was (its replays list), and whether its admins hid it there. */
        Integer clubId;
        boolean hiddenFromClub;
        /** Its shares (ChannelShare), oldest first. */
        final List<JsonObject> shares = new ArrayList<>();

        Replay(String channel, String topic, int creatorId, List<Integer> speakers, int seconds) {
            this.channel = channel;
            this.topic = topic;
            this.creatorId = creatorId;
            this.speakers = speakers;
            this.seconds = seconds;
        }
    }

    private final IntFunction<JsonObject> basicUser;
    private final Supplier<String> baseUrl;
    private final Map<String, Replay> replays = new HashMap<>();

    /** Whether a user is an admin of a club (StubClubs). */
    private final BiPredicate<Integer, Integer> clubAdmin;

    /** The people a user follows (the server's follow graph), for the listeners the speakers follow. */
    IntFunction<Set<Integer>> followingOf = id -> Set.of();

    StubReplays(IntFunction<JsonObject> basicUser, Supplier<String> baseUrl, BiPredicate<Integer, Integer> clubAdmin) {
        this.basicUser = basicUser;
        this.baseUrl = baseUrl;
        this.clubAdmin = clubAdmin;
    }

    String add(int creatorId, String topic, List<Integer> speakers, int seconds) {
        String channel = "replay" + (replays.size() + 1);
        replays.put(channel, new Replay(channel, topic, creatorId, List.copyOf(speakers), seconds));
        return channel;
    }

    /** The replay of recorded room [channel], which ended; those who saved it while live keep it saved. */
    void addEnded(String channel, int creatorId, String topic, List<Integer> speakers, List<Integer> audience, int seconds, Set<Integer> savedBy) {
        Replay replay = new Replay(channel, topic, creatorId, List.copyOf(speakers), seconds);
        replay.savedBy.addAll(savedBy);
        replay.audience.addAll(audience);
        replays.put(channel, replay);
    }

    Replay replay(String channel) {
        return replays.get(channel);
    }

    // ---- the own replays on the profile ----
    /** Whether [channel] shows on its creator's profile; null once it is deleted. */
    Boolean onProfile(String channel) {
        Replay replay = replays.get(channel);
        return replay == null ? null : !replay.hiddenFromProfile;
    }
    // ---- end of the own replays ----

    /** A replay as the replays lists send it (SimpleReplay): its creator deletes it, the creator or its club's admins hide or download it. */
    private JsonObject simpleReplay(Replay replay, int me) {
        boolean admin = replay.clubId != null && clubAdmin.test(replay.clubId, me);
        JsonObject channel = new JsonObject();
        channel.addProperty("channel", replay.channel);
        channel.addProperty("topic", replay.topic);
        channel.addProperty("creator_user_profile_id", replay.creatorId);
        channel.addProperty("url", "https://rooms.example/room/" + replay.channel); // the room's link, as live rooms give it
        channel.addProperty("is_saved", replay.savedBy.contains(me)); // as live rooms give it: the replay menu's save or unsave
        JsonObject json = new JsonObject();
        json.add("channel", channel);
        json.addProperty("duration_ms", replay.seconds * 1000);
        json.addProperty("start_time", replay.ended.minusSeconds(replay.seconds).toString());
        json.addProperty("num_speakers", replay.speakers.size());
        json.addProperty("num_all", replay.speakers.size() + replay.replayers.size());
        json.addProperty("can_delete_replay", replay.creatorId == me);
        json.addProperty("can_hide_replay", replay.creatorId == me || admin);
        json.addProperty("is_saved", replay.savedBy.contains(me));
        json.addProperty("can_save", true);
        json.addProperty("can_download_full_audio", replay.creatorId == me || admin);
        JsonArray shares = new JsonArray();
        replay.shares.forEach(shares::add);
        json.add("shares", shares);
        return json;
    }

    // ---- the feed's row of replays and replay shares ----
    private int nextShareId = 1;

    /** The hallway feed's row of replays: those not hidden by their hosts, the newest first; null when there are none. */
    JsonObject feedRow(int me) {
        JsonArray list = new JsonArray();
        replays.values().stream().filter(r -> !r.hiddenFromProfile)
                .sorted((a, b) -> b.ended.compareTo(a.ended))
                .forEach(r -> list.add(simpleReplay(r, me)));
        if (list.isEmpty()) return null;
        JsonObject row = new JsonObject();
        row.addProperty("title", "Replays");
        row.add("replays", list);
        JsonObject item = new JsonObject();
        item.add("replays", row);
        return item;
    }

    /** Search's replays: those not hidden by their hosts whose topic holds [query] (lower case), the newest first. */
    List<JsonObject> replaysNamed(String query, int me) {
        List<JsonObject> list = new ArrayList<>();
        replays.values().stream().filter(r -> !r.hiddenFromProfile && r.topic != null && r.topic.toLowerCase().contains(query))
                .sorted((a, b) -> b.ended.compareTo(a.ended))
                .forEach(r -> list.add(simpleReplay(r, me)));
        return list;
    }

    /** The feed's single replay cards: each replay that someone other than [me] shared, the newest first. */
    JsonArray sharedCards(int me) {
        JsonArray cards = new JsonArray();
        replays.values().stream()
                .filter(r -> r.shares.stream().anyMatch(s -> s.getAsJsonObject("user_profile").get("user_id").getAsInt() != me))
                .sorted((a, b) -> b.ended.compareTo(a.ended))
                .forEach(r -> {
                    JsonObject card = new JsonObject();
                    JsonObject replay = simpleReplay(r, me);
                    // the card's line over the replay names its latest sharer, bold between "**" marks
                    JsonObject sharer = r.shares.get(r.shares.size() - 1).getAsJsonObject("user_profile");
                    replay.addProperty("share_card_title", "**" + sharer.get("name").getAsString() + "** shared this replay");
                    card.add("replay", replay);
                    cards.add(card);
                });
        return cards;
    }

    /** [me] shares replay [channel] with [message]; false when there is no such replay. */
    boolean share(String channel, int me, String message) {
        Replay replay = replays.get(channel);
        if (replay == null) return false;
        JsonObject share = new JsonObject();
        share.addProperty("share_id", "replayshare" + nextShareId++);
        share.add("user_profile", basicUser.apply(me));
        share.addProperty("time_created", OffsetDateTime.now().toString());
        share.addProperty("message", message);
        replay.shares.add(share);
        return true;
    }

    /** Deletes share [shareId] of a replay; null when no replay has it, else the answer (only its author may). */
    JsonObject deleteShare(String shareId, int me) {
        for (Replay replay : replays.values()) {
            for (JsonObject share : replay.shares) {
                if (share.get("share_id").getAsString().equals(shareId)) {
                    if (share.getAsJsonObject("user_profile").get("user_id").getAsInt() != me) {
                        return StubApiServer.error("Only the person who shared can delete it.");
                    }
                    replay.shares.remove(share);
                    return StubApiServer.success();
                }
            }
        }
        return null;
    }
    // ---- end of the feed's replays and shares ----

    JsonObject answer(String endpoint, JsonObject req, int me) {
        if (endpoint.equals("get_saved_replays")) {
            JsonArray list = new JsonArray();
            replays.values().stream().filter(r -> r.savedBy.contains(me)).forEach(r -> list.add(saved(r, me)));
            JsonObject ok = StubApiServer.success();
            ok.add("replays", list);
            return ok;
        }
        if (endpoint.equals("get_replays")) {
            // A club's replays (less those its admins hid), or else the ones a user made (less those they hid); the newest first.
            Integer club = StubApiServer.integer(req, "club_id");
            Integer user = StubApiServer.integer(req, "user_id");
            JsonArray list = new JsonArray();
            replays.values().stream()
                    .filter(r -> club != null ? club.equals(r.clubId) && !r.hiddenFromClub : user != null && r.creatorId == user && !r.hiddenFromProfile)
                    .sorted((a, b) -> b.ended.compareTo(a.ended))
                    .forEach(r -> list.add(simpleReplay(r, me)));
            JsonObject ok = StubApiServer.success();
            ok.add("replays", list);
            return ok;
        }
        Replay replay = replays.get(StubApiServer.string(req, "channel"));
        if (replay == null) return StubApiServer.failure("That replay is not available.");
        boolean mayManage = replay.creatorId == me || replay.clubId != null && clubAdmin.test(replay.clubId, me);
        switch (endpoint) {
            case "save_replay":
                replay.savedBy.add(me);
                return StubApiServer.success();
            case "unsave_replay":
                replay.savedBy.remove(me);
                return StubApiServer.success();
            case "hide_replay":
                // From its club's list when a club is given (its admins or host), else from its host's profile.
                if (StubApiServer.integer(req, "club_id") != null) {
                    if (!mayManage) return StubApiServer.failure("Only its host can hide this replay.");
                    replay.hiddenFromClub = true;
                } else {
                    if (replay.creatorId != me) return StubApiServer.failure("Only the room's host can do that.");
                    replay.hiddenFromProfile = true;
                }
                return StubApiServer.success();
            case "delete_replay":
                if (replay.creatorId != me) return StubApiServer.failure("Only its host can delete this replay.");
                replays.remove(replay.channel);
                return StubApiServer.success();
            case "download_replay_audio": {
                if (!mayManage) return StubApiServer.failure("Only its host can download this replay.");
                JsonObject ok = StubApiServer.success();
                ok.addProperty("audio_url", baseUrl.get().replaceFirst("api/$", "") + "media/replay/" + replay.channel + "/audio.m3u8");
                return ok;
            }
            case "join_replay_channel":
                replay.replayers.add(me);
                return summary(replay);
            case "get_channel_replayers": {
                JsonArray users = new JsonArray();
                for (int id : replay.replayers) {
                    if (!replay.hidden.contains(id)) users.add(basicUser.apply(id));
                }
                JsonObject ok = StubApiServer.success();
                ok.add("user_profiles", users);
                ok.addProperty("num_replayers", users.size());
                return ok;
            }
            case "replay_active_ping": {
                replay.pingedAt.put(me, req.get("timestamp").getAsLong());
                JsonObject ok = StubApiServer.success();
                ok.addProperty("next_ping_timeout", PING_INTERVAL_MS);
                return ok;
            }
            case "get_replay_chunk":
                return chunk(replay, Integer.parseInt(StubApiServer.string(req, "chunk_id").replace("chunk", "")));
            case "hide_self_from_replay_audience":
                replay.hidden.add(me);
                return StubApiServer.success();
            default: // leave_replay_channel
                replay.replayers.remove(me);
                String referrer = StubApiServer.string(req, "referrer");
                replay.leftAt.put(me, referrer == null ? 0L : Long.parseLong(referrer));
                return StubApiServer.success();
        }
    }

    /** Chunk [n]: the room as it stood at its start (the host moderates, all speakers on stage), then each second the
     * primary speaker of that moment (speakers take equal turns) speaks, becoming primary when the turn starts. */
    private JsonObject chunk(Replay replay, int n) {
        int start = n * SEGMENT_SECONDS * 1000;
        int end = Math.min(replay.seconds, (n + 1) * SEGMENT_SECONDS) * 1000;
        JsonObject initial = new JsonObject();
        JsonArray moderators = new JsonArray();
        moderators.add(replay.creatorId);
        initial.add("moderator_user_profile_ids", moderators);
        // The listeners: those a speaker follows, then the others, of whom the first few are named and the rest counted.
        List<Integer> followed = replay.audience.stream()
                .filter(id -> replay.speakers.stream().anyMatch(s -> followingOf.apply(s).contains(id))).toList();
        List<Integer> others = replay.audience.stream().filter(id -> !followed.contains(id)).toList();
        JsonArray sections = new JsonArray();
        sections.add(section("speakers", "Speakers", replay.speakers, replay.speakers.size(), false));
        sections.add(section("followed_by_speakers", "Followed by the speakers", followed, followed.size(), true));
        sections.add(section("audience", "Others in the room", others.subList(0, Math.min(AUDIENCE_NAMED, others.size())), others.size(), false));
        JsonArray events = new JsonArray();
        long turn = (long) replay.seconds * 1000 / Math.max(1, replay.speakers.size());
        for (int t = start; t < end; t += 1000) {
            int speaker = replay.speakers.get((int) Math.min(replay.speakers.size() - 1, t / turn));
            JsonObject who = new JsonObject();
            who.addProperty("user_profile_id", speaker);
            // events come just after the second starts, so one at a chunk's start follows the chunk's snapshot
            if (t % turn < 1000) events.add(event(t + 100, "BECOME_PRIMARY_SPEAKER", who));
            JsonObject speak = who.deepCopy();
            speak.addProperty("duration_ms", 900);
            events.add(event(t + 100, "SPEAK", speak));
        }
        JsonObject chunk = StubApiServer.success();
        chunk.addProperty("chunk_id", "chunk" + n);
        chunk.addProperty("start_offset_ms", start);
        chunk.addProperty("end_offset_ms", end);
        chunk.add("initial_state", initial);
        chunk.add("sections", sections);
        chunk.add("events", events);
        return chunk;
    }

    /** A chunk's section [key] naming [ids] of its [total] people. */
    private JsonObject section(String key, String title, List<Integer> ids, int total, boolean followedBySpeaker) {
        JsonArray users = new JsonArray();
        for (int id : ids) {
            JsonObject user = basicUser.apply(id);
            user.addProperty("is_followed_by_speaker", followedBySpeaker);
            users.add(user);
        }
        JsonObject section = new JsonObject();
        section.addProperty("key", key);
        section.addProperty("display_name", title);
        section.add("user_profiles", users);
        section.addProperty("total_size", total);
        return section;
    }

    private static JsonArray event(int time, String type, JsonObject details) {
        JsonArray event = new JsonArray();
        event.add(time);
        event.add(type);
        event.add(details);
        return event;
    }

    /** A replay in the saved list (SavedReplay). */
    private JsonObject saved(Replay replay, int me) {
        JsonObject channel = new JsonObject();
        channel.addProperty("channel", replay.channel);
        channel.addProperty("topic", replay.topic);
        channel.addProperty("creator_user_profile_id", replay.creatorId);
        JsonArray speakers = new JsonArray();
        for (int id : replay.speakers) {
            JsonObject speaker = basicUser.apply(id);
            String name = speaker.has("name") && !speaker.get("name").isJsonNull() ? speaker.get("name").getAsString() : "";
            speaker.addProperty("first_name", name.split(" ")[0]);
            speakers.add(speaker);
        }
        JsonObject json = new JsonObject();
        json.add("channel", channel);
        json.addProperty("duration_ms", replay.seconds * 1000);
        json.addProperty("start_time", replay.ended.minusSeconds(replay.seconds).toString());
        json.add("speakers", speakers);
        json.addProperty("num_speakers", replay.speakers.size());
        json.addProperty("num_all", replay.replayers.size());
        json.addProperty("is_saved", replay.savedBy.contains(me));
        json.addProperty("can_save", true);
        return json;
    }

    private JsonObject summary(Replay replay) {
        String media = baseUrl.get().replaceFirst("api/$", "") + "media/replay/" + replay.channel + "/";
        JsonObject source = new JsonObject();
        source.addProperty("channel", replay.channel);
        source.addProperty("topic", replay.topic);
        source.addProperty("creator_user_profile_id", replay.creatorId);
        JsonArray profiles = new JsonArray();
        JsonArray chunks = new JsonArray();
        for (int id : replay.speakers) profiles.add(basicUser.apply(id));
        for (int start = 0; start < replay.seconds; start += SEGMENT_SECONDS) {
            JsonObject chunk = new JsonObject();
            chunk.addProperty("chunk_id", "chunk" + start / SEGMENT_SECONDS);
            chunk.addProperty("start_offset_ms", start * 1000);
            chunk.addProperty("end_offset_ms", Math.min(replay.seconds, start + SEGMENT_SECONDS) * 1000);
            chunks.add(chunk);
        }
        JsonObject summary = StubApiServer.success();
        summary.add("source_channel", source);
        summary.addProperty("time_live_started", replay.ended.minusSeconds(replay.seconds).toString());
        summary.addProperty("time_live_ended", replay.ended.toString());
        summary.addProperty("num_ever", replay.replayers.size());
        summary.addProperty("audio_m3u8_url", media + "audio.m3u8");
        summary.addProperty("primary_speaker_list_url", media + "speakers.json");
        summary.add("chunk_summaries", chunks);
        summary.add("all_primary_speaker_user_profiles", profiles);
        summary.addProperty("can_hide_self_from_audience", true);
        summary.addProperty("can_save", true);
        return summary;
    }

    /** /media/replay/CHANNEL/(audio.m3u8 | segN.aac | speakers.json). */
    void serveMedia(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        Replay replay = path.length == 5 ? replays.get(path[3]) : null;
        byte[] body = null;
        String type = null;
        if (replay != null && path[4].equals("audio.m3u8")) {
            StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:"
                    + SEGMENT_SECONDS + "\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
            for (int start = 0, n = 0; start < replay.seconds; start += SEGMENT_SECONDS, n++) {
                playlist.append("#EXTINF:").append(Math.min(SEGMENT_SECONDS, replay.seconds - start)).append(".0,\nseg")
                        .append(n).append(".aac\n");
            }
            body = playlist.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8);
            type = "application/x-mpegURL";
        } else if (replay != null && path[4].matches("seg\\d+\\.aac")) {
            int start = Integer.parseInt(path[4].replaceAll("\\D", "")) * SEGMENT_SECONDS;
            body = silence(Math.min(SEGMENT_SECONDS, replay.seconds - start));
            type = "audio/aac";
        } else if (replay != null && path[4].equals("speakers.json")) {
            // Each speaker in turn, for an equal share of the replay: [offset ms, user id].
            JsonArray transitions = new JsonArray();
            for (int i = 0; i < replay.speakers.size(); i++) {
                JsonArray transition = new JsonArray();
                transition.add((long) replay.seconds * 1000 * i / replay.speakers.size());
                transition.add(replay.speakers.get(i));
                transitions.add(transition);
            }
            JsonObject list = new JsonObject();
            list.add("speaker_transitions", transitions);
            body = list.toString().getBytes(StandardCharsets.UTF_8);
            type = "application/json";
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

    /** Seconds of mono AAC-LC at 44.1 kHz as ADTS frames (1024 samples each) that decode to silence. */
    private static byte[] silence(int seconds) {
        byte[] payload = {0x21, 0x10, 0x04, 0x60, (byte) 0x8C, 0x1C};
        int length = 7 + payload.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (long frame = 0; frame < seconds * 44100L / 1024; frame++) {
            // syncword, MPEG-4, no CRC; AAC LC, 44.1 kHz (index 4), one channel; frame length; buffer fullness 0x7FF
            out.writeBytes(new byte[] {(byte) 0xFF, (byte) 0xF1, 0x50, (byte) (0x40 | (length >> 11)),
                    (byte) ((length >> 3) & 0xFF), (byte) (((length & 7) << 5) | 0x1F), (byte) 0xFC});
            out.writeBytes(payload);
        }
        return out.toByteArray();
    }
}
