package com.syraro.demo;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.UUID;

import org.junit.Before;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.web.servlet.ModelAndView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syraro.WebTestBase;

/** Logged in as the seeded administrator; opens the demo pages and posts their calls as the pages do. */
public abstract class DemoTestBase extends WebTestBase {

	protected static final String OK = "success", FAIL = "failure";

	@Before
	public void loginFirst() throws Exception {
		loginAdmin();
	}

	protected static String uid() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	/** Opens a page (name/value parameters) and gives its model and view. */
	protected ModelAndView page(String url, String... nameValues) throws Exception {
		MockHttpServletRequestBuilder b = get(url).session(session);
		for (int i = 0; i < nameValues.length; i += 2) {
			b.param(nameValues[i], nameValues[i + 1]);
		}
		return perform(b).andReturn().getModelAndView();
	}

	/** The model object of a page as JSON, checking the view it opens. */
	protected JSONObject model(String view, String name, String url, String... nameValues) throws Exception {
		ModelAndView mv = page(url, nameValues);
		assertEquals(view, mv.getViewName());
		return JSON.parseObject(JSON.toJSONString(mv.getModel().get(name)));
	}

	protected JSONObject form(String url, String... nameValues) throws Exception {
		MockHttpServletRequestBuilder b = post(url).session(session);
		for (int i = 0; i < nameValues.length; i += 2) {
			b.param(nameValues[i], nameValues[i + 1]);
		}
		return JSON.parseObject(perform(b).andReturn().getResponse().getContentAsString());
	}

	/** Posts record o as the JSON body with the date fields as parameters (as the add pages send them); gives "data". */
	protected String save(String url, JSONObject o, String... nameValues) throws Exception {
		MockHttpServletRequestBuilder b = post(url).session(session).contentType(MediaType.APPLICATION_JSON)
				.content(JSON.toJSONString(o));
		for (int i = 0; i < nameValues.length; i += 2) {
			b.param(nameValues[i], nameValues[i + 1]);
		}
		return JSON.parseObject(perform(b).andReturn().getResponse().getContentAsString()).getString("data");
	}

	/** Uploads a small text file against record ywSid as the add pages do (a raw multipart body, parsed by the program's resolver). */
	protected void upload(String ywSid) throws Exception {
		String boundary = "----demo" + uid(), body = "";
		for (String[] f : new String[][] { { "target", "demo" }, { "ywSid", ywSid }, { "isRename", "n" } }) {
			body += "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f[0] + "\"\r\n\r\n" + f[1] + "\r\n";
		}
		body += "--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.txt\"\r\n\r\na\r\n--" + boundary + "--\r\n";
		perform(post("/fileUpload/uploadFile").session(session)
				.contentType(MediaType.parseMediaType("multipart/form-data; boundary=" + boundary)).content(body.getBytes("UTF-8")));
	}

	/** A master record as the add page holds it (new id), named name; the dates are left to the parameters. */
	protected JSONObject newMaster(String module, String view, String name) throws Exception {
		JSONObject d = model(view, "demo", "/module/" + module + "/gotoAddPage");
		d.remove("createtime");
		d.put("name", name);
		return d;
	}

	/** The child record of the add/edit page as the form sends it: without the dates and the parent object. */
	protected static JSONObject childBody(JSONObject c, String demoid, String remark1) {
		c.remove("remark5");
		c.remove("creatdate");
		c.remove("demoTestQuery");
		c.put("demoid", demoid);
		c.put("remark1", remark1);
		c.put("remark3", "12.5");
		return c;
	}

	/** The first row whose field equals value, or null. */
	protected static JSONObject find(JSONArray rows, String field, String value) {
		for (int i = 0; rows != null && i < rows.size(); i++) {
			if (value.equals(rows.getJSONObject(i).getString(field))) {
				return rows.getJSONObject(i);
			}
		}
		return null;
	}

	/** The pageInfo parameter of the paged lists (first page, length rows). */
	protected static String pageInfo(int length) {
		return "[{\"name\":\"sEcho\",\"value\":1},{\"name\":\"iDisplayStart\",\"value\":0},{\"name\":\"iDisplayLength\",\"value\":"
				+ length + "}]";
	}
}
