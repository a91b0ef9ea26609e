/*
 * Drives the demo module's master and child screens through their URLs the way the pages do, using
 * the DemoTestBase helpers for page models, saves and list calls. Each test builds its own records
 * with uid-based names, checks them through edit, view and list calls, and deletes what it made,
 * so the later checks can count on rows they know. Dates travel as save parameters in fixed text
 * formats, and a wrong format must give FAIL without changing the stored record. Children carry a
 * temp flag: "0" while their master is unsaved, "1" once it is saved.
 */
package com.syraro.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Demo master records, their child records. */
public class DemoJobsTest extends DemoTestBase {

	/**
	 * Add page view that newMaster checks each time it opens the add page for this module.
	 */
	private static final String ADD = "/demoUI/demoAdd";

	/** Add two records (one with an attachment), edit, view, list paged and all, print, a bad date, delete. */
	@Test
	public void masterRecords() throws Exception {
		// Only the view names of the list and print pages are checked; neither needs a record.
		assertEquals("/demoUI/demoListQiantai", page("/module/demo/gotoListPage").getViewName());
		assertEquals("/demoUI/demoWebPrint", page("/module/demo/gotoDemoWebPrint").getViewName());
		// uid keeps the names unique, so finds in the shared lists can only hit these records.
		JSONObject a = newMaster("demo", ADD, "甲" + uid()), b = newMaster("demo", ADD, "乙" + uid());
		// A fresh record from the add page has sex "0"; b is switched to "1" below so the full
		// list can tell the two apart.
		assertEquals("0", a.getString("sex"));
		String id = a.getString("id");
		// The attachment is uploaded against the id the add page handed out, before any record
		// with that id has been saved.
		upload(id);
		assertEquals(OK, save("/module/demo/saveDemo", a, "createtime", "2020-01-02 03:04:05", "birthday", "1960-05-06"));
		b.put("sex", "1");
		assertEquals(OK, save("/module/demo/saveDemo", b, "createtime", "2020-01-03 03:04:05", "birthday", "1990-05-06"));
		// Once the record is saved, its first attachment's url must not start with temp.
		String url = form("/fileUpload/getProjectFileList", "ywSid", id).getJSONArray("data").getJSONObject(0).getString("attachUrl");
		assertFalse(url, url.startsWith("temp"));

		// The edit model is read again from the server, so the name check proves the first save
		// stored the record.
		JSONObject edit = viewModel(ADD, "demo", "/module/demo/gotoEditPage", "id", id);
		assertEquals(a.getString("name"), edit.getString("name"));
		edit.put("name", "丙" + uid());
		assertEquals(OK, save("/module/demo/saveDemo", edit, "createtime", "2020-01-02 03:04:05", "birthday", "1960-05-07"));
		JSONObject view = viewModel("/demoUI/demoView", "demo", "/module/demo/gotoViewPage", "id", id);
		assertEquals(edit.getString("name"), view.getString("name"));
		// The birthday is compared as yyyy-MM-dd text, so the time part of the returned date plays
		// no part; the edit from 1960-05-06 to 1960-05-07 must show here.
		assertEquals("1960-05-07", new java.text.SimpleDateFormat("yyyy-MM-dd").format(view.getDate("birthday")));
		// a mistake: a birthday not in yyyy-MM-dd is refused and the record stays
		assertEquals(FAIL, save("/module/demo/saveDemo", edit, "createtime", "2020-01-02 03:04:05", "birthday", "07.05.1960"));

		// With pageInfo(1) one row comes back while iTotalRecords counts every record; other
		// records in the database can raise it, hence only a lower bound of the two saved here.
		JSONObject paged = form("/module/demo/getMapDemoPageList", "pageInfo", pageInfo(1));
		assertEquals(1, paged.getJSONArray("data").size());
		assertTrue(paged.getIntValue("iTotalRecords") >= 2);
		JSONArray all = form("/module/demo/getMapDemoList").getJSONArray("data");
		assertEquals("1", find(all, "id", b.getString("id")).getString("sex"));
		assertEquals(edit.getString("name"), find(all, "id", id).getString("name"));
		// Each delete is checked against a fresh full list, so a record still listed after its
		// delete fails the test.
		for (JSONObject d : new JSONObject[] { a, b }) {
			assertEquals(OK, form("/module/demo/delDemo", "id", d.getString("id")).getString("data"));
			assertNull(find(form("/module/demo/getMapDemoList").getJSONArray("data"), "id", d.getString("id")));
		}
		// id is a's, so the attachment uploaded for it must be gone once a is deleted.
		assertTrue(form("/fileUpload/getProjectFileList", "ywSid", id).getJSONArray("data").isEmpty());
	}

