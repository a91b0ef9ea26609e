package com.syraro.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kotelmems.platform.enumerable.EnumItem;
import com.syraro.utils.EnumUtil;

/** Enumeration values; every change reaches the enum cache that the JSP tags read. */
public class EnumTest extends DictTestBase {

	static List<String> names(String type) {
		List<String> names = new ArrayList<String>();
		for (EnumItem i : EnumUtil.getEnumList(type)) {
			names.add(i.getCode() + i.getName());
		}
		return names;
	}

	@Test
	public void addEditAndDeleteValues() throws Exception {
		String code = "E" + uid().substring(0, 8);
		postJson("/module/xpmEnumType/saveXpmEnumType", new JSONObject().fluentPut("ccode", code).fluentPut("cname", "枚举"));
		String type = find(form("/module/xpmEnumType/getMapXpmEnumTypeList").getJSONArray("data"), "ccode", code).getString("ctypeId");
		assertEquals(type, model("xpmEnum", "/module/xpmEnum/gotoAddPage", "ctypeId", type).getString("ctypeId"));
		for (String[] v : new String[][] { { "乙", "2" }, { "甲", "1" } }) {
			JSONObject e = model("xpmEnum", "/module/xpmEnum/gotoAddPage", "ctypeId", type);
			e.put("cname", v[0]);
			e.put("cindex", v[1]);
			assertEquals(OK, postJson("/module/xpmEnum/saveXpmEnum", e).getString("data"));
		}
		// codes count up from 101 within the type; the cache lists the values by their index
		assertEquals("[102甲, 101乙]", names(code).toString());

		JSONArray values = form("/module/xpmEnum/getMapXpmEnumList", "ctypeId", type).getJSONArray("data");
		assertEquals("甲", values.getJSONObject(0).getString("cname"));
		JSONObject edit = model("xpmEnum", "/module/xpmEnum/gotoEditPage", "id", find(values, "cname", "乙").getString("enumId"));
		edit.put("cname", "丙");
		assertEquals(OK, postJson("/module/xpmEnum/updateXpmEnum", edit).getString("data"));
		assertEquals("丙", model("xpmEnum", "/module/xpmEnum/gotoViewPage", "id", edit.getString("enumId")).getString("cname"));
		// without an id the edit call adds a value and gives its id
		JSONObject added = postJson("/module/xpmEnum/updateXpmEnum",
				new JSONObject().fluentPut("enumId", "").fluentPut("ctypeId", type).fluentPut("cname", "丁").fluentPut("cindex", 3));
		assertEquals("[102甲, 101丙, 103丁]", names(code).toString());

		JSONObject paged = form("/module/xpmEnum/getMapDemoPageList", "pageInfo", pageInfo(5));
		assertTrue(paged.getJSONArray("data").size() > 0 && paged.getIntValue("iTotalRecords") >= 3);

		assertEquals(OK, data("/module/xpmEnum/delXpmEnum", "id", added.getString("enumId")));
		assertEquals("[102甲, 101丙]", names(code).toString());

		// a mistake: a type whose codes are not numbers takes no new value
		String bt = "00000000000000000000000000000201";
		int before = form("/module/xpmEnum/getMapXpmEnumList", "ctypeId", bt).getJSONArray("data").size();
		assertEquals(FAIL, postJson("/module/xpmEnum/saveXpmEnum", new JSONObject().fluentPut("ctypeId", bt).fluentPut("cname", "错")).getString("data"));
		assertEquals(before, form("/module/xpmEnum/getMapXpmEnumList", "ctypeId", bt).getJSONArray("data").size());
		assertEquals(OK, data("/module/xpmEnumType/delXpmEnumType", "id", type));
	}
}
