package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Converts objects of type F into objects of type T.
 */
public interface Converter<F, T> {
  /**
   * May throw IOException when reading or writing the body fails.
   */
  T convert(F value) throws IOException;

  /**
   * Creates {@link Converter} instances; each method returns null when the type is not handled.
   */
  abstract class Factory {
    /**
     * Returning null tells Retrofit to try the next factory for this type.
     */
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
        Annotation[] annotations, Retrofit retrofit) {
      return null;
    }

    public Converter<?, RequestBody> requestBodyConverter(Type type,
        Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
      return null;
    }

    public Converter<?, String> stringConverter(Type type, Annotation[] annotations,
        Retrofit retrofit) {
      return null;
    }

    /**
     * Upper bound of the type argument at index; for List<? extends Foo>, index 0 gives Foo.
     */
    public static Type getParameterUpperBound(int index, ParameterizedType type) {
      return Utils.getParameterUpperBound(index, type);
    }

    public static Class<?> getRawType(Type type) {
      return Utils.getRawType(type);
    }
  }
}
