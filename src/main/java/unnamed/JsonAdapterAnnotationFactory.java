/*
 * Supplies Gson type adapters for types whose class carries @JsonAdapter, building the named class
 * through the ConstructorConstructor and turning the result into a TypeAdapter. Unannotated types
 * get null, so Gson tries its other factories.
 */
package unnamed;

public final class JsonAdapterAnnotationFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;

    public JsonAdapterAnnotationFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        JsonAdapter jsonAdapter = (JsonAdapter) typeToken.getRawType().getAnnotation(JsonAdapter.class);
        if (jsonAdapter == null) {
            return null;
        }
        return (TypeAdapter<T>) createAdapter(this.constructorConstructor, gson, typeToken, jsonAdapter);
    }

    /**
     * A TypeAdapter is used as is, a TypeAdapterFactory is asked for this type and may return
     * null, a serializer or deserializer (or a class that is both) is wrapped in TreeTypeAdapter,
     * and any other instance throws IllegalArgumentException.
     */
    public TypeAdapter<?> createAdapter(ConstructorConstructor constructorConstructor, Gson gson, TypeToken<?> typeToken, JsonAdapter jsonAdapter) {
        TypeAdapter<?> typeAdapter;
        Object instance = constructorConstructor.a(TypeToken.get(jsonAdapter.value())).a();
        if (instance instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            typeAdapter = ((TypeAdapterFactory) instance).create(gson, typeToken);
        } else {
            boolean isSerializer = instance instanceof JsonSerializer;
            if (!isSerializer && !(instance instanceof JsonDeserializer)) {
                throw new IllegalArgumentException("Invalid attempt to bind an instance of " + instance.getClass().getName() + " as a @JsonAdapter for " + typeToken.toString() + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
            }
            JsonSerializer jsonSerializer = isSerializer ? (JsonSerializer) instance : null;
            JsonDeserializer jsonDeserializer = instance instanceof JsonDeserializer ? (JsonDeserializer) instance : null;
            typeAdapter = new TreeTypeAdapter<>(jsonSerializer, jsonDeserializer, gson, typeToken, null);
        }
        // With nullSafe() true and an adapter present, typeAdapter.a() is returned instead; a null
        // from a factory passes through unchanged.
        return typeAdapter != null && jsonAdapter.nullSafe() ? typeAdapter.a() : typeAdapter;
    }
}
