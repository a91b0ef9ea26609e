/*
 * Gives expert tests page, upload and spreadsheet helpers on top of WebTestBase, which handles the
 * logged-in session. pageModel checks that the forwarded JSP exists under src/main/webapp and
 * turns one model attribute into JSON. xls and read pass spreadsheets through temporary files,
 * because ExcelUtil works on file paths.
 */
package com.syraro.experts;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.springframework.test.web.servlet.MvcResult;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syraro.WebTestBase;
import com.syraro.common.utils.ExcelUtil;

/** Logged in as the seeded administrator; consultant firms and experts through their real controllers. */
public abstract class ExpertsTestBase extends WebTestBase {

	/** Opens a page: its JSP must exist; gives the model attribute name (or null for none). */
	protected JSONObject pageModel(String name, String url, String... nameValues) throws Exception {
		MvcResult r = call(url, nameValues);
		String jsp = r.getResponse().getForwardedUrl();
		// Fails with the URL and its forward in the message when the controller forwards nowhere
		// or to a missing JSP.
		assertTrue(url + " -> " + jsp, jsp != null && new File("src/main/webapp" + jsp).isFile());
		Object o = name == null ? null : r.getModelAndView().getModel().get(name);
		// A String attribute is not a JSON object, so it is wrapped as {"value": ...}; other
		// attributes go through fastjson's toJSON, and a null name gives null.
		return o instanceof String ? JSON.parseObject("{\"value\":" + JSON.toJSONString(o) + "}") : (JSONObject) JSON.toJSON(o);
	}

	/** Uploads an .xls as the import pages do (part "file" and ywSid); the program's multipart resolver parses it. */
	protected JSONObject upload(String ywSid, byte[] content) throws Exception {
		// Posts a fixed file name, target excel and isRename n together with the ywSid that the
		// import later names.
		return upload("/fileUpload/uploadFile", "导入.xls", content, "ywSid", ywSid, "target", "excel", "isRename", "n");
	}

	/** An .xls with the header row and the rows given, as made from the templates. */
	protected static byte[] xls(String[] header, String[]... rows) throws Exception {
		File f = File.createTempFile("experts", ".xls");
		List<Object[]> data = new ArrayList<Object[]>();
		for (String[] r : rows) {
			data.add(r);
		}
		// Writes one sheet: the header first, then the rows in the order given.
		new ExcelUtil(f.getPath()).makeExcel("Sheet1", header, data);
		byte[] b = Files.readAllBytes(f.toPath());
		// The temporary file is only needed to get the bytes, so it is deleted at once.
		f.delete();
		return b;
	}

	/** The rows (header first) of a downloaded .xls. */
	protected static List<Object[]> read(byte[] content) throws Exception {
		File f = File.createTempFile("experts", ".xls");
		Files.write(f.toPath(), content);
		try {
			return new ExcelUtil(f.getPath()).read(0);
		} finally {
			// The finally block deletes the temporary file even when reading throws.
			f.delete();
		}
	}
}
