package unnamed;

/**
 * Holds a single mutable boolean.
 */
public final class MutableFlag {

	/**
	 * A plain field with no synchronization. It starts as false.
	 */
	public boolean enabled;
}
