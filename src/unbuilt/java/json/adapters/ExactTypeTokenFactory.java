package json.adapters;

import json.JsonAdapter;
import json.JsonAdapterFactory;
import json.JsonContext;
import types.TypeKey;

public final class ExactTypeTokenFactory implements JsonAdapterFactory {

    public final TypeKey typeToken;
    public final JsonAdapter adapter;

    public ExactTypeTokenFactory(TypeKey typeToken, JsonAdapter adapter) {
        this.typeToken = typeToken;
        this.adapter = adapter;
    }

    @Override
    public final <T> JsonAdapter<T> create(JsonContext context,
                                           TypeKey<T> type) {
        // Only a key equal to the stored one matches, so generic arguments count; any other key
        // gets null.
        return (type).equals(this.typeToken) ? this.adapter : null;
    }
}
