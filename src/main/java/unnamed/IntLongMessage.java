/*
 * Message holding an optional int and an optional long, each with a presence bit. Static setters
 * change the values, and the numbered dispatch v handles generic operations.
 */
package unnamed;

public final class IntLongMessage extends yy1<IntLongMessage, au1> implements e02 {
   private static final IntLongMessage DEFAULT_INSTANCE;

   /**
    * Bit 0x1 marks the int as set and bit 0x2 marks the long. A getter on an unset field returns
    * 0.
    */
   private int bitField0;
   private int intValue_;
   private long longValue_;

   static {
      yy1.t(IntLongMessage.class, DEFAULT_INSTANCE = new IntLongMessage());
   }

   public final boolean hasIntValue() {
      return (bitField0 & 0x00000001) != 0;
   }

   public final int getIntValue() {
      return intValue_;
   }

   /**
    * Sets the presence bit together with the value, so hasIntValue becomes true even when the
    * value is 0.
    */
   public static void setIntValue(IntLongMessage message, int value) {
      message.bitField0 |= 0x00000001;
      message.intValue_ = value;
   }

   public final boolean hasLongValue() {
      return (bitField0 & 0x00000002) != 0;
   }

   public final long getLongValue() {
      return longValue_;
   }

   public static void setLongValue(IntLongMessage message, long value) {
      message.bitField0 |= 0x00000002;
      message.longValue_ = value;
   }

   public static au1 newBuilder() {
      return (au1) DEFAULT_INSTANCE.q();
   }

   // Generated dispatch: each code selects one operation of the message.
   @Override
   public final Object v(int method, Object arg1, Object arg2) {
      // Code 1 returns byte 1, code 3 the value built by yy1.u, 4 a fresh message, 5 a new au1 and
      // 6 the shared default; any other code gives null.
      switch (method) {
         case 1:
            return (byte) 1;
         case 3:
            return yy1.u(DEFAULT_INSTANCE, "",
                  new Object[] { "", "", "" });
         case 4:
            return new IntLongMessage();
         case 5:
            return new au1(null);
         case 6:
            return DEFAULT_INSTANCE;
      }
      return null;
   }

   public static IntLongMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
