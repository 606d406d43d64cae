/*
 * Wraps a delegate and an argument in a Runnable, so that running it later hands both to du2.l and
 * does nothing else.
 */
package unnamed;

public final class DelegatingTask implements Runnable {
  public final nu2 target;
  public final w23 argument;

  public DelegatingTask(nu2 delegate, w23 argument) {
    this.target = delegate;
    this.argument = argument;
  }

  /** Proxy for {@link du2#l}. */
  public static Runnable create(nu2 delegate, w23 argument) {
    return new DelegatingTask(delegate, argument);
  }

  @Override
  public void run() {
    du2.l(target, argument);
  }
}
