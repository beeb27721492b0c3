/*
 * Part J: the explore and search side of the stub API server (a stand-in for the app's REST API).
 * It suggests people to follow (those the caller doesn't follow yet, most followed first) and clubs
 * to join (those the caller isn't a member of, largest first), a page at a time.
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
    static final Set<String> ENDPOINTS = Set.of("get_suggested_follows_all", "get_suggested_clubs_paginated");

    private final Map<Integer, StubApiServer.User> users;
    private final StubClubs clubs;

    StubExplore(Map<Integer, StubApiServer.User> users, StubClubs clubs) {
        this.users = users;
        this.clubs = clubs;
    }

    JsonObject answer(String endpoint, JsonObject req, StubApiServer.User me) {
        switch (endpoint) {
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
            default:
                return null;
        }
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
