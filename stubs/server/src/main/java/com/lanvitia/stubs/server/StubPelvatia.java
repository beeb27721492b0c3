/*
 * Part of the stub API server (see StubApiServer): the server-driven screens. Each screen is an
 * XML document made from the server's state when it is asked for; an action changes that state and answers with
 * the screen as it now is. Signed in: the account settings screen and its name change; signed out: the welcome
 * screen.
 */
package com.lanvitia.stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Set;

final class StubPelvatia {
    static final Set<String> ENDPOINTS = Set.of("get_pelvatia", "perform_pelvatia_action");
    static final Set<String> LOGGED_OUT = Set.of("get_logged_out_pelvatia", "perform_logged_out_pelvatia_action");

    JsonObject answer(String endpoint, JsonObject req, StubApiServer.User me) {
        if (endpoint.equals("get_pelvatia")) {
            return screen(StubApiServer.string(req, "view_name"), me);
        }
        String action = StubApiServer.string(req, "action_name");
        JsonObject params = params(req);
        if ("update_name".equals(action)) {
            String name = params.has("name") ? params.get("name").getAsString().trim() : "";
            if (name.isEmpty()) {
                return StubApiServer.error("Please enter a name.");
            }
            me.name = name;
            return screen("settings/account.xml", me);
        }
        return StubApiServer.error("No such action: " + action);
    }

    JsonObject loggedOut(String endpoint, JsonObject req) {
        if (endpoint.equals("get_logged_out_pelvatia") && "index.xml".equals(StubApiServer.string(req, "view_name"))) {
            return view("<screen id=\"welcome\"><text>Welcome</text><behavior action=\"push\" href=\"clubhouse://collect-phone\">Sign in</behavior></screen>");
        }
        return StubApiServer.error("No such screen.");
    }

    private JsonObject screen(String name, StubApiServer.User me) {
        if (!"settings/account.xml".equals(name)) {
            return StubApiServer.error("No such screen: " + name);
        }
        return view("<screen id=\"account\"><text id=\"name\">" + escape(me.name) + "</text><text id=\"username\">@"
                + escape(me.username) + "</text><text id=\"contacts\">" + (me.contactsUploaded ? "Contacts uploaded" : "Contacts not uploaded")
                + "</text><behavior action=\"update_name\">Change name</behavior></screen>");
    }

    /** The params the app sends as one JSON string; none when it sends none. */
    private static JsonObject params(JsonObject req) {
        String params = StubApiServer.string(req, "params");
        return params == null || params.isEmpty() ? new JsonObject() : JsonParser.parseString(params).getAsJsonObject();
    }

    private static JsonObject view(String document) {
        JsonObject ok = StubApiServer.success();
        ok.addProperty("view", "<doc>" + document + "</doc>");
        return ok;
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
