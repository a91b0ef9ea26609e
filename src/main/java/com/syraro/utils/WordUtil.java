/*
 * Fills FreeMarker templates from the classpath /template folder with a data map and writes the
 * result as a .doc file. A separate method sends such a file as a download through
 * FileOperateUtil.download. One static Configuration is built when the class loads and serves
 * every call.
 */
package com.syraro.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import freemarker.core.XMLOutputFormat;
import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateExceptionHandler;

/**
 * Word导出：用FreeMarker填充类路径 /template/ 下的 Word 2003 XML 模板，写成 .doc 文件
 */
public class WordUtil {

	private static final Configuration CONFIGURATION = createConfiguration();

	private static Configuration createConfiguration() {
		Configuration cfg = new Configuration(Configuration.VERSION_2_3_32);
		cfg.setClassForTemplateLoading(WordUtil.class, "/template");
		cfg.setDefaultEncoding("UTF-8");
		// XML output format: every ${...} is XML-escaped, since the values are free user text.
		cfg.setOutputFormat(XMLOutputFormat.INSTANCE);
		// RETHROW_HANDLER makes template errors reach the caller of createWord as exceptions
		// instead of being written into the document; they are not logged here, so the caller
		// handles them.
		cfg.setTemplateExceptionHandler(TemplateExceptionHandler.RETHROW_HANDLER);
		cfg.setLogTemplateExceptions(false);
		return cfg;
	}

	/**
	 * null、空串或只有空白的字符串为false，其它为true
	 * @param o
	 * @return boolean
	 */
	public static boolean isNotEmpty(Object o) {
		if (o == null) {
			return false;
		}
		if (o instanceof String) {
			return ((String) o).trim().length() > 0;
		}
		// Any object that is not a string counts as present, even an empty list or map.
		return true;
	}

	/**
	 * 用dataMap填充模板templateName，以UTF-8写到 dirPath/fileName（目录不存在时创建）
	 * @param dataMap
	 * @param templateName 类路径 /template/ 下的模板文件名
	 * @param dirPath
	 * @param fileName
	 */
	public static void createWord(Map<String, Object> dataMap, String templateName, String dirPath, String fileName)
			throws Exception {
		Template template = CONFIGURATION.getTemplate(templateName);
		File dir = new File(dirPath);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// An existing file of the same name is overwritten. The writer is closed even when
		// processing fails, which can leave a partly written file.
		Writer out = new OutputStreamWriter(new FileOutputStream(new File(dir, fileName)), StandardCharsets.UTF_8);
		try {
			template.process(dataMap, out);
		} finally {
			out.close();
		}
	}

	/**
	 * 把生成的Word文件作为附件下载，下载名为路径的最后一段
	 * @param fullPath
	 * @param response
	 * @param request
	 */
	public static void downFile(String fullPath, HttpServletResponse response, HttpServletRequest request)
			throws Exception {
		File file = new File(fullPath);
		// The download name is the last path segment: /out/report.doc is saved as report.doc.
		FileOperateUtil.download(request, response, "application/msword", fullPath, file.getName());
	}
}
