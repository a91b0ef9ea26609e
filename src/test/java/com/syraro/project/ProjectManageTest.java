/*
 * Runs one project through its whole life in the project controller. It is created with
 * newProject, read back on the edit page, updated by posting the changed model, and checked on the
 * view page and in the admin's two lists. It is then submitted for approval and deleted. Each step
 * uses the id from newProject and the state the step before it left.
 */
package com.syraro.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.alibaba.fastjson.JSONObject;
import com.syraro.module.xpmproject.model.XpmProject;

/** Manage projects. */
public class ProjectManageTest extends ProjectTestBase {

	@Test
	public void addEditViewListDeleteProject() throws Exception {
		// The prefix plus the first eight characters of uid() make the name; substring throws
		// StringIndexOutOfBoundsException if uid() gives fewer than eight.
		String name = "P" + uid().substring(0, 8);
		String id = newProject(name);
		// The entity comes from the edit page's model, so the check sees the defaults that the add
		// page and the save left: status "0" and the construction unit.
		XpmProject p = (XpmProject) page("/module/xpmProject/gotoEditPage", "id", id).getModel().get("xpmProject");
		assertEquals("0", p.getProjectStatus());
		assertEquals("总部", p.getConstructionUnit());
		// The whole entity is serialised and only linkman is changed, so the update request
		// carries the full record with one field altered.
		JSONObject o = (JSONObject) JSONObject.toJSON(p);
		o.put("linkman", "张三");
		assertEquals(OK, postJson("/module/xpmProject/updateXpmProject", o).getString("data"));
		p = (XpmProject) page("/module/xpmProject/gotoViewPage", "id", id).getModel().get("xpmProject");
		assertEquals("张三", p.getLinkman());
		// the creator is a member, so the unapproved list of the admin holds it; the approved one not
		assertTrue(form("/module/xpmProject/getUnApproveXpmProjectList").getJSONArray("data").toString().contains(id));
		assertTrue(!form("/module/xpmProject/getMapXpmProjectList").getJSONArray("data").toString().contains(id));
		// submit for approval: the project goes to status 1
		assertEquals(Boolean.TRUE, submit("/module/xpmProject/stratWorkFlow", id, "请审批").getBoolean("returnstr"));
		// Reading the status back as JSON shows that the submit moved the project from "0" to "1".
		assertEquals("1", form("/module/xpmProject/getXpmprojectById", "id", id).getJSONObject("xpmProject").getString("projectStatus"));
		assertEquals(OK, form("/module/xpmProject/delXpmProject", "id", id).getString("data"));
		// After the delete, getProjectById has no data entry, so get gives null.
		assertEquals(null, form("/module/xpmProject/getProjectById", "id", id).get("data"));
		// a blank id is refused
		assertEquals("failure", form("/module/xpmProject/delXpmProject", "id", "").getString("data"));
	}
}
