/*
 * Static helpers for login-free access checks and for language handling. allowUrl lets a URL
 * through without login when allowDirs finds it under one of a few static folders, or when
 * accessAllowUrlsAfterLogin finds its path, relative to "ProCooperation", exactly in a fixed list.
 * languageType, getCurrentlanguage, getWebAccessEnd and acessWebSiteEnd each read the "isChinese"
 * setting afresh through GetValueForConfig. configLanguageModelOfCoworks combines these, storing
 * the chosen Locale where Spring's SessionLocaleResolver reads it, plus the site suffix, in the
 * session.
 */
package com.syraro.common.utils;

import com.syraro.common.enumerable.LanguageType;
import com.syraro.common.enumerable.WebSiteEndType;
import com.syraro.common.enumerable.WhetherTnternational;
import com.syraro.utils.GetValueForConfig;
import com.kotelmems.platform.enumerable.EnumItem;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.servlet.i18n.SessionLocaleResolver;

public class CustomCommonUtils {
	private static Log log = LogFactory.getLog(CustomCommonUtils.class);
	
	/**
	 * <p>描述：判断访问的URL是否在可以访问的List中
	 * @param accessAllowUrl
	 * @return boolean  
	 */
	public static boolean allowUrl(String accessAllowUrl){
		//判断哪一个文件夹下的文件允许访问
    	if(CustomCommonUtils.allowDirs(accessAllowUrl)){
    		return true;
    	}
    	
    	//判断哪些控制器下面的节点允许访问
    	if(CustomCommonUtils.accessAllowUrlsAfterLogin(accessAllowUrl)){
    		return true;
    	}
    	// Anything matching neither the folder prefixes nor the exact list needs login.
    	return false;
	}
	
	/**
	 * <p>描述：用于存放可以访问的URL集合【白名单】
	 * @return boolean  
	 */
	public static boolean accessAllowUrlsAfterLogin(String accessAllowUrl){
		//允许访问的路径
		String[] allowUrl={
							"/",
							"/coworkMain",
							"/indexPage/index.jsp",
							
		   		  			"/login",
		   		  			"/pages/login/login.jsp",
					  		"/pages/login/blank.jsp",
					  		"/checkUserEmail",
					  		"/checkUserEmailAndPwd",
					  		"/userLoginVerify",
					  		"/userLoginOut",
					  		"/finishEnterpriceSubmitData",
					  		"/uploadImgForEnterprice",
					  		
					  		"/register.css",
					  		"/favicon.ico",
					  		
					  		"/contact.jsp",
					  		"/contact/initVals",
					  		"/index.jsp",
					  		
		  			  		"/indexPage/about",
		  			  		"/indexPage/services",
		  			  		"/indexPage/customer",
		  			  		"/indexPage/contact",
		  			  		
		  			  		"/indexPage/services",
		  			  		"/indexPage/dashboard",
		  			  		"/indexPage/bidnotice",
		  			  		"/indexPage/bidWinning",
		  			  		"/indexPage/detailPages",
		  			  		"/indexPage/servicesDetail",
		  			  		
		  			  		//面向cn网站的调用
		  			  		"/contractawardingList/seachList",
		  			  		"/contractawardingList/seachList10",
		  			  		"/winbilnotice/showall",
		  			  		"/winbilnotice/showall10",
		  			  		
		  			  		//首页上首先要根据行业UUID获取相应的数据
		  			  		"/dictionarys/getAllDictionarys",
		  			  		"/zTree/getAllIndustry",
		  			  		"/initbidnotice",
		  			  		
		  			  		//首页上第一次加载招标公告，拒绝登录验证
		  			  		//首页上实现***翻页、切换缩放大小等操作，拒绝登录验证
		  			  		"/showNotice",
		  			  		
		  			  		//首页上地址栏中输入URL【点击立刻投标】时，拒绝登录验证
		  			  		"/contractawardingList/bidApplication",
		  			  		
		  			  		//定制化服务的上针对地址栏中输入URL的判断
		  			  		//【定制化首页】
		  			  		"/indexdashboard.jsp",
		  			  		//【中标信息列表】
		  			  		"/detailPages.jsp",
		  			  		"/contractawardingList/isLogin",
		  			  		//【先试用后购买】
		  			  		"/getCoworksCoperationCMP",
		  			  		"/contacts/saveVal",
		  			  		
		  			  		"/zTree/getAllIndustryById",
		  			  		
		  			  		//有的集合的数据获取需要使用sidebar_dictionarys的数据作为辅助检索条件
		  			  		"/dictionarys/getAllDictionarysByCode",
		  			  		//招标公告点击指定行业的下级行业时，需要判断当前页面需要显示的下级行业【该页面的供运算的数据中没有招标公告相关的数据】
		  			  		"/winbilnotice/getWinbilnoticeByIndustry",
		  			  		
		  			  		//使用jsonp技术交互Json数据时，获取option的lable和value
		  			  		"/dictionarys/getAllDictionarysJsonpByCode",
		  			  		//使用jsonp技术交互Json数据时，获取招标信息
		  			  		"/zTree/getAllIndustryJsonpById",
		  			  		
		  			  		//点击首页上某个招标公告link【招标公告标题过长时，只显示标题，详情点击标题链接到详情页面】
		  			  		"/indexShowNotice"
		  			  		};
		
		//在【当前系统】中的实际访问路径中截取相对路径=实际路径-部署到服务器上的项目名称【ProCooperation】
        String accessUrlR = accessAllowUrl.substring(accessAllowUrl.indexOf("ProCooperation")+14 ,accessAllowUrl.length());
        
    	// accessUrlR above starts 14 characters after the start of "ProCooperation", that name's
    	// length, so "/ProCooperation/login" gives "/login". When the name is absent, indexOf
    	// returns -1 and the cut starts at index 13, unlike relativeAccessPath, which returns the
    	// whole URL in that case.
    	List<String> tempList = Arrays.asList(allowUrl);
    	
    	// Matching is exact and case-sensitive, so "/login/" or "/Login" does not match "/login".
    	if(tempList.contains(accessUrlR)){
    		return true;
    	}
	       return false;
	}
    
