/*
 * Takes the first "sortColumns" value, trims it and returns it only when the whole text matches
 * SORT_PATTERN. Anything else yields null, so callers get no requested order.
 */
package com.syraro.common.page;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * Builds the ORDER BY fragment of a PageRequest from the request parameter "sortColumns", e.g.
 * "operateTime desc,cindex". The value is pasted into the query, so only property names with an
 * optional asc/desc, separated by commas, are accepted.
 */
public class SortColumnBuilder {
	/**
	 * Each item is a name that starts with a letter or underscore and goes on with word characters
	 * or dots, optionally followed by asc or desc in any case. For example, "a.b DESC, c" matches,
	 * while "name;x" and "1col" do not.
	 */
	private static final Pattern SORT_PATTERN = Pattern.compile(
			"^\\s*[A-Za-z_][\\w.]*(\\s+(asc|desc))?(\\s*,\\s*[A-Za-z_][\\w.]*(\\s+(asc|desc))?)*\\s*$",
			Pattern.CASE_INSENSITIVE);

	/**
	 * Returns the requested sort, or null when none is requested or the value is not a plain list
	 * of sort columns.
	 */
	public String buildSortColumn(Map<String, String[]> params) {
		String[] values = params == null ? null : params.get("sortColumns");
		if (values == null || values.length == 0 || values[0] == null) {
			return null;
		}
		String sortColumns = values[0].trim();
		if (sortColumns.length() == 0 || !SORT_PATTERN.matcher(sortColumns).matches()) {
			return null;
		}
		return sortColumns;
	}
}
