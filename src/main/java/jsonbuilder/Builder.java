/*
 * Runtime-visible annotation for types and other annotations that sets two names, the build method
 * ("build" by default) and the with-prefix ("with" by default); BuilderConfig copies both into
 * plain final fields.
 */
package jsonbuilder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Builder {
  String buildMethodName() default "build";

  String withPrefix() default "with";

  final class BuilderConfig {
    public final String buildMethodName;
    public final String withPrefix;

    /**
     * Reads both annotation values once, so the config can be passed around without the annotation
     * instance.
     */
    public BuilderConfig(final Builder builder) {
      this.buildMethodName = builder.buildMethodName();
      this.withPrefix = builder.withPrefix();
    }
  }
}
