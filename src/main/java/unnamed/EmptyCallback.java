/*
 * A zero-argument Kotlin function that does nothing and returns Unit. Its shared INSTANCE serves
 * wherever a callback is required but no action should follow, such as the No button of the share
 * dialog.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements Function0 {
   public static final EmptyCallback INSTANCE;


   @Override
   public Object invoke() {
      this.noop();
      return Unit.INSTANCE;
   }

   public EmptyCallback() {
      super(0);
   }

   public final void noop() {}

   static {
      EmptyCallback instance = new EmptyCallback();
      INSTANCE = instance;
   }
}
