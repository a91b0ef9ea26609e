package com.syraro.dict;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.UUID;

import org.junit.Before;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.web.servlet.ModelAndView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syraro.WebTestBase;

/** Logged in as the seeded administrator; opens the pages and posts the calls of the dictionary pages. */
public abstract class DictTestBase extends WebTestBase {

	protected static final String OK = "success", FAIL = "failure";

	@Before
	public void loginFirst() throws Exception {
		loginAdmin();
	}

	protected static String uid() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	/** Opens a page and gives its model and view. */
	protected ModelAndView page(String url, String... nameValues) throws Exception {
		MockHttpServletRequestBuilder b = get(url).session(session);
		for (int i = 0; i < nameValues.length; i += 2) {
			b.param(nameValues[i], nameValues[i + 1]);
		}
		return perform(b).andReturn().getModelAndView();
	}

	/** The model object name of a page as JSON, as the form on the page holds it. */
	protected JSONObject model(String name, String url, String... nameValues) throws Exception {
		return (JSONObject) JSON.toJSON(page(url, nameValues).getModel().get(name));
	}

	/** Posts form parameters and gives the answer text. */
	protected String formText(String url, String... nameValues) throws Exception {
		MockHttpServletRequestBuilder b = post(url).session(session);
		for (int i = 0; i < nameValues.length; i += 2) {
			b.param(nameValues[i], nameValues[i + 1]);
		}
		return perform(b).andReturn().getResponse().getContentAsString();
	}

	protected JSONObject form(String url, String... nameValues) throws Exception {
		return JSON.parseObject(formText(url, nameValues));
	}

	protected String data(String url, String... nameValues) throws Exception {
		return form(url, nameValues).getString("data");
	}

	/** The first row whose field equals value, or null. */
	protected static JSONObject find(JSONArray rows, String field, String value) {
		for (int i = 0; i < rows.size(); i++) {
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

	/** A code-rule segment as the rule pages send it. */
	protected static JSONObject segment(String coderuleSid, String atype, String initValue) {
		JSONObject s = new JSONObject();
		s.put("coderuleSid", coderuleSid);
		s.put("atype", atype);
		s.put("initValue", initValue);
		return s;
	}

	/** An active code rule for module modSid with the given segments, made as the add page does; gives its id. */
	protected String newRule(String modSid, String name, JSONObject... segments) throws Exception {
		JSONObject rule = model("xpmCoderule", "/module/xpmCoderule/gotoAddPage");
		rule.put("coderuleCode", "C" + uid().substring(0, 8));
		rule.put("coderuleName", name);
		rule.put("modSid", modSid);
		rule.put("actived", "0");
		String status = postJson("/module/xpmCoderule/saveXpmCoderule", rule).getString("data");
		if (!OK.equals(status)) {
			throw new AssertionError("saveXpmCoderule: " + status);
		}
		JSONArray list = new JSONArray();
		for (JSONObject s : segments) {
			s.put("coderuleSid", rule.getString("coderuleSid"));
			list.add(s);
		}
		if (!OK.equals(postJson("/module/xpmCoderuleList/saveOrUpXpmCoderuleList", list).getString("data"))) {
			throw new AssertionError("saveOrUpXpmCoderuleList");
		}
		return rule.getString("coderuleSid");
	}
}
