package unnamed;

/** The level gate of AppLogger: messages below getLevel() are not written to logcat. */
public interface Counter {
    int getLevel();

    void setLabel(String label);
}
