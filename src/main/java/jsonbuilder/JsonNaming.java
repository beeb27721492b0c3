/*
 * Runtime-visible annotation for types and other annotations naming a Jackson
 * PropertyNamingStrategy class; when omitted, value is the base PropertyNamingStrategy class
 * itself.
 */
package jsonbuilder;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonNaming {
  Class<? extends PropertyNamingStrategy> value() default PropertyNamingStrategy.class;
}
