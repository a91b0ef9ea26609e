/*
 * Looks up the enum registry bean named "enumhelp" through BeanFactoryUtil and returns its items
 * for a type; the bean is fetched again on every call, and nothing is cached here.
 */
package com.syraro.utils;

import com.kotelmems.platform.BeanFactoryUtil;
import com.kotelmems.platform.enumerable.EnumItem;

import java.util.List;

/**
 * 枚举取值：使用Spring中id为 "enumhelp" 的枚举注册表
 */
public class EnumUtil {

	/**
	 * 取枚举注册表（bean "enumhelp"）
	 * @return com.kotelmems.platform.enumerable.Enum
	 */
	public static com.kotelmems.platform.enumerable.Enum getInstance() {
		return (com.kotelmems.platform.enumerable.Enum) BeanFactoryUtil.getBean("enumhelp");
	}

	/**
	 * 按类型取枚举项，等同 getInstance().getByType(type)
	 * @param type
	 * @return List<EnumItem>
	 */
	public static List<EnumItem> getEnumList(String type) {
		return getInstance().getByType(type);
	}
}
