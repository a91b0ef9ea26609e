/*
 * Drives the demo-test module, whose records carry their children: the edit, view and full list
 * models include a children array. Each test makes uniquely named records through DemoTestBase,
 * adds children through the child add page with demoid set, checks them in the master's view and
 * lists, and deletes the master at the end. A badly formatted date must give FAIL, and deleting a
 * master must take its children with it.
 */
package com.syraro.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Demo-test master records with their children, the demo-test child records. */
public class DemoTestJobsTest extends DemoTestBase {

	/**
	 * Add page view for this module, checked by newMaster and again when the edit page opens.
	 */
	private static final String ADD = "/demoUI/demoTestAdd";

	/** Add two records, edit, view with its children, list all, a bad date, delete (with the children). */
	@Test
	public void masterRecordsWithChildren() throws Exception {
		assertEquals("/demoUI/demoTestListQiantai", page("/module/demoTest/gotoListPage").getViewName());
		JSONObject a = newMaster("demoTest", ADD, "甲" + uid()), b = newMaster("demoTest", ADD, "乙" + uid());
		String id = a.getString("id");
		assertEquals(OK, save("/module/demoTest/saveDemo", a, "createtime", "2020-01-02 03:04:05", "birthday", "1980-01-01"));
		// b is saved without a birthday, so that parameter is not required.
		assertEquals(OK, save("/module/demoTest/saveDemo", b, "createtime", "2020-01-02 03:04:06"));
		// The child is added under a only after a is saved, so it belongs to a stored record.
		JSONObject c = viewModel("/demoUI/demoChildrenTestAdd", "demoChildren", "/module/demoChildrenTest/gotoAddPage", "demoid", id);
		assertEquals(OK, save("/module/demoChildrenTest/saveDemoChildren", childBody(c, id, "k"), "createDate", "2020-01-02 03:04:05"));

		JSONObject edit = viewModel(ADD, "demo", "/module/demoTest/gotoEditPage", "id", id);
		// The edit model carries the children array; it is dropped so only the record's own fields
		// are posted.
		edit.remove("children");
		edit.put("name", "丙" + uid());
		// a mistake: a creation time without the time of day is refused
		assertEquals(FAIL, save("/module/demoTest/saveDemo", edit, "createtime", "2020-01-02"));
		assertEquals(OK, save("/module/demoTest/saveDemo", edit, "createtime", "2020-01-02 03:04:05", "birthday", "1980-01-02"));
		JSONObject view = viewModel("/demoUI/demoTestView", "demo", "/module/demoTest/gotoViewPage", "id", id);
		assertEquals(edit.getString("name"), view.getString("name"));
		// The view lists the child added above, with the remark1 "k" that childBody set.
		assertEquals("k", view.getJSONArray("children").getJSONObject(0).getString("remark1"));

		JSONArray all = form("/module/demoTest/getMapDemoList").getJSONArray("data");
		// The full list nests each record's children, and a has exactly its one child.
		assertEquals(1, find(all, "id", id).getJSONArray("children").size());
		assertEquals(b.getString("name"), find(all, "id", b.getString("id")).getString("name"));
		for (JSONObject d : new JSONObject[] { a, b }) {
			assertEquals(OK, form("/module/demoTest/delDemo", "id", d.getString("id")).getString("data"));
			assertNull(find(form("/module/demoTest/getMapDemoList").getJSONArray("data"), "id", d.getString("id")));
		}
		// Once its master is deleted, the child's view page has no model object.
		assertNull(page("/module/demoChildrenTest/gotoViewPage", "id", c.getString("id")).getModel().get("demoChildren"));
	}

	/** Two children of a saved record: add, edit, view, the parent's list, a bad date, delete. */
	@Test
	public void childRecords() throws Exception {
		JSONObject m = savedMaster("demoTest", ADD, "主" + uid());
		String demoid = m.getString("id");
		String[] ids = new String[2];
		for (int i = 0; i < 2; i++) {
			JSONObject c = viewModel("/demoUI/demoChildrenTestAdd", "demoChildren", "/module/demoChildrenTest/gotoAddPage", "demoid", demoid);
			// The child add page carries its parent as a demoTestQuery object, which childBody
			// drops before saving.
			assertEquals(demoid, c.getJSONObject("demoTestQuery").getString("id"));
			ids[i] = c.getString("id");
			assertEquals(OK, save("/module/demoChildrenTest/saveDemoChildren", childBody(c, demoid, "c" + i), "createDate",
					"2021-02-03 04:05:0" + i));
		}
		JSONObject c = viewModel("/demoUI/demoChildrenTestAdd", "demoChildren", "/module/demoChildrenTest/gotoEditPage", "id", ids[0]);
		// The edit page fills demoTestQuery from the parent record, so the name saved by
		// savedMaster shows here.
		assertEquals(m.getString("name"), c.getJSONObject("demoTestQuery").getString("name"));
		assertEquals("1", c.getString("temp"));
		// a mistake: a creation date in another format is refused
		assertEquals(FAIL, save("/module/demoChildrenTest/saveDemoChildren", childBody(c, demoid, "x"), "createDate", "03/02/2021"));
		assertEquals(OK, save("/module/demoChildrenTest/saveDemoChildren", childBody(c, demoid, "e"), "createDate", "2021-02-03 04:05:00"));
		JSONObject v = viewModel("/demoUI/demoChildrenTestView", "demoChildren", "/module/demoChildrenTest/gotoViewPage", "id", ids[0]);
		assertEquals("e", v.getString("remark1"));

		JSONArray rows = form("/module/demoChildrenTest/getMapDemoChildrenPageList", "demoid", demoid, "pageInfo", pageInfo(10))
				.getJSONArray("data");
		// pageInfo(10) leaves room for both children, so exactly two rows come back for this new
		// master.
		assertEquals(2, rows.size());
		assertEquals(OK, form("/module/demoChildrenTest/delDemoChildren", "id", ids[1]).getString("data"));
		rows = form("/module/demoChildrenTest/getMapDemoChildrenPageList", "demoid", demoid, "pageInfo", pageInfo(10)).getJSONArray("data");
		assertEquals(1, rows.size());
		assertEquals(ids[0], rows.getJSONObject(0).getString("id"));
		// The full list of children is only checked to be non-empty.
		assertTrue(form("/module/demoChildrenTest/getMapDemoChildrenList", "demoid", demoid).getJSONArray("data").size() >= 1);
		// Cleanup only; its result is not checked.
		form("/module/demoTest/delDemo", "id", demoid);
	}
}
