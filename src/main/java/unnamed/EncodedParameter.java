package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Parameter annotation whose {@code encoded} flag tells whether the values are already URL
 * encoded.
 */
@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedParameter {
    String value() default "";

    String encoding() default "binary";

    /** Default is {@code false} */
    boolean encoded() default false;
}
