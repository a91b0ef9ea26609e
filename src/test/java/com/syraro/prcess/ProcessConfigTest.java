package com.syraro.prcess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.springframework.test.web.servlet.MvcResult;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syraro.module.prcess.model.XPMProcess;

/** J18: bind a deployed process to a business type; list, edit, view and delete the binding. */
public class ProcessConfigTest extends WorkflowTestBase {

	@Test
	public void addListEditDeleteProcess() throws Exception {
		assertEquals("commonApproval", json("/module/xpmProcess/getDeployments").getJSONArray("data").getJSONObject(0).getString("name"));
		MvcResult add = call("/module/xpmProcess/addProcess");
		String sid = ((XPMProcess) attr(add, "process")).getProcessSid();
		assertEquals("通用审批", ((Map<?, ?>) attr(add, "mp")).get("commonApproval"));
		assertEquals("合同", ((Map<?, ?>) attr(add, "map")).get("xpm_outcontract"));

		String code = "T" + UUID.randomUUID().toString().substring(0, 8);
		JSONObject p = new JSONObject();
		p.put("processSid", sid);
		p.put("processCode", code);
		p.put("processName", "测试流程");
		p.put("processKey", "commonApproval");
		p.put("bussinessType", "xpm_outcontract");
		p.put("isuse", "0");
		assertEquals("success", postJson("/module/xpmProcess/saveProcess", p).get("data"));
		assertEquals(code, listed(sid).getString("processCode"));
		assertEquals("超级管理员", listed(sid).getString("registerHuman"));

		XPMProcess edit = (XPMProcess) attr(call("/module/xpmProcess/editorProcess", "processSid", sid), "process");
		p.put("processName", "测试流程改");
		p.put("strRegisterDate", edit.getStrRegisterDate());
		assertEquals("success", postJson("/module/xpmProcess/updateProcess?registerDate=" + edit.getStrRegisterDate(), p).get("data"));
		assertEquals("测试流程改", ((XPMProcess) attr(call("/module/xpmProcess/viewProcess", "processSid", sid), "process")).getProcessName());

		assertEquals("success", json("/module/xpmProcess/delProcess/" + sid + "/commonApproval").get("data"));
		assertNull(listed(sid));
	}

	private JSONObject listed(String sid) throws Exception {
		JSONObject r = json("/module/xpmProcess/queryProcessList", "pageInfo",
				"[{name:'iDisplayStart',value:0},{name:'iDisplayLength',value:10000}]");
		assertNotNull(r.get("iTotalRecords"));
		JSONArray rows = r.getJSONArray("data");
		for (int i = 0; i < rows.size(); i++) {
			if (sid.equals(rows.getJSONObject(i).getString("processSid"))) {
				return rows.getJSONObject(i);
			}
		}
		return null;
	}
}
