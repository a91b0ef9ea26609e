package com.syraro.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Archive categories, project archive documents, organisation documents and my documents. */
public class ArchiveTest extends DocsTestBase {

	/** Saves a category/folder as the add pages do (id from the page model); gives the answer's data. */
	private String save(String id, String name, String pId, String docType) throws Exception {
		JSONObject o = new JSONObject();
		o.put("id", id);
		o.put("name", name);
		o.put("pId", pId);
		o.put("docType", docType);
		return postJson("/module/xpmDocmanagement/saveXpmDocmanagement", o).getString("data");
	}

	private String newFolder(String name, String pId, String docType) throws Exception {
		String id = form("/module/xpmDocmanagement/getId").getString("id");
		assertEquals("success", save(id, name, pId, docType));
		return id;
	}

	private static boolean has(JSONArray rows, String key, String value) {
		return find(rows, key, value) != null;
	}

	/** Add, edit, move and delete system-level categories; names are unique under one parent. */
	@Test
	public void archiveCategories() throws Exception {
		String name = "分类" + uid();
		JSONObject sysMenu = model("sysMenu", "/module/xpmDocmanagement/gotoSystemMenuAdd");
		String root = sysMenu.getString("id");
		assertEquals("success", save(root, name, "", "1"));
		assertEquals("failurecopy", save(uid(), name, "", "1"));
		String child = newFolder("子" + name, root, "1");
		assertTrue(has(form("/module/xpmDocmanagement/getMapXpmDocmanagementList").getJSONArray("data"), "id", child));

		JSONObject edit = model("sysMenu", "/module/xpmDocmanagement/gotoSysEditPage", "id", child);
		assertEquals(root, edit.getString("pId"));
		edit.put("name", "改" + name);
		assertEquals("success", postJson("/module/xpmDocmanagement/updateXpmDocmanagement", edit).getString("data"));
		edit.put("name", name);
		edit.put("pId", "");
		assertEquals("updatefailure", postJson("/module/xpmDocmanagement/updateXpmDocmanagement", edit).getString("data"));
		assertEquals(name, model("sysMenu", "/module/xpmDocmanagement/gotoSysDocmenuView", "id", root).getString("name"));

		String other = newFolder("另" + name, "", "1");
		form("/module/xpmDocmanagement/updateByDrop", "id", child, "pId", other);
		JSONObject moved = model("sysMenu", "/module/xpmDocmanagement/gotoSysDocmenuView", "id", child);
		assertEquals(other, moved.getString("pId"));
		assertEquals("改" + name, moved.getString("name"));
		assertEquals("failure", form("/module/xpmDocmanagement/delXpmDocmanagement", "id", other).getString("data"));
		assertEquals("success", form("/module/xpmDocmanagement/delXpmDocmanagement", "id", child).getString("data"));
		assertEquals("success", form("/module/xpmDocmanagement/delXpmDocmanagement", "id", other).getString("data"));

		String pro = newFolder("项目" + name, "", "0");
		assertTrue(has(form("/module/xpmDocmanagement/getMapProjectDocList").getJSONArray("data"), "id", pro));
		assertTrue(has(form("/module/xpmDocmanagement/getMapMenuList").getJSONArray("data"), "id", pro));
	}

