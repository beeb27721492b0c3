/*
 * Runtime-visible annotation for types and other annotations that names a Jackson
 * ValueInstantiator subclass; value has no default, so every use must name one.
 */
package jsonbuilder;

import com.fasterxml.jackson.databind.deser.ValueInstantiator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonInstantiator {
  Class<? extends ValueInstantiator> value();
}
