/*
 * Annotation for methods or parameters. It is retained at runtime so code can read it by
 * reflection, and it carries a description that defaults to empty.
 */
package com.syraro.common.log;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.PARAMETER, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface CoderuleMaxUpdate {
	String description() default "";
}
