package unnamed;

/** The kind of audio a play event is about. */
public enum AudioType {
    BIBLE, BIBLE_CHAPTER, MEDITATION, REST;

    /** The value sent to analytics: the name in lower case. */
    public String getKey() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
