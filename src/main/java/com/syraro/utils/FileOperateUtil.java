/*
 * Moves uploaded files from the temp area under the configured upload.path into the xpmPlus area,
 * and streams a file to an HTTP response as an attachment. Both methods are static. fileMove reads
 * the root folder from config.properties through the shared GetValueForConfig on every call.
 */
package com.syraro.utils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 文件移动与下载
 */
public class FileOperateUtil {

	private static Log log = LogFactory.getLog(FileOperateUtil.class);

	private static GetValueForConfig getValueForConfig = new GetValueForConfig();

	/**
	 * 把上传的临时文件从 {upload.path}/temp/… 移到正式目录 {upload.path}/xpmPlus/…，按需建目录。
	 * The part of the path below upload.path is rewritten exactly as the DAO rewrites attach_url
	 * (REPLACE(attach_url,'temp','xpmPlus')), so the file and its database row keep matching;
	 * upload.path itself is never rewritten.
	 * @param file 临时文件
	 * @return 移动成功为true
	 */
	public static boolean fileMove(File file) {
		Path root = Paths.get(getValueForConfig.getFolder("upload.path")).toAbsolutePath().normalize();
		Path source = file.toPath().toAbsolutePath().normalize();
		// Both paths are made absolute and normalized first, so a path that uses .. to leave
		// upload.path fails this check and nothing is moved.
		if (!source.startsWith(root)) {
			log.error("----fileMove---not under upload.path: " + source + "\n");
			return false;
		}
		String relative = root.relativize(source).toString().replace('\\', '/');
		// String.replace rewrites every occurrence of temp, as SQL REPLACE does:
		// temp/a/tempfile.doc becomes xpmPlus/a/xpmPlusfile.doc.
		Path target = root.resolve(relative.replace("temp", "xpmPlus")).normalize();
		try {
			if (target.getParent() != null) {
				Files.createDirectories(target.getParent());
			}
			// REPLACE_EXISTING overwrites any file already at the target.
			Files.move(source, target, StandardCopyOption.REPLACE_EXISTING);
			return true;
		} catch (IOException e) {
			// A file that could not be moved is reported as not moved, so its row stays in temp.
			log.error("----fileMove---" + source + " -> " + target + "\n", e);
			return false;
		}
	}

	/**
	 * 把文件作为附件写到响应中
	 * @param request
	 * @param response
	 * @param contentType 如 "application/octet-stream; charset=utf-8"
	 * @param filePath 文件全路径
	 * @param downloadName 浏览器保存时的文件名（可含中文）
	 */
	public static void download(HttpServletRequest request, HttpServletResponse response, String contentType,
			String filePath, String downloadName) throws IOException {
		// File.length returns 0 for a missing file, so a missing file sends a Content-Length of 0
		// and then fails in Files.copy with an IOException.
		File file = new File(filePath);
		// Both forms of the name: a percent-encoded plain filename that older browsers decode, and
		// the RFC 5987 filename* that current browsers prefer.
		String encoded = URLEncoder.encode(downloadName, "UTF-8").replace("+", "%20");
		// URLEncoder turns spaces into +, which browsers would keep literally, so they are swapped
		// for %20: a b.doc is sent as a%20b.doc.
		response.setContentType(contentType);
		response.setHeader("Content-Length", String.valueOf(file.length()));
		response.setHeader("Content-Disposition",
				"attachment; filename=\"" + encoded + "\"; filename*=UTF-8''" + encoded);
		OutputStream out = response.getOutputStream();
		Files.copy(file.toPath(), out);
		// The stream is flushed but not closed; the servlet container closes it.
		out.flush();
	}
}
