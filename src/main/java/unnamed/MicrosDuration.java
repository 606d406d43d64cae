package unnamed;

public abstract class MicrosDuration {
   public abstract TimeAmount getAmount();

   public long toMicros() {
      // Widened to long before multiplying, so a value of 3000 yields 3,000,000,000 without int
      // overflow.
      return (long)this.getAmount().getValue() * (long)1000000;
   }
}
