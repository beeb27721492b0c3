/*
 * Part of the stub API server (see StubApiServer): the profile side. Keeps in memory who blocked whom,
 * each user's follow-notification choice, and answers the block list,
 * remove-follower, mutual-follows, follow-notification, suggested-follows, log-out, deactivate and incident-report endpoints of the app's
 * ClubhouseApi, in the JSON shapes of the app's models (UserInList, PaginatedUsersInListResponse ...).
 */
package com.lanvitia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class StubProfiles {
    static final Set<String> ENDPOINTS = Set.of("block", "unblock", "get_blocked_users", "remove_follower",
            "get_mutual_follows", "update_follow_notifications", "logout", "deactivate_account",
            "delete_contacts", "enable_follower_requests", "disable_follower_requests",
            "get_suggested_follows_similar", "ignore_suggested_follow", "get_incident_categories", "create_incident",
            "update_displayname", "add_email", "list_finish_setup_actions", "clear_finish_setup_action",
            "accept_follow", "reject_follow");

    /** The incident categories a report picks from: the top-level ones (under ""), and the sub-categories of some. */
    private static final Map<String, List<String>> INCIDENT_CATEGORIES = new LinkedHashMap<>();
    static {
        INCIDENT_CATEGORIES.put("", List.of("Harassment", "Hate speech", "Spam", "Impersonation", "Something else"));
        INCIDENT_CATEGORIES.put("Harassment", List.of("Threats", "Bullying"));
        INCIDENT_CATEGORIES.put("Hate speech", List.of("Against a group", "Against a person"));
    }

    /** The finish-profile steps (code, title): create the account, follow people and topics, verify an email, find Twitter friends, find friends, invite friends, pick languages, turn on notifications. */
    private static final List<String[]> SETUP_STEPS = List.of(new String[] {"0", "Create your account"},
            new String[] {"3", "Follow people"}, new String[] {"4", "Follow topics"}, new String[] {"10", "Verify your email"},
            new String[] {"6", "Find your Twitter friends"}, new String[] {"1", "Find your friends"}, // contacts
            new String[] {"9", "Invite your friends"}, // invites
            new String[] {"8", "Pick your languages"}, // the feed's languages
            new String[] {"2", "Turn on notifications"}); // push, as update_notifications' enable_firebase set it

    /** The topics a user follows (StubExplore's), for the topics step. */
    Function<Integer, Set<Integer>> followedTopics = id -> Set.of();

    /** The phone numbers a user invited to the app (StubExplore's), for the invite step. */
    Function<Integer, Set<String>> invitedNumbers = id -> Set.of();

    /** The first language a user picked (StubLanguages), or null, for the languages step. */
    Function<Integer, String> firstLanguage = id -> null;

    /** The setup steps each user has cleared from the checklist. */
    private final Map<Integer, Set<Integer>> clearedSetupSteps = new HashMap<>();

    /** The user's finish-profile checklist (ProfileSetupActions): each step done as the user's state shows, or cleared. */
    JsonObject setupActions(StubApiServer.User me) {
        JsonArray actions = new JsonArray();
        for (String[] step : SETUP_STEPS) {
            int code = Integer.parseInt(step[0]);
            boolean done = code == 0 || code == 3 && !me.following.isEmpty() || code == 10 && me.email != null || code == 1 && me.contactsUploaded
                    || code == 4 && !followedTopics.apply(me.id).isEmpty()
                    || code == 9 && !invitedNumbers.apply(me.id).isEmpty() || code == 8 && firstLanguage.apply(me.id) != null
                    || code == 2 && me.notificationSettings.has("enable_firebase") && me.notificationSettings.get("enable_firebase").getAsBoolean()
                    || clearedSetupSteps.getOrDefault(me.id, Set.of()).contains(code);
            JsonObject action = new JsonObject();
            action.addProperty("id", code);
            action.addProperty("title", step[1]);
            action.addProperty("completed", done);
            actions.add(action);
        }
        JsonObject banner = new JsonObject();
        banner.addProperty("title", "Finish setting up your profile");
        JsonObject ok = StubApiServer.success();
        ok.add("banner", banner);
        ok.add("actions", actions);
        return ok;
    }

    /** The incidents reported so far, as their forms were sent, with the reporter's id. */
    final List<JsonObject> incidents = new ArrayList<>();

    private final Map<Integer, StubApiServer.User> users;
    private final Map<String, Integer> tokens;
    private final Function<StubApiServer.User, JsonObject> userJson;
    private final Map<Integer, Set<Integer>> blocked = new HashMap<>();
    /** Per user, the notification type (1 always, 2 sometimes, 3 never) chosen for each followed user. */
    private final Map<Integer, Map<Integer, Integer>> notifications = new HashMap<>();
    /** Per protected user, who asked to follow them and waits for their answer. */
    private final Map<Integer, Set<Integer>> followRequests = new HashMap<>();

    /** Whether this is a new request (not one already waiting). */
    boolean requestFollow(int from, int to) {
        return followRequests.computeIfAbsent(to, k -> new LinkedHashSet<>()).add(from);
    }

    /** Whom [from] asked to follow and who has not answered yet (me's requested_ids). */
    JsonArray requestedBy(int from) {
        JsonArray ids = new JsonArray();
        followRequests.forEach((to, requesters) -> {
            if (requesters.contains(from)) ids.add(to);
        });
        return ids;
    }

    /** The user's followers list rows for those still waiting: follows_me_status "requested". */
    JsonArray followRequestRows(int userId) {
        JsonArray rows = new JsonArray();
        for (int id : followRequests.getOrDefault(userId, Set.of())) {
            JsonObject row = userJson.apply(users.get(id));
            row.addProperty("follows_me_status", "requested");
            rows.add(row);
        }
        return rows;
    }

    /** Per user, the suggested follows they hid. */
    private final Map<Integer, Set<Integer>> ignored = new HashMap<>();

    StubProfiles(Map<Integer, StubApiServer.User> users, Map<String, Integer> tokens,
            Function<StubApiServer.User, JsonObject> userJson) {
        this.users = users;
        this.tokens = tokens;
        this.userJson = userJson;
    }

    /** The hallway feed's row of people to follow: those [me] doesn't follow (newest first), didn't hide or block, or null. */
    JsonObject feedUserRow(StubApiServer.User me) {
        JsonArray list = new JsonArray();
        users.values().stream().filter(u -> u != me && !me.following.contains(u.id) && !blockedBetween(me.id, u.id)
                && !ignored.getOrDefault(me.id, Set.of()).contains(u.id)).sorted((a, b) -> b.id - a.id) // the newest first
                .forEach(u -> list.add(withSocialProof(userJson.apply(u), me, u)));
        if (list.isEmpty()) return null;
        JsonObject row = new JsonObject();
        row.addProperty("title", "People to follow");
        row.add("users", list);
        JsonObject item = new JsonObject();
        item.add("users", row);
        return item;
    }

    /** A suggested user's row, with who among those [me] follows follows [user] (their names, and the faces of those with a photo). */
    private JsonObject withSocialProof(JsonObject row, StubApiServer.User me, StubApiServer.User user) {
        List<StubApiServer.User> known = users.values().stream().filter(f -> me.following.contains(f.id) && f.following.contains(user.id))
                .collect(java.util.stream.Collectors.toList());
        if (known.isEmpty()) return row;
        JsonObject proof = new JsonObject();
        proof.addProperty("text", "Followed by " + known.stream().map(f -> f.name).collect(java.util.stream.Collectors.joining(", ")));
        JsonArray faces = new JsonArray();
        known.stream().filter(f -> f.photoUrl != null).forEach(f -> faces.add(f.photoUrl));
        proof.add("image_urls", faces);
        row.add("social_proof", proof);
        return row;
    }

    /** The users that one user has blocked. */
    Set<Integer> blockedBy(int userId) {
        return blocked.getOrDefault(userId, Set.of());
    }

    /** True when either user has blocked the other. */
    boolean blockedBetween(int a, int b) {
        return blockedBy(a).contains(b) || blockedBy(b).contains(a);
    }

    JsonObject answer(String endpoint, JsonObject req, StubApiServer.User me) {
        switch (endpoint) {
            case "block":
            case "unblock": {
                StubApiServer.User target = users.get(StubApiServer.integer(req, "user_id"));
                if (target == null || target == me) {
                    return StubApiServer.failure("You can't block that user.");
                }
                if (endpoint.equals("block")) {
                    blocked.computeIfAbsent(me.id, id -> new LinkedHashSet<>()).add(target.id);
                    // A block ends the follows both ways.
                    me.following.remove(target.id);
                    target.following.remove(me.id);
                } else if (blocked.containsKey(me.id)) {
                    blocked.get(me.id).remove(target.id);
                }
                return StubApiServer.success();
            }
            case "get_blocked_users":
                return userList(blockedBy(me.id));
            case "remove_follower": {
                StubApiServer.User follower = users.get(StubApiServer.integer(req, "user_id"));
                if (follower == null || !follower.following.remove(me.id)) {
                    return StubApiServer.failure("That user does not follow you.");
                }
                return StubApiServer.success();
            }
            case "get_mutual_follows": {
                // the people I follow who follow the profile's user, a page at a time
                StubApiServer.User other = users.getOrDefault(StubApiServer.integer(req, "user_id"), me);
                List<Integer> mutual = new ArrayList<>(me.following);
                mutual.removeIf(id -> !users.containsKey(id) || !users.get(id).following.contains(other.id));
                int page = StubApiServer.integer(req, "page"), size = StubApiServer.integer(req, "page_size");
                int from = Math.min((page - 1) * size, mutual.size()), to = Math.min(from + size, mutual.size());
                JsonObject ok = userList(new LinkedHashSet<>(mutual.subList(from, to)));
                ok.addProperty("count", mutual.size());
                ok.addProperty("next", to < mutual.size() ? page + 1 : null);
                return ok;
            }
            case "update_follow_notifications": {
                Integer target = StubApiServer.integer(req, "user_id");
                Integer type = StubApiServer.integer(req, "notification_type");
                if (target == null || !me.following.contains(target) || type == null || type < 1 || type > 3) {
                    return StubApiServer.failure("You can only change notifications for people you follow.");
                }
                notifications.computeIfAbsent(me.id, id -> new HashMap<>()).put(target, type);
                return StubApiServer.success();
            }
            case "get_suggested_follows_similar": {
                // People the profile's user follows whom the viewer doesn't follow yet, nor hid or blocked.
                StubApiServer.User other = users.get(StubApiServer.integer(req, "user_id"));
                Set<Integer> similar = new LinkedHashSet<>(other == null ? Set.of() : other.following);
                similar.removeAll(me.following);
                similar.removeAll(ignored.getOrDefault(me.id, Set.of()));
                similar.removeIf(id -> id == me.id || blockedBetween(me.id, id));
                return userList(similar);
            }
            case "ignore_suggested_follow":
                ignored.computeIfAbsent(me.id, id -> new LinkedHashSet<>()).add(StubApiServer.integer(req, "user_id"));
                return StubApiServer.success();
            case "deactivate_account":
                // The account is gone: its sessions end and nobody follows it any more.
                users.remove(me.id);
                users.values().forEach(u -> u.following.remove(me.id));
                tokens.values().removeIf(id -> id == me.id);
                return StubApiServer.success();
            case "logout":
                tokens.values().removeIf(id -> id == me.id);
                return StubApiServer.success();
            case "delete_contacts": // the account screen: the uploaded contacts are gone
                me.contactsUploaded = false;
                return StubApiServer.success();
            case "update_displayname": { // the creator alias; an empty one removes it
                String alias = StubApiServer.string(req, "name");
                me.displayName = alias == null || alias.isBlank() ? null : alias.trim();
                return StubApiServer.success();
            }
            case "add_email": { // the address to verify; this stub sends no mail, so it counts as verified
                String email = StubApiServer.string(req, "email");
                if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    return StubApiServer.error("Please enter a valid email address.");
                }
                me.email = email.trim();
                return StubApiServer.success();
            }
            case "list_finish_setup_actions": // the finish-profile checklist
                return setupActions(me);
            case "clear_finish_setup_action": { // the step is put aside, and counts as done
                Integer item = StubApiServer.integer(req, "item_id");
                if (item == null || SETUP_STEPS.stream().noneMatch(step -> step[0].equals(String.valueOf(item)))) {
                    return StubApiServer.error("No such step.");
                }
                clearedSetupSteps.computeIfAbsent(me.id, id -> new LinkedHashSet<>()).add(item);
                return StubApiServer.success();
            }
            case "get_incident_categories": { // the sub-categories of parent_category, or the top-level ones
                String parent = StubApiServer.string(req, "parent_category");
                JsonArray categories = new JsonArray();
                INCIDENT_CATEGORIES.getOrDefault(parent == null ? "" : parent, List.of()).forEach(categories::add);
                JsonObject ok = StubApiServer.success();
                ok.add("categories", categories);
                return ok;
            }
            case "create_incident": {
                String category = StubApiServer.string(req, "category");
                // a social club message's spam report names no category
                boolean messageSpam = "".equals(category) && "social_club_message".equals(StubApiServer.string(req, "target"));
                if (!messageSpam && (category == null || INCIDENT_CATEGORIES.values().stream().noneMatch(list -> list.contains(category)))) {
                    return StubApiServer.error("Please pick what is wrong.");
                }
                String reported = StubApiServer.string(req, "reported_user_id");
                if (reported != null && !users.containsKey(Integer.parseInt(reported))) {
                    return StubApiServer.error("That user does not exist.");
                }
                JsonObject incident = req.deepCopy();
                incident.addProperty("reporter_id", me.id);
                incidents.add(incident);
                return StubApiServer.success();
            }
            case "accept_follow": // the requester now follows the user; rejected, the request is gone
            case "reject_follow": {
                Integer from = StubApiServer.integer(req, "user_id");
                if (from == null || !followRequests.getOrDefault(me.id, new LinkedHashSet<>()).remove(from)) {
                    return StubApiServer.error("There is no follow request from that user.");
                }
                if (endpoint.equals("accept_follow")) users.get(from).following.add(me.id);
                return StubApiServer.success();
            }
            case "enable_follower_requests":
            case "disable_follower_requests": // protected profile: new followers must be accepted
                me.followRequestsEnabled = endpoint.startsWith("enable");
                return StubApiServer.success();
            default:
                return null;
        }
    }

    private JsonObject userList(Set<Integer> ids) {
        JsonArray list = new JsonArray();
        for (int id : ids) {
            StubApiServer.User user = users.get(id);
            if (user != null) {
                JsonObject json = userJson.apply(user);
                json.addProperty("bio", user.bio);
                list.add(json);
            }
        }
        JsonObject ok = StubApiServer.success();
        ok.add("users", list);
        ok.addProperty("count", list.size());
        ok.add("next", null);
        return ok;
    }
}
