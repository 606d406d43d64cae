package unnamed;

import java.math.BigInteger;

/**
 * A class representing a Json primitive value. A primitive value
 * is either a String, a Java primitive, or a Java primitive
 * wrapper type.
 *
 */
public final class JsonPrimitive extends JsonElement {
  /**
   * Checked by isPrimitiveOrString. Characters never reach that check from setValue, because they
   * become strings first.
   */
  public static final Class<?>[] PRIMITIVE_TYPES = {
    int.class, long.class, short.class, float.class, double.class, byte.class, boolean.class,
    char.class, Integer.class, Long.class, Short.class, Float.class, Double.class, Byte.class,
    Boolean.class, Character.class
  };
  public Object value;

  /**
   * Create a primitive containing a boolean value.
   *
   * @param bool the value to create the primitive with.
   */
  public JsonPrimitive(Boolean bool) {
    setValue(bool);
  }

  /**
   * Create a primitive containing a {@link Number}.
   *
   * @param number the value to create the primitive with.
   */
  public JsonPrimitive(Number number) {
    setValue(number);
  }

  /**
   * Create a primitive containing a String value.
   *
   * @param string the value to create the primitive with.
   */
  public JsonPrimitive(String string) {
    setValue(string);
  }

  /**
   * Returns true if this primitive contains a Boolean value.
   *
   * @return true if this primitive contains a Boolean value, false otherwise.
   */
  public boolean isBoolean() {
    return value instanceof Boolean;
  }

  /**
   * Convenience method to get this element as a {@link Boolean}.
   *
   * @return get this element as a {@link Boolean}.
   */
  public Boolean getAsBooleanWrapper() {
    return (Boolean) value;
  }

  public boolean getAsBoolean() {
    if (isBoolean()) {
      return getAsBooleanWrapper();
    } else {
      // Boolean.parseBoolean is true only for "true", ignoring case, so numbers and other strings
      // give false.
      return Boolean.parseBoolean(getAsString());
    }
  }

  public boolean isNumber() {
    return value instanceof Number;
  }

  public Number getAsNumber() {
    // String values come back wrapped as a ParsedNumber instead of being parsed here.
    return value instanceof String ? new ParsedNumber((String) value) : (Number) value;
  }

  public boolean isString() {
    return value instanceof String;
  }

  @Override
  public String getAsString() {
    if (isNumber()) {
      return getAsNumber().toString();
    } else if (isBoolean()) {
      return getAsBooleanWrapper().toString();
    } else {
      return (String) value;
    }
  }

  public double getAsDouble() {
    return isNumber() ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
  }

  public int getAsInt() {
    // A number is truncated, e.g. 3.9 gives 3. A non-numeric string throws NumberFormatException.
    return isNumber() ? getAsNumber().intValue() : Integer.parseInt(getAsString());
  }

  public long getAsLong() {
    return isNumber() ? getAsNumber().longValue() : Long.parseLong(getAsString());
  }

  /**
   * Check whether this primitive contains an integral Number.
   *
   * @param primitive the primitive to check.
   * @return true if the primitive contains an integral Number, false otherwise.
   */
  public static boolean isIntegral(JsonPrimitive primitive) {
    if (primitive.value instanceof Number) {
      Number number = (Number) primitive.value;
      // Only these types count as integral, so a ParsedNumber holding "5" is treated as
      // non-integral.
      return number instanceof BigInteger
          || number instanceof Long
          || number instanceof Integer
          || number instanceof Short
          || number instanceof Byte;
    }
    return false;
  }

  public static boolean isPrimitiveOrString(Object target) {
    if (target instanceof String) {
      return true;
    }

    // Target must be non-null; null throws NullPointerException here.
    Class<?> classOfPrimitive = target.getClass();
    for (Class<?> standardPrimitive : PRIMITIVE_TYPES) {
      if (standardPrimitive.isAssignableFrom(classOfPrimitive)) {
        return true;
      }
    }
    return false;
  }

  public void setValue(Object primitive) {
    if (primitive instanceof Character) {
      // convert characters to strings since in JSON, characters are represented as a single
      // character string
      char c = ((Character) primitive).charValue();
      this.value = String.valueOf(c);
    } else {
      // Anything that is not a Number, wrapper or String fails this check.
      Preconditions.checkArgument(primitive instanceof Number || isPrimitiveOrString(primitive));
      this.value = primitive;
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    JsonPrimitive other = (JsonPrimitive) obj;
    if (value == null) {
      return other.value == null;
    }

    // Integral values compare as longs, so Integer 5 equals Long 5.
    if (isIntegral(this) && isIntegral(other)) {
      return getAsNumber().longValue() == other.getAsNumber().longValue();
    }
    if (value instanceof Number && other.value instanceof Number) {
      double a = getAsNumber().doubleValue();
      // Java floating point handles NaN values oddly; do not assume that
      // Double.doubleToLongBits(a) == Double.doubleToLongBits(b) => (a == b)
      double b = other.getAsNumber().doubleValue();
      // Unlike ==, NaN is treated as equal to NaN here.
      return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }
    return value.equals(other.value);
  }

  @Override
  public int hashCode() {
    if (value == null) {
      // Fixed hash for a null value, matching equals, which treats two nulls as equal.
      return 31;
    }
    if (isIntegral(this)) {
      long value = getAsNumber().longValue();
      // Folds the high 32 bits into the low ones; integral values hash by their long, so Integer 5
      // and Long 5 match.
      return (int) (value ^ (value >>> 32));
    }
    if (value instanceof Number) {
      long value = Double.doubleToLongBits(getAsNumber().doubleValue());
      return (int) (value ^ (value >>> 32));
    }
    return value.hashCode();
  }

}
