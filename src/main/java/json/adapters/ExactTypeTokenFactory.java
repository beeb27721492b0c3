/*
 * Serves a fixed adapter for exactly one full generic type, matched through TypeToken equality.
 */
package json.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class ExactTypeTokenFactory implements TypeAdapterFactory {

    public final TypeToken typeToken;
    public final TypeAdapter adapter;

    public ExactTypeTokenFactory(TypeToken typeToken, TypeAdapter adapter) {
        this.typeToken = typeToken;
        this.adapter = adapter;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson context,
                                           TypeToken<T> type) {
        // TypeToken equality compares the whole type, so a stored List<String> token does not
        // match a request for List<Integer> or raw List, and any mismatch yields null.
        return (type).equals(this.typeToken) ? this.adapter : null;
    }
}
