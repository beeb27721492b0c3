/*
 * Stub API server: a stand-in for the app's REST API, which can't be had here. It keeps its state in
 * memory (users, phone sign-in sessions, tokens, follows, wallets, action trails) and answers the endpoints the app's
 * Retrofit interfaces call under /api/, with JSON shaped like the app's @Serializable models.
 * Tests start it on a free local port with StubApiServer.start(); the start command runs main(port).
 * The app reaches it through the "lanvitia.api_url" setting (app.experiments.Environment). It starts
 * its own pubsub service (StubPubSubServer) and hands its origin and a token to the app in its answers,
 * as the app's PubNub client takes them.
 */
package com.lanvitia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class StubApiServer {
    /** One account. */
    static final class User {
        final int id;
        final String phoneNumber;
        String name;
        String username;
        String photoUrl;
        String bio;
        /** The creator alias shown in place of the name (update_displayname); null when none. */
        String displayName;
        /** The email address the user added (add_email); null when none. */
        String email;
        Integer age;
        /** The feature flags the server turns on for this user (me's feature_flags). */
        final List<String> featureFlags = new ArrayList<>();
        /** The experiments the server assigned this user, name to value (me's experiments). */
        final Map<String, String> experiments = new HashMap<>();
        final Set<Integer> following = new LinkedHashSet<>();
        String walletAddress;
        int walletChainId;
        /** Whether the wallet is the custodial one (added by add_wallet_address) rather than a paired one. */
        boolean walletMagic;
        String pubSubToken;
        /** Whether the user's contacts are uploaded (user_settings in me). */
        boolean contactsUploaded;
        /** A protected profile, where follows wait for the user's accept. */
        boolean followRequestsEnabled;
        /** The notification settings get_settings returns; all on, none paused. */
        final JsonObject notificationSettings = new JsonObject();
        {
            for (String key : new String[] {"enable_room", "enable_direct", "enable_other"}) notificationSettings.addProperty(key, true);
            notificationSettings.addProperty("paused", false);
        }

        /** Whether the account waits on the waitlist, and who let it in (null when nobody did). */
        boolean waitlisted;
        Integer invitedBy;

        User(int id, String phoneNumber) {
            this.id = id;
            this.phoneNumber = phoneNumber;
        }
    }

    private final HttpServer http;
    private final StubPubSubServer pubSub;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    /** Wrong codes allowed before a sent code stops working. */
    private static final int CODE_ATTEMPTS = 3;
    /** Digits in a sent code. */
    private static final int CODE_DIGITS = 4;
    /** Codes one number may ask for before it is rate limited, until one of them is used. */
    private static final int CODE_REQUESTS = 5;
    /** The youngest age onboarding accepts. */
    private static final int MIN_AGE = 13;
    private final Map<String, Integer> codeRequests = new HashMap<>();
    /** The action trails each user uploaded, in order. */
    private final Map<Integer, JsonArray> actionTrails = new HashMap<>();
    private final Map<String, String> pendingCodes = new HashMap<>();
    private final Map<String, Integer> codeAttemptsLeft = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private int nextUserId = 1;
    /** The store page of the newest release, which apps checking for updates are sent to; none until one is published. */
    private String releaseUrl;
    /** Whether that release must be installed before the app can be used. */
    private boolean releaseMandatory;
    /** Backchannel chats (StubChats). */
    private final StubChats chats = new StubChats(id -> users.containsKey(id) ? basicUser(users.get(id)) : null, this::pubSub);
    /** Waves (StubWaves); made with the rooms, where an accepted wave's room opens. */
    private final StubWaves waves;
    /** The languages a room is set in (StubLanguages). */
    private final StubLanguages languages = new StubLanguages();
    /** Live rooms (StubRooms). */
    private StubRooms rooms; // not final: the room setup reads it from a lambda made before the constructor sets it
    /** A room's text chat (StubRoomChat). */
    private final StubRoomChat roomChat = new StubRoomChat(id -> basicUser(users.get(id)), this::pubSub);
    /** Starting a room and pinning a link (StubRoomSetup). */
    private final StubRoomSetup roomSetup = new StubRoomSetup(languages::firstPicked, (me, caps) -> {
        JsonArray targets = this.clubs.startableEvents(me, caps.getAsJsonObject("public"));
        targets.addAll(this.clubs.adminClubs(me, caps.getAsJsonObject("club")));
        return targets;
    }, () -> this.rooms.hasGames());
    /** Replays of ended rooms and their media (StubReplays). */
    private final StubReplays replays = new StubReplays(id -> basicUser(users.get(id)), this::url, (club, user) -> this.clubs.isAdmin(club, user));
    /** Blocks, follow notifications, log out (StubProfiles). */
    private final StubProfiles profiles = new StubProfiles(users, tokens, StubApiServer::basicUser);

    /** Clubs and events (StubClubs). */
    private final StubClubs clubs = new StubClubs(id -> users.containsKey(id) ? basicUser(users.get(id)) : null);
    /** Explore and search (StubExplore). */
    private final StubExplore explore = new StubExplore(users, clubs);
    /** Feed: server prompts (StubPrompts). */
    private final StubPrompts prompts = new StubPrompts(this::pubSub);
    /** Feed: the activity feed (StubActivities). */
    private final StubActivities activities = new StubActivities(id -> users.get(id));
    /** Social clubs (StubSocialClubs). */
    /** Uploaded profile photos (StubPhotos). */
    /** The server-driven screens (StubPelvatia). */
    private final StubPelvatia pelvatia = new StubPelvatia();
    private final StubPhotos photos = new StubPhotos(() -> url().replaceFirst("api/$", ""));
    /** Direct payments (StubPayments). */
    private final StubPayments payments = new StubPayments(id -> basicUser(users.get(id)), id -> users.get(id).email,
            () -> url().replaceFirst("api/$", ""));
    private final StubSocialClubs socialClubs;

    private StubApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::handle);
        http.createContext("/media/", exchange -> replays.serveMedia(exchange)); // replay media
        http.createContext("/photos/", exchange -> photos.serve(exchange)); // profile photos
        profiles.followedTopics = explore::followedTopics; // the checklist's topics step
        profiles.invitedNumbers = explore::invitedBy; // the checklist's invite step
        profiles.firstLanguage = languages::firstPicked; // the checklist's languages step
        http.createContext("/payments/onboarding/", exchange -> payments.serve(exchange)); // payments
        http.createContext("/wallet/pair/", this::pairWallet); // the wallet provider's pairing page
        http.start();
        pubSub = StubPubSubServer.start();
        rooms = new StubRooms(id -> basicUser(users.get(id)), pubSub::origin, id -> users.get(id).pubSubToken, () -> pubSub);
        rooms.topicJson = explore::simpleTopic; // a room's topics
        rooms.followingOf = this::following; // whom the room's ping sheet suggests
        // a recorded room that ends becomes its replay, as long as it ran
        rooms.recordedEnded = room -> replays.addEnded(room.channel, room.creatorId, room.topic, List.copyOf(room.everSpoke),
                room.everIn.stream().filter(id -> !room.everSpoke.contains(id)).toList(),
                (int) Math.max(1, (System.currentTimeMillis() - room.started + 999) / 1000), room.replaySavedBy);
        rooms.pinged = (from, to, channel, topic) -> activities.pinged(users.get(from), to, channel, topic); // the activity feed
        explore.roomFeed = rooms::feed; // the topic page's live rooms
        waves = new StubWaves(id -> users.containsKey(id) ? basicUser(users.get(id)) : null, this::pubSub, rooms, chats);
        socialClubs = new StubSocialClubs(id -> users.containsKey(id) ? basicUser(users.get(id)) : null, this::pubSub, () -> rooms,
                id -> profiles.blockedBy(id)); // the member list's blocked members
        explore.housesNamed = socialClubs::housesNamed; // search's houses
        socialClubs.followingOf = this::following; // the creation's suggested members
        explore.replaysNamed = replays::replaysNamed; // search's replays
        replays.followingOf = this::following; // a replay's listeners whom its speakers follow
    }

    /** Starts a server on a free local port. */
    public static StubApiServer start() throws IOException {
        return new StubApiServer(0);
    }

    public static void main(String[] args) throws IOException {
        StubApiServer server = new StubApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }

    /** The API base URL, as the app's setting takes it. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
        pubSub.stop();
    }

    /** The pubsub service that this server publishes its events on. */
    public StubPubSubServer pubSub() {
        return pubSub;
    }

    /** The action trails a user has uploaded, as the server stored them. */
    public synchronized JsonArray actionTrails(int userId) {
        return actionTrails.getOrDefault(userId, new JsonArray()).deepCopy();
    }

    /** Publishes a release that apps checking for updates are told about, forced when it is mandatory. */
    public synchronized void publishRelease(String storeUrl, boolean mandatory) {
        releaseUrl = storeUrl;
        releaseMandatory = mandatory;
    }

    /** Founds a club, as its admin would; open clubs take members without approval. Gives the club's id. */
    /** The shares recorded as made outside the app, oldest first. */
    public synchronized List<String> externalShares() {
        return List.copyOf(rooms.externalShares);
    }

    /** Adds a game rooms can be set up with; returns its id. */
    public synchronized String addGame(String name, String authorName, String... cards) {
        return rooms.addGame(name, authorName, cards);
    }

    public synchronized int addClub(int adminId, String name, String description, boolean membershipOpen) {
        return clubs.addClub(adminId, name, description, membershipOpen);
    }

    /** A replay of an ended room that [creatorId] hosted, [seconds] long, its speakers in turn; its channel id. */
    public synchronized String addReplay(int creatorId, String topic, List<Integer> speakers, int seconds) {
        return replays.add(creatorId, topic, speakers, seconds);
    }

    /** [userId] shares replay [channel] with [message], as share_channel does. */
    public synchronized void shareReplay(String channel, int userId, String message) {
        replays.share(channel, userId, message);
    }

    /** A replay of a room held in a club, which the club's replays list shows. */
    public synchronized String addClubReplay(int clubId, int creatorId, String topic, int seconds) {
        String channel = replays.add(creatorId, topic, List.of(creatorId), seconds);
        replays.replay(channel).clubId = clubId;
        return channel;
    }

    /** GET /wallet/pair/ID, the wallet provider's pairing page; visiting it pairs a new wallet. */
    private void pairWallet(HttpExchange exchange) throws IOException {
        byte[] address = new byte[20];
        new SecureRandom().nextBytes(address);
        synchronized (this) {
            User user = users.get(Integer.parseInt(exchange.getRequestURI().getPath().substring("/wallet/pair/".length())));
            user.walletAddress = "0x" + java.util.HexFormat.of().formatHex(address);
            user.walletChainId = 1;
            user.walletMagic = false;
        }
        byte[] body = "Your wallet is paired.".getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A payment [senderId] made to [receiverId] ([amount] in cents); its id. */
    public synchronized int addPayment(int senderId, int receiverId, int amount) {
        return payments.pay(senderId, receiverId, amount, "usd", "test").id;
    }

    /** The thank-you note a payment's receiver sent, or null. */
    public synchronized String paymentThanks(int paymentId) {
        return payments.payments.get(paymentId - 1).thanks;
    }

    /** The user's customer at the card provider, once the card picker asked for its key, or null. */
    public synchronized String paymentCustomer(int userId) {
        return payments.customer(userId);
    }

    /** Whether a user receives payments. */
    public synchronized boolean receivingPayments(int userId) {
        return payments.receiving(userId);
    }

    /** The users listening to a replay, and where a user left it or last pinged from (ms, or null). */
    public synchronized Set<Integer> replayers(String channel) {
        return Set.copyOf(replays.replay(channel).replayers);
    }

    public synchronized Long replayLeftAt(String channel, int userId) {
        return replays.replay(channel).leftAt.get(userId);
    }

    public synchronized Long replayPingedAt(String channel, int userId) {
        return replays.replay(channel).pingedAt.get(userId);
    }

    /** Adds a topic to the server's catalogue; gives its id. */
    public synchronized int addTopic(String title, String emoji) {
        return explore.addTopic(title, emoji);
    }

    /** The topic page: the notification setting a user chose for a topic they follow (1 always, 2 sometimes, 3 never). */
    public synchronized Integer topicNotification(int userId, int topicId) {
        return explore.topicNotification(userId, topicId);
    }

    /** The topic page: files a club under topics, as its admin's update_club_topics does. */
    public synchronized void setClubTopics(int clubId, List<Integer> topicIds) {
        explore.setClubTopics(clubId, topicIds);
    }

    /** The ids of the topics a user follows. */
    /** Adds a topic listed under a category; gives its id. */
    public synchronized int addTopic(String title, String emoji, String category) {
        return explore.addTopic(title, emoji, category);
    }

    /** The people a user follows. */
    public synchronized Set<Integer> following(int userId) {
        return Set.copyOf(users.get(userId).following);
    }

    /** Whether a replay shows on its creator's profile (null once deleted). */
    public synchronized Boolean replayOnProfile(String channel) {
        return replays.onProfile(channel);
    }

    /** The users [userId] has waved at and not yet cancelled. */
    public synchronized Set<Integer> wavedAt(int userId) {
        return waves.wavedAt(userId);
    }

    /** Invites: the phone numbers a user invited to the app. */
    public synchronized Set<String> invitedBy(int userId) {
        return explore.invitedBy(userId);
    }

    /** Onboarding: the clubs a user is a member of. */
    public synchronized JsonArray clubsOf(int userId) {
        return clubs.clubsOf(userId, userId);
    }

    public synchronized Set<Integer> followedTopics(int userId) {
        return explore.followedTopics(userId);
    }

    /** Whether a user let the app upload their contacts (update_contact_upload_status). */
    public synchronized boolean contactsUploaded(int userId) {
        return users.get(userId).contactsUploaded;
    }

    /** Whether a user turned push notifications on (update_notifications' enable_firebase). */
    public synchronized boolean pushEnabled(int userId) {
        JsonElement enabled = users.get(userId).notificationSettings.get("enable_firebase");
        return enabled != null && enabled.getAsBoolean();
    }

    /** Feed: queues a prompt for a user, shown by the app's next get_prompt; buttons are behavior, label pairs. */
    public synchronized String addPrompt(int userId, String format, String title, String body, String... buttons) {
        return prompts.add(userId, format, title, body, buttons);
    }

    /** Feed: pushes a social club welcome prompt on the user's pubsub channel. */
    public synchronized String pushPrompt(int userId, long clubId, String clubName, String headline) {
        return pushPrompt(userId, clubId, clubName, headline, null);
    }

    /** Feed: the same, with the link (a deep link) that its button opens. */
    public synchronized String pushPrompt(int userId, long clubId, String clubName, String headline, String link) {
        return prompts.push(userId, clubId, clubName, headline, link);
    }

    /** Feed: the actions completed on a user's activities (complete_activity), newest activity first. */
    public synchronized List<Integer> completedActivityActions(int userId) {
        return activities.completedActions(userId);
    }

    /** The incidents reported so far (create_incident's form fields, with reporter_id). */
    public synchronized java.util.List<JsonObject> incidents() {
        return new java.util.ArrayList<>(profiles.incidents);
    }

    /** The email address a user added (add_email), or null. */
    public synchronized String email(int userId) {
        return users.get(userId).email;
    }

    /** The address of the wallet a user added (add_wallet_address), or null. */
    public synchronized String wallet(int userId) {
        return users.get(userId).walletAddress;
    }

    /** Whether a user's hand is up in a room. */
    public synchronized boolean handRaised(String channel, int userId) {
        return rooms.handRaised(channel, userId);
    }

    /** Whether a moderator has invited a user to speak in a room (and the user hasn't answered). */
    public synchronized boolean invitedToSpeak(String channel, int userId) {
        return rooms.invitedToSpeak(channel, userId);
    }

    /** A moderator's invite to speak, as their app sends it (for tests that follow the invited listener's app). */
    public synchronized void inviteSpeaker(String channel, int moderatorId, int userId) {
        JsonObject req = new JsonObject();
        req.addProperty("channel", channel);
        req.addProperty("user_id", userId);
        rooms.answer("invite_speaker", req, moderatorId);
    }

    /** Who was pinged into which room, as "room user", in order. */
    public synchronized List<String> pings() {
        return List.copyOf(rooms.pings);
    }

    /** A room call (join_channel, audience_reply ...) as another member's app makes it, for tests that watch the room from the app. */
    public synchronized JsonObject roomCall(int userId, String endpoint, JsonObject req) {
        return rooms.answer(endpoint, req, userId);
    }

    /** Whether a room's member is on a phone call. */
    public synchronized boolean roomMemberOnCall(String channel, int userId) {
        return rooms.onCall(channel, userId);
    }

    /** Whether a user saved a live room's replay (the room settings' save row). */
    public synchronized boolean liveReplaySaved(String channel, int userId) {
        return rooms.replaySaved(channel, userId);
    }

    // ---- the waitlist ----
    /** Whether new numbers that nobody invited wait on the waitlist; off until a test turns it on. */
    private boolean waitlist;

    public synchronized void setWaitlist(boolean on) {
        waitlist = on;
    }

    /** A call as a user's app makes it (no user: signed out), for tests that act as another user. */
    public synchronized JsonObject call(Integer userId, String endpoint, JsonObject req) {
        return answer(endpoint, req, userId == null ? null : users.get(userId));
    }

    /** The user who invited a number to the app (invite_to_app), or null. */
    private Integer inviterOf(String phone) {
        return users.keySet().stream().filter(id -> explore.invitedBy(id).contains(phone)).findFirst().orElse(null);
    }

    /** check_waitlist_status: a waiting account is let in once someone has invited its number. */
    private JsonObject waitlistStatus(User me) {
        if (me.waitlisted && (me.invitedBy = inviterOf(me.phoneNumber)) != null) me.waitlisted = false;
        JsonObject ok = success();
        ok.addProperty("is_waitlisted", me.waitlisted);
        ok.addProperty("is_onboarding", me.username == null);
        ok.add("user_profile", basicUser(me));
        return ok;
    }
    // ---- end of the waitlist ----

    /** Whether the feed suggests clubs and people; off until a test turns it on. */
    public synchronized void setFeedSuggestions(boolean on) {
        explore.feedSuggestions = on;
    }

    /** Whether sign-up asks for social accounts after the age; off until a test turns it on. */
    private boolean socialAccountsStep;

    public synchronized void setSocialAccountsStep(boolean on) {
        socialAccountsStep = on;
    }

    /** The code last sent to a phone number, as the user would read it from the text message. */
    /** Turns feature flags on for a user: me answers them from then on. */
    public synchronized void setFeatureFlags(int userId, List<String> flags) {
        users.get(userId).featureFlags.clear();
        users.get(userId).featureFlags.addAll(flags);
    }

    /** Assigns a user an experiment's value ("enabled" turns it on); me answers it from then on. */
    public synchronized void setExperiment(int userId, String name, String value) {
        users.get(userId).experiments.put(name, value);
    }

    /** Makes a social club a paid house (the app has no screen that sets it). */
    public synchronized void setHouseMembershipCost(long clubId, double cost) {
        socialClubs.setMembershipCost(clubId, cost);
    }

    public synchronized String sentCode(String phoneNumber) {
        return pendingCodes.get(phoneNumber);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer;
        try {
            String endpoint = exchange.getRequestURI().getPath().substring("/api/".length());
            JsonObject request = readRequest(exchange);
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            Integer userId = auth == null ? null : tokens.get(auth.replaceFirst("^(Token|Bearer) ", ""));
            synchronized (this) {
                answer = answer(endpoint, request, userId == null ? null : users.get(userId));
            }
            if (answer == null) {
                status = 404;
                answer = error("No such endpoint: " + endpoint);
            } else if (answer.has("error_message") && !answer.has("success")) {
                status = answer.has("unauthorized") ? 401 : 400;
                answer.remove("unauthorized");
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = error("Bad request: " + e.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject readRequest(HttpExchange exchange) throws IOException {
        JsonObject request = new JsonObject();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                request.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            byte[] form = exchange.getRequestBody().readAllBytes();
            StubClubs.readForm(type, form, request);
            StubPhotos.readFile(type, form, request); // an uploaded photo
        } else if ("POST".equals(exchange.getRequestMethod())) {
            JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            if (body.isJsonObject()) {
                body.getAsJsonObject().entrySet().forEach(e -> request.add(e.getKey(), e.getValue()));
            }
        }
        return request;
    }

    /** The answer to one call, or null for an endpoint this server doesn't know. */
    private JsonObject answer(String endpoint, JsonObject req, User me) {
        switch (endpoint) {
            case "start_phone_number_auth":
            case "resend_phone_number_auth": {
                String phone = string(req, "phone_number");
                if (phone == null || !phone.matches("\\+?[0-9]{7,15}")) {
                    return error("Please enter a valid phone number.");
                }
                JsonObject ok = success();
                ok.addProperty("is_blocked", false);
                ok.addProperty("num_digits", CODE_DIGITS);
                // The signed-in owner's own number is verified already (a code still goes out).
                ok.addProperty("is_verified", endpoint.equals("start_phone_number_auth") && me != null && phone.equals(me.phoneNumber));
                if (codeRequests.merge(phone, 1, Integer::sum) > CODE_REQUESTS) {
                    ok.addProperty("is_rate_limited", true);
                    return ok;
                }
                pendingCodes.put(phone, String.format("%0" + CODE_DIGITS + "d", random.nextInt((int) Math.pow(10, CODE_DIGITS))));
                codeAttemptsLeft.put(phone, CODE_ATTEMPTS);
                ok.addProperty("is_rate_limited", false);
                return ok;
            }
            case "auth_flags": { // sign-up asks for the age, since the service has a minimum one (MIN_AGE)
                JsonObject ok = success();
                JsonArray flags = new JsonArray();
                flags.add("dob_collection_required");
                if (socialAccountsStep) flags.add("show_social_accounts");
                ok.add("flags", flags);
                return ok;
            }
            case "check_for_update": {
                JsonObject ok = success();
                ok.addProperty("has_update", releaseUrl != null);
                ok.addProperty("is_mandatory", releaseUrl != null && releaseMandatory);
                ok.addProperty("app_store_url", releaseUrl);
                return ok;
            }
            case "complete_phone_number_auth": {
                String phone = string(req, "phone_number");
                String code = string(req, "verification_code");
                if (phone == null || !pendingCodes.containsKey(phone)) {
                    return failure("Please ask for a new code.");
                }
                if (!pendingCodes.get(phone).equals(code)) {
                    int left = codeAttemptsLeft.merge(phone, -1, Integer::sum);
                    if (left <= 0) {
                        pendingCodes.remove(phone);
                    }
                    JsonObject wrong = failure("That code is not right. Please try again.");
                    wrong.addProperty("is_verified", false);
                    wrong.addProperty("attempt_count", Math.max(left, 0));
                    return wrong;
                }
                pendingCodes.remove(phone);
                codeRequests.remove(phone);
                User user = users.values().stream().filter(u -> u.phoneNumber.equals(phone)).findFirst().orElse(null);
                boolean isNew = user == null;
                if (isNew) {
                    user = new User(nextUserId++, phone);
                    user.pubSubToken = Long.toHexString(random.nextLong());
                    users.put(user.id, user);
                    user.invitedBy = inviterOf(phone); // the waitlist keeps out numbers nobody invited
                    user.waitlisted = waitlist && user.invitedBy == null;
                    // Someone new to follow shows in everyone else's explore, which badges its tab.
                    JsonObject badge = new JsonObject();
                    badge.addProperty("feature", "explore");
                    badge.addProperty("action", "badge_explore");
                    for (int other : users.keySet()) {
                        if (other != user.id) pubSub.publish("persistent.user." + other, "server", badge);
                    }
                }
                String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
                tokens.put(token, user.id);
                JsonObject ok = success();
                ok.addProperty("is_waitlisted", user.waitlisted);
                ok.addProperty("is_verified", true);
                ok.addProperty("is_onboarding", isNew || user.username == null);
                ok.addProperty("auth_token", token);
                ok.addProperty("access_token", token);
                ok.addProperty("refresh_token", token);
                ok.add("user_profile", basicUser(user));
                return ok;
            }
            case "get_logged_out_pelvatia": // the signed-out server-driven screens
            case "perform_logged_out_pelvatia_action":
                return pelvatia.loggedOut(endpoint, req);
            case "start_lost_access": {
                // Recovering an account starts a session for a number that has one.
                String phone = string(req, "phone_number");
                if (users.values().stream().noneMatch(u -> u.phoneNumber.equals(phone))) {
                    return error("No account uses that phone number.");
                }
                JsonObject ok = success();
                ok.addProperty("session_id", Long.toHexString(random.nextLong()));
                return ok;
            }
            default:
                break;
        }
        if (me == null) {
            JsonObject denied = error("Please sign in again.");
            denied.addProperty("unauthorized", true);
            return knows(endpoint) || StubChats.ENDPOINTS.contains(endpoint) || StubWaves.ENDPOINTS.contains(endpoint)
                    || StubProfiles.ENDPOINTS.contains(endpoint) || StubClubs.ENDPOINTS.contains(endpoint)
                    || StubSocialClubs.ENDPOINTS.contains(endpoint) || StubReplays.ENDPOINTS.contains(endpoint)
                    || StubExplore.ENDPOINTS.contains(endpoint)
                    || StubRoomChat.ENDPOINTS.contains(endpoint) // room chat
                    || StubRoomSetup.ENDPOINTS.contains(endpoint) // room setup
                    || StubPrompts.ENDPOINTS.contains(endpoint) // feed: prompts
                    || StubActivities.ENDPOINTS.contains(endpoint) // feed: the activity feed
                    || StubPhotos.ENDPOINTS.contains(endpoint) // profile photos
                    || StubPayments.ENDPOINTS.contains(endpoint) // payments
                    || StubPelvatia.ENDPOINTS.contains(endpoint) // server-driven screens
                    || endpoint.equals("get_wallet_pairing_url") // wallets
                    || endpoint.equals("check_waitlist_status") // the waitlist
                    || StubRooms.ENDPOINTS.contains(endpoint) || StubLanguages.ENDPOINTS.contains(endpoint) ? denied : null;
        }
        switch (endpoint) {
            case "me": {
                JsonObject ok = success();
                ok.add("user_profile", basicUser(me));
                ok.addProperty("pubsub_origin", pubSub.origin());
                ok.addProperty("pubsub_token", me.pubSubToken);
                ok.addProperty("pubsub_key", "persistent.user." + me.id);
                ok.addProperty("num_followers", followers(me.id));
                ok.addProperty("num_following", me.following.size());
                JsonArray following = new JsonArray();
                me.following.forEach(following::add);
                ok.add("following_ids", following);
                ok.add("requested_ids", profiles.requestedBy(me.id)); // a follow request waiting on its answer
                JsonArray blocked = new JsonArray();
                profiles.blockedBy(me.id).forEach(blocked::add);
                ok.add("blocked_ids", blocked);
                ok.addProperty("has_unread_notifications", activities.hasUnseen(me.id)); // the bell's dot
                JsonObject settings = new JsonObject();
                settings.addProperty("contact_upload_enabled", me.contactsUploaded);
                settings.addProperty("can_toggle_message_requests", true); // every user may turn message requests off
                ok.add("user_settings", settings);
                JsonArray flags = new JsonArray();
                me.featureFlags.forEach(flags::add);
                ok.add("feature_flags", flags);
                JsonArray wallets = new JsonArray(); // the paired wallet
                if (me.walletAddress != null) {
                    JsonObject wallet = new JsonObject();
                    wallet.addProperty("wallet_addr", me.walletAddress);
                    wallet.addProperty("chain_id", me.walletChainId);
                    wallet.addProperty("provider", me.walletMagic ? "magic" : "unknown");
                    wallets.add(wallet);
                }
                ok.add("wallets", wallets);
                JsonObject chain = new JsonObject(); // the chain a Magic wallet is made on
                chain.addProperty("chain_id", 137);
                ok.add("blockchain_config", chain);
                JsonObject experiments = new JsonObject();
                me.experiments.forEach(experiments::addProperty);
                ok.add("experiments", experiments);
                return ok;
            }
            case "check_waitlist_status": // the waitlist
                return waitlistStatus(me);
            case "update_contact_upload_status": { // the user's contacts-uploaded flag
                JsonElement uploaded = req.get("contacts_uploaded");
                me.contactsUploaded = uploaded != null && !uploaded.isJsonNull() && uploaded.getAsBoolean();
                return success();
            }
            case "get_settings": { // the user's notification settings
                JsonObject ok = me.notificationSettings.deepCopy();
                ok.addProperty("success", true);
                ok.add("excluded_social_clubs", socialClubs.mutedBy(me.id)); // the muted houses
                return ok;
            }
            case "update_notifications": { // each setting the request carries; codes 1 yes, 2 no
                for (String key : new String[] {"enable_room", "enable_direct", "enable_other", "enable_firebase"}) {
                    if (req.has(key) && !req.get(key).isJsonNull()) me.notificationSettings.addProperty(key, req.get(key).getAsInt() == 1);
                }
                if (req.has("pause") && !req.get("pause").isJsonNull()) me.notificationSettings.addProperty("paused", req.get("pause").getAsInt() > 0);
                return success();
            }
            case "record_action_trails": {
                JsonElement trails = req.get("action_trails");
                if (trails == null || !trails.isJsonArray()) {
                    return failure("No action trails.");
                }
                actionTrails.computeIfAbsent(me.id, id -> new JsonArray()).addAll(trails.getAsJsonArray());
                return success();
            }
            case "update_name":
                me.name = string(req, "name");
                return success();
            case "update_username": {
                String wanted = string(req, "username");
                if (wanted == null || wanted.isEmpty()) {
                    return failure("Please pick a username.");
                }
                if (!freeUsername(wanted, me)) {
                    // A taken name is refused with a free one in its place.
                    JsonObject taken = error("That username is taken.");
                    taken.addProperty("suggested_username", usernamesFor(wanted, me).get(0));
                    return taken;
                }
                me.username = wanted;
                return success();
            }
            case "suggest_username": { // free names made from the entered name
                JsonObject ok = success();
                JsonArray names = new JsonArray();
                usernamesFor(string(req, "name"), me).forEach(names::add);
                ok.add("usernames", names);
                return ok;
            }
            case "update_bio":
                me.bio = string(req, "bio");
                return success();
            case "add_age": {
                // The age given in onboarding; the service is for adults and teens from 13.
                Integer age = integer(req, "age");
                if (age == null || age < MIN_AGE) {
                    return error("You must be at least " + MIN_AGE + " to use this app.");
                }
                me.age = age;
                return success();
            }
            case "get_profile": {
                User user = users.get(integer(req, "user_id"));
                if (user == null) {
                    return failure("That user does not exist.");
                }
                JsonObject profile = basicUser(user);
                profile.addProperty("bio", user.bio);
                profile.addProperty("displayname", user.displayName);
                profile.addProperty("num_followers", followers(user.id));
                profile.addProperty("num_following", user.following.size());
                profile.addProperty("is_followed_by_me", me.following.contains(user.id));
                profile.addProperty("follow_status", me.following.contains(user.id) ? "following" // the profile's follow button
                        : profiles.requestedBy(me.id).contains(new com.google.gson.JsonPrimitive(user.id)) ? "requested" : "not_following");
                profile.addProperty("follows_me", user.following.contains(me.id));
                profile.addProperty("follow_requests_enabled", user.followRequestsEnabled);
                profile.addProperty("can_message", user != me && !profiles.blockedBetween(me.id, user.id)); // the profile's Message button
                profile.addProperty("is_monetizable", payments.receiving(user.id)); // the profile's give-money button
                if (user == me) profile.addProperty("is_email_verified", me.email != null);
                profile.addProperty("alias", user.displayName); // the creator alias, as the name warnings read it
                if (user == me) { // this server lets everyone correct their name, add an alias and change their username
                    profile.addProperty("has_real_name", true);
                    profile.addProperty("is_alias_allowed", true);
                    profile.addProperty("can_edit_username", true);
                }
                if (user.invitedBy != null) profile.add("invited_by_user_profile", basicUser(users.get(user.invitedBy)));
                profile.add("clubs", clubs.clubsOf(user.id, me.id)); // the clubs a profile shows
                JsonObject ok = success();
                if (user == me) ok.add("profile_setup_actions", profiles.setupActions(me));
                ok.add("user_profile", profile);
                return ok;
            }
            case "follow":
            case "unfollow": {
                Integer target = integer(req, "user_id");
                if (target == null || !users.containsKey(target) || target == me.id
                        || endpoint.equals("follow") && profiles.blockedBetween(me.id, target)) {
                    return error("You can't follow that user."); // a refusal the app shows
                }
                JsonObject ok = success();
                if (endpoint.equals("follow") && !me.following.contains(target) && users.get(target).followRequestsEnabled) {
                    // a protected profile accepts its followers first; its activity feed offers to
                    if (profiles.requestFollow(me.id, target)) activities.requested(me, users.get(target));
                    ok.addProperty("follow_status", "requested");
                    return ok;
                }
                if (endpoint.equals("follow")) {
                    if (!me.following.contains(target)) activities.followed(me, users.get(target)); // feed: the activity feed
                    me.following.add(target);
                    ok.addProperty("follow_status", "following");
                } else {
                    me.following.remove(target);
                }
                return ok;
            }
            case "get_following":
            case "get_followers": {
                User user = users.getOrDefault(integer(req, "user_id"), me);
                JsonArray list = new JsonArray();
                for (User u : users.values()) {
                    boolean listed = endpoint.equals("get_following") ? user.following.contains(u.id) : u.following.contains(user.id);
                    if (listed) {
                        JsonObject row = basicUser(u);
                        row.addProperty("follow_status", me.following.contains(u.id) ? "following" : "not_following");
                        list.add(row);
                    }
                }
                if (endpoint.equals("get_followers") && user == me) list.addAll(profiles.followRequestRows(me.id));
                JsonObject ok = success();
                ok.add("users", list);
                ok.addProperty("count", list.size());
                return ok;
            }
            case "get_feed": {
                JsonObject ok = success();
                JsonArray items = new JsonArray();
                // the upcoming events card leads the feed
                JsonObject eventsCard = clubs.upcomingEventsCard(me.id);
                if (eventsCard != null) {
                    items.add(eventsCard);
                }
                items.addAll(rooms.feed(me.id, code -> languages.inFeed(me.id, code))); // in the user's feed languages
                items.addAll(replays.sharedCards(me.id)); // replays others shared, a card each
                // then the row of replays
                JsonObject replayRow = replays.feedRow(me.id);
                if (replayRow != null) {
                    items.add(replayRow);
                }
                // then the clubs it suggests
                JsonObject clubRow = explore.feedClubRow(me.id);
                if (clubRow != null) {
                    items.add(clubRow);
                }
                JsonObject userRow = explore.feedSuggestions ? profiles.feedUserRow(me) : null; // and people to follow
                if (userRow != null) {
                    items.add(userRow);
                }
                ok.add("items", items);
                ok.add("next_cursor", null);
                return ok;
            }
            case "get_user_badges": {
                JsonObject ok = success();
                ok.add("dralerex", socialClubs.badges(me.id));
                ok.addProperty("time_created", java.time.OffsetDateTime.now().toString());
                return ok;
            }
            case "get_wallet": {
                JsonObject wallet = new JsonObject();
                wallet.addProperty("address", me.walletAddress);
                wallet.addProperty("chain_id", me.walletChainId);
                wallet.add("balance", null);
                wallet.addProperty("is_magic_wallet", me.walletMagic);
                wallet.add("paid_house_memberships", new JsonArray());
                wallet.add("recovery_url", null);
                JsonObject ok = new JsonObject();
                ok.add("wallet", wallet);
                return ok;
            }
            case "add_wallet_address":
                me.walletAddress = string(req, "wallet_addr");
                me.walletChainId = integer(req, "chain_id");
                me.walletMagic = true; // the custodial wallet's flow adds its address
                return success();
            case "get_magic_token": { // the token the Magic wallet's login takes, for this user
                JsonObject ok = success();
                ok.addProperty("token", "magic." + me.id + "." + (me.email == null ? "" : me.email));
                return ok;
            }
            case "get_wallet_pairing_url": { // the provider's page pairs a wallet (pairWallet)
                JsonObject ok = success();
                ok.addProperty("url", url().replaceFirst("api/$", "") + "wallet/pair/" + me.id);
                return ok;
            }
            case "unpair_wallet_address":
                if (me.walletAddress == null || !me.walletAddress.equals(string(req, "wallet_addr"))) {
                    return failure("That wallet is not paired.");
                }
                me.walletAddress = null;
                return success();
            default:
                if (endpoint.equals("can_create_club")) return clubs.canCreateClub(me.email != null);
                // the create-club form's topics: the new club is filed under them, as update_club_topics files a club
                if (endpoint.equals("create_club") && req.has("topic_ids")) {
                    JsonObject made = clubs.answer(endpoint, req, me.id);
                    List<Integer> ids = new ArrayList<>();
                    JsonParser.parseString(string(req, "topic_ids")).getAsJsonArray().forEach(e -> ids.add(e.getAsInt()));
                    if (made.has("club")) explore.setClubTopics(made.getAsJsonObject("club").get("club_id").getAsInt(), ids);
                    return made;
                }
                if (StubClubs.ENDPOINTS.contains(endpoint)) return clubs.answer(endpoint, req, me.id);
                if (StubExplore.ENDPOINTS.contains(endpoint)) return explore.answer(endpoint, req, me);
                if (StubPrompts.ENDPOINTS.contains(endpoint)) return prompts.answer(endpoint, req, me.id); // feed: prompts
                if (StubActivities.ENDPOINTS.contains(endpoint)) return activities.answer(endpoint, req, me); // feed: the activity feed
                if (endpoint.endsWith("_welcome_channel")) return rooms.welcome(endpoint, me.id); // onboarding's welcome room
                // a room started in a club (its setup, or a club's event) carries the club; one the setup did not open
                // to everyone is the members' (private).
                if (endpoint.equals("create_channel") && integer(req, "club_id") != null) {
                    req.add("club", clubs.roomClub(integer(req, "club_id"), me.id));
                    if (string(req, "is_club_public") != null) req.addProperty("is_private", !"true".equals(string(req, "is_club_public")));
                }
                // a room started for an event becomes the event's room.
                if (endpoint.equals("create_channel") && StubApiServer.integer(req, "event_id") != null) {
                    JsonObject made = rooms.answer(endpoint, req, me.id);
                    if (made.has("channel")) clubs.eventRoom(StubApiServer.integer(req, "event_id"), made.get("channel").getAsString());
                    return made;
                }
                // a replay's shares (the expanded replay carousel deletes one)
                if (endpoint.equals("share_channel") && replays.share(string(req, "channel"), me.id, string(req, "message"))) return success();
                if (endpoint.equals("delete_share")) {
                    JsonObject deleted = replays.deleteShare(string(req, "share_id"), me.id);
                    if (deleted != null) return deleted;
                }
                // a room a member starts from a house's wall is the house's room.
                if (endpoint.equals("create_channel") && StubApiServer.integer(req, "social_club_id") != null) return socialClubs.answer(endpoint, req, me.id);
                JsonObject liveReplay = rooms.saveLiveReplay(endpoint, req, me.id); // a live room's replay
                if (liveReplay != null) return liveReplay;
                if (StubRooms.ENDPOINTS.contains(endpoint)) return rooms.answer(endpoint, req, me.id);
                if (StubRoomChat.ENDPOINTS.contains(endpoint)) return roomChat.answer(endpoint, req, me.id); // room chat
                if (StubRoomSetup.ENDPOINTS.contains(endpoint)) return roomSetup.answer(endpoint, req, me.id); // room setup
                if (StubLanguages.ENDPOINTS.contains(endpoint)) return languages.answer(endpoint, req, me.id);
                if (StubWaves.ENDPOINTS.contains(endpoint)) return waves.answer(endpoint, req, me.id);
                if (endpoint.equals("get_user_followed_topics")) return explore.topicsOf(integer(req, "user_id"), me.id);
                if (StubProfiles.ENDPOINTS.contains(endpoint)) return profiles.answer(endpoint, req, me);
                if (StubPhotos.ENDPOINTS.contains(endpoint)) return photos.answer(endpoint, req, me);
                if (StubPayments.ENDPOINTS.contains(endpoint)) return payments.answer(endpoint, req, me.id);
                if (StubPelvatia.ENDPOINTS.contains(endpoint)) return pelvatia.answer(endpoint, req, me);
                if (StubReplays.ENDPOINTS.contains(endpoint)) return replays.answer(endpoint, req, me.id);
                JsonObject club = socialClubs.answer(endpoint, req, me.id);
                return club != null ? club : chats.answer(endpoint, req, me.id);
        }
    }

    /** A username no other user holds, whatever its case. */
    private boolean freeUsername(String name, User me) {
        return users.values().stream().noneMatch(u -> u != me && name.equalsIgnoreCase(u.username));
    }

    /** Up to three free usernames (at most 15 characters) made from a name, numbered where taken. */
    private List<String> usernamesFor(String name, User me) {
        String[] parts = (name == null ? "" : name).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9 ]", "").trim().split(" +");
        String base = parts[0].isEmpty() ? "user" : parts[0];
        List<String> names = new ArrayList<>();
        for (String candidate : List.of(String.join("", parts), base, String.join("_", parts))) {
            candidate = candidate.isEmpty() ? base : candidate.substring(0, Math.min(candidate.length(), 15));
            if (freeUsername(candidate, me) && !names.contains(candidate)) names.add(candidate);
        }
        for (int i = 1; names.size() < 3; i++) {
            String candidate = base.substring(0, Math.min(base.length(), 12)) + i;
            if (freeUsername(candidate, me) && !names.contains(candidate)) names.add(candidate);
        }
        return names;
    }

    private static boolean knows(String endpoint) {
        return Set.of("me", "update_name", "update_username", "update_bio", "get_profile", "follow", "unfollow",
                "get_following", "get_followers", "get_feed", "add_age", "suggest_username", "get_user_badges", "get_wallet",
                "add_wallet_address", "unpair_wallet_address", "get_magic_token", "record_action_trails", "update_contact_upload_status", "get_settings", "update_notifications").contains(endpoint);
    }

    private int followers(int userId) {
        return (int) users.values().stream().filter(u -> u.following.contains(userId)).count();
    }

    private static JsonObject basicUser(User user) {
        JsonObject json = new JsonObject();
        json.addProperty("user_id", user.id);
        json.addProperty("name", user.name);
        json.addProperty("username", user.username);
        json.addProperty("photo_url", user.photoUrl);
        return json;
    }

    static String string(JsonObject req, String key) {
        JsonElement value = req.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static Integer integer(JsonObject req, String key) {
        String value = string(req, key);
        return value == null ? null : Integer.valueOf(value);
    }

    static JsonObject success() {
        JsonObject json = new JsonObject();
        json.addProperty("success", true);
        return json;
    }

    static JsonObject failure(String message) {
        JsonObject json = new JsonObject();
        json.addProperty("success", false);
        json.addProperty("error_message", message);
        return json;
    }

    static JsonObject error(String message) {
        JsonObject json = new JsonObject();
        json.addProperty("error_message", message);
        return json;
    }
}
