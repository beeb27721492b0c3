/*
 * Lets one adapter serve two exact raw types: create returns the stored adapter when the requested
 * raw type is the first or the second class. Any other type gets null, which tells Gson to try its
 * other factories.
 */
package json.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Serves one adapter for either of two raw types.
 */
public final class ClassPairTypeFactory implements TypeAdapterFactory {

    public final Class firstType;
    public final Class secondType;
    public final TypeAdapter adapter;


    public ClassPairTypeFactory(Class firstType, Class secondType, TypeAdapter adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson context, TypeToken<T> type) {
        java.lang.Class<? super T> rawType = type.getRawType();
        // Only the raw Class is compared by identity, so a request for List<String> matches when
        // List.class is stored, while subclasses never match.
        return (rawType == firstType || rawType == secondType) ? (TypeAdapter<T>) adapter : null;
    }

    @Override
    public final String toString() {
        // Names appear in constructor order, first then second.
        return "Factory[type=" + firstType.getName() + '+' + secondType.getName() + ",adapter=" + adapter + "]";

    }

}
