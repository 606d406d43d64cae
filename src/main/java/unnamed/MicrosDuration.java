/*
 * Subclasses supply an amount, and toMicros converts that amount's value to long before
 * multiplying by 1000000, so a value of 5 yields 5000000.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MicrosDuration {
   public MicrosDuration() {
   }

   public MicrosDuration(DefaultConstructorMarker marker) {
   }

   public abstract DwellItemType getAmount();

   public long toMicros() {
      return (long)this.getAmount().getValue() * (long)1000000;
   }
}
