/*
 * Action attached to a chat message, read from and written to JSON under the type, title and url
 * keys. The type string maps to l_2 values on input, and toJson writes the value's c field back.
 */
package app.chat.message;

import app.assets.JsonModel;

import com.instabug.chat.model.l_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageAction implements JsonModel {

    public l_2 type;
    public String title;
    public String url;

    public MessageAction() {}

    /**
     * Absent keys keep current values; a type of "button" becomes BUTTON, and any other string,
     * even "Button", becomes NOT_AVAILABLE.
     */
    @Override
    public final void fromJson(String jsonString) throws JSONException {

        JSONObject jsonObject = new JSONObject(jsonString);
        if(jsonObject.has("url")) {
            this.url = jsonObject.getString("url");
        }

        if(jsonObject.has("title")) {
            this.title = jsonObject.getString("title");
        }

        if(jsonObject.has("type")) {
            String type = jsonObject.getString("type");
            this.type = type.equals("button") ? l_2.BUTTON : l_2.NOT_AVAILABLE;
        }

    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // type must be set before this call, or reading its c field throws NullPointerException.
        jsonObject.put("type", this.type.c);
        jsonObject.put("title", this.title);
        jsonObject.put("url", this.url);
        return jsonObject.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == null || !(obj instanceof MessageAction)) {
            return false;
        } else {
            MessageAction message = (MessageAction)obj;
            return String.valueOf(message.title).equals(String.valueOf(this.title)) && String.valueOf(message.url).equals(String.valueOf(this.url)) && message.type == this.type;
        }
    }

    @Override
    public final int hashCode() {
        // Returns -1 if any field is null; otherwise it hashes the concatenated decimal hash
        // strings, e.g. title "a" and url "b" contribute "97" and "98".
        return this.title != null && this.url != null && this.type != null ? (String.valueOf(this.title.hashCode()) + String.valueOf(this.url.hashCode()) + String.valueOf(this.type.c.hashCode())).hashCode() : -1;
    }

    @Override
    public final String toString() {
        return "Type: " + this.type + ", title: " + this.title + ", url: " + this.url;
    }
}
