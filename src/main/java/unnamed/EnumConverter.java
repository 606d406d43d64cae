package unnamed;

/**
 * Room converter between Gender and the gender column text (its key).
 */
public final class EnumConverter {
    public final String encode(Gender gender) {
        return gender == null ? null : gender.getKey();
    }

    public final Gender decode(String key) {
        return key == null ? null : Gender.fromKey(key);
    }
}
