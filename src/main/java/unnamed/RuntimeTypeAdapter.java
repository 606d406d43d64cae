/*
 * Gson type adapter that reads with its delegate and, when writing, may replace the delegate with
 * the adapter Gson returns for the value's runtime class. resolveType returns the runtime class
 * for a non-null value whose declared type is Object, a type variable or a Class, and the declared
 * type otherwise. write uses the runtime adapter unless that adapter is reflective while the
 * delegate is not.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    public final Gson gson;
    public final TypeAdapter<T> delegate;
    public final Type declaredType;

    public RuntimeTypeAdapter(Gson gson, TypeAdapter<T> delegate, Type declaredType) {
        this.gson = gson;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter<T> chosen = delegate;
        Type runtimeType = resolveType(declaredType, value);
        if (runtimeType != declaredType) {
            TypeAdapter<?> runtimeTypeAdapter = gson.getAdapter(TypeToken.get(runtimeType));
            // a reflective adapter for the runtime type loses to a delegate that is not reflective
            if (runtimeTypeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter
                    && !(delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                // chosen stays the delegate
            } else {
                chosen = (TypeAdapter<T>) runtimeTypeAdapter;
            }
        }
        chosen.write(out, value);
    }

    public final Type resolveType(Type declared, Object value) {
        // Parameterized, generic-array and wildcard declared types, and any null value, keep the
        // declared type.
        if (value != null
                &&
                (declared == Object.class ||
                        declared instanceof TypeVariable<?> ||
                        declared instanceof Class<?>)) {
            return value.getClass();
        }
        return declared;
    }
}
