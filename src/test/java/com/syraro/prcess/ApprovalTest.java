/*
 * Runs the seeded contract approval process end to end as the administrator, who is both the
 * applicant and the only member of the audit role. The first test submits, rejects, resubmits and
 * approves, and checks the contract status, the to-do list, the engine's step history and the
 * program's own history; a further approve must then be refused. The second test binds a second
 * process to the contract type and gives its nodes a new audit role. It swaps which binding is in
 * use so one contract starts under each process, and checks that each approval page shows its own
 * process's role. The swap is undone in a finally block so later tests still start under the
 * seeded process.
 */
package com.syraro.prcess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syraro.module.prcess.model.XPMProcess;

/** The approver finds the contract in the to-do list, rejects it, the applicant resubmits, the approver agrees. */
public class ApprovalTest extends WorkflowTestBase {

	@Test
	public void rejectResubmitApproveEndsWithStatus3AndFullHistory() throws Exception {
		String id = newContract();
		// Submitting puts the contract into status "1" and the admin's to-do list.
		assertEquals(Boolean.TRUE, submit(id, "请审批").get("returnstr"));
		assertEquals("1", contractStatus(id));
		assertTrue(todo(id));
		// At the first approval step isLastNode is true.
		assertEquals(Boolean.TRUE, form("/module/WorkFlowApproval/isLastNode", "businessKey", id).get("data"));
		assertEquals(AUDIT_ROLE, attr(call("/module/WorkFlowApproval/goExaminationApprovalCont", "businessKey", id,
				"bussinessType", "xpm_outcontract"), "roleId"));

		// State "2" rejects; the task returns to the applicant, who is the admin again, so it
		// stays in the to-do list but is no longer the last node.
		assertEquals(Boolean.TRUE, approve(id, "2", "金额不对，退回").get("data"));
		assertTrue(todo(id));
		assertFalse((Boolean) form("/module/WorkFlowApproval/isLastNode", "businessKey", id).get("data"));
		// The applicant's resubmit also goes through approve with state "1", and the status stays
		// "1".
		assertEquals(Boolean.TRUE, approve(id, "1", "已改正，重新提交").get("data"));
		assertEquals("1", contractStatus(id));
		assertEquals(Boolean.TRUE, approve(id, "1", "同意").get("data"));
		// Approving at the last node ends the process with status "3" and removes the to-do.
		assertEquals("3", contractStatus(id));
		assertFalse(todo(id));

		// The engine's history lists steps in order: submit, approve, submit, approve, each
		// assigned to admin.
		JSONArray steps = form("/module/WorkFlowApproval/getHistoryTask", "id", id).getJSONArray("data");
		String[] names = { "提交申请", "审批", "提交申请", "审批" };
		String[] comments = { "请审批", "金额不对，退回", "已改正，重新提交", "同意" };
		assertEquals(4, steps.size());
		for (int i = 0; i < 4; i++) {
			assertEquals(names[i], steps.getJSONObject(i).getString("name"));
			assertEquals(comments[i], steps.getJSONObject(i).getString("comment"));
			assertEquals("admin", steps.getJSONObject(i).getString("assignee"));
		}
		// the program's own history: one row per step, each with its opinion, the last one "3" (approved)
		JSONObject h = form("/module/WorkFlowApproval/getHistoryTask1", "id", id);
		JSONArray rows = h.getJSONArray("data");
		Set<String> opinions = new HashSet<String>();
		int approved = 0;
		// This history's order is not checked; its opinions are compared as a set, and exactly one
		// row may carry statu "3".
		for (int i = 0; i < rows.size(); i++) {
			opinions.add(rows.getJSONObject(i).getString("description"));
			approved += "3".equals(rows.getJSONObject(i).getString("statu")) ? 1 : 0;
		}
		assertEquals(new HashSet<String>(Arrays.asList(comments)), opinions);
		assertEquals(1, approved);
		assertEquals(0, h.getJSONArray("taskDaiban").size());

		// a finished record has no step left to approve
		assertEquals(Boolean.FALSE, approve(id, "1", "再次同意").get("data"));
		assertEquals("3", contractStatus(id));
		assertEquals(4, form("/module/WorkFlowApproval/getHistoryTask", "id", id).getJSONArray("data").size());
	}

	/** Each record's approval page offers the role set on the node of the process it was started under. */
	@Test
	public void approvalPageOffersTheRoleOfTheRecordsOwnProcess() throws Exception {
		// c serves as the new process binding's sid.
		String c = uid();
		JSONObject role = model("xpmAuditRole", "/module/xpmAuditRole/gotoAddPage", "business", "b0");
		role.put("auditRoleName", "我的审核" + c);
		assertEquals("success", postJson("/module/xpmAuditRole/saveXpmAuditRole", role).get("data"));
		String mine = role.getString("auditRoleSid");
		// The admin becomes the only member of the new role, so the admin can still handle the
		// steps.
		assertEquals("success", form("/module/xpmAuditRole/addAuditRoleHuman", "roleSid", mine, "humanSid", ADMIN_HUMAN).get("data"));
		// Saved with isuse "0"; it is put in use further down.
		saveProcess(c, null, "我的合同审批");
		// The same role for all three nodes, submit, end and endEvent.
		String r = mine + "," + mine + "," + mine;
		assertEquals("success", form("/module/xpmProcess/saveWftaskroleRe", "taskId", "submit,end,endEvent", "roleId", r,
				"realRole", r, "option", "%%", "flowId", "commonApproval", "processSid", c, "bussinessType", "xpm_outcontract").get("data"));

		String seeded = newContract();
		// Started while the seeded binding is still in use.
		submit(seeded, "请审批");
		String own = newContract();
		// The seeded binding is taken out of use before the new one is put in use, so exactly one
		// binding for the type is active when own is submitted.
		use("wf_process_xpm_outcontract", "0");
		use(c, "1");
		try {
			assertEquals(Boolean.TRUE, submit(own, "请审批").get("returnstr"));
		} finally {
			// Restores the seeded binding even if the submit fails, because other tests rely on
			// it.
			use(c, "0");
			use("wf_process_xpm_outcontract", "1");
		}
		// Each record keeps the role of the process it started under, even after the bindings
		// switch back.
		assertEquals(AUDIT_ROLE, roleOnPage(seeded));
		assertEquals(mine, roleOnPage(own));
		assertEquals(ADMIN_HUMAN, form("/module/xpmAuditRole/findHumanByAuditrole", "id", mine).getJSONArray("data")
				.getJSONObject(0).getString("humanSid"));
		// The delete path carries the binding sid and the process key.
		assertEquals("success", form("/module/xpmProcess/delProcess/" + c + "/commonApproval").get("data"));
	}

	/**
	 * Reads the roleId the approval page hands to its view.
	 */
	private Object roleOnPage(String id) throws Exception {
		return attr(call("/module/WorkFlowApproval/goExaminationApprovalCont", "businessKey", id, "bussinessType", "xpm_outcontract"), "roleId");
	}

	/** Puts a process binding in use ("1") or out of use ("0") through its edit page. */
	private void use(String processSid, String isuse) throws Exception {
		XPMProcess p = (XPMProcess) attr(call("/module/xpmProcess/editorProcess", "processSid", processSid), "process");
		p.setIsuse(isuse);
		assertEquals("success", postJson("/module/xpmProcess/updateProcess?registerDate=" + p.getStrRegisterDate(), p).get("data"));
	}

	/**
	 * True when the admin's to-do list holds a row for the business key.
	 */
	private boolean todo(String id) throws Exception {
		return find(form("/common/index/getTodo").getJSONArray("data"), "businessKey", id) != null;
	}
}
