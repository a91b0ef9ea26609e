/*
 * Runtime-retained marker whose description can be read by reflection while the application runs;
 * it may sit on a method or a parameter and defaults to an empty description.
 */
package com.syraro.common.log;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a controller method for the audit log; description is usually "module|action".
 */
@Target({ ElementType.PARAMETER, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SystemControllerLog {
	String description() default "";
}
