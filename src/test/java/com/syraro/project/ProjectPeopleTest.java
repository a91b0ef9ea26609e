/*
 * Tests two per-project features, each on a fresh project from newProject. The member list starts
 * with the creating admin and is rewritten by addProjectPersonnel from a keep list and a drop
 * list. Advisory unit applications are added, listed, edited, started for approval and deleted.
 * Saving an application also changes the project's advisoryUnitsStatus, so each step is checked on
 * both the application and the project. The tests share no data.
 */
package com.syraro.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syraro.module.xpmadvisoryunitsapply.model.XpmAdvisoryUnitsApply;

/** Project members; advisory unit applications. */
public class ProjectPeopleTest extends ProjectTestBase {

	@Test
	public void projectMembers() throws Exception {
		String pid = newProject("M" + uid().substring(0, 8));
		// The page stores the project id in the request attribute "id". Here "id" is the attribute
		// name and the rest are request parameter pairs.
		assertEquals(pid, requestAttr("/module/xpmProjectPersonnel/gotoXpmProjectPersonnel", "projectid", "id", pid));
		JSONArray members = form("/module/xpmProjectPersonnel/getAllProjectPersonnel", "projectid", pid).getJSONArray("data");
		// The creator becomes the only member of a new project.
		assertEquals(1, members.size());
		assertEquals("admin", members.getJSONObject(0).getString("humanCode"));
		// The list of people not yet added leaves out ADMIN_HUMAN, because the admin is already a
		// member.
		assertTrue(!form("/module/xpmProjectPersonnel/getunaddProjectPersonnel", "projectid", pid).getJSONArray("data").toString().contains(ADMIN_HUMAN));
		// saving replaces the members with the chosen ones
		assertEquals(OK, form("/module/xpmProjectPersonnel/addProjectPersonnel", "projectid", pid, "haveHumanSid", ADMIN_HUMAN, "notHumanSid", "").getString("data"));
		// Keeping the admin, who is already a member, still gives one member, not two, so saving
		// does not duplicate existing members.
		assertEquals(1, form("/module/xpmProjectPersonnel/getAllProjectPersonnel", "projectid", pid).getJSONArray("data").size());
		// choosing no one leaves the project without members
		assertEquals(OK, form("/module/xpmProjectPersonnel/addProjectPersonnel", "projectid", pid, "haveHumanSid", "", "notHumanSid", ADMIN_HUMAN).getString("data"));
		// A count of 0 shows that naming the admin in notHumanSid removed them.
		assertEquals(0, form("/module/xpmProjectPersonnel/getAllProjectPersonnel", "projectid", pid).getJSONArray("data").size());
		// without a project no list is read
		assertEquals(0, form("/module/xpmProjectPersonnel/getAllProjectPersonnel", "projectid", "").getJSONArray("data").size());
	}

	@Test
	public void advisoryUnitApplication() throws Exception {
		String pid = newProject("A" + uid().substring(0, 8));
		// The add page prepares an unsaved application bound to the project and type "1", with
		// status "0".
		XpmAdvisoryUnitsApply a = (XpmAdvisoryUnitsApply) page("/module/xpmAdvisoryUnitsApply/gotoAddPage", "xpmprojectSid", pid, "type", "1").getModel().get("xpmAdvisoryUnitsApply");
		assertEquals("0", a.getStatus());
		JSONObject o = (JSONObject) JSONObject.toJSON(a);
		o.put("remark", "需要咨询");
		// applyDate goes as a query parameter, not in the JSON body.
		assertEquals(OK, postJson("/module/xpmAdvisoryUnitsApply/saveXpmAdvisoryUnitsApply?applyDate=2024-03-04", o).getString("data"));
		// The id is read from a after the save; o is only a JSON copy, so the id must already be
		// set by the add page for this to match the saved row.
		String id = a.getAdvisoryunitsapplySid();
		// the project now waits for its advisory unit of type 1
		assertEquals("1", form("/module/xpmProject/getProjectById", "id", pid).getJSONObject("data").getString("advisoryUnitsStatus"));
		assertTrue(form("/module/xpmAdvisoryUnitsApply/getMapList").getJSONArray("data").toString().contains(id));
		Map<String, Object> m = page("/module/xpmAdvisoryUnitsApply/gotoEditPage", "id", id).getModel();
		assertEquals("需要咨询", ((XpmAdvisoryUnitsApply) m.get("xpmAdvisoryUnitsApply")).getRemark());
		// gotoViewPageByType is keyed by the project id (passed as "id") and the type, and finds
		// the application just saved.
		assertEquals(id, ((XpmAdvisoryUnitsApply) page("/module/xpmAdvisoryUnitsApply/gotoViewPageByType", "id", pid, "type", "1").getModel().get("xpmAdvisoryUnitsApply")).getAdvisoryunitsapplySid());
		o.put("remark", "改");
		// o still holds the saved id, so the update writes to the same row.
		assertEquals(OK, postJson("/module/xpmAdvisoryUnitsApply/updateXpmAdvisoryUnitsApply?applyDate=2024-03-05", o).getString("data"));
		XpmAdvisoryUnitsApply v = (XpmAdvisoryUnitsApply) page("/module/xpmAdvisoryUnitsApply/gotoViewPage", "id", id).getModel().get("xpmAdvisoryUnitsApply");
		assertEquals("改", v.getRemark());
		// an unknown approver is refused; the admin as approver starts the approval
		JSONObject wf = new JSONObject();
		wf.put("ywid", id);
		// A fresh uid() matches no person, so starting the approval with it is answered with
		// "failure".
		wf.put("humanSid", uid());
		assertEquals("failure", postJson("/module/xpmAdvisoryUnitsApply/stratWorkFlow", wf).getString("data"));
		wf.put("humanSid", ADMIN_HUMAN);
		assertEquals(Boolean.TRUE, postJson("/module/xpmAdvisoryUnitsApply/stratWorkFlow", wf).getBoolean("returnstr"));
		// Once the approval is started, the application's status goes from "0" to "1".
		assertEquals("1", ((XpmAdvisoryUnitsApply) page("/module/xpmAdvisoryUnitsApply/gotoViewPage", "id", id).getModel().get("xpmAdvisoryUnitsApply")).getStatus());
		// a second application of the other type: the project needs both
		XpmAdvisoryUnitsApply b = (XpmAdvisoryUnitsApply) page("/module/xpmAdvisoryUnitsApply/gotoAddPage", "xpmprojectSid", pid, "type", "2").getModel().get("xpmAdvisoryUnitsApply");
		assertEquals(OK, postJson("/module/xpmAdvisoryUnitsApply/saveXpmAdvisoryUnitsApply?applyDate=2024-03-06", b).getString("data"));
		// A type "1" application alone gave "1"; with types "1" and "2" both applied the project
		// shows "3".
		assertEquals("3", form("/module/xpmProject/getProjectById", "id", pid).getJSONObject("data").getString("advisoryUnitsStatus"));
		// Only the second application is deleted; the first, already in approval, stays.
		assertEquals(OK, form("/module/xpmAdvisoryUnitsApply/delXpmAdvisoryUnitsApply", "id", b.getAdvisoryunitsapplySid()).getString("data"));
	}
}