	/**
	 * <p>判断访问的URL是否位于无需登录的文件夹下
	 * @param accessAllowUrl
	 * @return boolean  
	 */
	public static boolean allowDirs(String accessAllowUrl){
		String[] allDirectories = {
									"/login/",
									"/js/",
									"/css/",
									"/images/"
				};
    	List<String> allowDirs = Arrays.asList(allDirectories);
    	
    	// Removes path parameters from every segment, so "/js;x=1/app.js" becomes "/js/app.js"
    	// before the prefix test.
    	String accessPath = relativeAccessPath(accessAllowUrl).replaceAll(";[^/]*", "");
    	// Rejects ".." and encoded dots in any case, so "/css/../admin" or "/css/%2E%2E/admin"
    	// cannot reach other paths through a permitted folder prefix.
    	if(accessPath.contains("..") || accessPath.toLowerCase(Locale.ROOT).contains("%2e")){
    		return false;
    	}
    	
    	//从指定路径下的文件不需要登录验证
    	for(String directory :allowDirs){
    		// Each folder ends in "/", so "/jsx/a" does not match "/js/".
    		if(accessPath.startsWith(directory)){
    			return true;
    		}
        }
    	return false;
	}
	
	private static String relativeAccessPath(String accessUrl){
		int index = accessUrl.indexOf("ProCooperation");
		// 14 is the length of "ProCooperation". Without that name the whole string is returned, so
		// a URL still carrying scheme and host matches no folder.
		return index != -1 ? accessUrl.substring(index + 14) : accessUrl;
	}
	
	/**
	 * <p>根据请求的语言返回枚举项的名称或国际化名称
	 * @param request
	 * 
	 */
    public static String languageType(HttpServletRequest request,EnumItem enumItem){
    	// The servlet locale comes from Accept-Language, or the server default when the header is
    	// absent.
    	Locale locale = request.getLocale();
    	//获得系统所需要的语言种类
		GetValueForConfig getConfig = new GetValueForConfig();
		String isChinese = getConfig.getFolder("isChinese");
		// Decision table: on a site that is not Chinese, English locales get getName, Chinese
		// locales get getNameI18N, and others get getName. A Chinese site always gets getNameI18N.
		if(isChinese.equals(WhetherTnternational.IS_NOT_CHINESE.getName())){
			if(!locale.getLanguage().equalsIgnoreCase(LanguageType.LANGUANGE_EN.getName())
					&& !locale.getLanguage().equalsIgnoreCase(LanguageType.LANGUANGE_EN_US.getName())
					&& !locale.getLanguage().equalsIgnoreCase(LanguageType.LANGUANGE_ENUS.getName())){
				if(locale.getLanguage().equalsIgnoreCase(LanguageType.LANGUANGE_ZH.getName())
						|| locale.getLanguage().equalsIgnoreCase(LanguageType.LANGUANGE_ZH_CN.getName())
						|| locale.getLanguage().equalsIgnoreCase(LanguageType.LANGUANGE_ZHCN.getName())){
					return enumItem.getNameI18N();
				}else{
					return enumItem.getName();
				}
			}else{
				return enumItem.getName();
			}
		}else{
			return enumItem.getNameI18N();
		}
    }
    
