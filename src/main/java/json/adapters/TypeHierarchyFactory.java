package json.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonSyntaxException;

/**
 * Serves one adapter for all subtypes of a base type.
 */
public final class TypeHierarchyFactory implements TypeAdapterFactory {
    public TypeHierarchyFactory(Class baseType, TypeAdapter delegate) {
        this.baseType = baseType;
        this.delegate = delegate;
    }

    public final Class baseType;

    public final TypeAdapter delegate;

    /**
     * Returns null unless the requested raw type is assignable to the base type; the returned adapter
     * rejects read values that are not instances of the requested raw type.
     */
    @Override
    public final <T2> TypeAdapter<T2> create(Gson context, TypeToken<T2> typeToken) {
        java.lang.Class<? super T2> rawType = typeToken.getRawType();
        // The base type itself and every subtype match, all sharing the one delegate.
        return !baseType.isAssignableFrom(rawType) ? null :
                (TypeAdapter<T2>) (new TypeAdapter<Object>() {
            @Override
            public final Object read(JsonReader in) throws java.io.IOException {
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
            public final void write(JsonWriter out, Object value) throws java.io.IOException {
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
