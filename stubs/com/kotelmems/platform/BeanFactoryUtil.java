/*
 * Stand-in for the absent outside framework com.kotelmems.platform: a small working replacement
 * with only the members the project calls.
 */
package com.kotelmems.platform;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Static access to Spring beans by name. Declare it as a bean in the root context:
 * &lt;bean class="com.kotelmems.platform.BeanFactoryUtil"/&gt;
 */
public class BeanFactoryUtil implements ApplicationContextAware {
	private static ApplicationContext applicationContext;

	public void setApplicationContext(ApplicationContext context) throws BeansException {
		applicationContext = context;
	}

	public static Object getBean(String name) {
		if (applicationContext == null) {
			throw new IllegalStateException("BeanFactoryUtil is not declared as a bean in the application context");
		}
		return applicationContext.getBean(name);
	}
}
