package com.syraro.experts;

import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syraro.WebTestBase;
import com.syraro.common.utils.ExcelUtil;

/** Logged in as the seeded administrator; consultant firms and experts through their real controllers. */
public abstract class ExpertsTestBase extends WebTestBase {

	protected static final String OK = "success", FAIL = "failure";

	@Before
	public void login() throws Exception {
		loginAdmin();
	}

	protected static String uid() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	protected MockHttpServletResponse call(String url, String... nameValues) throws Exception {
		MockHttpServletRequestBuilder b = post(url).session(session);
		for (int i = 0; i < nameValues.length; i += 2) {
			b.param(nameValues[i], nameValues[i + 1]);
		}
		return perform(b).andReturn().getResponse();
	}

	protected JSONObject form(String url, String... nameValues) throws Exception {
		return JSON.parseObject(call(url, nameValues).getContentAsString());
	}

	protected JSONArray list(String url, String... nameValues) throws Exception {
		return form(url, nameValues).getJSONArray("data");
	}

	/** Posts o as JSON to url with the given query parameters; gives the answer's data. */
	protected String save(String url, Object o, String... nameValues) throws Exception {
		MockHttpServletRequestBuilder b = post(url).session(session).contentType(MediaType.APPLICATION_JSON).content(JSON.toJSONString(o));
		for (int i = 0; i < nameValues.length; i += 2) {
			b.param(nameValues[i], nameValues[i + 1]);
		}
		return JSON.parseObject(perform(b).andReturn().getResponse().getContentAsString()).getString("data");
	}

	/** Opens a page: its JSP must exist; gives the model attribute name (or null for none). */
	protected JSONObject page(String name, String url, String... nameValues) throws Exception {
		MockHttpServletRequestBuilder b = post(url).session(session);
		for (int i = 0; i < nameValues.length; i += 2) {
			b.param(nameValues[i], nameValues[i + 1]);
		}
		MvcResult r = perform(b).andReturn();
		String jsp = r.getResponse().getForwardedUrl();
		assertTrue(url + " -> " + jsp, jsp != null && new File("src/main/webapp" + jsp).isFile());
		Object o = name == null ? null : r.getModelAndView().getModel().get(name);
		return o instanceof String ? JSON.parseObject("{\"value\":" + JSON.toJSONString(o) + "}") : (JSONObject) JSON.toJSON(o);
	}

	protected static JSONObject find(JSONArray rows, String field, String value) {
		for (int i = 0; rows != null && i < rows.size(); i++) {
			if (value.equals(rows.getJSONObject(i).getString(field))) {
				return rows.getJSONObject(i);
			}
		}
		return null;
	}

	/** Uploads an .xls as the import pages do (part "file" and ywSid); the program's multipart resolver parses it. */
	protected JSONObject upload(String ywSid, byte[] content) throws Exception {
		String boundary = "----experts" + uid();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		String[] fields = { "ywSid", ywSid, "target", "excel", "isRename", "n" };
		for (int i = 0; i < fields.length; i += 2) {
			body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fields[i] + "\"\r\n\r\n" + fields[i + 1] + "\r\n")
					.getBytes("UTF-8"));
		}
		body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"导入.xls\"\r\n"
				+ "Content-Type: application/vnd.ms-excel\r\n\r\n").getBytes("UTF-8"));
		body.write(content);
		body.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
		return JSON.parseObject(perform(post("/fileUpload/uploadFile").session(session)
				.contentType(MediaType.parseMediaType("multipart/form-data; boundary=" + boundary)).content(body.toByteArray()))
				.andReturn().getResponse().getContentAsString());
	}

	/** An .xls with the header row and the rows given, as made from the templates. */
	protected static byte[] xls(String[] header, String[]... rows) throws Exception {
		File f = File.createTempFile("experts", ".xls");
		List<Object[]> data = new ArrayList<Object[]>();
		for (String[] r : rows) {
			data.add(r);
		}
		new ExcelUtil(f.getPath()).makeExcel("Sheet1", header, data);
		byte[] b = Files.readAllBytes(f.toPath());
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
			f.delete();
		}
	}
}
