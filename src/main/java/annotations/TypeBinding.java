package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a type or field to the class given in {@link #value()}.
 */
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeBinding {

    // Set to true whenever the annotation leaves it unset.
    boolean nullSafe() default true;

    // Required, since it has no default.
    Class<?> value();
}
