/*
 * Part of the stub API server (see StubApiServer): direct payments. A user's
 * payment account is made by register_for_direct_payment once the user has an email address; it is
 * finished on the payment provider's onboarding page, which this server stands in for under
 * /payments/onboarding/ID (visiting it activates the account). Only an active account can be set to
 * receive payments, only a user receiving payments can be paid, and only a payment's receiver can
 * thank its sender for it. The card picker gets its key to the card provider from get_stripe_ephemeral_key.
 */
package com.lanvitia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.IntFunction;
import java.util.function.Supplier;

final class StubPayments {
    static final Set<String> ENDPOINTS = Set.of("register_for_direct_payment", "update_direct_payment_user_enabled",
            "send_direct_payment", "get_recent_payments", "acknowledge_payment", "get_stripe_ephemeral_key");

    /** A payment one user sent another; [thanks] is the receiver's note once acknowledged. */
    static final class Payment {
        final int id, sender, receiver, amount;
        final String currency, requestId, timeCreated = OffsetDateTime.now().toString();
        String thanks;

        Payment(int id, int sender, int receiver, int amount, String currency, String requestId) {
            this.id = id;
            this.sender = sender;
            this.receiver = receiver;
            this.amount = amount;
            this.currency = currency;
            this.requestId = requestId;
        }
    }

    /** The users with a payment account, whether it is active, and those receiving payments. */
    private final Set<Integer> registered = new HashSet<>();
    private final Set<Integer> active = new HashSet<>();
    private final Set<Integer> receiving = new HashSet<>();
    /** Every payment, oldest first. */
    final List<Payment> payments = new ArrayList<>();
    /** Each user's customer at the card provider, made at their first key request. */
    private final Map<Integer, String> customers = new HashMap<>();
    private final IntFunction<JsonObject> basicUser;
    private final IntFunction<String> email;
    /** The server's origin ("http://127.0.0.1:port/"). */
    private final Supplier<String> origin;

    StubPayments(IntFunction<JsonObject> basicUser, IntFunction<String> email, Supplier<String> origin) {
        this.basicUser = basicUser;
        this.email = email;
        this.origin = origin;
    }

    synchronized boolean receiving(int user) {
        return receiving.contains(user);
    }

    synchronized String customer(int user) {
        return customers.get(user);
    }

    synchronized Payment pay(int sender, int receiver, int amount, String currency, String requestId) {
        Payment payment = new Payment(payments.size() + 1, sender, receiver, amount, currency, requestId);
        payments.add(payment);
        return payment;
    }

    synchronized JsonObject answer(String endpoint, JsonObject req, int me) {
        switch (endpoint) {
            case "register_for_direct_payment": {
                JsonObject ok = StubApiServer.success();
                if (email.apply(me) == null) {
                    ok.addProperty("is_registered", false);
                    ok.addProperty("registration_status", "needs_email_verification");
                    return ok;
                }
                registered.add(me);
                ok.addProperty("is_registered", true);
                ok.addProperty("registration_status", active.contains(me) ? "active" : "not_started");
                ok.addProperty("registration_url", origin.get() + "payments/onboarding/" + me);
                ok.addProperty("is_receiving_payments", receiving.contains(me));
                return ok;
            }
            case "update_direct_payment_user_enabled": {
                boolean enabled = req.get("enabled").getAsBoolean();
                if (enabled && !active.contains(me)) {
                    return StubApiServer.error("Finish setting up your payments account first.");
                }
                if (enabled) receiving.add(me); else receiving.remove(me);
                return StubApiServer.success();
            }
            case "send_direct_payment": {
                int receiver = StubApiServer.integer(req, "receiver_id");
                Integer amount = StubApiServer.integer(req, "amount");
                if (!receiving.contains(receiver)) {
                    return StubApiServer.error("This person can't receive payments.");
                }
                if (amount == null || amount <= 0) {
                    return StubApiServer.error("Please choose an amount.");
                }
                Payment payment = pay(me, receiver, amount, StubApiServer.string(req, "currency"),
                        StubApiServer.string(req, "direct_payment_request_id"));
                JsonObject ok = StubApiServer.success();
                ok.addProperty("payment_id", String.valueOf(payment.id)); // the app reads it as a string
                return ok;
            }
            case "get_recent_payments": {
                List<Payment> received = new ArrayList<>();
                for (int i = payments.size() - 1; i >= 0; i--) {
                    if (payments.get(i).receiver == me) received.add(payments.get(i));
                }
                int page = StubApiServer.integer(req, "page"), size = StubApiServer.integer(req, "page_size");
                int from = Math.min((page - 1) * size, received.size()), to = Math.min(from + size, received.size());
                JsonArray list = new JsonArray();
                for (Payment payment : received.subList(from, to)) {
                    JsonObject json = new JsonObject();
                    json.addProperty("id", payment.id);
                    json.add("sender", basicUser.apply(payment.sender));
                    json.addProperty("amount", payment.amount);
                    json.addProperty("currency", payment.currency);
                    json.addProperty("time_created", payment.timeCreated);
                    json.addProperty("is_acknowledged", payment.thanks != null);
                    list.add(json);
                }
                JsonObject ok = StubApiServer.success();
                ok.add("payments", list);
                ok.addProperty("next", to < received.size() ? page + 1 : null);
                ok.addProperty("count", received.size());
                return ok;
            }
            case "acknowledge_payment": {
                int id = StubApiServer.integer(req, "id");
                Payment payment = id >= 1 && id <= payments.size() ? payments.get(id - 1) : null;
                if (payment == null || payment.receiver != me) {
                    return StubApiServer.error("That payment was not found.");
                }
                payment.thanks = StubApiServer.string(req, "status");
                return StubApiServer.success();
            }
            case "get_stripe_ephemeral_key": {
                // The card provider's short-lived key to the user's own customer, in the provider's format.
                String customer = customers.computeIfAbsent(me, user -> "cus_" + (customers.size() + 1));
                long now = System.currentTimeMillis() / 1000;
                JsonObject owner = new JsonObject();
                owner.addProperty("type", "customer");
                owner.addProperty("id", customer);
                JsonArray owners = new JsonArray();
                owners.add(owner);
                JsonObject key = new JsonObject();
                key.addProperty("id", "ephkey_" + UUID.randomUUID().toString().replace("-", ""));
                key.addProperty("object", "ephemeral_key");
                key.addProperty("secret", "ek_test_" + UUID.randomUUID().toString().replace("-", ""));
                key.addProperty("created", now);
                key.addProperty("expires", now + 3600);
                key.addProperty("livemode", false);
                key.add("associated_objects", owners);
                return key;
            }
            default:
                return null;
        }
    }

    /** GET /payments/onboarding/ID: the provider's onboarding page; visiting it finishes the account. */
    void serve(HttpExchange exchange) throws IOException {
        int user = Integer.parseInt(exchange.getRequestURI().getPath().substring("/payments/onboarding/".length()));
        boolean known;
        synchronized (this) {
            known = registered.contains(user);
            if (known) active.add(user);
        }
        byte[] body = (known ? "Your payments account is set up." : "No such account.").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(known ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
