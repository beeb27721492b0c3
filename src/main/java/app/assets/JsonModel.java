package app.assets;

import org.json.JSONException;

/**
 * A model that writes itself to a JSON string and reads itself back from one.
 */
public interface JsonModel {
    String toJson() throws JSONException;

    void fromJson(String jsonString) throws JSONException;
}
