package json.adapters;

import json.JsonAdapter;
import json.JsonAdapterFactory;
import json.JsonContext;
import types.TypeKey;

/**
 * Serves one adapter for either of two raw types.
 */
public final class ClassPairTypeFactory implements JsonAdapterFactory {

    public final Class firstType;
    public final Class secondType;
    public final JsonAdapter adapter;


    public ClassPairTypeFactory(Class firstType, Class secondType, JsonAdapter adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @Override
    public final <T> JsonAdapter<T> create(JsonContext context, TypeKey<T> type) {
        java.lang.Class<? super T> rawType = type.rawType;
        // Either raw type matches by identity only; subclasses get null. The unchecked cast means
        // the adapter must handle both types.
        return (rawType == firstType || rawType == secondType) ? (JsonAdapter<T>) adapter : null;
    }

    @Override
    public final String toString() {
        // Lists the first type before the second.
        return "Factory[type=" + firstType.getName() + '+' + secondType.getName() + ",adapter=" + adapter + "]";

    }

}
