/*
 * The explore and search side of the stub API server (a stand-in for the app's REST API).
 * It suggests people to follow (those the caller doesn't follow yet, most followed first) and clubs
 * to join (those the caller isn't a member of, largest first), a page at a time, and keeps the
 * topics users follow. Search finds people (name or username), clubs (name), events (name) and topics (title) holding the
 * query, limited to the kinds asked for; the first hit of each search joins the user's recent searches
 * (newest first, ten at most), which a search with no text answers. The hallway feed's row of suggested clubs
 * (when a test turns it on) leaves out the clubs a user dismissed (ignore_suggestion).
 */
package com.lanvitia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class StubExplore {
    static final Set<String> ENDPOINTS = Set.of("get_suggested_follows_all", "get_suggested_clubs_paginated",
            "get_all_topics_annotated", "add_user_topic", "remove_user_topic", "search", "clear_recent_searches",
            "search_topics", "get_all_topics_by_category",
            "onboarding_get_suggested_topics", "onboarding_get_suggested_clubs", "follow_multiple", // onboarding
            "get_suggested_invites", "invite_to_app", // invites
            "get_topic", "get_entities_for_topic", "update_user_topic", "update_club_topics", // the topic page
            "get_suggested_follows_friends_only", // the checklist's find friends
            "ignore_suggestion"); // a club dismissed from the hallway's suggestions

    /** One topic of the server's catalogue. */
    private static final class Topic {
        final int id;
        final String title;
        final String emoji;
        /** The category the topic is listed under when topics are browsed by category. */
        final String category;

        Topic(int id, String title, String emoji, String category) {
            this.id = id;
            this.title = title;
            this.emoji = emoji;
            this.category = category;
        }
    }

    private final Map<Integer, Topic> topics = new java.util.LinkedHashMap<>();
    /** The topics each user follows. */
    private final Map<Integer, Set<Integer>> followedTopics = new java.util.HashMap<>();

    // ---- the topic page ----
    /** Each user's notification setting (a FollowNotificationType code) and profile visibility per followed topic. */
    private final Map<Integer, Map<Integer, Integer>> topicNotifications = new java.util.HashMap<>();
    private final Map<Integer, Set<Integer>> hiddenTopics = new java.util.HashMap<>();
    /** The topics each club is filed under (club id to topic ids), as its admins set them. */
    private final Map<Integer, List<Integer>> clubTopics = new java.util.HashMap<>();
    /** The live rooms a user may see, each as a feed item holding its "channel" (with the room's "topics"). */
    java.util.function.IntFunction<JsonArray> roomFeed = me -> new JsonArray();

    /** The notification setting (a FollowNotificationType code) [userId] chose for a topic, if any. */
    Integer topicNotification(int userId, int topicId) {
        return topicNotifications.getOrDefault(userId, Map.of()).get(topicId);
    }

    /** Sets the topics [clubId] is filed under. */
    void setClubTopics(int clubId, List<Integer> topicIds) {
        clubTopics.put(clubId, List.copyOf(topicIds));
    }

    /**
     * What is filed under a topic, of the kinds asked for (all when none): its live rooms, the
     * clubs filed under it, then the people who follow it.
     */
    private List<JsonObject> topicEntities(int topicId, JsonObject req, StubApiServer.User me) {
        Set<String> kinds = req.has("limit_to_object_types") && req.getAsJsonArray("limit_to_object_types").size() > 0
                ? kinds(req) : Set.of("LiveChannel", "Club", "UserProfile", "Event", "Replay");
        List<JsonObject> items = new java.util.ArrayList<>();
        if (kinds.contains("LiveChannel")) {
            roomFeed.apply(me.id).forEach(e -> {
                JsonObject channel = e.getAsJsonObject().getAsJsonObject("channel");
                boolean tagged = false;
                for (com.google.gson.JsonElement t : channel.getAsJsonArray("topics")) {
                    tagged |= t.isJsonObject() && t.getAsJsonObject().get("id").getAsInt() == topicId;
                }
                if (tagged) items.add(searchItem("LiveChannel", channel));
            });
        }
        if (kinds.contains("Club")) {
            clubTopics.entrySet().stream().filter(c -> c.getValue().contains(topicId)).forEach(c -> {
                JsonObject club = new JsonObject();
                club.addProperty("club_id", c.getKey());
                JsonObject answer = clubs.answer("get_club", club, me.id);
                if (answer.has("club")) items.add(searchItem("Club", answer.getAsJsonObject("club")));
            });
        }
        if (kinds.contains("UserProfile")) {
            users.values().stream().filter(u -> u != me && followedTopics.getOrDefault(u.id, Set.of()).contains(topicId))
                    .forEach(u -> items.add(searchItem("UserProfile", userJson(u))));
        }
        return items;
    }
    // ---- end of the topic page ----

    /** The phone numbers each user invited to the app. */
    private final Map<Integer, Set<String>> invited = new java.util.HashMap<>();

    /** The numbers [userId] invited to the app. */
    Set<String> invitedBy(int userId) {
        return Set.copyOf(invited.getOrDefault(userId, Set.of()));
    }

    /** A phone number as the app hashes it: SHA-256, lowercase hex. */
    private static String hash(String phoneNumber) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(phoneNumber.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each user's recent searches: the first hit of their searches, newest first. */
    private final Map<Integer, java.util.LinkedList<JsonObject>> recentSearches = new java.util.HashMap<>();

    private final Map<Integer, StubApiServer.User> users;
    private final StubClubs clubs;

    /** The replays search finds by topic (StubReplays.replaysNamed). */
    java.util.function.BiFunction<String, Integer, List<JsonObject>> replaysNamed = (query, me) -> List.of();
    /** The houses search finds by name (StubSocialClubs.housesNamed). */
    java.util.function.BiFunction<String, Integer, List<JsonObject>> housesNamed = (query, me) -> List.of();

    StubExplore(Map<Integer, StubApiServer.User> users, StubClubs clubs) {
        this.users = users;
        this.clubs = clubs;
    }

    // ---- the hallway's suggested clubs ----
    /** Whether the feed suggests clubs (and people, StubProfiles); off until a test turns it on, so that other tests' feeds stay as they were. */
    boolean feedSuggestions;
    /** The clubs each user dismissed from the feed's suggestions. */
    private final Map<Integer, Set<Integer>> ignoredClubs = new java.util.HashMap<>();

    /** The feed's row of suggested clubs: those [me] isn't in and didn't dismiss, or null when there are none. */
    JsonObject feedClubRow(int me) {
        if (!feedSuggestions) return null;
        JsonArray list = new JsonArray();
        clubs.suggestedClubs(me).stream().filter(c -> !ignoredClubs.getOrDefault(me, Set.of()).contains(c.get("club_id").getAsInt()))
                .forEach(list::add);
        if (list.isEmpty()) return null;
        JsonObject row = new JsonObject();
        row.addProperty("title", "Clubs for you");
        row.add("clubs", list);
        JsonObject item = new JsonObject();
        item.add("clubs", row);
        return item;
    }
    // ---- end of the hallway's suggested clubs ----

    JsonObject answer(String endpoint, JsonObject req, StubApiServer.User me) {
        switch (endpoint) {
            case "ignore_suggestion": {
                Integer club = StubApiServer.integer(req, "club_id");
                if (club == null) return StubApiServer.error("No suggestion to dismiss.");
                ignoredClubs.computeIfAbsent(me.id, k -> new java.util.HashSet<>()).add(club);
                return StubApiServer.success();
            }
            case "get_suggested_follows_all": {
                List<StubApiServer.User> suggested = users.values().stream()
                        .filter(u -> u != me && !me.following.contains(u.id))
                        .sorted(Comparator.comparingLong((StubApiServer.User u) -> -followers(u.id)))
                        .collect(Collectors.toList());
                int page = pageParam(req, "page", 1);
                int size = pageParam(req, "page_size", 50);
                JsonArray list = new JsonArray();
                suggested.stream().skip((long) (page - 1) * size).limit(size).forEach(u -> list.add(userJson(u)));
                JsonObject json = StubApiServer.success();
                json.add("users", list);
                json.addProperty("count", suggested.size());
                if (page * size < suggested.size()) json.addProperty("next", page + 1);
                if (page > 1) json.addProperty("previous", page - 1);
                return json;
            }
            case "get_suggested_clubs_paginated": {
                List<JsonObject> suggested = clubs.suggestedClubs(me.id);
                int from = pageParam(req, "next_cursor", 0);
                int size = pageParam(req, "page_size", 50);
                JsonArray list = new JsonArray();
                suggested.stream().skip(from).limit(size).forEach(list::add);
                JsonObject json = StubApiServer.success();
                json.add("clubs", list);
                if (from + size < suggested.size()) json.addProperty("next_cursor", String.valueOf(from + size));
                return json;
            }
            case "get_all_topics_annotated": {
                int from = pageParam(req, "next_cursor", 0);
                int size = pageParam(req, "page_size", 50);
                JsonArray list = new JsonArray();
                topics.values().stream().skip(from).limit(size).forEach(t -> list.add(topicJson(t, me.id)));
                JsonObject json = StubApiServer.success();
                json.add("topics", list);
                if (from + size < topics.size()) json.addProperty("next_cursor", String.valueOf(from + size));
                return json;
            }
            case "add_user_topic":
            case "remove_user_topic": {
                Integer topicId = StubApiServer.integer(req, "topic_id");
                if (topicId == null || !topics.containsKey(topicId)) return StubApiServer.error("No such topic.");
                Set<Integer> followed = followedTopics.computeIfAbsent(me.id, id -> new java.util.LinkedHashSet<>());
                if (endpoint.equals("add_user_topic")) followed.add(topicId); else followed.remove(topicId);
                return StubApiServer.success();
            }
            case "search": {
                String query = StubApiServer.string(req, "query");
                query = query == null ? "" : query.trim().toLowerCase();
                java.util.LinkedList<JsonObject> recent = recentSearches.computeIfAbsent(me.id, id -> new java.util.LinkedList<>());
                List<JsonObject> items = query.isEmpty() ? List.copyOf(recent) : searchItems(query, kinds(req), me);
                if (!items.isEmpty() && !query.isEmpty()) {
                    recent.remove(items.get(0));
                    recent.addFirst(items.get(0));
                    if (recent.size() > 10) recent.removeLast();
                }
                int page = pageParam(req, "page", 1);
                int size = pageParam(req, "page_size", 50);
                JsonArray list = new JsonArray();
                items.stream().skip((long) (page - 1) * size).limit(size).forEach(list::add);
                JsonObject json = StubApiServer.success();
                json.add("items", list);
                json.addProperty("count", items.size());
                if (page * size < items.size()) json.addProperty("next", page + 1);
                return json;
            }
            case "search_topics": {
                String query = StubApiServer.string(req, "query");
                JsonObject json = StubApiServer.success();
                JsonArray list = new JsonArray();
                searchItems(query == null ? "" : query.trim().toLowerCase(), Set.of("Topic"), me).forEach(list::add);
                json.add("items", list);
                json.addProperty("count", list.size());
                return json;
            }
            case "get_all_topics_by_category": {
                // The categories in the order their first topic was added, each with its topics.
                Map<String, JsonArray> categories = new java.util.LinkedHashMap<>();
                topics.values().forEach(t -> categories.computeIfAbsent(t.category, c -> new JsonArray()).add(topicJson(t, me.id)));
                List<String> titles = List.copyOf(categories.keySet());
                int from = pageParam(req, "next_cursor", 0);
                int size = pageParam(req, "page_size", 10);
                JsonArray list = new JsonArray();
                for (int i = from; i < Math.min(from + size, titles.size()); i++) {
                    JsonObject category = new JsonObject();
                    category.addProperty("id", i + 1);
                    category.addProperty("title", titles.get(i));
                    category.add("topics", categories.get(titles.get(i)));
                    list.add(category);
                }
                JsonObject json = StubApiServer.success();
                json.add("categories", list);
                if (from + size < titles.size()) json.addProperty("next_cursor", String.valueOf(from + size));
                return json;
            }
            // ---- onboarding: topics and clubs the new user has yet to pick, following many at once ----
            case "onboarding_get_suggested_topics": {
                JsonArray list = new JsonArray();
                topics.values().stream().filter(t -> !followedTopics.getOrDefault(me.id, Set.of()).contains(t.id))
                        .forEach(t -> list.add(topicJson(t, me.id)));
                JsonObject json = StubApiServer.success();
                json.add("topics", list);
                return json;
            }
            case "onboarding_get_suggested_clubs": {
                JsonArray list = new JsonArray();
                clubs.suggestedClubs(me.id).forEach(list::add);
                JsonObject json = StubApiServer.success();
                json.add("clubs", list);
                return json;
            }
            case "follow_multiple": {
                if (!req.has("user_ids") || !req.get("user_ids").isJsonArray()) return StubApiServer.error("No users to follow.");
                req.getAsJsonArray("user_ids").forEach(e -> {
                    if (users.containsKey(e.getAsInt()) && e.getAsInt() != me.id) me.following.add(e.getAsInt());
                });
                return StubApiServer.success();
            }
            // ---- end of onboarding ----
            // ---- the users among the caller's contacts (by number hash) whom they don't follow yet ----
            case "get_suggested_follows_friends_only": {
                Set<String> contacts = new java.util.HashSet<>();
                if (req.has("contacts") && req.get("contacts").isJsonArray()) {
                    req.getAsJsonArray("contacts").forEach(e -> contacts.add(StubApiServer.string(e.getAsJsonObject(), "phone_number")));
                }
                JsonArray list = new JsonArray();
                users.values().stream().filter(u -> u != me && !me.following.contains(u.id) && contacts.contains(hash(u.phoneNumber)))
                        .forEach(u -> list.add(userJson(u)));
                JsonObject json = StubApiServer.success();
                json.add("users", list);
                return json;
            }
            // ---- invites: contacts not on the app yet, each marked once invited ----
            case "get_suggested_invites": {
                Set<String> members = users.values().stream().map(u -> hash(u.phoneNumber)).collect(Collectors.toSet());
                Set<String> invitedHashes = invited.getOrDefault(me.id, Set.of()).stream().map(StubExplore::hash).collect(Collectors.toSet());
                JsonArray list = new JsonArray();
                if (req.has("contacts") && req.get("contacts").isJsonArray()) {
                    req.getAsJsonArray("contacts").forEach(e -> {
                        String contactHash = StubApiServer.string(e.getAsJsonObject(), "phone_number");
                        if (contactHash == null || members.contains(contactHash)) return;
                        JsonObject invite = new JsonObject();
                        invite.add("phone_number", null); // the server has only the hash
                        invite.addProperty("phone_number_hash", contactHash);
                        invite.addProperty("is_invited", invitedHashes.contains(contactHash));
                        invite.addProperty("is_contact", true);
                        list.add(invite);
                    });
                }
                JsonObject json = StubApiServer.success();
                json.add("suggested_invites", list);
                return json;
            }
            case "invite_to_app": {
                String phone = StubApiServer.string(req, "phone_number");
                if (phone == null || phone.isBlank()) return StubApiServer.error("No number to invite.");
                invited.computeIfAbsent(me.id, id -> new java.util.LinkedHashSet<>()).add(phone);
                return StubApiServer.success();
            }
            // ---- end of invites ----
            // ---- the topic page: a topic, what is filed under it, a follower's settings ----
            case "get_topic": {
                Topic topic = topics.get(StubApiServer.integer(req, "topic_id"));
                if (topic == null) return StubApiServer.error("No such topic.");
                JsonObject json = StubApiServer.success();
                json.add("topic", topicJson(topic, me.id));
                return json;
            }
            case "get_entities_for_topic": {
                Integer topicId = StubApiServer.integer(req, "topic_id");
                if (topicId == null || !topics.containsKey(topicId)) return StubApiServer.error("No such topic.");
                List<JsonObject> items = topicEntities(topicId, req, me);
                int page = pageParam(req, "page", 1);
                int size = pageParam(req, "page_size", 50);
                JsonArray list = new JsonArray();
                items.stream().skip((long) (page - 1) * size).limit(size).forEach(list::add);
                JsonObject json = StubApiServer.success();
                json.add("items", list);
                json.addProperty("count", items.size());
                if (page * size < items.size()) json.addProperty("next", page + 1);
                return json;
            }
            case "update_user_topic": {
                Integer topicId = StubApiServer.integer(req, "topic_id");
                if (topicId == null || !followedTopics.getOrDefault(me.id, Set.of()).contains(topicId)) {
                    return StubApiServer.error("You don't follow this topic.");
                }
                Integer type = StubApiServer.integer(req, "notification_type");
                if (type != null) topicNotifications.computeIfAbsent(me.id, id -> new java.util.HashMap<>()).put(topicId, type);
                Set<Integer> hidden = hiddenTopics.computeIfAbsent(me.id, id -> new java.util.HashSet<>());
                if (req.has("is_public") && !req.get("is_public").getAsBoolean()) hidden.add(topicId); else hidden.remove(topicId);
                return StubApiServer.success();
            }
            case "update_club_topics": {
                Integer clubId = StubApiServer.integer(req, "club_id");
                if (clubId == null || !clubs.isAdmin(clubId, me.id)) return StubApiServer.error("Only the club's admins can change its topics.");
                List<Integer> ids = new java.util.ArrayList<>();
                if (req.has("topic_ids")) req.getAsJsonArray("topic_ids").forEach(e -> ids.add(e.getAsInt()));
                setClubTopics(clubId, ids);
                return StubApiServer.success();
            }
            // ---- end of the topic page ----
            case "clear_recent_searches":
                recentSearches.remove(me.id);
                return StubApiServer.success();
            default:
                return null;
        }
    }

    /** The kinds of item a search asks for (all when it names none). */
    private static Set<String> kinds(JsonObject req) {
        if (!req.has("limit_to_object_types") || !req.get("limit_to_object_types").isJsonArray()) {
            return Set.of("UserProfile", "Club", "Topic");
        }
        Set<String> kinds = new java.util.HashSet<>();
        req.getAsJsonArray("limit_to_object_types").forEach(e -> kinds.add(e.getAsString()));
        return kinds;
    }

    /** People, then clubs, events and topics holding [query], each as a search item of its kind. */
    private List<JsonObject> searchItems(String query, Set<String> kinds, StubApiServer.User me) {
        List<JsonObject> items = new java.util.ArrayList<>();
        if (kinds.contains("UserProfile")) {
            users.values().stream().filter(u -> u != me && (contains(u.name, query) || contains(u.username, query)))
                    .forEach(u -> items.add(searchItem("UserProfile", userJson(u))));
        }
        if (kinds.contains("Club")) clubs.clubsNamed(query, me.id).forEach(c -> items.add(searchItem("Club", c)));
        if (kinds.contains("LiveChannel")) { // the live rooms one may see whose topic holds the query
            roomFeed.apply(me.id).forEach(e -> {
                JsonObject channel = e.getAsJsonObject().getAsJsonObject("channel");
                if (contains(StubApiServer.string(channel, "topic"), query)) items.add(searchItem("LiveChannel", channel));
            });
        }
        if (kinds.contains("Replay")) replaysNamed.apply(query, me.id).forEach(r -> items.add(searchItem("Replay", r)));
        if (kinds.contains("Event")) clubs.eventsNamed(query, me.id).forEach(e -> items.add(searchItem("Event", e)));
        if (kinds.contains("EvneBex")) housesNamed.apply(query, me.id).forEach(h -> items.add(searchItem("EvneBex", h)));
        if (kinds.contains("Topic")) {
            topics.values().stream().filter(t -> contains(t.title, query)).forEach(t -> items.add(searchItem("Topic", topicJson(t, me.id))));
        }
        return items;
    }

    private static boolean contains(String text, String query) {
        return text != null && text.toLowerCase().contains(query);
    }

    private static JsonObject searchItem(String type, JsonObject item) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.add("item", item);
        return json;
    }

    /** Adds a topic to the catalogue; gives its id. */
    int addTopic(String title, String emoji) {
        return addTopic(title, emoji, "Other");
    }

    /** Adds a topic listed under [category]; gives its id. */
    int addTopic(String title, String emoji, String category) {
        Topic topic = new Topic(topics.size() + 1, title, emoji, category);
        topics.put(topic.id, topic);
        return topic.id;
    }

    // ---- a user's topics ----
    /** The topics [userId] follows, as [me] sees them: others don't see those hidden from the profile. */
    JsonObject topicsOf(Integer userId, int me) {
        JsonArray list = new JsonArray();
        followedTopics.getOrDefault(userId, Set.of()).stream().filter(id -> userId == me || !hiddenTopics.getOrDefault(userId, Set.of()).contains(id))
                .forEach(id -> list.add(topicJson(topics.get(id), me)));
        JsonObject json = StubApiServer.success();
        json.add("topics", list);
        return json;
    }
    // ---- end of a user's topics ----

    /** The topics a user follows. */
    Set<Integer> followedTopics(int userId) {
        return Set.copyOf(followedTopics.getOrDefault(userId, Set.of()));
    }

    /** A topic as a room lists it (SimpleTopic), or null when there is no such topic. */
    synchronized JsonObject simpleTopic(int id) {
        Topic topic = topics.get(id);
        if (topic == null) return null;
        JsonObject json = new JsonObject();
        json.addProperty("id", topic.id);
        json.addProperty("title", topic.title);
        json.addProperty("abbreviated_title", topic.title);
        return json;
    }

    private JsonObject topicJson(Topic topic, int me) {
        JsonObject json = new JsonObject();
        json.addProperty("id", topic.id);
        json.addProperty("title", topic.title);
        json.addProperty("abbreviated_title", topic.title);
        json.addProperty("emoji", topic.emoji);
        json.addProperty("followers_count", followedTopics.values().stream().filter(s -> s.contains(topic.id)).count());
        json.addProperty("following", followedTopics.getOrDefault(me, Set.of()).contains(topic.id));
        json.addProperty("show_on_profile", !hiddenTopics.getOrDefault(me, Set.of()).contains(topic.id));
        Integer notification = topicNotifications.getOrDefault(me, Map.of()).get(topic.id);
        if (notification != null) json.addProperty("notification_type", notification);
        return json;
    }

    private long followers(int userId) {
        return users.values().stream().filter(u -> u.following.contains(userId)).count();
    }

    private static int pageParam(JsonObject req, String key, int fallback) {
        Integer value = StubApiServer.integer(req, key);
        return value == null ? fallback : value;
    }

    private static JsonObject userJson(StubApiServer.User user) {
        JsonObject json = new JsonObject();
        json.addProperty("user_id", user.id);
        json.addProperty("name", user.name);
        json.addProperty("username", user.username);
        json.addProperty("photo_url", user.photoUrl);
        json.addProperty("bio", user.bio);
        return json;
    }
}
