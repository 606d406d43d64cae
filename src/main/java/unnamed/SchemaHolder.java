/*
 * Holds two InstanceSchema values built once at class load: the full one is created reflectively
 * by class name and may be null, the lite one is a plain new InstanceSchema.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class SchemaHolder {
    public static final InstanceSchema fullSchema;
    public static final InstanceSchema liteSchema;

    static {
        InstanceSchema schema = null;
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            // Any exception, such as the class being absent, leaves schema null, so getFullSchema
            // can return null.
            schema = (InstanceSchema) constructor.newInstance();
        } catch (Exception ignored) {
        }
        fullSchema = schema;
        liteSchema = new InstanceSchema();
    }

    public static InstanceSchema getLiteSchema() {
        return liteSchema;
    }

    public static InstanceSchema getFullSchema() {
        return fullSchema;
    }
}
