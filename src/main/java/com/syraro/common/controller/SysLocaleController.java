/*
 * Switches the display language: the locale parameter becomes a Locale, is stored through the
 * injected LocaleResolver, and the browser is redirected to the index page.
 */
package com.syraro.common.controller;

import java.util.Locale;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.LocaleResolver;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.view.RedirectView;

@Controller
public class SysLocaleController extends BaseController{
	@Resource
	private LocaleResolver localeResolver;
	@RequestMapping(value = "/changeLocale", method = RequestMethod.GET)
	public ModelAndView changeLocale(String locale,HttpServletRequest request,HttpServletResponse response){
		ModelAndView view = new ModelAndView();
	    // Only the language part is set, so a value like en_US is kept whole as the language
	    // instead of being split into language and country.
	    Locale lanuange = new Locale(locale);
	    localeResolver.setLocale(request, response, lanuange);
	    // false means the target is not prefixed with the context path, so the relative path
	    // resolves against the current request URL.
	    view.setView(new RedirectView("common/gotoIndex", false));
	    return view;
	}
}
