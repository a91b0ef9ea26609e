/*
 * Stand-in for the absent outside framework com.kotelmems.platform: a small working replacement
 * with only the members the project calls.
 */
package com.kotelmems.platform.enumerable;

/**
 * One item of an enumeration type: either a Java enum constant or a row of the xpm_enum table.
 */
public interface EnumItem {
	String getCode();

	String getName();

	String getNameI18N();

	/** The enumeration type the item belongs to, e.g. "userType". */
	String getType();
}
