package json.adapters;

import json.JsonAdapter;
import json.JsonAdapterFactory;
import json.JsonContext;
import types.TypeKey;

public final class ExactClassFactory implements JsonAdapterFactory {
    public final Class type;
    public final JsonAdapter adapter;

    @Override
    public final <T> JsonAdapter<T> create(JsonContext context, TypeKey<T> type) {
        // Raw types are compared by identity, so subclasses never match and generic arguments are
        // ignored.
        return type.rawType == this.type ? adapter : null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + type.getName() + ",adapter=" + adapter + "]";
    }

    public ExactClassFactory(Class type, JsonAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }
}