    /**
     * <p>描述：获得当前的国际化语言
     * @param request
     * @return  
     * String
     */
    public static String getCurrentlanguage(HttpServletRequest request){
    	Locale locale = request.getLocale();
    	//获得系统所需要的语言种类
		GetValueForConfig getConfig = new GetValueForConfig();
		String isChinese = getConfig.getFolder("isChinese");
		// Same decision table as languageType, returning a language code instead: the ZH name for
		// a Chinese locale or a Chinese site, otherwise the EN name. Keep the two methods in step.
		if(isChinese.equals(WhetherTnternational.IS_NOT_CHINESE.getName())){
			if(!locale.getLanguage().equalsIgnoreCase(LanguageType.LANGUANGE_EN.getName())
					&& !locale.getLanguage().equalsIgnoreCase(LanguageType.LANGUANGE_EN_US.getName())
					&& !locale.getLanguage().equalsIgnoreCase(LanguageType.LANGUANGE_ENUS.getName())){
				if(locale.getLanguage().equalsIgnoreCase(LanguageType.LANGUANGE_ZH.getName())
						|| locale.getLanguage().equalsIgnoreCase(LanguageType.LANGUANGE_ZH_CN.getName())
						|| locale.getLanguage().equalsIgnoreCase(LanguageType.LANGUANGE_ZHCN.getName())){
					return LanguageType.LANGUANGE_ZH.getName();
				}else{
					return LanguageType.LANGUANGE_EN.getName();
				}
			}else{
				return LanguageType.LANGUANGE_EN.getName();
			}
		}else{
			return LanguageType.LANGUANGE_ZH.getName();
		}
    }
    
    /**
     * <p>描述：获取用户访问的网站的后缀
     * @param request
     * @return  
     * String
     */
    public static String getWebAccessEnd(HttpServletRequest request){
		GetValueForConfig getConfig = new GetValueForConfig();
		String isChinese = getConfig.getFolder("isChinese");
		
		// Compares ignoring case; any value other than IS_CHINESE's name gives "net". The request
		// argument is not read.
		if(isChinese.equalsIgnoreCase(WhetherTnternational.IS_CHINESE.getName())){
			return "cn";
		}else{
			return "net";
		}
    }
    
    /**
     * <p>描述：根据用户当前适用的语言类型，判断用户访问的是哪个域名
     * @param url
     * @return  
     * String
     */
    public static String acessWebSiteEnd(String url){
    	String urlR = new String();
		
		// A null or blank url returns an empty string.
		if(StringUtils.isNotBlank(url) && StringUtils.isNotEmpty(url)){
			urlR = url;
			
			//根据用户适用的语言获得用户访问的网站
			GetValueForConfig getConfig = new GetValueForConfig();
			String isChinese = getConfig.getFolder("isChinese");
			if(isChinese.equals(WhetherTnternational.IS_CHINESE.getName())){
				//将URL中的net替换为cn
				if(url.indexOf(WebSiteEndType.WEBSITE_NET.getName())!=-1){
					// replaceAll treats the NET name as a regular expression and replaces every
					// occurrence anywhere in the URL, not only in the host suffix.
					return urlR = url.replaceAll(WebSiteEndType.WEBSITE_NET.getName(),WebSiteEndType.WEBSITE_CN.getName());
		    	}
			}
		}
    	// Outside the Chinese site, or when the NET name does not occur, the url comes back
    	// unchanged.
    	return urlR;
    }
    
    /**
     * Prints acessWebSiteEnd for a sample URL, using the same configuration lookup as at runtime.
     */
    public static void main(String[] args) {
		System.out.println(CustomCommonUtils.acessWebSiteEnd("https://passport.demo-site.example/cas"));
	}
    
    public static void configLanguageModelOfCoworks(HttpServletRequest request, HttpServletResponse response){
    	//获取当前使用的语言
		String v_currentlanguage = CustomCommonUtils.getCurrentlanguage(request);
		log.info("\n-------------------------currentLanguage------------------:"+v_currentlanguage+"\n");
		
		// Parses the code from getCurrentlanguage into a Locale. Storing it under
		// SessionLocaleResolver's attribute name makes later requests in this session use it
		// instead of the browser's locale.
		Locale localeR = org.springframework.util.StringUtils.parseLocaleString(v_currentlanguage);
		request.getSession().setAttribute(SessionLocaleResolver.LOCALE_SESSION_ATTRIBUTE_NAME, localeR);
		
		//记录用户访问的网站后缀
		String v_webAccessEnd = getWebAccessEnd(request);
		log.info("\n-------------------------v_webAccessEnd------------------:"+v_webAccessEnd+"\n");
		// Holds "cn" or "net" for the rest of the session.
		request.getSession().setAttribute("v_webAccessEnd", v_webAccessEnd);
	}
}
