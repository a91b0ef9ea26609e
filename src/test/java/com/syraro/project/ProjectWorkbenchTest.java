/*
 * Opens a fresh project through the single-project workbench, its file page and its file list,
 * checking that the project's data shows up in each. It also downloads the project's declaration
 * as a Word document and looks for the name and the checked project type in the body. For a
 * project with an empty name, the download falls back to a digits-only file name.
 */
package com.syraro.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.servlet.ModelAndView;

import com.syraro.module.xpmprojectdecision.model.VxpmProjectDecisions;

/** Single-project workbench and files; the project declaration as Word. */
public class ProjectWorkbenchTest extends ProjectTestBase {

	@Test
	public void singleProjectPagesAndFiles() throws Exception {
		String name = "W" + uid().substring(0, 8);
		String id = newProject(name);
		// The frompage value is echoed into the model and checked below.
		ModelAndView mv = page("/module/xpmProject/goXpmWorkBenchSingle", "id", id, "frompage", "xpmProject");
		assertEquals("/xpmWorkBench/singleProject", mv.getViewName());
		// Under "xpmProject" this page puts a VxpmProjectDecisions, not the XpmProject used
		// elsewhere.
		assertEquals(name, ((VxpmProjectDecisions) mv.getModel().get("xpmProject")).getProjectName());
		assertTrue(((String) mv.getModel().get("xpmProjectJson")).contains(name));
		assertEquals("xpmProject", mv.getModel().get("frompage"));
		assertEquals(id, requestAttr("/module/xpmProject/goSingleProjectFile", "projectSid", "projectSid", id));
		// A new project has no files yet.
		assertEquals(0, form("/module/xpmProject/getProjetfileList", "ywSid", id).getJSONArray("data").size());
		// no ywSid: no query, an empty list
		assertEquals(0, form("/module/xpmProject/getProjetfileList", "ywSid", "").getJSONArray("data").size());
	}

	@Test
	public void declarationDownloadsAsWordFilledFromTheProject() throws Exception {
		String name = "D" + uid().substring(0, 8);
		String id = newProject(name);
		MockHttpServletResponse r = open("/module/xpmProject/downWordFile", "id", id).getResponse();
		assertEquals("application/msword", r.getContentType());
		assertTrue(r.getHeader("Content-Disposition").contains(name + ".doc"));
		// The body is decoded as UTF-8 text so that the name and the checkbox text can be searched
		// for.
		String doc = new String(r.getContentAsByteArray(), "UTF-8");
		assertTrue(doc.contains(name));
		// Expects the box for the type that newProject sets ("2") to be checked.
		assertTrue(doc.contains("☑软件开发"));
		// a project without a name is written under a date-time name
		String unnamed = newProject("");
		r = open("/module/xpmProject/downWordFile", "id", unnamed).getResponse();
		// The fallback name must be 13 or 14 digits followed by ".doc"; any other form fails the
		// match.
		assertTrue(r.getHeader("Content-Disposition").matches("attachment; filename=\"\\d{13,14}\\.doc\".*"));
	}
}
