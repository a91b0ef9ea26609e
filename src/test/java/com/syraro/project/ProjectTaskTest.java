/*
 * Drives the declaration task flow. declare() creates the project's root task and binds it to
 * PROCESS, and submit() starts the task's workflow as the admin. The admin's to-do then leads to
 * the approval page, the final agreement and the closing step that writes results back to the
 * project. The order matters: a task needs a bound process before a submit succeeds, and approval
 * and closing need a started workflow. The last test relies on only submitted tasks putting their
 * project on the admin's handled list.
 */
package com.syraro.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syraro.module.xpmproject.model.XpmProject;
import com.syraro.module.xpmtask.model.XpmTask;
import com.syraro.module.xpmtask.model.XpmTaskInfo;

/** The declaration task flow; projects I handle. */
public class ProjectTaskTest extends ProjectTestBase {

	/** The seeded binding of business type xpm_project to the process commonApproval, offered for tasks. */
	static final String PROCESS = "wf_process_xpm_project";

	/** Declares the project: a root task, bound to the process; gives the task id. */
	String declare(String projectId) throws Exception {
		// The key names bussniesSid and ywType must be spelled exactly as the controller reads
		// them.
		JSONObject t = new JSONObject();
		t.put("bussniesSid", projectId);
		t.put("ywType", "xpm_project");
		assertEquals(OK, postJson("/module/xpmTask/stratTask", t).getString("data"));
		JSONArray tasks = form("/module/xpmTask/getMapXpmTask", "id", projectId).getJSONArray("data");
		// A fresh project has exactly one task after stratTask, so entry 0 is the new root task.
		assertEquals(1, tasks.size());
		String taskSid = tasks.getJSONObject(0).getString("taskSid");
		JSONObject b = new JSONObject();
		b.put("taskSid", taskSid);
		b.put("prossId", PROCESS);
		b.put("nibanremak", "拟同意");
		// Binding the process here is what lets submit() succeed later; without this step the task
		// stays unsubmitted, as taskWithoutProcessIsNotSubmitted shows.
		assertEquals(OK, postJson("/module/xpmTask/taskPross", b).getString("data"));
		return taskSid;
	}

	/**
	 * Starts the task's workflow as the admin with an empty roleId and option, and gives the raw
	 * response so each caller checks returnstr or data itself.
	 */
	JSONObject submit(String taskSid) throws Exception {
		JSONObject s = new JSONObject();
		s.put("ywid", taskSid);
		s.put("humanSid", "admin");
		s.put("humanName", "超级管理员");
		s.put("description", "申报");
		s.put("roleId", "");
		s.put("option", "");
		return postJson("/module/xpmTask/stratWorkFlow", s);
	}

	@Test
	public void declareSubmitApproveAndClose() throws Exception {
		String name = "T" + uid().substring(0, 8);
		String pid = newProject(name);
		String taskSid = declare(pid);
		// the first declaration marks the project as declared
		assertEquals("1", form("/module/xpmProject/getProjectById", "id", pid).getJSONObject("data").getString("projectStatus"));
		// The approval start page shows the process bound by declare().
		XpmTask t = (XpmTask) page("/module/xpmTask/gostartApprovalL", "taskSid", taskSid).getModel().get("xpmtask");
		assertEquals(PROCESS, t.getProssId());
		assertTrue(submit(taskSid).getBooleanValue("returnstr"));
		// the to-do of the admin opens the approval page
		String todo = find(form("/common/index/getTodo1").getJSONArray("data"), "businessId", taskSid).getString("businessProessSid");
		Map<String, Object> m = page("/module/xpmTask/goXpmTaskApproval", "businessProessSid", todo).getModel();
		XpmTaskInfo info = (XpmTaskInfo) m.get("xpmTaskInfo");
		assertEquals(name, info.getProjectName());
		assertEquals("总部", info.getEnterpriseName());
		assertEquals(pid, ((XpmProject) m.get("xpmProject")).getProjectSid());
		// islast being TRUE means agreeing here ends the process, which the status check below
		// confirms.
		assertEquals(Boolean.TRUE, m.get("islast"));
		assertEquals("xpm_task", m.get("bussinessType"));
		// the last handler agrees at the last step: the process ends and the task is approved
		JSONObject a = new JSONObject();
		a.put("businessKey", taskSid);
		a.put("businessType", "xpm_task");
		a.put("state", "1");
		a.put("description", "同意");
		assertEquals(Boolean.TRUE, postJson("/module/WorkFlowApproval/projectTaskApproval", a).getBoolean("data"));
		// After the final agreement the task's status is "3".
		assertEquals("3", ((XpmTask) page("/module/xpmTask/endApprovalTask", "id", taskSid).getModel().get("xpmTask")).getStatus());
		// close: approved, with amount, document number and date written to the project
		JSONObject end = new JSONObject();
		end.put("taskSid", taskSid);
		end.put("bussniesSid", pid);
		end.put("ywType", "xpm_project");
		end.put("creator", "1");
		end.put("approvedAmount", "88");
		end.put("xpmobsSid", "文号1");
		end.put("orgfullcode", "NO-1");
		end.put("regmSid", "2024-05-06");
		// Closing maps its fields onto the project: approvedAmount "88" becomes projectAmount
		// "88", orgfullcode "NO-1" becomes projectNumber, and projectStatus becomes "3".
		assertEquals(OK, postJson("/module/xpmTask/jieshuTask", end).getString("data"));
		JSONObject p = form("/module/xpmProject/getProjectById", "id", pid).getJSONObject("data");
		assertEquals("3", p.getString("projectStatus"));
		assertEquals("88", p.getString("projectAmount"));
		assertEquals("NO-1", p.getString("projectNumber"));
		// The "-1" value of parm is passed exactly as written.
		assertEquals(OK, form("/module/xpmTask/checkTaskFile", "id", pid, "parm", "-1").getString("data"));
		assertEquals(Boolean.FALSE, form("/module/xpmTask/chenEndApproval", "id", taskSid).get("isSpecialDept"));
	}

	@Test
	public void taskWithoutProcessIsNotSubmitted() throws Exception {
		String pid = newProject("U" + uid().substring(0, 8));
		JSONObject t = new JSONObject();
		t.put("bussniesSid", pid);
		t.put("ywType", "xpm_project");
		// The task is created but taskPross is never called, so no process is bound.
		postJson("/module/xpmTask/stratTask", t);
		String taskSid = form("/module/xpmTask/getMapXpmTask", "id", pid).getJSONArray("data").getJSONObject(0).getString("taskSid");
		JSONObject r = submit(taskSid);
		// A refusal may show as a false returnstr or as data other than OK; the assertion fails
		// only if both signal success.
		assertFalse(r.getBooleanValue("returnstr") && OK.equals(r.getString("data")));
		// The unsubmitted task keeps status "0".
		assertEquals("0", form("/module/xpmTask/getMapXpmTask", "id", pid).getJSONArray("data").getJSONObject(0).getString("status"));
	}

	@Test
	public void projectsIHandle() throws Exception {
		String handled = newProject("H" + uid().substring(0, 8));
		String other = newProject("N" + uid().substring(0, 8));
		// Only this project's task is submitted; the other one is only declared.
		assertTrue(submit(declare(handled)).getBooleanValue("returnstr"));
		declare(other);
		assertEquals("/xpmProject/handleProject", page("/module/xpmTask/goHandleProjectPage").getViewName());
		String list = form("/module/xpmTask/getHandleProjectData").getJSONArray("data").toString();
		assertTrue(list.contains(handled));
		// A declared but unsubmitted task does not put its project on the handled list.
		assertFalse(list.contains(other));
	}
}
