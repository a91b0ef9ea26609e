package com.syraro.notice;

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

/** Logged in as the seeded administrator; opens the pages and posts the calls of the report, notice and message pages. */
public abstract class NoticeTestBase extends WebTestBase {

	protected static final String OK = "success", FAIL = "failure";
	/** The seeded administrator's person. */
	protected static final String ADMIN_HUMAN = "00000000000000000000000000000001";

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

	/** Posts form parameters and reads the JSON answer. */
	protected JSONObject form(String url, String... nameValues) throws Exception {
		MockHttpServletRequestBuilder b = post(url).session(session);
		for (int i = 0; i < nameValues.length; i += 2) {
			b.param(nameValues[i], nameValues[i + 1]);
		}
		return JSON.parseObject(perform(b).andReturn().getResponse().getContentAsString());
	}

	protected JSONArray rows(String url, String... nameValues) throws Exception {
		return form(url, nameValues).getJSONArray("data");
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
}
