/*
 * Method annotation kept at runtime so reflection can read its required names and optional type
 * marker and numeric defaults, which are zero unless set.
 */
package app.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MethodOptions {
	String[] names();
	String customType() default "__default_type__";
	double defaultDouble() default 0.0;
	float defaultFloat() default 0f;
	int defaultInt() default 0;
}
