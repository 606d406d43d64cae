package unnamed;

/** Holder the screens take before building their lazy view model initializers. */
public final class ViewModelDelegates {
    public static final ViewModelDelegates INSTANCE = new ViewModelDelegates();

    private ViewModelDelegates() {
    }
}
