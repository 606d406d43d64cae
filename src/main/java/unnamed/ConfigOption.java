/*
 * Pairs a typed key, built through df1 from a name and a default, with a fixed value that getValue
 * returns. Each factory builds the key from name and defaultValue and stores value separately.
 */
package unnamed;

public final class ConfigOption<V> {

    public final df1<V> key;

    public final V value;

    public ConfigOption(df1<V> key, V value) {
        // key goes through bg1.i before it is stored; nothing here checks value, so it may be
        // null.
        bg1.i(key);
        this.key = key;
        this.value = value;
    }

    public static ConfigOption<Float> floatOption(String name, float value, float defaultValue) {
        Float fixedValue = value;
        return new ConfigOption<>(df1.a(name, defaultValue), fixedValue);
    }

    /**
     * For intOption("n", 5, 3), getValue returns 5, while 3 travels only inside the key.
     */
    public static ConfigOption<Integer> intOption(String name, int value, int defaultValue) {
        return new ConfigOption<>(df1.b(name, defaultValue), value);
    }

    public static ConfigOption<Long> longOption(String name, long value, long defaultValue) {
        return new ConfigOption<>(df1.c(name, defaultValue), value);
    }

    public static ConfigOption<String> stringOption(String name, String value, String defaultValue) {
        return new ConfigOption<>(df1.d(name, defaultValue), value);
    }

    public static ConfigOption<Boolean> booleanOption(String name, boolean value, boolean defaultValue) {
        return new ConfigOption<>(df1.e(name, defaultValue), value);
    }

    public final V getValue() {
        return this.value;
    }
}
