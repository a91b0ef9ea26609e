/*
 * Chooses the Spring profile from the operating system: "production" when os.name contains
 * "Linux", otherwise "local". It also turns off bean definition overriding, so two definitions
 * with the same bean name fail at startup instead of one replacing the other.
 */
package com.syraro.common.listener;

import javax.servlet.ServletContext;

import org.springframework.web.context.ConfigurableWebApplicationContext;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.support.XmlWebApplicationContext;

public class MyContextLoader extends ContextLoader {

	@Override
	protected void customizeContext(ServletContext servletContext, ConfigurableWebApplicationContext applicationContext) {
		super.customizeContext(servletContext, applicationContext);
		if (System.getProperties().getProperty("os.name").contains("Linux")) {
			applicationContext.getEnvironment().setActiveProfiles("production");
		} else {
			applicationContext.getEnvironment().setActiveProfiles("local");
		}
		// This cast requires an XmlWebApplicationContext; any other context class throws
		// ClassCastException here.
		XmlWebApplicationContext context = (XmlWebApplicationContext) applicationContext; 
		context.setAllowBeanDefinitionOverriding(false);
	}
}
