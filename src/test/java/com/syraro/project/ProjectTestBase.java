package com.syraro.project;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.UUID;

import org.junit.Before;
import org.springframework.web.servlet.ModelAndView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syraro.WebTestBase;

/** Logged in as the seeded administrator; makes projects through the project controller. */
public abstract class ProjectTestBase extends WebTestBase {

	protected static final String ADMIN_HUMAN = "00000000000000000000000000000001";

	@Before
	public void login() throws Exception {
		loginAdmin();
	}

	protected static final String OK = "success";

	protected static String uid() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	/** Opens a page and gives its model. */
	protected ModelAndView page(String url, String... nameValues) throws Exception {
		org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder b = get(url).session(session);
		for (int i = 0; i < nameValues.length; i += 2) {
			b.param(nameValues[i], nameValues[i + 1]);
		}
		return perform(b).andReturn().getModelAndView();
	}

	/** Opens a page and gives the request attribute that its controller set. */
	protected Object requestAttr(String url, String attr, String... nameValues) throws Exception {
		org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder b = get(url).session(session);
		for (int i = 0; i < nameValues.length; i += 2) {
			b.param(nameValues[i], nameValues[i + 1]);
		}
		return perform(b).andReturn().getRequest().getAttribute(attr);
	}

	/** Posts form parameters and reads the JSON answer. */
	protected JSONObject form(String url, String... nameValues) throws Exception {
		org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder b = post(url).session(session);
		for (int i = 0; i < nameValues.length; i += 2) {
			b.param(nameValues[i], nameValues[i + 1]);
		}
		return JSON.parseObject(perform(b).andReturn().getResponse().getContentAsString());
	}

	/** A new project as the add page prepares it, saved through saveXpmProject; gives its id. */
	protected String newProject(String name) throws Exception {
		Object p = page("/module/xpmProject/gotoAddPage").getModel().get("xpmProject");
		JSONObject o = (JSONObject) JSON.toJSON(p);
		o.put("projectName", name);
		o.put("projectType", "2");
		o.put("totalCostEstimate", "100");
		JSONObject r = postJson("/module/xpmProject/saveXpmProject", o);
		if (!OK.equals(r.getString("data"))) {
			throw new AssertionError("save: " + r);
		}
		return o.getString("projectSid");
	}
}
