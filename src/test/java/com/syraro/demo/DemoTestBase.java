/*
 * Shared helpers for the demo tests: they open a page, check its view, turn its model object into
 * an editable JSONObject, and shape master and child bodies the way the forms post them. newMaster
 * feeds savedMaster, and childBody changes the object it is given in place and returns that same
 * object.
 */
package com.syraro.demo;

import static org.junit.Assert.assertEquals;

import org.springframework.web.servlet.ModelAndView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syraro.WebTestBase;

/** Logged in as the seeded administrator; opens the demo pages and posts their calls as the pages do. */
public abstract class DemoTestBase extends WebTestBase {

	/** The model object of a page as JSON, checking the view it opens. */
	protected JSONObject viewModel(String view, String name, String url, String... nameValues) throws Exception {
		ModelAndView mv = page(url, nameValues);
		assertEquals(view, mv.getViewName());
		// Writing the model object out as JSON text and parsing it back gives a JSONObject
		// whatever its class, so callers can change fields and post it.
		return JSON.parseObject(JSON.toJSONString(mv.getModel().get(name)));
	}

	/** Uploads a small text file against record ywSid as the add pages do. */
	protected void upload(String ywSid) throws Exception {
		upload("/fileUpload/uploadFile", "a.txt", "a".getBytes("UTF-8"), "target", "demo", "ywSid", ywSid, "isRename", "n");
	}

	/** A master record as the add page holds it (new id), named name; the dates are left to the parameters. */
	protected JSONObject newMaster(String module, String view, String name) throws Exception {
		JSONObject d = viewModel(view, "demo", "/module/" + module + "/gotoAddPage");
		// The add page's createtime is dropped; each caller passes its own as a save parameter.
		d.remove("createtime");
		d.put("name", name);
		return d;
	}

	/** A master record as newMaster makes it, saved with a creation time. */
	protected JSONObject savedMaster(String module, String view, String name) throws Exception {
		JSONObject m = newMaster(module, view, name);
		assertEquals(OK, save("/module/" + module + "/saveDemo", m, "createtime", "2021-02-03 04:05:06"));
		return m;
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
}
