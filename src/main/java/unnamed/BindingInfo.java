/*
 * Immutable record of a binding key, its priority and its value, all set once in the constructor.
 */
package unnamed;

public final class BindingInfo {
  public final BindingKey key;
  public final int priority;
  public final BindingValue<?> value;

  public BindingInfo(BindingKey key, int priority, BindingValue<?> value) {
    this.key = key;
    this.priority = priority;
    this.value = value;
  }
}
