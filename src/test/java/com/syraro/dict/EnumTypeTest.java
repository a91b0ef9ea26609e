package com.syraro.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Enumeration types. */
public class EnumTypeTest extends DictTestBase {

	@Test
	public void addEditAndDeleteTypes() throws Exception {
		Map<String, Object> list = page("/module/xpmEnumType/gotoListPage", "xpmbusinessID", "B1").getModel();
		assertEquals("0", list.get("identity"));
		assertEquals("B1", list.get("business"));

		String code = "T" + uid().substring(0, 8), code2 = "T" + uid().substring(0, 8);
		for (String c : new String[] { code, code2 }) {
			JSONObject t = model("xpmEnumType", "/module/xpmEnumType/gotoAddPage");
			t.put("ccode", c);
			t.put("cname", "类型" + c);
			t.put("cindex", 1);
			JSONObject r = postJson("/module/xpmEnumType/saveXpmEnumType", t);
			assertEquals(OK, r.getString("data"));
			assertEquals(false, r.getBoolean("typeRename"));
		}
		JSONArray types = form("/module/xpmEnumType/getMapXpmEnumTypeList").getJSONArray("data");
		String id = find(types, "ccode", code).getString("ctypeId"), id2 = find(types, "ccode", code2).getString("ctypeId");

		// a mistake: a code already in use is reported
		JSONObject dup = new JSONObject().fluentPut("ccode", code).fluentPut("cname", "重复");
		assertEquals(true, postJson("/module/xpmEnumType/saveXpmEnumType", dup).getBoolean("typeRename"));

		JSONObject edit = model("xpmEnumType", "/module/xpmEnumType/gotoEditPage", "id", id);
		edit.put("cname", "改名");
		assertEquals(OK, postJson("/module/xpmEnumType/updateXpmEnumType", edit).getString("data"));
		assertEquals("改名", model("xpmEnumType", "/module/xpmEnumType/gotoViewPage", "id", id).getString("cname"));
		assertEquals(OK, data("/module/xpmEnumType/enumHelpRefresh"));
		JSONObject paged = form("/module/xpmEnumType/getMapDemoPageList", "pageInfo", pageInfo(1000));
		assertNotNull(find(paged.getJSONArray("data"), "ctypeId", id2));

		// deleting a type deletes its values
		postJson("/module/xpmEnum/saveXpmEnum", new JSONObject().fluentPut("ctypeId", id2).fluentPut("cname", "值"));
		assertEquals(1, form("/module/xpmEnum/getMapXpmEnumList", "ctypeId", id2).getJSONArray("data").size());
		types = form("/module/xpmEnumType/getMapXpmEnumTypeList").getJSONArray("data");
		for (int i = 0; i < types.size(); i++) {
			String c = types.getJSONObject(i).getString("ccode");
			if (code.equals(c) || code2.equals(c)) {
				assertEquals(OK, data("/module/xpmEnumType/delXpmEnumType", "id", types.getJSONObject(i).getString("ctypeId")));
			}
		}
		assertNull(find(form("/module/xpmEnumType/getMapXpmEnumTypeList").getJSONArray("data"), "ccode", code));
		assertEquals(0, form("/module/xpmEnum/getMapXpmEnumList", "ctypeId", id2).getJSONArray("data").size());
	}
}
