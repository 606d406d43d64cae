package unnamed;

/** The crash reporter under the name DatabaseMigrations uses (wu2.a().d(e) = getInstance().recordException(e)); hands on to CrashReporter. */
public final class wu2 {
    private static final wu2 INSTANCE = new wu2();

    private wu2() {
    }

    public static wu2 a() {
        return INSTANCE;
    }

    public void d(Throwable throwable) {
        CrashReporter.getInstance().recordException(throwable);
    }
}
