package com.syraro.docs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Attachments, the upload test page, online preview. */
public class AttachmentTest extends DocsTestBase {

	/** Upload a .docx and a .png against a record, list, move to the formal folder, download, relink, delete. */
	@Test
	public void attachmentsOfARecord() throws Exception {
		String yw = uid();
		byte[] word = docx("附件");
		String doc = uploadFile(yw, "报告.docx", word);
		JSONObject img = upload("/fileUpload/uploadImg", "图.png", PNG, "target", "test", "ywSid", yw, "isRename", "n");
		String png = img.getJSONObject("fileuploadParmR").getString("attachSid");

		JSONObject probe = new JSONObject();
		probe.put("orgFileName", "报告.docx");
		probe.put("attachSuffix", "docx");
		probe.put("ywSid", yw);
		assertTrue(postJson("/fileUpload/checkFileUpload", probe).getBooleanValue("checkFileUpload"));

		assertEquals(2, form("/fileUpload/getProjectFileList", "ywSid", yw).getJSONArray("data").size());
		assertEquals(2, form("/fileUpload/okAndCopy", "ywSid", yw, "type", "xpm_project").getIntValue("success"));
		JSONArray list = form("/fileUpload/getProjectFileList", "ywSid", yw, "isFirst", "first").getJSONArray("data");
		assertEquals(2, list.size());
		for (int i = 0; i < list.size(); i++) {
			String url = list.getJSONObject(i).getString("attachUrl");
			assertTrue(url, url.startsWith("xpmPlus/") && new File("upload/" + url).isFile());
		}

		MockHttpServletResponse d = open("/fileUpload/downFileOper", "fileId", doc).getResponse();
		assertArrayEquals(word, d.getContentAsByteArray());
		assertTrue(d.getHeader("Content-Disposition").contains("%E6%8A%A5%E5%91%8A.docx"));

		String folder = uid();
		form("/fileUpload/fileUpdate", "attachSid", png, "docId", folder);
		JSONArray filed = form("/fileUpload/getFileList", "dsid", folder + ",0,x,0").getJSONArray("data");
		assertEquals(png, filed.getJSONObject(0).getString("attachSid"));

		String path = "upload/" + filed.getJSONObject(0).getString("attachUrl");
		assertTrue(form("/fileUpload/DeleteFileOper", "fileId", png).getBooleanValue("success"));
		assertFalse(new File(path).exists());
		assertEquals(1, form("/fileUpload/getProjectFileList", "ywSid", yw).getJSONArray("data").size());
	}

	/** Listing with isFirst=first drops the uploads never saved (still in temp) with their files, keeps the rest. */
	@Test
	public void firstListingDropsUnsavedUploads() throws Exception {
		String yw = uid();
		uploadFile(yw, "a.txt", "a".getBytes());
		form("/fileUpload/okAndCopy", "ywSid", yw, "type", "xpm_project");
		String unsaved = uploadFile(yw, "b.txt", "b".getBytes());
		JSONArray before = form("/fileUpload/getProjectFileList", "ywSid", yw).getJSONArray("data");
		assertEquals(2, before.size());
		String tempUrl = null;
		for (int i = 0; i < before.size(); i++) {
			if (unsaved.equals(before.getJSONObject(i).getString("attachSid"))) {
				tempUrl = before.getJSONObject(i).getString("attachUrl");
			}
		}
		assertTrue(tempUrl.startsWith("temp/") && new File("upload/" + tempUrl).isFile());
		JSONArray after = form("/fileUpload/getProjectFileList", "ywSid", yw, "isFirst", "first").getJSONArray("data");
		assertEquals(1, after.size());
		assertEquals("a.txt", after.getJSONObject(0).getString("attachName"));
		assertFalse(new File("upload/" + tempUrl).exists());
	}

	/** Renamed uploads keep the given name; a file whose disk copy is gone is refused for download and preview. */
	@Test
	public void renameAndMissingFile() throws Exception {
		String yw = uid();
		String id = uploadFile(yw, "x.docx", docx("x"));
		id = upload("/fileUpload/uploadFile", "y.docx", docx("y"), "target", "test", "ywSid", yw, "isRename", "新名称.docx")
				.getJSONObject("fileParm").getString("attachSid");
		JSONObject row = form("/fileUpload/getProjectFileList", "ywSid", yw).getJSONArray("data").getJSONObject(1);
		assertEquals(id, row.getString("attachSid"));
		assertEquals("新名称.docx", row.getString("attachName"));

		new File("upload/" + row.getString("attachUrl")).delete();
		assertEquals("error", form("/fileUpload/downFileOper", "fileId", id).getString("status"));
		assertEquals("error", form("/fileUpload/downFileOper").getString("status"));
		JSONObject r = form("/module/online/generateDocByAttachid", "key", id);
		assertEquals("failure", r.getString("data"));
		assertEquals("文件不存在，无法预览！", r.getString("msg"));
	}

	/** The upload test page. */
	@Test
	public void uploadTestPage() throws Exception {
		assertEquals("/demoUI/fileUploadDemo", page("/fileUpload/uploadTest").getViewName());
	}

	/** An image is shown as stored; a .docx is converted to PDF by LibreOffice and served under /upload. */
	@Test
	public void onlinePreview() throws Exception {
		String yw = uid();
		String png = uploadFile(yw, "图.png", PNG);
		JSONObject img = form("/module/online/isHaveFile", "key", png);
		assertTrue(img.getBooleanValue("isHaveFile"));
		assertArrayEquals(PNG, served(img.getString("curentUrl")).getContentAsByteArray());

		String doc = uploadFile(yw, "报告.docx", docx("在线预览"));
		JSONObject first = form("/module/online/isHaveFile", "key", doc);
		assertFalse(first.getBooleanValue("isHaveFile"));
		JSONObject gen = form("/module/online/generateDocByAttachid", "key", doc);
		assertEquals("success", gen.getString("data"));
		assertTrue(gen.getBooleanValue("isChange"));
		JSONObject state = null;
		for (int i = 0; i < 240; i++) {
			state = form("/module/online/generateDocLinessn", "key", doc);
			if (state.getBooleanValue("msg") || "error".equals(state.getString("state"))) {
				break;
			}
			Thread.sleep(500);
		}
		assertTrue(state.toJSONString(), state.getBooleanValue("msg"));
		assertEquals(gen.getString("curentUrl"), state.getString("curentUrl"));
		assertTrue(served(state.getString("curentUrl")).getContentAsString().startsWith("%PDF"));
		JSONObject again = form("/module/online/isHaveFile", "key", doc);
		assertTrue(again.getBooleanValue("isHaveFile"));
		assertEquals(state.getString("curentUrl"), again.getString("curentUrl"));
	}

	/** GETs a URL of upload.uploadPath.replace through the program's /upload/** mapping. */
	private MockHttpServletResponse served(String url) throws Exception {
		MockHttpServletResponse r = open(url.substring("/ProCooperation".length())).getResponse();
		assertEquals(url, 200, r.getStatus());
		return r;
	}
}
