/*
 * Abstracts how JSON arrays and objects get created, so a parser can fill containers of one chosen
 * type.
 */
package json;

import com.nimbusds.jose.shaded.json.JSONArray;
import com.nimbusds.jose.shaded.json.JSONObject;

import java.util.List;
import java.util.Map;

public interface JsonFactory {
    List<Object> createArray();

    Map<String, Object> createObject();

    /**
     * Each call builds a new, empty JSONArray or JSONObject.
     */
    JsonFactory EMPTY = new JsonFactory() {
        @Override
        public List<Object> createArray() {
            return new JSONArray();
        }

        @Override
        public Map<String, Object> createObject() {
            return new JSONObject();
        }
    };
}
