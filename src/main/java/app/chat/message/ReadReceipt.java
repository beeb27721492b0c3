/*
 * Read-receipt model converted to and from JSON text with the keys chat_number, message_id and
 * read_at; equality compares all three fields, while hashing uses only the chat number.
 */
package app.chat.message;

import app.assets.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReadReceipt implements JsonModel {
    public long readAt;
    public String chatNumber;
    public String messageId;

    public ReadReceipt() {

    }

    /**
     * Keys absent from the input leave the current field values untouched, so a reused instance
     * keeps earlier values; a present key holding the wrong type throws JSONException.
     */
    @Override
    public final void fromJson(String jsonString) throws JSONException {

        JSONObject jsonObject = new JSONObject(jsonString);
        if(jsonObject.has("chat_number")) {
            this.chatNumber = jsonObject.getString("chat_number");
        }
        if(jsonObject.has("message_id")) {
            this.messageId = jsonObject.getString("message_id");
        }
        if(jsonObject.has("read_at")) {
            this.readAt = jsonObject.getLong("read_at");
        }

    }

    @Override
    public final String toJson() throws JSONException {

        JSONObject json = new JSONObject();
        // read_at is always written, as 0 when never set, while a null chat_number or message_id
        // is left out rather than written as null.
        json.put("read_at", this.readAt);
        if(this.chatNumber != null) {
            json.put("chat_number", this.chatNumber);
        }

        if(this.messageId != null) {
            json.put("message_id", this.messageId);
        }

        return json.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == null || !(obj instanceof ReadReceipt)) return false;
        ReadReceipt message = (ReadReceipt) obj;
        // String.valueOf turns null into "null", so two null fields compare equal instead of
        // throwing.
        return String.valueOf(message.chatNumber).equals(String.valueOf(this.chatNumber)) && String.valueOf(message.messageId).equals(String.valueOf(this.messageId)) && message.readAt == this.readAt;
    }

    @Override
    public final int hashCode() {
        // Hashes chatNumber the same way equals compares it, so null and "null" hash alike.
        return String.valueOf(this.chatNumber).hashCode();
    }

}