	/** Two children of a saved record: add, edit, view, list by parent (paged and all), a bad date, delete. */
	@Test
	public void childRecords() throws Exception {
		// The master is saved first, so its children are saved under an existing record.
		JSONObject m = savedMaster("demo", ADD, "主" + uid());
		String demoid = m.getString("id");
		String[] ids = new String[2];
		// The two creation dates differ only in the seconds, 04:05:00 and 04:05:01, built from i.
		for (int i = 0; i < 2; i++) {
			JSONObject c = viewModel("/demoUI/demoChildrenAdd", "demoChildren", "/module/demoChildren/gotoAddPage", "demoid", demoid);
			assertEquals(demoid, c.getString("demoid"));
			// A child opened from the add page is temporary until it is saved.
			assertEquals("0", c.getString("temp"));
			ids[i] = c.getString("id");
			assertEquals(OK, save("/module/demoChildren/saveDemoChildren", childBody(c, demoid, "c" + i), "demoid", demoid,
					"createDate", "2021-02-03 04:05:0" + i));
		}
		JSONObject c = viewModel("/demoUI/demoChildrenAdd", "demoChildren", "/module/demoChildren/gotoEditPage", "id", ids[0]);
		// After being saved under a saved master, the child shows temp "1" on its edit page.
		assertEquals("1", c.getString("temp"));
		// a mistake: a creation date not in yyyy-MM-dd HH:mm:ss is refused
		assertEquals(FAIL, save("/module/demoChildren/saveDemoChildren", childBody(c, demoid, "x"), "createDate", "2021-02-03"));
		assertEquals(OK, save("/module/demoChildren/saveDemoChildren", childBody(c, demoid, "e"), "createDate", "2021-02-03 04:05:00"));
		JSONObject v = viewModel("/demoUI/demoChildrenView", "demoChildren", "/module/demoChildren/gotoViewPage", "id", ids[0]);
		assertEquals("e", v.getString("remark1"));
		// compareTo ignores scale, so a stored 12.50 still matches 12.5, where equals would not.
		assertEquals(0, v.getBigDecimal("remark3").compareTo(new java.math.BigDecimal("12.5")));
		// remark5 was taken out of the body by childBody, yet the view still gives a date for it.
		assertNotNull(v.getDate("remark5"));

		JSONObject paged = form("/module/demoChildren/getMapDemoChildrenPageList", "demoid", demoid, "pageInfo", pageInfo(1));
		assertEquals(1, paged.getJSONArray("data").size());
		// The master is new, so exactly its two children are counted, while a single row fills the
		// page.
		assertEquals(2, paged.getIntValue("iTotalRecords"));
		assertEquals(OK, form("/module/demoChildren/delDemoChildren", "id", ids[1]).getString("data"));
		JSONArray left = form("/module/demoChildren/getMapDemoChildrenList", "demoid", demoid).getJSONArray("data");
		assertEquals(1, left.size());
		assertEquals(ids[0], left.getJSONObject(0).getString("id"));
		// Cleanup only; its result is not checked.
		form("/module/demo/delDemo", "id", demoid);
	}

	/** Children added before their record is saved stay temporary (temp 0) until it is; deleting the record deletes them. */
	@Test
	public void childrenOfANewRecord() throws Exception {
		// The master is only opened, not saved, so the child below points to an id with no stored
		// record.
		JSONObject m = newMaster("demo", ADD, "新" + uid());
		String demoid = m.getString("id");
		JSONObject c = viewModel("/demoUI/demoChildrenAdd", "demoChildren", "/module/demoChildren/gotoAddPage", "demoid", demoid);
		assertEquals(OK, save("/module/demoChildren/saveDemoChildren", childBody(c, demoid, "t"), "createDate", "2021-02-03 04:05:06"));
		// A child of an unsaved master is listed with temp "0".
		assertEquals("0", form("/module/demoChildren/getMapDemoChildrenPageList", "demoid", demoid, "pageInfo", pageInfo(10))
				.getJSONArray("data").getJSONObject(0).getString("temp"));
		// Saving the master turns its one child to temp "1" without adding a row.
		assertEquals(OK, save("/module/demo/saveDemo", m, "createtime", "2021-02-03 04:05:06"));
		JSONArray rows = form("/module/demoChildren/getMapDemoChildrenPageList", "demoid", demoid, "pageInfo", pageInfo(10)).getJSONArray("data");
		assertEquals(1, rows.size());
		assertEquals("1", rows.getJSONObject(0).getString("temp"));
		assertEquals(OK, form("/module/demo/delDemo", "id", demoid).getString("data"));
		// Deleting the master leaves no children under its id.
		assertTrue(form("/module/demoChildren/getMapDemoChildrenList", "demoid", demoid).getJSONArray("data").isEmpty());
	}
}
