/*
 * Covers numbering rules built with newRule from segments, and the codes other forms draw from
 * them. A rule is tied to a module id, modSid; the people form asks for it by bId and the
 * consultant-staff form by business, and each gets the next code with the rule's counters
 * advanced. The edit page gives the segments in their order, and saving them back unchanged keeps
 * the codes the same. A second rule for a module that already has one is refused, and deleting a
 * rule deletes its segments.
 */
package com.syraro.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;
import org.springframework.web.servlet.ModelAndView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Numbering rules and their segments; the people and consultant-staff forms take their codes from them. */
public class CoderuleTest extends DictTestBase {

	@Test
	public void addEditAndDeleteRules() throws Exception {
		String mod = uid(), name = "规则" + uid().substring(0, 6);
		String id = newRule(mod, name, segment(null, "固定字符", "RY"), segment(null, "自增", "0000"));
		String other = newRule(uid(), "规则" + uid().substring(0, 6), segment(null, "固定字符", "X"));
		JSONArray list = form("/module/xpmCoderule/getMapVXpmCoderuleList").getJSONArray("data");
		assertNotNull(find(list, "coderuleSid", other));
		assertEquals(mod, find(list, "coderuleSid", id).getString("modSid"));

		ModelAndView edit = page("/module/xpmCoderule/gotoEditPage", "id", id);
		// The edit page's model holds the rule's segments under "data", here the two given to
		// newRule.
		assertEquals(2, ((List<?>) edit.getModel().get("data")).size());
		// JSON.toJSON turns the model object into a JSONObject that can be changed and posted
		// back.
		JSONObject rule = (JSONObject) JSON.toJSON(edit.getModel().get("xpmCoderule"));
		rule.put("coderuleName", name + "改");
		assertEquals(OK, postJson("/module/xpmCoderule/updateXpmCoderule", rule).getString("data"));
		assertEquals(name + "改", model("xpmCoderule", "/module/xpmCoderule/gotoViewPage", "id", id).getString("coderuleName"));

		// mistakes: a second active rule for the same module is refused with the name of the one in use,
		// and an empty segment list changes nothing
		JSONObject second = model("xpmCoderule", "/module/xpmCoderule/gotoAddPage");
		second.put("modSid", mod);
		second.put("actived", "0");
		// Instead of OK the reply is the name of the rule already held by mod, as renamed above.
		assertEquals(name + "改", postJson("/module/xpmCoderule/saveXpmCoderule", second).getString("data"));
		// The refused rule was not stored, so its view page gives no model.
		assertNull(model("xpmCoderule", "/module/xpmCoderule/gotoViewPage", "id", second.getString("coderuleSid")));
		// An empty segment array gets an empty reply body and, as the next check shows, leaves the
		// two segments in place.
		assertEquals("", perform(org.springframework.test.web.servlet.request.MockMvcRequestBuilders
				.post("/module/xpmCoderuleList/saveOrUpXpmCoderuleList").session(session)
				.contentType(org.springframework.http.MediaType.APPLICATION_JSON).content("[]")).andReturn().getResponse().getContentAsString());
		assertEquals(2, form("/module/xpmCoderuleList/getMapXpmCoderuleListList", "coderuleSid", id).getJSONArray("data").size());

		for (String r : new String[] { id, other }) {
			assertEquals(OK, data("/module/xpmCoderule/delXpmCoderule", "id", r));
			// Each deleted rule must leave no segments behind.
			assertEquals(0, form("/module/xpmCoderuleList/getMapXpmCoderuleListList", "coderuleSid", r).getJSONArray("data").size());
		}
		assertNull(find(form("/module/xpmCoderule/getMapVXpmCoderuleList").getJSONArray("data"), "coderuleSid", id));
	}

	/** The edit page lists the segments in their order, so saving it unchanged keeps the codes the rule issues. */
	@Test
	public void editPageKeepsTheSegmentOrder() throws Exception {
		// The expected code includes the current year, read when the test runs.
		String year = new java.text.SimpleDateFormat("yyyy").format(new java.util.Date());
		// Two rounds, each with its own module and a different fixed prefix, K0- and then K1-.
		for (int r = 0; r < 2; r++) {
			String mod = uid();
			String id = newRule(mod, "顺序" + uid().substring(0, 6), segment(null, "固定字符", "K" + r + "-"), segment(null, "日期时间", "yyyy"),
					segment(null, "自增", "0000"), segment(null, "固定字符", "-Z"));
			JSONArray segs = (JSONArray) JSON.toJSON(page("/module/xpmCoderule/gotoEditPage", "id", id).getModel().get("data"));
			StringBuilder order = new StringBuilder();
			for (int i = 0; i < segs.size(); i++) {
				order.append(segs.getJSONObject(i).getString("initValue")).append(',');
			}
			// The segment values joined in the order the edit page gives them, each followed by a
			// comma.
			assertEquals("K" + r + "-,yyyy,0000,-Z,", order.toString());
			assertEquals(OK, postJson("/module/xpmCoderuleList/saveOrUpXpmCoderuleList", segs).getString("data"));
			// A fresh module's counter starts from nothing, so its first code is the prefix, the
			// year, 0001 and -Z in a row, such as K0- then the year then 0001-Z.
			assertEquals("K" + r + "-" + year + "0001-Z", model("xpmHuman", "/module/xpmHuman/gotoAddPage", "cNode", ORG, "bId", mod).getString("humanCode"));
		}
	}

	@Test
	public void peopleAndConsultantStaffFormsTakeTheNextCodeOfTheRule() throws Exception {
		String mod = uid();
		// Two counter segments, four digits and then two digits, follow the fixed RY.
		String rule = newRule(mod, "人员编码" + uid().substring(0, 6), segment(null, "固定字符", "RY"), segment(null, "自增", "0000"),
				segment(null, "自增", "00"));
		JSONObject human = model("xpmHuman", "/module/xpmHuman/gotoAddPage", "cNode", ORG, "bId", mod);
		// First code: RY, then 0001 and 01, with both counters at 1.
		assertEquals("RY000101", human.getString("humanCode"));
		JSONObject staff = model("xpmConsultantfirmhuman", "/module/xpmConsultantfirmhuman/gotoAddPage", "business", mod);
		// The second form, asked by business for the same module, gets the next code with both
		// counters at 2: RY, 0002, 02.
		assertEquals("RY000202", staff.getString("humanCode"));
		// a module without a rule gives no code
		assertEquals("", model("xpmHuman", "/module/xpmHuman/gotoAddPage", "cNode", ORG, "bId", uid()).getString("humanCode"));
		// The stored counter keeps one value per counter segment, comma-separated, so two codes
		// leave "2,2".
		assertEquals("2,2", find(form("/module/xpmCoderuleMax/getMapXpmCoderuleMaxList").getJSONArray("data"), "coderuleSid", rule)
				.getString("codeMax"));
	}
}
