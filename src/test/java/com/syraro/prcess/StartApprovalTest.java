/*
 * Opens the start page of a new contract and checks that it names the first step's audit role,
 * whose only member is the admin. Then it tries to start with an approver who is not a user, which
 * must leave the contract untouched. Last, it starts properly and checks the resulting to-do row.
 */
package com.syraro.prcess;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.test.web.servlet.MvcResult;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** The start page names the first step's audit role, whose members are offered; the chosen approver gets the to-do. */
public class StartApprovalTest extends WorkflowTestBase {

	@Test
	public void pickApproverAndSubmit() throws Exception {
		String id = newContract();
		MvcResult page = call("/module/WorkFlowApproval/goStatrApproval", "ywid", id, "tableName", "xpm_outcontract");
		assertEquals(id, attr(page, "ywid"));
		assertEquals(AUDIT_ROLE, attr(page, "roleId"));
		JSONArray people = form("/module/xpmAuditRole/findHumanByAuditrole", "id", AUDIT_ROLE).getJSONArray("data");
		assertEquals(ADMIN_HUMAN, people.getJSONObject(0).getString("humanSid"));

		// an approver who is no user: nothing starts
		JSONObject bad = new JSONObject();
		// A start request with humanSid "nobody", which matches no user.
		bad.put("ywid", id);
		bad.put("humanSid", "nobody");
		assertEquals("failure", postJson("/module/xpmContract/stratWorkFlow", bad).get("data"));
		// The failed start leaves status "0" and writes no engine history.
		assertEquals("0", contractStatus(id));
		assertEquals(0, form("/module/WorkFlowApproval/getHistoryTask", "id", id).getJSONArray("data").size());

		JSONObject r = submit(id, "请审批");
		assertEquals(Boolean.TRUE, r.get("returnstr"));
		assertEquals("1", contractStatus(id));
		// The to-do row for the contract names the approval step, the admin and the seeded
		// binding, and is still unread ("0").
		JSONObject todo = find(form("/common/index/getTodo1").getJSONArray("data"), "businessId", id);
		assertEquals("审批", todo.getString("taskName"));
		assertEquals("超级管理员", todo.getString("handlePersonName"));
		assertEquals("wf_process_xpm_outcontract", todo.getString("processSid"));
		assertEquals("0", todo.getString("isRead"));
	}
}
