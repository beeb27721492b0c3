/*
 * Part of the stub API server (see StubApiServer): the activity feed. Each follow adds an
 * activity for the person followed ("... started following you"), with a Follow action while they
 * don't follow back, else a Message action; get_activities pages a user's activities newest first, expand_activities lists
 * one activity's details, get_edge_stories the follows made by people the user follows (with a Follow
 * action on whom they followed, while the user doesn't follow them, or a Message one while the two follow each other), and
 * complete_activity marks an activity read and records the action taken on it. A ping into a room
 * adds an activity whose Join links to the room.
 */
package com.lanvitia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.IntFunction;

final class StubActivities {
    static final Set<String> ENDPOINTS = Set.of("get_activities", "expand_activities", "get_edge_stories", "complete_activity");

    private static final int PAGE_SIZE = 20;

    /** One activity of a user's feed. */
    private static final class Activity {
        final String id = UUID.randomUUID().toString();
        final int actorId;
        final String title;
        /** Whom the action is on: the actor, or for a story the one the actor followed. */
        int targetId;
        final Integer actionType;
        final String actionTitle;
        /** A link the action opens (its "target", an app deep link) in place of acting on a user. */
        String target;
        final List<Activity> details = new ArrayList<>();
        boolean unread = true;
        /** Whether get_activities has listed it: until then it counts toward me's has_unread_notifications. */
        boolean seen;
        Integer completedAction;

        Activity(int actorId, String title, Integer actionType, String actionTitle) {
            this.actorId = actorId;
            this.targetId = actorId;
            this.title = title;
            this.actionType = actionType;
            this.actionTitle = actionTitle;
        }
    }

    private final IntFunction<StubApiServer.User> users;
    /** Each user's activities, newest first. */
    private final Map<Integer, List<Activity>> feeds = new HashMap<>();
    /** Every follow made, as (follower, followed) pairs, oldest first. */
    private final List<int[]> follows = new ArrayList<>();

    StubActivities(IntFunction<StubApiServer.User> users) {
        this.users = users;
    }

    /** A follow: the followed user hears of it, with a Follow action, or a Message action if they already follow back. */
    void followed(StubApiServer.User follower, StubApiServer.User followed) {
        follows.add(new int[] {follower.id, followed.id});
        boolean followsBack = followed.following.contains(follower.id);
        feeds.computeIfAbsent(followed.id, u -> new ArrayList<>()).add(0, new Activity(follower.id,
                follower.name + " started following you", followsBack ? 12 : 1, followsBack ? "Message" : "Follow"));
    }

    /** A request to follow a protected user, who hears of it with an Accept action (2). */
    void requested(StubApiServer.User from, StubApiServer.User to) {
        feeds.computeIfAbsent(to.id, u -> new ArrayList<>()).add(0, new Activity(from.id, from.name + " asked to follow you", 2, "Accept"));
    }

    /** A ping into a room; the pinged user's feed links to the room, which its Join opens. */
    void pinged(StubApiServer.User from, int to, String channel, String topic) {
        Activity ping = new Activity(from.id, from.name + " pinged you into " + (topic == null ? "a room" : topic), null, "Join");
        ping.target = "lanvitia://room/" + channel;
        feeds.computeIfAbsent(to, u -> new ArrayList<>()).add(0, ping);
    }

    /** The actions completed on a user's activities (complete_activity), newest activity first. */
    List<Integer> completedActions(int userId) {
        List<Integer> actions = new ArrayList<>();
        for (Activity activity : feeds.getOrDefault(userId, List.of())) {
            if (activity.completedAction != null) actions.add(activity.completedAction);
        }
        return actions;
    }

    /** Whether the user has activities that get_activities has not listed yet (me's has_unread_notifications: the bell's dot). */
    boolean hasUnseen(int userId) {
        return feeds.getOrDefault(userId, List.of()).stream().anyMatch(activity -> !activity.seen);
    }

    JsonObject answer(String endpoint, JsonObject req, StubApiServer.User me) {
        switch (endpoint) {
            case "get_activities":
                return page(feeds.getOrDefault(me.id, List.of()), StubApiServer.string(req, "next_cursor"), true);
            case "expand_activities": {
                Activity activity = find(me.id, StubApiServer.string(req, "expanded_activity_id"));
                if (activity == null) return StubApiServer.failure("That activity is gone.");
                return page(activity.details, StubApiServer.string(req, "next_cursor"), false);
            }
            case "get_edge_stories": {
                List<Activity> stories = new ArrayList<>();
                for (int[] follow : follows) {
                    if (me.following.contains(follow[0]) && follow[1] != me.id) {
                        // a story offers to follow whom it tells of, while the user doesn't, and
                        // a message while the two follow each other
                        boolean offer = !me.following.contains(follow[1]);
                        boolean mutual = !offer && users.apply(follow[1]).following.contains(me.id);
                        Activity story = new Activity(follow[0], users.apply(follow[0]).name + " followed " + users.apply(follow[1]).name,
                                offer ? 1 : mutual ? 12 : null, offer ? "Follow" : mutual ? "Message" : null);
                        story.targetId = follow[1];
                        stories.add(0, story);
                    }
                }
                return page(stories, StubApiServer.string(req, "next_cursor"), false);
            }
            default: { // complete_activity
                Activity activity = find(me.id, StubApiServer.string(req, "activity_id"));
                if (activity == null) return StubApiServer.failure("That activity is gone.");
                activity.unread = false;
                activity.completedAction = StubApiServer.integer(req, "action_type");
                return StubApiServer.success();
            }
        }
    }

    private Activity find(int userId, String activityId) {
        for (Activity activity : feeds.getOrDefault(userId, List.of())) {
            if (activity.id.equals(activityId)) return activity;
        }
        return null;
    }

    /** One page of activities from the cursor (an offset), with the next page's cursor while more are left; [see] marks them seen. */
    private JsonObject page(List<Activity> activities, String cursor, boolean see) {
        int from = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(activities.size(), from + PAGE_SIZE); i++) {
            page.add(json(activities.get(i)));
            activities.get(i).seen |= see;
        }
        JsonObject ok = StubApiServer.success();
        ok.add("activities", page);
        if (from + PAGE_SIZE < activities.size()) ok.addProperty("next_cursor", String.valueOf(from + PAGE_SIZE));
        return ok;
    }

    private JsonObject json(Activity activity) {
        JsonObject json = new JsonObject();
        json.addProperty("activity_id", activity.id);
        json.addProperty("title", activity.title);
        json.addProperty("is_unread", activity.unread);
        JsonObject thumbnail = new JsonObject();
        StubApiServer.User actor = users.apply(activity.actorId);
        thumbnail.addProperty("url", actor.photoUrl);
        thumbnail.addProperty("alternative", actor.name == null ? "" : actor.name);
        JsonArray thumbnails = new JsonArray();
        thumbnails.add(thumbnail);
        JsonObject avatar = new JsonObject();
        avatar.add("thumbnails", thumbnails);
        json.add("avatar", avatar);
        if (activity.actionType != null || activity.target != null) {
            JsonObject action = new JsonObject();
            action.addProperty("action_type", activity.actionType);
            action.addProperty("title", activity.actionTitle);
            if (activity.target != null) action.addProperty("target", activity.target);
            else action.addProperty("target_id", activity.targetId);
            json.add("action", action);
        }
        JsonArray details = new JsonArray();
        activity.details.forEach(d -> details.add(json(d)));
        json.add("details", details);
        return json;
    }
}
