package unnamed;

public final class LazyExtensionsKt {
   /**
    * A null initializer reaches LazyImpl when the $default bridge drops the argument.
    */
   public static final MeditationCourseScope newLazy(Initializer initializer) {
      return new LazyImpl(initializer);
   }

   // Default-argument bridge: bit 0 of the mask means the initializer was omitted.
   public static MeditationCourseScope newLazy$default(Initializer initializer, int mask, Object marker) {
      if ((mask & 1) != 0) {
         initializer = null;
      }

      return newLazy(initializer);
   }
}
