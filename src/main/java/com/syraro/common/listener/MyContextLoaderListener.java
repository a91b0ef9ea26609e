/*
 * Returns MyContextLoader from the createContextLoader hook, so that loader builds the web
 * application context.
 */
package com.syraro.common.listener;

import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.ContextLoaderListener;

public class MyContextLoaderListener extends ContextLoaderListener {

	protected ContextLoader createContextLoader() {
		return new MyContextLoader();
	}
}
