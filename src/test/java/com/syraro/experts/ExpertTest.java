/*
 * Drives the expert-field tree, the expert list and search, and the Excel import and export
 * through their controllers, as the administrator that ExpertsTestBase logs in. Each test opens an
 * add or edit page to get a prepared model, fills it, saves it, then reads it back through the
 * view, list or search calls. Names carry a fresh uid or tag so that searches see only this run's
 * rows. Edits are sent together with the record's registerDate as the date parameter. The import
 * test needs an upload under one id first, and it removes the stored file and the imported experts
 * at the end.
 */
package com.syraro.experts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.text.SimpleDateFormat;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Expert fields, the expert database and search, expert import and export. */
public class ExpertTest extends ExpertsTestBase {

	/**
	 * Column titles in the order that the rows built in expertImportAndExport fill them: name,
	 * sex, organisation, post, phone and e-mail.
	 */
	private static final String[] EXPERT_HEADER = { "姓名", "性别", "单位", "职位", "电话", "邮箱" };

	/**
	 * Formats registerDate to the second; expertDatabaseAndSearch compares the edit model's value
	 * with the view model's value, so both must agree down to seconds.
	 */
	private static String date(JSONObject o) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(o.getDate("registerDate"));
	}

	/** Saves a field from its add page under parent (full code = parent's full code + own id). */
	private String newField(String name, String parent, String parentCode) throws Exception {
		// The add page's model already holds the new id, and the full code needs that id before
		// the field is saved.
		JSONObject e = pageModel("pxpmExpertfield", "/module/pxpmExpertfield/gotoAddPage", "business", "b");
		String id = e.getString("id");
		e.put("name", name);
		e.put("pId", parent);
		// A top field (parentCode null) gets just its own id; a child of top T with id C gets
		// "T,C", the value that expertFields checks in the list.
		e.put("expertfieldFullCode", parentCode == null ? id : parentCode + "," + id);
		assertEquals(OK, save("/module/pxpmExpertfield/savePxpmExpertfield", e));
		return id;
	}

	/** Deleting a field deletes every field under it; a name may be used once under the same parent. */
	@Test
	public void expertFields() throws Exception {
		// The list page puts the given xpmbusinessID into its business attribute as a String, so
		// pageModel hands it back wrapped under value.
		assertEquals("m", pageModel("business", "/module/pxpmExpertfield/gotoListPage", "xpmbusinessID", "m").getString("value"));
		// The top field is created with parent "-1" and no parent code; the uid in its name keeps
		// repeated runs from clashing with the same-name rule.
		String top = newField("领域" + uid(), "-1", null), child = newField("子领域", top, top);
		JSONArray fields = rows("data", "/module/pxpmExpertfield/getMapPxpmExpertfieldList");
		// Shows that the stored full code is the parent chain joined by commas, top id first.
		assertEquals(top + "," + child, find(fields, "id", child).getString("expertfieldFullCode"));

		JSONObject e = pageModel("pxpmExpertfield", "/module/pxpmExpertfield/gotoEditPage", "id", child);
		e.put("remark", "说明");
		// The update is sent with the edit model's own registerDate, formatted by date.
		assertEquals(OK, save("/module/pxpmExpertfield/updatePxpmExpertfield", e, "date", date(e)));
		JSONObject v = pageModel("pxpmExpertfield", "/module/pxpmExpertfield/gotoViewPage", "id", child);
		assertEquals("说明", v.getString("remark"));
		// The view reports the last updater, which is the administrator logged in by the test
		// base.
		assertEquals("超级管理员", v.getString("lastUpdateName"));

		// mistake: a second field of the same name under the same parent is refused and not stored
		JSONObject twin = pageModel("pxpmExpertfield", "/module/pxpmExpertfield/gotoAddPage");
		twin.put("name", "子领域");
		twin.put("pId", top);
		// The add page without a business parameter still yields an id; the same-name refusal
		// means that id is never stored, so its view page has no model.
		assertEquals("nameEqulse", save("/module/pxpmExpertfield/savePxpmExpertfield", twin));
		assertNull(pageModel("pxpmExpertfield", "/module/pxpmExpertfield/gotoViewPage", "id", twin.getString("id")));
		// renaming a sibling to that name is refused too; a delete without an id deletes nothing
		String sibling = newField("兄弟", top, top);
		JSONObject s = pageModel("pxpmExpertfield", "/module/pxpmExpertfield/gotoEditPage", "id", sibling);
		s.put("name", "子领域");
		// The same-name check also covers an update that renames a sibling under the same parent.
		assertEquals("nameEqulse", save("/module/pxpmExpertfield/updatePxpmExpertfield", s, "date", date(s)));
		assertEquals(FAIL, form("/module/pxpmExpertfield/delPxpmExpertfield", "id", "").getString("data"));
		// The child still being listed shows that the empty-id delete removed nothing.
		assertNotNull(find(rows("data", "/module/pxpmExpertfield/getMapPxpmExpertfieldList"), "id", child));

		// Deleting only top must also remove child, which was never deleted on its own.
		assertEquals(OK, form("/module/pxpmExpertfield/delPxpmExpertfield", "id", top).getString("data"));
		fields = rows("data", "/module/pxpmExpertfield/getMapPxpmExpertfieldList");
		assertNull(find(fields, "id", top));
		assertNull(find(fields, "id", child));
	}

	/**
	 * Asks jugdeRepead first, as the add page does, so the e-mail must not be in use yet. Sex "1"
	 * and post 教授 are fixed. Returns the expertsSid that the add page assigned.
	 */
	private String newExpert(String name, String comy, String email) throws Exception {
		JSONObject x = pageModel("pxpmExperts", "/module/pxpmExperts/gotoAddPage");
		assertEquals(OK, form("/module/pxpmExperts/jugdeRepead", "email", email).getString("data"));
		x.put("expertsName", name);
		x.put("sex", "1");
		x.put("expertsComy", comy);
		x.put("expertsPost", "教授");
		x.put("expertsEmail", email);
		assertEquals(OK, save("/module/pxpmExperts/savePxpmExperts", x));
		return x.getString("expertsSid");
	}

	@Test
	public void expertDatabaseAndSearch() throws Exception {
		assertEquals("m", pageModel("business", "/module/pxpmExperts/gotoListPage", "xpmbusinessID", "m").getString("value"));
		pageModel(null, "/module/pxpmExperts/gotoListQueryPage");
		// An 8-character tag shared by both experts' names, companies and e-mails; b's address
		// gets a "b" prefix so the two e-mails differ.
		String tag = uid().substring(0, 8), mail = tag + "@x.cn";
		String a = newExpert("甲" + tag, "甲大学" + tag, mail), b = newExpert("乙" + tag, "乙研究院" + tag, "b" + mail);
		assertNotNull(find(rows("data", "/module/pxpmExperts/getMapPxpmExpertsList"), "expertsSid", b));

		// search "name,company,post": blank parts match all, the others are substrings
		JSONArray found = rows("data", "/module/pxpmExperts/getMapSearchExperts", "search", " ,研究院" + tag + ",教 ");
		// The search " ,研究院tag,教 " has a blank name part, a company part that only 乙研究院tag
		// contains, and a post part that 教授 contains, so only b matches.
		assertEquals(1, found.size());
		assertEquals(b, found.getJSONObject(0).getString("expertsSid"));
		// With tag in the name part and the other parts blank, both 甲tag and 乙tag match.
		assertEquals(2, rows("data", "/module/pxpmExperts/getMapSearchExperts", "search", tag + " , , ").size());

		// mistake: an e-mail already used in the organisation is reported
		assertEquals(FAIL, form("/module/pxpmExperts/jugdeRepead", "email", mail).getString("data"));

		// Part of the request to remember: mail is a's address, already saved by newExpert, so the
		// jugdeRepead call just before reports FAIL.
		JSONObject x = pageModel("pxpmExperts", "/module/pxpmExperts/gotoEditPage", "id", a);
		x.put("expertsPhone", "13900000000");
		assertEquals(OK, save("/module/pxpmExperts/updatePxpmExperts", x, "date", date(x)));
		JSONObject v = pageModel("pxpmExperts", "/module/pxpmExperts/gotoViewPage", "id", a);
		assertEquals("13900000000", v.getString("expertsPhone"));
		// The edit leaves registerDate as it was.
		assertEquals(date(x), date(v));
		assertEquals("超级管理员", v.getString("lastUpdateName"));

		// Deletes both experts so that later runs and searches do not see them.
		for (String id : new String[] { a, b }) {
			assertEquals(OK, form("/module/pxpmExperts/delPxpmExperts", "id", id).getString("data"));
		}
		assertNull(find(rows("data", "/module/pxpmExperts/getMapPxpmExpertsList"), "expertsSid", a));
	}

	/** The import reads the attachment the user uploaded under the given id, then drops it. */
	@Test
	public void expertImportAndExport() throws Exception {
		pageModel(null, "/module/pxpmExperts/gotoImportModel");
		// The downloaded template's first header cell must be 姓名, the same as EXPERT_HEADER[0].
		assertEquals("姓名", read(call("/module/pxpmExperts/exportModel").getResponse().getContentAsByteArray()).get(0)[0]);

		// yw is the ywSid that the upload is filed under and the id that the import call names.
		String tag = uid().substring(0, 8), yw = uid();
		// Two rows: 丙 marked 男 and 丁 marked 女, each with a distinct tagged e-mail.
		assertEquals("success", upload(yw, xls(EXPERT_HEADER, new String[] { "丙" + tag, "男", "丙公司", "总工", "13700000001", "c" + tag + "@x.cn" },
				new String[] { "丁" + tag, "女", "丁公司", "高工", "13700000002", "d" + tag + "@x.cn" })).getString("status"));
		assertEquals(OK, form("/module/pxpmExperts/import", "id", yw).getString("data"));
		JSONArray found = rows("data", "/module/pxpmExperts/getMapSearchExperts", "search", tag + " , , ");
		assertEquals(2, found.size());
		// The row marked 女 in the sheet is stored with sex "1", so the import turns the sheet's
		// sex text into a code.
		assertEquals("1", find(found, "expertsName", "丁" + tag).getString("sex"));
		// Imported experts record the logged-in administrator as the one who registered them.
		assertEquals("超级管理员", found.getJSONObject(0).getString("registerhumanName"));

		MockHttpServletResponse d = call("/module/pxpmExperts/export").getResponse();
		assertTrue(d.getHeader("Content-Disposition").contains("expertsTables.xls"));
		// The export answers with the file alone as an octet stream.
		assertEquals("application/octet-stream", d.getContentType()); // the file alone, no JSON after it
		int rows = 0;
		// Other experts in the database may be exported too, so only rows whose name and sex text
		// match the two imported ones are counted; the sex code comes back out as 男 or 女.
		for (Object[] r : read(d.getContentAsByteArray())) {
			rows += ("丙" + tag).equals(r[0]) && "男".equals(r[1]) || ("丁" + tag).equals(r[0]) && "女".equals(r[1]) ? 1 : 0;
		}
		assertEquals(2, rows);
		// Removes files in the web app's file folder whose names begin with "zhuangjia", so the
		// import below has no file under yw to read.
		for (File f : new File("src/main/webapp/file").listFiles()) {
			if (f.getName().startsWith("zhuangjia")) {
				f.delete();
			}
		}

		// mistake: importing again without a new upload adds nobody
		form("/module/pxpmExperts/import", "id", yw);
		// The repeated import's answer is not checked, only that the tagged search still finds
		// exactly two.
		assertEquals(2, rows("data", "/module/pxpmExperts/getMapSearchExperts", "search", tag + " , , ").size());
		// Deletes the imported experts, using the ids found before the export.
		for (int i = 0; i < found.size(); i++) {
			form("/module/pxpmExperts/delPxpmExperts", "id", found.getJSONObject(i).getString("expertsSid"));
		}
	}
}
