/*
 * Exposes a single Flags object through static shortcuts, each of which delegates to the shared
 * instance.
 */
package unnamed;

public final class FlagsHolder implements Provider<Flags> {

	/**
	 * Always returns true when Flags.initialize returns normally, so the call can be used inside
	 * an expression.
	 */
	public static boolean initialize() {
		instance.get().initialize();
		return true;
	}

	public static boolean isEnabledA() {
		return instance.get().isEnabledA();
	}

	public static boolean isEnabledB() {
		return instance.get().isEnabledB();
	}

	public static boolean isEnabledC() {
		return instance.get().isEnabledC();
	}

	public static long getLongValue() {
		return instance.get().getLongValue();
	}

	public static final FlagsHolder instance = new FlagsHolder();

	public final Provider<Flags> flagsProvider;
	public FlagsHolder() {
		Provider<Flags> thickProvider = Suppliers.ofInstance(new FlagsFactory());
		// Memoizing means every later get returns the object that the first get produced.
		this.flagsProvider = Suppliers.memoize(thickProvider);
	}

	@Override
	public Flags get() {
		return flagsProvider.get();
	}
}
