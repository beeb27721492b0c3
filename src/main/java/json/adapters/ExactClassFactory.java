/*
 * Serves a fixed adapter for requests whose raw type is exactly the stored class and returns null
 * for all others.
 */
package json.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class ExactClassFactory implements TypeAdapterFactory {
    public final Class type;
    public final TypeAdapter adapter;

    @Override
    public final <T> TypeAdapter<T> create(Gson context, TypeToken<T> type) {
        // Only raw types are compared, so List<String> and List<Integer> both match List.class,
        // while subclasses do not.
        return type.getRawType() == this.type ? adapter : null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + type.getName() + ",adapter=" + adapter + "]";
    }

    public ExactClassFactory(Class type, TypeAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }
}
