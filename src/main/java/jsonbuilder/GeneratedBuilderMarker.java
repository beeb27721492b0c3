/*
 * Runtime-visible annotation with no members, allowed only on types, used purely as a marker.
 */
package jsonbuilder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface GeneratedBuilderMarker {}
