package unnamed;

/** A sink that AppLogger hands its messages to, in place of logcat, once one is registered. */
public interface Logger5 {
    void log(String what, Object data);
}
