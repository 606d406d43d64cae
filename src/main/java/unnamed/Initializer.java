/*
 * Shared singleton Factory3 whose configure step hands the given Provider3 to
 * InitializerActions.apply.
 */
package unnamed;

public final class Initializer implements Factory3 {
  public static final Initializer INSTANCE = new Initializer();

  public static Factory3 getInstance() {
    return INSTANCE;
  }

  @Override
  public void configure(Provider3 manager) {
    InitializerActions.apply(manager);
  }
}
