package com.syraro.org;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.UUID;

import org.junit.Before;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.web.servlet.ModelAndView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syraro.WebTestBase;

/** Logged in as the seeded administrator; opens pages and posts the calls of the organisation pages. */
public abstract class OrgTestBase extends WebTestBase {

	protected static final String OK = "success", FAIL = "failure";

	@Before
	public void loginFirst() throws Exception {
		loginAdmin();
	}

	protected static String uid() {
		return UUID.randomUUID().toString().replace("-", "").substring(0, 12);
	}

	/** Opens a page and gives its model. */
	protected ModelAndView page(String url, String... nameValues) throws Exception {
		return open(url, nameValues).getModelAndView();
	}

	/** Opens a page. */
	protected MvcResult open(String url, String... nameValues) throws Exception {
		return perform(with(get(url), nameValues)).andReturn();
	}

	private MockHttpServletRequestBuilder with(MockHttpServletRequestBuilder b, String... nameValues) {
		b.session(session);
		for (int i = 0; i < nameValues.length; i += 2) {
			b.param(nameValues[i], nameValues[i + 1]);
		}
		return b;
	}

	/** Posts o as a JSON body with form parameters and reads the JSON answer. */
	protected JSONObject postJson(String url, Object o, String... nameValues) throws Exception {
		return JSON.parseObject(perform(with(post(url), nameValues).contentType(MediaType.APPLICATION_JSON)
				.content(JSON.toJSONString(o))).andReturn().getResponse().getContentAsString());
	}

	/** The model object name of a page as JSON, as a form on the page holds it. */
	protected JSONObject model(String name, String url, String... nameValues) throws Exception {
		return (JSONObject) JSON.toJSON(page(url, nameValues).getModel().get(name));
	}

	/** Posts form parameters and reads the JSON answer. */
	protected JSONObject form(String url, String... nameValues) throws Exception {
		return JSON.parseObject(perform(with(post(url), nameValues)).andReturn().getResponse().getContentAsString());
	}

	/** The rows under key in the answer of a form post. */
	protected JSONArray rows(String key, String url, String... nameValues) throws Exception {
		return form(url, nameValues).getJSONArray(key);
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

	/** A top-level organisation of the given type made through the add page; gives its id. */
	protected String newOrg(String name, String type) throws Exception {
		JSONObject e = model("xpmEnterprise", "/module/xpmEnterprise/gotoAddPage", "pId", "-1");
		e.put("name", name);
		e.put("enterpriseCode", name);
		e.put("enterpriseType", type);
		expect(OK, postJson("/module/xpmEnterprise/saveXpmEnterprise", e));
		return e.getString("id");
	}

	/** A person (with login account, password as the login page sends it) of department dept; gives its id. */
	protected String newHuman(String dept, String code, String password) throws Exception {
		JSONObject h = model("xpmHuman", "/module/xpmHuman/gotoAddPage", "cNode", dept);
		h.put("humanCode", code);
		h.put("humanName", "人" + code);
		h.put("sex", "0");
		expect(OK, postJson("/module/xpmHuman/saveXpmHuman", h, "password", b64(password)));
		return h.getString("humanSid");
	}

	/** A role of the logged-in user's organisation made through the add page; gives its id. */
	protected String newRole(String isAdmin) throws Exception {
		JSONObject r = model("xpmRole", "/module/xpmRole/addRole");
		String c = uid();
		r.put("roleCode", "R" + c);
		r.put("roleName", "角色" + c);
		r.put("isAdmin", isAdmin);
		expect(OK, postJson("/module/xpmRole/RoleInsert", r));
		return r.getString("roleSid");
	}

	protected static String b64(String s) throws Exception {
		return java.util.Base64.getEncoder().encodeToString(s.getBytes("UTF-8"));
	}

	protected static void expect(String data, JSONObject answer) {
		if (!data.equals(answer.getString("data"))) {
			throw new AssertionError("expected data " + data + ": " + answer);
		}
	}
}
