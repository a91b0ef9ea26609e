/*
 * Saves the user's workbench widget choices and skin, then reads them back through the pages that
 * show them. saveWicket takes repeated wmArray and fiArray values, stores one row per kind with
 * its values joined by commas, and drops the row of a kind that is not sent. attr reads what the
 * workbench and portal controllers put on the request. The skin save keeps a single row per user,
 * and each later save overwrites it.
 */
package com.syraro.notice;

import com.syraro.WebTestBase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Choosing the workbench widgets and saving my skin, read back by the workbench and portal pages. */
public class WorkbenchTest extends WebTestBase {

	/** A request attribute that a page's controller sets. */
	Object attr(String url, String name) throws Exception {
		// These pages set request attributes rather than model entries, so the attribute is read
		// from the request once it has run.
		return open(url).getRequest().getAttribute(name);
	}

	@Test
	public void chooseWidgets() throws Exception {
		// Repeated values of one kind are stored as a single comma-joined wicketContent.
		assertEquals(OK, form("/module/xpmwicket/saveWicket", "wmArray", "daiban", "wmArray", "project", "fiArray", "yiban").getString("data"));
		JSONArray saved = JSON.parseArray(formText("/module/xpmwicket/initCheckBox"));
		assertEquals("daiban,project", find(saved, "wicketType", "wm").getString("wicketContent"));
		assertEquals("yiban", find(saved, "wicketType", "fi").getString("wicketContent"));
		assertEquals("yiban", rows("data", "/module/xpmwicket/getWicketByUser", "enabled", "fi").getJSONObject(0).getString("wicketName"));
		// The workbench page puts the stored wm choice on the request unchanged.
		assertEquals("daiban,project", attr("/common/goXpmWorkBenchWm", "wmWork"));

		// a kind that is not sent loses its choice: its workbench shows everything again
		assertEquals(OK, form("/module/xpmwicket/saveWicket", "fiArray", "project").getString("data"));
		// The save replaces all rows, so only the fi row remains.
		assertEquals(1, rows("data", "/module/xpmwicket/getWicketByUser").size());
		// With no wm row, the workbench uses all.
		assertEquals("all", attr("/common/goXpmWorkBenchWm", "wmWork"));
		assertEquals("project", attr("/common/goXpmWorkBench", "fiWork"));
	}

	@Test
	public void saveMySkin() throws Exception {
		String[] fields = { "skinCode", "skinThemeStyle", "skinLayout", "skinTop", "skinTopDropdown", "skinSideIsfixed",
				"skinSideStyle", "skinSideMenu", "skinSidePosition", "skinBottom", "mainPage" };
		for (String code : new String[] { "blue" + uid().substring(0, 6), "green" + uid().substring(0, 6) }) {
			// Alternating names and values in the form that form() takes, with only skinCode
			// filled and every other field empty.
			String[] form = new String[fields.length * 2];
			for (int i = 0; i < fields.length; i++) {
				form[2 * i] = fields[i];
				form[2 * i + 1] = i == 0 ? code : "";
			}
			// the second save finds the user's row and updates it rather than adding one
			assertEquals(OK, form("/xpmSkin/saveXpmSkinInfo", form).getString("data"));
			// The attribute is converted to JSON so its fields can be read by name.
			JSONObject skin = (JSONObject) JSON.toJSON(attr("/common/goNewpersonPortal", "xpmSkinInfo"));
			assertEquals(code, skin.getString("skinCode"));
		}
		// fields not sent are stored empty, and the portal still reads the skin
		assertEquals(OK, form("/xpmSkin/saveXpmSkinInfo", "skinCode", "red").getString("data"));
		assertNull(((JSONObject) JSON.toJSON(attr("/common/goNewpersonPortal", "xpmSkinInfo"))).getString("skinBottom"));
		// Three saves left exactly one row for the administrator's user id.
		assertEquals(Integer.valueOf(1), jdbc.queryForObject(
				"SELECT COUNT(1) FROM xpm_skin_info WHERE user_id = ?", Integer.class, "00000000000000000000000000000002"));
	}
}
