/*
 * Adds two helpers on top of the web test base. requestAttr reads a request attribute after
 * opening a page. newProject creates a project the way the UI does, by loading the add page's
 * model and posting it back unchanged except for the name, type and cost estimate.
 */
package com.syraro.project;

import com.alibaba.fastjson.JSONObject;
import com.syraro.WebTestBase;

/** Logged in as the seeded administrator; makes projects through the project controller. */
public abstract class ProjectTestBase extends WebTestBase {

	/** Opens a page and gives the request attribute that its controller set. */
	protected Object requestAttr(String url, String attr, String... nameValues) throws Exception {
		return open(url, nameValues).getRequest().getAttribute(attr);
	}

	/** A new project as the add page prepares it, saved through saveXpmProject; gives its id. */
	protected String newProject(String name) throws Exception {
		// The add page's model already carries projectSid, so the id is returned from the posted
		// object rather than from the save response.
		JSONObject o = model("xpmProject", "/module/xpmProject/gotoAddPage");
		o.put("projectName", name);
		o.put("projectType", "2");
		o.put("totalCostEstimate", "100");
		JSONObject r = postJson("/module/xpmProject/saveXpmProject", o);
		if (!OK.equals(r.getString("data"))) {
			// The whole response goes into the message so a failed save shows its reason in the
			// test output.
			throw new AssertionError("save: " + r);
		}
		return o.getString("projectSid");
	}
}
