/*
 * Stand-in for the absent outside framework com.kotelmems.platform: a small working replacement
 * with only the members the project calls.
 */
package com.kotelmems.platform.enumerable;

import java.util.List;

/**
 * Registry of enumeration items by type.
 */
public interface Enum {
	/**
	 * Returns the items of the given type; an empty list, never null, for an unknown type.
	 */
	List<EnumItem> getByType(String type);
}
