/*
 * Exposes the delegate Wrapper's value as LocationOptions, casting it on each getResult call.
 */
package unnamed;

public final class ResultProvider implements ApiClient<LocationOptions> {
   public final Wrapper delegate;

   public ResultProvider(Wrapper delegate) {
      this.delegate = delegate;
   }

   public final LocationOptions getResult() {
      return (LocationOptions)this.delegate.get();
   }
}
