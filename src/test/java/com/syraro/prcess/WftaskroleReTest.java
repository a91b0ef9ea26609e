package com.syraro.prcess;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.alibaba.fastjson.JSONArray;

/** The nodes of a process get their audit roles; deleting the process drops them again. */
public class WftaskroleReTest extends WorkflowTestBase {

	@Test
	public void nodesGetRolesAndLoseThemWithTheProcess() throws Exception {
		String sid = uid();
		saveProcess(sid, null, "节点角色测试");

		// the engine's nodes in flow order, the end event last, none with a role yet
		JSONArray nodes = nodes(sid);
		assertEquals("submit,end,endEvent", ids(nodes, "taskId"));
		assertEquals("提交申请,审批,结束", ids(nodes, "taskName"));
		assertEquals(",,", ids(nodes, "roleName"));

		String r = AUDIT_ROLE + "," + AUDIT_ROLE + "," + AUDIT_ROLE;
		assertEquals("success", form("/module/xpmProcess/saveWftaskroleRe", "taskId", "submit,end,endEvent", "roleId", r,
				"realRole", r, "option", "%2%", "flowId", "commonApproval", "processSid", sid, "bussinessType", "xpm_outcontract")
				.get("data"));
		nodes = nodes(sid);
		assertEquals("审批人,审批人,审批人", ids(nodes, "roleName"));
		assertEquals(",2,", ids(nodes, "option"));
		assertEquals("commonApproval", nodes.getJSONObject(0).getString("flowId"));
		// a save whose role list is one short fails and keeps the roles saved before
		assertEquals("failure", form("/module/xpmProcess/saveWftaskroleRe", "taskId", "submit,end,endEvent", "roleId",
				AUDIT_ROLE + "," + AUDIT_ROLE, "realRole", r, "option", "", "flowId", "commonApproval", "processSid", sid,
				"bussinessType", "xpm_outcontract").get("data"));
		nodes = nodes(sid);
		assertEquals("审批人,审批人,审批人", ids(nodes, "roleName"));
		assertEquals(",2,", ids(nodes, "option"));

		assertEquals("success", form("/module/xpmProcess/delProcess/" + sid + "/commonApproval").get("data"));
		assertEquals(",,", ids(nodes(sid), "roleName"));
	}

	private JSONArray nodes(String sid) throws Exception {
		return form("/module/xpmProcess/getWftaskroleReByFlowId", "flowId", "commonApproval", "processSid", sid).getJSONArray("data");
	}

	private static String ids(JSONArray rows, String field) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < rows.size(); i++) {
			sb.append(i > 0 ? "," : "").append(rows.getJSONObject(i).getString(field) == null ? "" : rows.getJSONObject(i).getString(field));
		}
		return sb.toString();
	}
}
