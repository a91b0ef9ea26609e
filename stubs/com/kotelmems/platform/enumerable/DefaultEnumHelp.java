/*
 * Stand-in for the absent outside framework com.kotelmems.platform: a small working replacement
 * with only the members the project calls.
 */
package com.kotelmems.platform.enumerable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.type.classreading.MetadataReaderFactory;
import org.springframework.core.type.classreading.SimpleMetadataReaderFactory;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.util.ClassUtils;

/**
 * Enumeration registry (Spring bean id "enumhelp"). It holds the constants of the Java enums that
 * implement EnumItem in com.syraro.common.enumerable, plus the rows of xpm_enum grouped by the C_CODE of
 * their xpm_enum_type row and ordered by C_INDEX. Everything is loaded on first use; refresh()
 * reloads it after the tables change.
 */
public class DefaultEnumHelp implements Enum {
	private static Log log = LogFactory.getLog(DefaultEnumHelp.class);

	private static final String ENUM_SQL = "SELECT t.C_CODE AS TYPE_CODE, e.C_CODE, e.C_NAME, e.C_NAME_I18N"
			+ " FROM xpm_enum e JOIN xpm_enum_type t ON e.C_TYPE_ID = t.C_TYPE_ID ORDER BY e.C_INDEX";

	private DataSource dataSource;
	private static final String ENUM_PACKAGE = "com.syraro.common.enumerable";
	private volatile Map<String, List<EnumItem>> items;

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public List<EnumItem> getByType(String type) {
		Map<String, List<EnumItem>> current = items;
		if (current == null) {
			current = load();
		}
		List<EnumItem> list = current.get(type);
		return list == null ? new ArrayList<EnumItem>() : new ArrayList<EnumItem>(list);
	}

	/**
	 * Reloads the Java enums and the database enumerations.
	 */
	public void refresh() {
		items = null;
		load();
	}

	private synchronized Map<String, List<EnumItem>> load() {
		if (items != null) {
			return items;
		}
		final Map<String, List<EnumItem>> map = new LinkedHashMap<String, List<EnumItem>>();
		loadJavaEnums(map);
		boolean complete = true;
		if (dataSource != null) {
			try {
				new JdbcTemplate(dataSource).query(ENUM_SQL, new RowCallbackHandler() {
					public void processRow(ResultSet rs) throws SQLException {
						add(map, new DbEnumItem(rs.getString("TYPE_CODE"), rs.getString("C_CODE"),
								rs.getString("C_NAME"), rs.getString("C_NAME_I18N")));
					}
				});
			} catch (RuntimeException e) {
				// Keep the Java enums for now and try the table again on the next call.
				complete = false;
				log.error("Cannot load xpm_enum: " + e.getMessage(), e);
			}
		}
		if (complete) {
			items = map;
		}
		return map;
	}

	private void loadJavaEnums(Map<String, List<EnumItem>> map) {
		ClassLoader classLoader = ClassUtils.getDefaultClassLoader();
		PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver(classLoader);
		MetadataReaderFactory readerFactory = new SimpleMetadataReaderFactory(resolver);
		try {
			Resource[] resources = resolver.getResources("classpath*:" + ClassUtils.convertClassNameToResourcePath(ENUM_PACKAGE) + "/*.class");
			Set<String> classNames = new TreeSet<String>();
			for (Resource resource : resources) {
				classNames.add(readerFactory.getMetadataReader(resource).getClassMetadata().getClassName());
			}
			for (String className : classNames) {
				Class<?> clazz = ClassUtils.forName(className, classLoader);
				if (clazz.isEnum() && EnumItem.class.isAssignableFrom(clazz)) {
					for (Object constant : clazz.getEnumConstants()) {
						add(map, (EnumItem) constant);
					}
				}
			}
		} catch (Exception e) {
			log.error("Cannot load the enums of package " + ENUM_PACKAGE + ": " + e.getMessage(), e);
		}
	}

	private static void add(Map<String, List<EnumItem>> map, EnumItem item) {
		List<EnumItem> list = map.get(item.getType());
		if (list == null) {
			list = new ArrayList<EnumItem>();
			map.put(item.getType(), list);
		}
		list.add(item);
	}

	/**
	 * An enumeration item defined in the xpm_enum table.
	 */
	public static class DbEnumItem implements EnumItem {
		private final String type;
		private final String code;
		private final String name;
		private final String nameI18N;

		public DbEnumItem(String type, String code, String name, String nameI18N) {
			this.type = type;
			this.code = code;
			this.name = name;
			this.nameI18N = nameI18N;
		}

		public String getType() {
			return type;
		}

		public String getCode() {
			return code;
		}

		public String getName() {
			return name;
		}

		public String getNameI18N() {
			return nameI18N;
		}

		@Override
		public String toString() {
			return code;
		}
	}
}
