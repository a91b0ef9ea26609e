/*
 * Exercises one process binding from start to end: the add page supplies a fresh sid and the maps
 * of process and business-type names, the binding is saved with saveProcess and found in the list,
 * then edited, viewed and deleted. The private listed helper scans a 10000-row page of the list
 * and is used both to find the binding and to prove it is gone.
 */
package com.syraro.prcess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;
import org.springframework.test.web.servlet.MvcResult;

import com.alibaba.fastjson.JSONObject;
import com.syraro.module.prcess.model.XPMProcess;

/** Bind a deployed process to a business type; list, edit, view and delete the binding. */
public class ProcessConfigTest extends WorkflowTestBase {

	@Test
	public void addListEditDeleteProcess() throws Exception {
		// The first deployment listed is commonApproval.
		assertEquals("commonApproval", form("/module/xpmProcess/getDeployments").getJSONArray("data").getJSONObject(0).getString("name"));
		MvcResult add = call("/module/xpmProcess/addProcess");
		// The add page provides a new process sid plus maps from process key and business type to
		// display names.
		String sid = ((XPMProcess) attr(add, "process")).getProcessSid();
		assertEquals("通用审批", ((Map<?, ?>) attr(add, "mp")).get("commonApproval"));
		assertEquals("合同", ((Map<?, ?>) attr(add, "map")).get("xpm_outcontract"));

		// For example "T" followed by the first 8 characters of a new uid.
		String code = "T" + uid().substring(0, 8);
		JSONObject p = saveProcess(sid, code, "测试流程");
		assertEquals(code, listed(sid).getString("processCode"));
		// registerHuman shows the logged-in admin's display name.
		assertEquals("超级管理员", listed(sid).getString("registerHuman"));

		XPMProcess edit = (XPMProcess) attr(call("/module/xpmProcess/editorProcess", "processSid", sid), "process");
		p.put("processName", "测试流程改");
		// The registration date from the edit page is sent both in the body and as the
		// registerDate query parameter.
		p.put("strRegisterDate", edit.getStrRegisterDate());
		assertEquals("success", postJson("/module/xpmProcess/updateProcess?registerDate=" + edit.getStrRegisterDate(), p).get("data"));
		assertEquals("测试流程改", ((XPMProcess) attr(call("/module/xpmProcess/viewProcess", "processSid", sid), "process")).getProcessName());

		assertEquals("success", form("/module/xpmProcess/delProcess/" + sid + "/commonApproval").get("data"));
		// Null from listed means the binding is gone.
		assertNull(listed(sid));
	}

	/**
	 * Also requires the list to report iTotalRecords.
	 */
	private JSONObject listed(String sid) throws Exception {
		JSONObject r = form("/module/xpmProcess/queryProcessList", "pageInfo", pageInfo(10000));
		assertNotNull(r.get("iTotalRecords"));
		return find(r.getJSONArray("data"), "processSid", sid);
	}
}
