package json.adapters;

import json.JsonAdapter;
import json.JsonAdapterFactory;
import json.JsonContext;
import types.TypeKey;
import stream.JsonReader;
import stream.JsonWriter;

import com.google.gson.JsonSyntaxException;

/**
 * Serves one adapter for all subtypes of a base type.
 */
public final class TypeHierarchyFactory implements JsonAdapterFactory {
    public TypeHierarchyFactory(Class baseType, JsonAdapter delegate) {
        this.baseType = baseType;
        this.delegate = delegate;
    }

    public final Class baseType;

    public final JsonAdapter delegate;

    /**
     * Returns null unless the requested raw type is assignable to the base type; the returned adapter
     * rejects read values that are not instances of the requested raw type.
     */
    @Override
    public final <T2> JsonAdapter<T2> create(JsonContext context, TypeKey<T2> typeToken) {
        java.lang.Class<? super T2> rawType = typeToken.rawType;
        // The base type itself and every subtype match, all sharing the one delegate.
        return !baseType.isAssignableFrom(rawType) ? null :
                (JsonAdapter<T2>) (new JsonAdapter<Object>() {
            @Override
            public final Object read(JsonReader in) {
                Object value = TypeHierarchyFactory.this.delegate.read(in);
                // The delegate may return any base-type value, so a non-null value of another
                // subtype fails here with its path. Null passes through.
                if (value != null && !rawType.isInstance(value)) {
                    throw new JsonSyntaxException("Expected a " + rawType.getName() + " but was " + value.getClass().getName() + "; at path " + in.getPath());
                } else {
                    return value;
                }
            }

            @Override
            public final void write(JsonWriter out, Object value) {
                // Writes are not checked; the delegate must accept any subtype.
                TypeHierarchyFactory.this.delegate.write(out, value);
            }
        });
    }

    @Override
    public final String toString() {
        return "Factory[typeHierarchy=" + baseType.getName() + ",adapter=" + delegate + "]";
    }
}
