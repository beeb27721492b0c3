/*
 * Part of the stub API server (see StubApiServer): clubs and events. Keeps clubs (admins, members,
 * pending applications, rules) and their events (hosts, RSVPs) in memory and answers the club and
 * event endpoints of the app's ClubhouseApi, in the JSON shapes of the app's models (GetClubResponse,
 * ClubWithAdmin, UserInClub, EventInClub ...).
 */
package com.lanvitia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.IntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StubClubs {
    static final Set<String> ENDPOINTS = Set.of("create_club", "get_club", "get_clubs", "get_club_members", "join_club",
            "accept_club_member_invite", "remove_club_member", "update_club_description", "update_club_rules",
            "get_events", "get_events_for_user", "get_events_for_club", "get_event", "create_event", "edit_event", "delete_event", "rsvp_event",
            "add_club_member", "get_club_nominations", "approve_club_nomination", "reject_club_nomination",
            "approve_all_club_nominations", "reject_all_club_nominations", "update_is_membership_open",
            "migrate_club_to_social_club", "delete_club", "update_club_photo", "update_is_ask_to_join_allowed",
            "search_club_members", "add_club_admin", "remove_club_admin", "add_club_leader", "remove_club_leader",
            "can_create_club");

    static final class Club {
        final int id;
        String name;
        String description;
        String photoUrl;
        boolean membershipOpen;
        boolean askToJoinAllowed = true;
        JsonArray rules = new JsonArray();
        final Set<Integer> admins = new LinkedHashSet<>();
        final Set<Integer> members = new LinkedHashSet<>();
        final Set<Integer> leaders = new LinkedHashSet<>();
        final Set<Integer> applicants = new LinkedHashSet<>();
        /** Nominated user -> nomination id: people members asked to add to a club that approves its members. */
        final Map<Integer, Integer> nominations = new LinkedHashMap<>();
        boolean migrated;

        Club(int id) {
            this.id = id;
        }
    }

    static final class Event {
        final int id;
        String name;
        String description;
        String timeStart;
        Integer clubId;
        boolean memberOnly;
        List<Integer> hosts = new ArrayList<>();
        final Set<Integer> going = new LinkedHashSet<>();
        /** The room started for the event (create_channel with its event_id), once there is one. */
        String channel;

        Event(int id) {
            this.id = id;
        }
    }

    private final IntFunction<JsonObject> userJson;
    private final Map<Integer, Club> clubs = new LinkedHashMap<>();
    private final Map<Integer, Event> events = new LinkedHashMap<>();
    private int nextClubId = 1;
    private int nextEventId = 1;
    private int nextNominationId = 1;

    StubClubs(IntFunction<JsonObject> userJson) {
        this.userJson = userJson;
    }

    /** A new club with [adminId] as its admin and first member; open clubs take members without approval. */
    int addClub(int adminId, String name, String description, boolean membershipOpen) {
        Club club = new Club(nextClubId++);
        club.name = name;
        club.description = description;
        club.membershipOpen = membershipOpen;
        club.admins.add(adminId);
        club.members.add(adminId);
        clubs.put(club.id, club);
        return club.id;
    }

    /** can_create_club: a user may found a club once they have a verified email (add_email). */
    JsonObject canCreateClub(boolean hasVerifiedEmail) {
        JsonObject ok = StubApiServer.success();
        ok.addProperty("is_eligible", hasVerifiedEmail);
        ok.addProperty("has_verified_email", hasVerifiedEmail);
        return ok;
    }

    boolean isAdmin(int clubId, int userId) {
        Club club = clubs.get(clubId);
        return club != null && club.admins.contains(userId);
    }

    /** The text fields of a multipart form (files are left out), as request properties. */
    static void readForm(String contentType, byte[] body, JsonObject into) {
        String boundary = "--" + contentType.replaceFirst(".*boundary=\"?([^\";]+).*", "$1");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || part.substring(0, split).contains("filename=")) {
                continue;
            }
            String value = part.substring(split + 4).replaceFirst("\r\n$", "");
            into.addProperty(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    JsonObject answer(String endpoint, JsonObject req, int me) {
        switch (endpoint) {
            case "create_club": {
                String name = StubApiServer.string(req, "name");
                if (name == null || name.isBlank()) {
                    return StubApiServer.error("Please give the club a name.");
                }
                Club club = clubs.get(addClub(me, name, StubApiServer.string(req, "description"),
                        Boolean.parseBoolean(StubApiServer.string(req, "is_membership_open"))));
                JsonObject ok = StubApiServer.success();
                ok.add("club", clubJson(club, me));
                return ok;
            }
            case "get_club": {
                Club club = clubs.get(StubApiServer.integer(req, "club_id"));
                if (club == null) {
                    return StubApiServer.error("That club does not exist.");
                }
                JsonObject ok = StubApiServer.success();
                ok.add("club", clubJson(club, me));
                ok.addProperty("is_member", club.members.contains(me));
                ok.addProperty("is_admin", club.admins.contains(me));
                ok.addProperty("is_leader", club.leaders.contains(me));
                ok.addProperty("is_pending_accept", club.applicants.contains(me));
                // A club that approves its members is offered the move to a house until it has moved.
                ok.addProperty("migration_upsell", !club.migrated && !club.membershipOpen);
                ok.addProperty("num_members", club.members.size());
                ok.add("rules", club.rules.deepCopy());
                return ok;
            }
            case "get_clubs": {
                JsonArray list = new JsonArray();
                clubs.values().stream().filter(c -> c.members.contains(me)).forEach(c -> list.add(clubJson(c, me)));
                JsonObject ok = StubApiServer.success();
                ok.add("clubs", list);
                return ok;
            }
            case "get_club_members":
            case "search_club_members": {
                Club club = clubs.get(StubApiServer.integer(req, "club_id"));
                if (club == null) {
                    return StubApiServer.error("That club does not exist.");
                }
                // A search keeps the members whose name or username holds the query, in any case.
                String query = endpoint.equals("search_club_members") ? StubApiServer.string(req, "query").toLowerCase() : "";
                JsonArray users = new JsonArray();
                for (int id : club.members) {
                    JsonObject user = userJson.apply(id);
                    String name = (StubApiServer.string(user, "name") + " " + StubApiServer.string(user, "username")).toLowerCase();
                    if (!name.contains(query)) {
                        continue;
                    }
                    user.addProperty("is_admin", club.admins.contains(id));
                    user.addProperty("is_leader", club.leaders.contains(id));
                    users.add(user);
                }
                JsonObject ok = StubApiServer.success();
                ok.add("users", users);
                ok.addProperty("count", users.size());
                return ok;
            }
            case "join_club":
            case "accept_club_member_invite": {
                Club club = clubs.get(StubApiServer.integer(req, "club_id"));
                if (club == null) {
                    return StubApiServer.error("That club does not exist.");
                }
                boolean pending = !club.membershipOpen && endpoint.equals("join_club") && !club.members.contains(me);
                if (pending && !club.askToJoinAllowed) {
                    return StubApiServer.error("This club isn't taking requests to join.");
                }
                if (pending) {
                    club.applicants.add(me);
                } else {
                    club.members.add(me);
                    club.applicants.remove(me);
                }
                JsonObject ok = StubApiServer.success();
                ok.addProperty("is_pending_approval", pending);
                return ok;
            }
            case "remove_club_member": {
                Club club = clubs.get(StubApiServer.integer(req, "club_id"));
                Integer userId = StubApiServer.integer(req, "user_id");
                if (club == null || userId == null || !club.members.contains(userId)) {
                    return StubApiServer.error("That person is not a member of this club.");
                }
                if (userId != me && !club.admins.contains(me)) {
                    return StubApiServer.error("Only admins can remove members.");
                }
                if (club.admins.contains(userId) && club.admins.size() == 1) {
                    return StubApiServer.error("A club needs at least one admin.");
                }
                club.members.remove(userId);
                club.admins.remove(userId);
                club.leaders.remove(userId);
                return StubApiServer.success();
            }
            case "add_club_admin":
            case "remove_club_admin":
            case "add_club_leader":
            case "remove_club_leader": {
                // An admin gives a member one role, admin or leader, or takes it away; the last admin stays.
                Club club = clubs.get(StubApiServer.integer(req, "club_id"));
                Integer userId = StubApiServer.integer(req, "user_id");
                if (club == null || !club.admins.contains(me)) {
                    return StubApiServer.error("Only admins can change roles in this club.");
                }
                if (userId == null || !club.members.contains(userId)) {
                    return StubApiServer.error("That person is not a member of this club.");
                }
                boolean dropsAdmin = club.admins.contains(userId) && (endpoint.equals("remove_club_admin") || endpoint.equals("add_club_leader"));
                if (dropsAdmin && club.admins.size() == 1) {
                    return StubApiServer.error("A club needs at least one admin.");
                }
                if (endpoint.equals("add_club_admin")) {
                    club.leaders.remove(userId);
                    club.admins.add(userId);
                } else if (endpoint.equals("add_club_leader")) {
                    club.admins.remove(userId);
                    club.leaders.add(userId);
                } else {
                    (endpoint.endsWith("_admin") ? club.admins : club.leaders).remove(userId);
                }
                return StubApiServer.success();
            }
            case "update_club_photo":
            case "update_club_description":
            case "update_club_rules": {
                Club club = clubs.get(StubApiServer.integer(req, "club_id"));
                if (club == null || !club.admins.contains(me)) {
                    return StubApiServer.error("Only admins can edit this club.");
                }
                if (endpoint.equals("update_club_photo")) {
                    club.photoUrl = "/club_photos/" + club.id + "-" + System.nanoTime() + ".jpg";
                } else if (endpoint.equals("update_club_rules")) {
                    club.rules = req.getAsJsonArray("rules").deepCopy();
                } else {
                    club.description = StubApiServer.string(req, "description");
                }
                return StubApiServer.success();
            }
            case "add_club_member": {
                Club club = clubs.get(StubApiServer.integer(req, "club_id"));
                Integer userId = StubApiServer.integer(req, "user_id");
                if (club == null || !club.members.contains(me)) {
                    return StubApiServer.error("Only members can add people to this club.");
                }
                if (userId == null || userJson.apply(userId) == null || club.members.contains(userId)) {
                    return StubApiServer.error("That person can't be added.");
                }
                if (club.admins.contains(me) || club.membershipOpen) {
                    club.members.add(userId);
                    club.applicants.remove(userId);
                    club.nominations.remove(userId);
                } else {
                    club.nominations.putIfAbsent(userId, nextNominationId++);
                }
                return StubApiServer.success();
            }
            case "get_club_nominations":
            case "approve_club_nomination":
            case "reject_club_nomination":
            case "approve_all_club_nominations":
            case "reject_all_club_nominations":
            case "update_is_membership_open":
            case "update_is_ask_to_join_allowed":
            case "delete_club": {
                Club club = clubs.get(StubApiServer.integer(req, "club_id"));
                if (club == null || !club.admins.contains(me)) {
                    return StubApiServer.error("Only admins can manage this club.");
                }
                JsonObject ok = StubApiServer.success();
                Integer userId = StubApiServer.integer(req, "user_id");
                if (endpoint.equals("get_club_nominations")) {
                    JsonArray users = new JsonArray();
                    club.nominations.keySet().forEach(id -> users.add(userJson.apply(id)));
                    ok.add("nominations", users);
                } else if (endpoint.equals("update_is_ask_to_join_allowed")) {
                    club.askToJoinAllowed = req.get("is_ask_to_join_allowed").getAsBoolean();
                } else if (endpoint.equals("update_is_membership_open")) {
                    club.membershipOpen = req.get("is_membership_open").getAsBoolean();
                } else if (endpoint.equals("delete_club")) {
                    clubs.remove(club.id);
                    events.values().removeIf(e -> e.clubId != null && e.clubId == club.id);
                } else if (endpoint.endsWith("_all_club_nominations")) {
                    if (endpoint.startsWith("approve")) {
                        club.members.addAll(club.nominations.keySet());
                    }
                    club.nominations.clear();
                } else if (userId == null || club.nominations.remove(userId) == null) {
                    return StubApiServer.error("That nomination does not exist.");
                } else if (endpoint.startsWith("approve")) {
                    club.members.add(userId);
                }
                return ok;
            }
            case "migrate_club_to_social_club": {
                Club club = clubs.get(StubApiServer.integer(req, "club_id"));
                if (club == null || !club.admins.contains(me)) {
                    return StubApiServer.error("Only admins can move this club.");
                }
                JsonObject ok = StubApiServer.success();
                if (club.migrated) {
                    ok.addProperty("error_message", "This club has already moved.");
                }
                club.migrated = true;
                return ok;
            }
            case "get_events_for_club": {
                Club club = clubs.get(StubApiServer.integer(req, "club_id"));
                if (club == null) {
                    return StubApiServer.error("That club does not exist.");
                }
                JsonArray list = new JsonArray();
                events.values().stream()
                        .filter(e -> club.id == (e.clubId == null ? -1 : e.clubId) && visible(e, me))
                        .sorted((a, b) -> OffsetDateTime.parse(a.timeStart).compareTo(OffsetDateTime.parse(b.timeStart)))
                        .forEach(e -> list.add(eventJson(e, me)));
                JsonObject ok = StubApiServer.success();
                ok.add("events", list);
                ok.addProperty("count", list.size());
                return ok;
            }
            case "get_events":
            case "get_events_for_user": {
                Integer userId = StubApiServer.integer(req, "user_id");
                int page = Math.max(1, StubApiServer.integer(req, "page"));
                int size = Math.max(1, StubApiServer.integer(req, "page_size"));
                List<Event> listed = events.values().stream()
                        .filter(e -> visible(e, me) && (userId == null ? OffsetDateTime.parse(e.timeStart).isAfter(OffsetDateTime.now())
                                : e.hosts.contains(userId) || e.going.contains(userId)))
                        .sorted((a, b) -> OffsetDateTime.parse(a.timeStart).compareTo(OffsetDateTime.parse(b.timeStart)))
                        .collect(java.util.stream.Collectors.toList());
                JsonArray list = new JsonArray();
                listed.stream().skip((long) (page - 1) * size).limit(size).forEach(e -> list.add(eventJson(e, me)));
                JsonObject ok = StubApiServer.success();
                ok.add("events", list);
                ok.addProperty("count", listed.size());
                ok.addProperty("next", page * size < listed.size() ? page + 1 : null);
                ok.addProperty("previous", page > 1 ? page - 1 : null);
                return ok;
            }
            case "get_event": {
                Event event = events.get(StubApiServer.integer(req, "event_id"));
                if (event == null || !visible(event, me)) {
                    return StubApiServer.error("That event does not exist.");
                }
                JsonObject ok = StubApiServer.success();
                ok.add("event", eventJson(event, me));
                return ok;
            }
            case "create_event":
            case "edit_event": {
                Event event = endpoint.equals("create_event") ? new Event(nextEventId)
                        : events.get(StubApiServer.integer(req, "event_id"));
                if (event == null || !endpoint.equals("create_event") && !event.hosts.contains(me)) {
                    return StubApiServer.error("Only hosts can edit this event.");
                }
                String name = StubApiServer.string(req, "name");
                Integer clubId = StubApiServer.integer(req, "club_id");
                if (name == null || name.isBlank()) {
                    return StubApiServer.error("Please give the event a name.");
                }
                if (clubId != null && (!clubs.containsKey(clubId) || !clubs.get(clubId).members.contains(me))) {
                    return StubApiServer.error("Only members can host events for this club.");
                }
                event.name = name;
                event.description = StubApiServer.string(req, "description");
                event.timeStart = OffsetDateTime.parse(StubApiServer.string(req, "time_start")).toString();
                event.clubId = clubId;
                JsonElement memberOnly = req.get("is_member_only");
                event.memberOnly = memberOnly != null && memberOnly.getAsBoolean();
                event.hosts = new ArrayList<>();
                event.hosts.add(me);
                JsonElement userIds = req.get("user_ids");
                if (userIds != null && userIds.isJsonArray()) {
                    userIds.getAsJsonArray().forEach(id -> {
                        if (!event.hosts.contains(id.getAsInt()) && userJson.apply(id.getAsInt()) != null) {
                            event.hosts.add(id.getAsInt());
                        }
                    });
                }
                JsonObject ok = StubApiServer.success();
                if (endpoint.equals("create_event")) {
                    events.put(nextEventId++, event);
                    ok.add("event", eventJson(event, me));
                    ok.addProperty("event_id", event.id);
                }
                return ok;
            }
            case "delete_event": {
                Event event = events.get(StubApiServer.integer(req, "event_id"));
                if (event == null || !event.hosts.contains(me)) {
                    return StubApiServer.error("Only hosts can delete this event.");
                }
                events.remove(event.id);
                return StubApiServer.success();
            }
            case "rsvp_event": {
                Event event = events.get(StubApiServer.integer(req, "event_id"));
                if (event == null || !visible(event, me)) {
                    return StubApiServer.error("That event does not exist.");
                }
                if (req.get("going").getAsBoolean()) {
                    event.going.add(me);
                } else {
                    event.going.remove(me);
                }
                return StubApiServer.success();
            }
            default:
                return null;
        }
    }

    /** Member-only events show only to the club's members. */
    private boolean visible(Event event, int me) {
        return !event.memberOnly || event.clubId == null || clubs.get(event.clubId).members.contains(me);
    }

    private JsonObject clubJson(Club club, int me) {
        JsonObject json = new JsonObject();
        json.addProperty("club_id", club.id);
        json.addProperty("name", club.name);
        json.addProperty("description", club.description);
        json.addProperty("photo_url", club.photoUrl);
        json.addProperty("num_members", club.members.size());
        json.addProperty("is_membership_open", club.membershipOpen);
        json.addProperty("is_ask_to_join_allowed", club.askToJoinAllowed);
        json.add("rules", club.rules.deepCopy());
        json.addProperty("is_admin", club.admins.contains(me));
        json.addProperty("is_member", club.members.contains(me)); // a profile's clubs section
        return json;
    }

    /** The club a room is started in, as the room carries it, or null when there is no such club. */
    JsonObject roomClub(int clubId, int me) {
        Club club = clubs.get(clubId);
        return club == null ? null : clubJson(club, me);
    }

    /** [channel] was started as the event's room. */
    void eventRoom(int eventId, String channel) {
        Event event = events.get(eventId);
        if (event != null) event.channel = channel;
    }

    /**
     * The events [me] hosts that have no room yet and start within half an hour either way (the
     * window the app's event sheet offers a start in), soonest first, as get_create_channel_targets' event targets.
     */
    JsonArray startableEvents(int me, JsonObject capability) {
        JsonArray targets = new JsonArray();
        long now = System.currentTimeMillis() / 1000;
        events.values().stream()
                .filter(e -> e.hosts.contains(me) && e.channel == null
                        && Math.abs(OffsetDateTime.parse(e.timeStart).toEpochSecond() - now) <= 30 * 60)
                .sorted((a, b) -> OffsetDateTime.parse(a.timeStart).compareTo(OffsetDateTime.parse(b.timeStart)))
                .forEach(e -> {
                    JsonObject target = new JsonObject();
                    target.add("target_capabilities", capability.deepCopy());
                    target.add("event", eventJson(e, me));
                    targets.add(target);
                });
        return targets;
    }

    /** The clubs [me] administers, each a target whose room is a club room, as get_create_channel_targets' club targets. */
    JsonArray adminClubs(int me, JsonObject capability) {
        JsonArray targets = new JsonArray();
        clubs.values().stream().filter(c -> c.admins.contains(me)).forEach(c -> {
            JsonObject target = new JsonObject();
            target.add("target_capabilities", capability.deepCopy());
            target.add("club", clubJson(c, me));
            targets.add(target);
        });
        return targets;
    }

    private JsonObject eventJson(Event event, int me) {
        JsonObject json = new JsonObject();
        json.addProperty("event_id", event.id);
        json.addProperty("name", event.name);
        json.addProperty("description", event.description);
        json.addProperty("time_start", event.timeStart);
        json.addProperty("is_member_only", event.memberOnly);
        json.addProperty("is_rsvped", event.going.contains(me));
        json.addProperty("url", "https://rooms.example/event/" + event.id); // the event's link, as search shares it
        if (event.channel != null) json.addProperty("channel", event.channel);
        if (event.clubId != null) {
            json.add("club", clubJson(clubs.get(event.clubId), me));
            // the event's club is shown to those who aren't its members, to join it
            json.addProperty("is_club_visible", !clubs.get(event.clubId).members.contains(me));
        }
        JsonArray hosts = new JsonArray();
        event.hosts.forEach(id -> hosts.add(userJson.apply(id)));
        json.add("hosts", hosts);
        return json;
    }

    // ---- explore ----
    /** Clubs [me] isn't a member of, largest first, as the explore screen suggests them. */
    List<JsonObject> suggestedClubs(int me) {
        return clubs.values().stream().filter(c -> !c.members.contains(me) && !c.migrated)
                .sorted(java.util.Comparator.comparingInt((Club c) -> -c.members.size()))
                .map(c -> clubJson(c, me)).collect(java.util.stream.Collectors.toList());
    }

    /** Clubs whose name holds [query] (any case), as search finds them. */
    List<JsonObject> clubsNamed(String query, int me) {
        return clubs.values().stream().filter(c -> !c.migrated && c.name.toLowerCase().contains(query))
                .map(c -> clubJson(c, me)).collect(java.util.stream.Collectors.toList());
    }

    /** Events whose name holds [query] (any case) that [me] may see, as search finds them. */
    List<JsonObject> eventsNamed(String query, int me) {
        return events.values().stream().filter(e -> visible(e, me) && e.name != null && e.name.toLowerCase().contains(query))
                .map(e -> eventJson(e, me)).collect(java.util.stream.Collectors.toList());
    }
    // ---- end of explore ----

    // ---- a user's clubs on their profile ----
    /** The clubs [userId] is a member of, as [me] sees them. */
    JsonArray clubsOf(int userId, int me) {
        JsonArray list = new JsonArray();
        clubs.values().stream().filter(c -> c.members.contains(userId)).forEach(c -> list.add(clubJson(c, me)));
        return list;
    }
    // ---- end of a user's clubs ----

    // ---- the hallway feed's events card ----
    /**
     * The feed's mini calendar: the next upcoming events [me] can see, soonest first (at most
     * three), as a get_feed item; null while none is upcoming.
     */
    JsonObject upcomingEventsCard(int me) {
        JsonArray list = new JsonArray();
        events.values().stream()
                .filter(e -> visible(e, me) && OffsetDateTime.parse(e.timeStart).isAfter(OffsetDateTime.now()))
                .sorted((a, b) -> OffsetDateTime.parse(a.timeStart).compareTo(OffsetDateTime.parse(b.timeStart)))
                .limit(3).forEach(e -> list.add(eventJson(e, me)));
        if (list.isEmpty()) {
            return null;
        }
        JsonObject card = new JsonObject();
        card.add("events", list);
        JsonObject item = new JsonObject();
        item.add("minical", card);
        return item;
    }
    // ---- end of the hallway feed's events card ----
}
