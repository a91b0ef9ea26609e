/*
 * Base for the organisation tests, making organisations, people and roles through their add pages.
 * The page model supplies the generated id and any defaults, and is then posted to the save call.
 * The id returned is the one read from that model. expect checks the data field of an answer and
 * puts the whole answer in the failure message.
 */
package com.syraro.org;

import com.alibaba.fastjson.JSONObject;
import com.syraro.WebTestBase;

/** Logged in as the seeded administrator; opens pages and posts the calls of the organisation pages. */
public abstract class OrgTestBase extends WebTestBase {

	/** A top-level organisation of the given type made through the add page; gives its id. */
	protected String newOrg(String name, String type) throws Exception {
		// pId -1 makes the organisation top-level.
		JSONObject e = model("xpmEnterprise", "/module/xpmEnterprise/gotoAddPage", "pId", "-1");
		e.put("name", name);
		// The name doubles as the organisation code, so callers pass unique names.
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
		// The password goes as a separate Base64 parameter, not in the JSON body.
		expect(OK, postJson("/module/xpmHuman/saveXpmHuman", h, "password", b64(password)));
		return h.getString("humanSid");
	}

	/** A role of the logged-in user's organisation made through the add page; gives its id. */
	protected String newRole(String isAdmin) throws Exception {
		// The role add page takes no parent, so the role goes to the logged-in user's
		// organisation.
		JSONObject r = model("xpmRole", "/module/xpmRole/addRole");
		String c = uid();
		r.put("roleCode", "R" + c);
		r.put("roleName", "角色" + c);
		r.put("isAdmin", isAdmin);
		expect(OK, postJson("/module/xpmRole/RoleInsert", r));
		return r.getString("roleSid");
	}

	/**
	 * Fails with the full answer in the message when its data field differs from the expected
	 * value.
	 */
	protected static void expect(String data, JSONObject answer) {
		if (!data.equals(answer.getString("data"))) {
			throw new AssertionError("expected data " + data + ": " + answer);
		}
	}
}
