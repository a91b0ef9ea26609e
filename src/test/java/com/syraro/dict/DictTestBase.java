package com.syraro.dict;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syraro.WebTestBase;

/** Logged in as the seeded administrator; opens the pages and posts the calls of the dictionary pages. */
public abstract class DictTestBase extends WebTestBase {

	protected String data(String url, String... nameValues) throws Exception {
		return form(url, nameValues).getString("data");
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
