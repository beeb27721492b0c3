/*
 * Wraps a declared-type adapter so that writing can switch to the adapter Gson holds for the
 * value's actual class. Reading always goes through the wrapped adapter, because the JSON carries
 * no class information to choose by.
 */
package json.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Writes a value with the adapter for its runtime type when that type is more specific than the declared one.
 */
public final class RuntimeTypeDelegatingAdapter<T> extends TypeAdapter<T> {

    public final Gson context;
    public final TypeAdapter<T> delegate;
    public final Type declaredType;

    public RuntimeTypeDelegatingAdapter(Gson context,
                                        TypeAdapter<T> delegate,
                                        Type declaredType) {
        this.context = context;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }

    @Override
    public final void write(JsonWriter out, T value) throws java.io.IOException {
        TypeAdapter chosen = this.delegate;
        Type runtimeType = this.declaredType;
        // Null values keep the declared type, and so do declared types that are neither Object, a
        // type variable nor a Class, such as parameterized types. For a field declared Number that
        // holds an Integer, runtimeType becomes Integer.class.
        if (value != null && (runtimeType == Object.class || runtimeType instanceof TypeVariable || runtimeType instanceof Class)) {
            runtimeType = value.getClass();
        }
        // When the value's class equals the declared class, getClass returns the same Class
        // object, so no second adapter lookup happens.
        if (runtimeType != this.declaredType) {
            chosen = context.getAdapter(TypeToken.get(runtimeType));
            // A reflective adapter for the runtime type loses to a custom adapter for the declared type
            if (chosen instanceof com.google.gson.internal.bind.ReflectiveTypeAdapterFactory.Adapter) {
                TypeAdapter<T> declaredAdapter = this.delegate;
                // When both adapters are reflective, the runtime one is kept, since it is built
                // for the subclass and its extra fields.
                if (!(declaredAdapter instanceof com.google.gson.internal.bind.ReflectiveTypeAdapterFactory.Adapter)) {
                    chosen = declaredAdapter;
                }
            }
        }
        chosen.write(out, value);
    }

    @Override
    public final T read(JsonReader reader) throws java.io.IOException {
      return this.delegate.read(reader);
    }
}
