/*
 * Exercises the segment endpoints of a code rule end to end. It creates a rule with a fixed-text
 * and a date segment, then lists, edits, pages and deletes those segments and opens the add page.
 * After each refused save it reads the list again to check that nothing changed. The rule id from
 * the first step ties every call together, and the rule is deleted at the end.
 */
package com.syraro.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** The segments of a code rule one by one. */
public class CoderuleListTest extends DictTestBase {

	@Test
	public void editAndDeleteSegments() throws Exception {
		// Both segments are given no rule id (null); the list read next expects exactly these two
		// under the new rule.
		String rule = newRule(uid(), "明细" + uid().substring(0, 6), segment(null, "固定字符", "AB"), segment(null, "日期时间", "yyyy"));
		JSONArray segs = form("/module/xpmCoderuleList/getMapXpmCoderuleListList", "coderuleSid", rule).getJSONArray("data");
		assertEquals(2, segs.size());
		// a new list that the database refuses (a remark past its 200 characters) keeps the old segments
		JSONObject tooLong = segment(rule, "固定字符", "EF");
		// A 201-character array of NUL chars with each one replaced by 'x' gives 201 x's, one past
		// the 200 allowed.
		tooLong.put("remark", new String(new char[201]).replace('\0', 'x'));
		JSONArray bad = new JSONArray();
		bad.add(tooLong);
		assertEquals(FAIL, postJson("/module/xpmCoderuleList/saveOrUpXpmCoderuleList", bad).getString("data"));
		assertEquals(2, form("/module/xpmCoderuleList/getMapXpmCoderuleListList", "coderuleSid", rule).getJSONArray("data").size());
		// The add page is expected to take the rule id and the order passed in (as iorder) and to
		// hand out a new segment id.
		JSONObject add = model("xpmCoderuleList", "/module/xpmCoderuleList/gotoAddPage", "order", "3", "coderuleSid", rule);
		assertEquals(rule, add.getString("coderuleSid"));
		assertEquals("3", add.getString("iorder"));
		assertNotNull(add.getString("coderuleListSid"));

		// The ids are found by segment type rather than by position in the list.
		String fixed = find(segs, "atype", "固定字符").getString("coderuleListSid");
		String date = find(segs, "atype", "日期时间").getString("coderuleListSid");
		JSONObject seg = model("xpmCoderuleList", "/module/xpmCoderuleList/gotoEditPage", "id", fixed);
		seg.put("initValue", "CD");
		assertEquals(OK, postJson("/module/xpmCoderuleList/updateXpmCoderuleList", seg).getString("data"));
		assertEquals("CD", model("xpmCoderuleList", "/module/xpmCoderuleList/gotoViewPage", "id", fixed).getString("initValue"));

		// The page query is given no rule id, so the total may count segments of other rules too;
		// hence at least 2.
		JSONObject paged = form("/module/xpmCoderuleList/getMapDemoPageList", "pageInfo", pageInfo(2));
		assertEquals(2, paged.getJSONArray("data").size());
		assertTrue(paged.getIntValue("iTotalRecords") >= 2);

		// The edit model is read before the delete so that the update below carries a segment that
		// no longer exists.
		JSONObject other = model("xpmCoderuleList", "/module/xpmCoderuleList/gotoEditPage", "id", date);
		assertEquals(OK, data("/module/xpmCoderuleList/delXpmCoderuleList", "id", date));
		// a mistake: saving a segment that was deleted meanwhile is refused and brings nothing back
		other.put("initValue", "yyMM");
		assertEquals(FAIL, postJson("/module/xpmCoderuleList/updateXpmCoderuleList", other).getString("data"));
		segs = form("/module/xpmCoderuleList/getMapXpmCoderuleListList", "coderuleSid", rule).getJSONArray("data");
		assertEquals(1, segs.size());
		assertEquals(fixed, segs.getJSONObject(0).getString("coderuleListSid"));
		assertEquals(OK, data("/module/xpmCoderule/delXpmCoderule", "id", rule));
	}
}
