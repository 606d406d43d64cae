/*
 * A vy1 builder for tt1 whose base state starts from tt1.y().
 */
package unnamed;

public final class DefaultInstanceBuilder extends vy1<tt1, DefaultInstanceBuilder> implements e02 {
   public DefaultInstanceBuilder(nt1 marker) {
      super(tt1.y());
   }
}