	/** A project archive folder is created, a record's file is filed into it, listed and found by search. */
	@Test
	public void fileIntoProjectArchive() throws Exception {
		String project = uid();
		String folder = newFolder("归档" + uid(), "", project);
		assertTrue(has(form("/module/xpmDocmanagement/getFolderByPidList", "pId", "", "proSid", project).getJSONArray("data"), "id", folder));

		String yw = uid(), name = "合同" + uid() + ".docx";
		String att = uploadFile(yw, name, docx("合同"));
		form("/fileUpload/okAndCopy", "ywSid", yw, "type", "xpm_project");
		assertEquals("success", form("/fileUpload/fileUpdate", "attachSid", att, "docId", folder).getString("success"));
		String direct = upload("/fileUpload/uploadFile", "直传.txt", "t".getBytes(), "target", "test", "ywSid", uid(),
				"isRename", "n", "docManagementSid", folder, "proSid", project).getJSONObject("fileParm").getString("attachSid");

		JSONArray all = form("/fileUpload/getFileList", "dsid", "x," + project + ",null,0").getJSONArray("data");
		assertTrue(has(all, "attachSid", direct) && !has(all, "attachSid", att));
		JSONArray inFolder = form("/fileUpload/getFileList", "dsid", folder + ",0,x,0").getJSONArray("data");
		assertTrue(has(inFolder, "attachSid", att));
		assertTrue(has(form("/fileUpload/getFileList", "dsid", folder + "," + project + ",x,1").getJSONArray("data"), "attachSid", direct));

		JSONArray found = form("/fileUpload/searchFile", "value", "null:" + name.substring(2, 20)).getJSONArray("data");
		assertEquals(1, found.size());
		assertEquals(att, found.getJSONObject(0).getString("attachSid"));
		assertEquals("failure", form("/module/xpmDocmanagement/delXpmDocmanagement", "id", folder).getString("data"));
	}

	/** An organisation folder and a personal folder, a file uploaded into each, browsed and searched. */
	@Test
	public void organisationAndMyDocuments() throws Exception {
		JSONObject page = (JSONObject) JSON.toJSON(page("/module/vdocumentsAtt/gotoNewFolderPage", "folderTarger", "1", "folderSid", "-1").getModel());
		String name = "组织" + uid();
		String org = page.getString("id");
		assertEquals("success", save(org, name, page.getString("pId"), "1"));
		assertTrue(has(form("/module/vdocumentsAtt/getMapRootFolderById", "folderTarger", "1").getJSONArray("data"), "id", org));

		String target = (String) page("/module/vdocumentsAtt/gotoUploadBypIdPage", "folderSid", org, "folderTarger", "1").getModel().get("target");
		String file = "章程" + uid() + ".txt";
		String att = upload("/fileUpload/uploadFile", file, "x".getBytes(), "target", target, "ywSid", org, "isRename", "n")
				.getJSONObject("fileParm").getString("attachSid");
		assertEquals(1, form("/module/vdocumentsAtt/changeDomain", "ywSid", org, "type", "DocManagement").getIntValue("success"));
		JSONArray children = form("/module/vdocumentsAtt/getMapChildrenFolderById", "id", org).getJSONArray("data");
		assertEquals(1, children.size());
		assertEquals(att, children.getJSONObject(0).getString("id"));
		assertTrue(children.getJSONObject(0).getString("url").startsWith("xpmPlus/"));
		assertTrue(has(form("/module/vdocumentsAtt/getDocumentByLike", "name", file.substring(2), "folderTarger", "1").getJSONArray("data"), "id", att));
		assertTrue(has(form("/module/vdocumentsAtt/getMapRootAllFolder", "folderTarger", "1").getJSONArray("data"), "id", org));

		String mine = newFolder("我的" + uid(), "", "5");
		assertEquals(ADMIN_HUMAN, form("/module/vdocumentsAtt/getHumanSid").getString("data"));
		assertTrue(has(form("/module/vdocumentsAtt/getMapRootFolderById", "folderTarger", "5").getJSONArray("data"), "id", mine));
		assertTrue(has(form("/module/vdocumentsAtt/getFolderByPidList", "pId", "", "folderTarger", "5").getJSONArray("data"), "id", mine));
		assertTrue(!has(form("/module/vdocumentsAtt/getFolderByPidList", "pId", "", "folderTarger", "1").getJSONArray("data"), "id", mine));
		String myAtt = upload("/fileUpload/uploadFile", "笔记" + file.substring(2), "x".getBytes(), "target", ADMIN_HUMAN, "ywSid", mine, "isRename", "n")
				.getJSONObject("fileParm").getString("attachSid");
		assertEquals(1, form("/module/vdocumentsAtt/changeDomain", "ywSid", mine, "type", "DocManagement").getIntValue("success"));
		JSONArray found = form("/module/vdocumentsAtt/getDocumentByLike", "name", file.substring(2), "folderTarger", "5").getJSONArray("data");
		assertTrue(has(found, "id", myAtt) && !has(found, "id", att));
	}
}
