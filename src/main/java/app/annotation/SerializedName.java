package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so fields can be matched by name through reflection.
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedName {

    /**
     *
     * @return the serialized name
     */
    String name();


    /**
     *
     * @return an alternative serialized name.
     */
    String alternate() default "";

}
