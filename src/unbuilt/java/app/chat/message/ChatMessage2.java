/*
 * Mutable chat message holder whose only behavior is a debug string of its body, URL, actions and
 * type.
 */
package app.chat.message;

import com.instabug.chat.model.e;
import com.instabug.chat.model.f_2;

import java.util.ArrayList;

public final class ChatMessage2 {

    public e state;

    public long timestamp;
    public String id;
    public String body;
    public f_2 type;
    public String url;

    public String title;
    public ArrayList actions;
    public boolean read;

    public ChatMessage2() {}

    @Override
    public final String toString() {

        // Labels run together with no separators, e.g. "Body: hiURL: x"; "has actions" is true
        // only for a non-empty list.
        return "Body: " + this.body + "URL: " + this.url + "has actions: " + (this.actions != null && this.actions.size() > 0) + "type: " + this.type + "actions: " + this.actions;
    }
}
