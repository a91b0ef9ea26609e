/*
 * Adds two code-rule counters, tries to save one of them again, edits the other, lists them in
 * full and by page, and deletes both. Each counter gets a coderuleSid from uid, so it lines up
 * with no existing rule.
 */
package com.syraro.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** The counters of the code rules. */
public class CoderuleMaxTest extends DictTestBase {

	@Test
	public void addEditAndDeleteCounters() throws Exception {
		JSONObject a = model("xpmCoderuleMax", "/module/xpmCoderuleMax/gotoAddPage");
		JSONObject b = model("xpmCoderuleMax", "/module/xpmCoderuleMax/gotoAddPage");
		for (JSONObject m : new JSONObject[] { a, b }) {
			// codeMax is posted as the text "5", and the full list gives it back as "5".
			m.put("coderuleSid", uid());
			m.put("codeMax", "5");
			assertEquals(OK, postJson("/module/xpmCoderuleMax/saveXpmCoderuleMax", m).getString("data"));
		}
		// a mistake: the same counter saved twice is refused
		assertEquals(FAIL, postJson("/module/xpmCoderuleMax/saveXpmCoderuleMax", a).getString("data"));

		JSONObject edit = model("xpmCoderuleMax", "/module/xpmCoderuleMax/gotoEditPage", "id", b.getString("coderuleMaxSid"));
		edit.put("codeMax", "6");
		assertEquals(OK, postJson("/module/xpmCoderuleMax/updateXpmCoderuleMax", edit).getString("data"));
		assertEquals("6", model("xpmCoderuleMax", "/module/xpmCoderuleMax/gotoViewPage", "id", b.getString("coderuleMaxSid"))
				.getString("codeMax"));
		JSONArray all = form("/module/xpmCoderuleMax/getMapXpmCoderuleMaxList").getJSONArray("data");
		// a keeps 5 while b was edited to 6, so the update touched only its own row.
		assertEquals("5", find(all, "coderuleMaxSid", a.getString("coderuleMaxSid")).getString("codeMax"));
		// One row per page; the total counts all counters, so at least these two.
		JSONObject paged = form("/module/xpmCoderuleMax/getMapDemoPageList", "pageInfo", pageInfo(1));
		assertEquals(1, paged.getJSONArray("data").size());
		assertTrue(paged.getIntValue("iTotalRecords") >= 2);

		for (JSONObject m : new JSONObject[] { a, b }) {
			assertEquals(OK, data("/module/xpmCoderuleMax/delXpmCoderuleMax", "id", m.getString("coderuleMaxSid")));
		}
		// After both deletes, a's id is no longer in the full list.
		assertNull(find(form("/module/xpmCoderuleMax/getMapXpmCoderuleMaxList").getJSONArray("data"), "coderuleMaxSid",
				a.getString("coderuleMaxSid")));
	}
}
