/*
 * Tests the contract lifecycle through the contract controller. That covers the prefilled add
 * page, listings by organisation, by project and by project group, edit and view, submission and
 * approval, deletion, and archiving. customRuleNumbersFollowEachOther calls the code-rule service
 * directly to show that a named counter starts at 1 and rises by one per call. It also shows that
 * an existing rule row of the same name does not change this. Status checks read the database
 * directly through the base class's status helper.
 */
package com.syraro.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.web.servlet.ModelAndView;

import com.alibaba.fastjson.JSONObject;
import com.syraro.module.xpmcoderule.service.XpmCoderuleService;

/** Manage contracts, archive contracts. */
public class ContractTest extends ContractTestBase {

	@Test
	public void manageContracts() throws Exception {
		String p = newProject();
		JSONObject add = model("outcontract", "/module/xpmContract/initOutContractAddReg", "projectId", p);
		assertTrue(add.getString("contractCode").startsWith("THDJ"));
		assertEquals(p, add.getString("projSid"));
		String c1 = newContract(p, "合同一", "1000"), c2 = newContract(p, "合同二", "2000");
		assertTrue(col(form("/module/xpmContract/getContractList"), "outContractSid").containsAll(java.util.Arrays.asList(c1, c2)));
		assertEquals(2, col(form("/module/xpmContract/getOutContract", "id", p), "outContractSid").size());
		// The project-group list is not limited to this project, so its rows are filtered to p
		// before counting the two new contracts.
		assertEquals(2, col(form("/module/xpmContract/getContractListByGroupPersonnel", "isApprove", "false"), "projSid").stream()
				.filter(p::equals).count());
		assertTrue(col(form("/module/xpmContract/getProjcet"), "projectSid").contains(p));

		JSONObject e = model("outcontract", "/module/xpmContract/initEidtorOutContractReg", "cnroactId", c1);
		assertEquals("2024-03-01", e.getString("signed"));
		assertEquals("0", e.getString("contractStatus"));
		e.put("contractName", "合同一改");
		e.put("creatD", "2024-03-01 08:00:00");
		ok(postJson("/module/xpmContract/updeatOutcontract", e));
		// display is passed through to the view model unchanged, as the assertion below checks.
		ModelAndView v = page("/module/xpmContract/initViewOutContract", "cnroactId", c1, "display", "none");
		assertEquals("合同一改", ((JSONObject) JSONObject.toJSON(v.getModel().get("outcontract"))).getString("contractName"));
		assertEquals("none", v.getModel().get("display"));

		submit("/module/xpmContract/stratWorkFlow", c1);
		// Right after submission, before any approval, the contract's status column must read 1.
		assertEquals("1", status("xpm_outcontract", "Contract_status", "OutContract_sid", c1));
		approve(c1, "xpm_outcontract");
		// After the administrator's approval, the contract must appear in the group list asked for
		// with isApprove=true.
		assertTrue(col(form("/module/xpmContract/getContractListByGroupPersonnel", "isApprove", "true"), "outContractSid").contains(c1));
		ok(form("/module/xpmContract/delOutcontract", "outcontractId", c2));
		assertFalse(col(form("/module/xpmContract/getContractList"), "outContractSid").contains(c2));

		// a sign date that is not yyyy-MM-dd is refused
		JSONObject bad = model("outcontract", "/module/xpmContract/initOutContractAdd", "projectId", p);
		// Only the sign date is invalid; the effective date stays a proper date, so the refusal
		// comes from signed alone.
		bad.put("signed", "");
		bad.put("effective", "2024-03-02");
		failed(postJson("/module/xpmContract/addOutcontract", bad));
	}

	@Test
	public void archiveContracts() throws Exception {
		String p = newProject();
		String c1 = newContract(p, "归档一", "100"), c2 = newContract(p, "归档二", "200");
		assertEquals("/xpmContract/contractPutOnFile", page("/module/xpmContract/gotoContractPutOnFilePage").getViewName());
		ok(form("/module/xpmContract/putOnFile", "id", c1));
		ok(form("/module/xpmContract/putOnFile", "id", c2));
		assertTrue(col(form("/module/xpmContract/getContractPutOnFileList"), "outContractSid").containsAll(java.util.Arrays.asList(c1, c2)));
		// Archiving must set the status column to 4.
		assertEquals("4", status("xpm_outcontract", "Contract_status", "OutContract_sid", c2));
		assertEquals("2024-03-01", model("outcontract", "/module/xpmContract/initViewOutContract", "cnroactId", c1).getString("signed"));
		// A random id matches no contract, so archiving it must fail.
		failed(form("/module/xpmContract/putOnFile", "id", uid()));
	}

	/** Document numbers: a rule made on first use hands out 1, 2, 3. */
	@Test
	public void customRuleNumbersFollowEachOther() throws Exception {
		XpmCoderuleService rules = wac.getBean("xpmCoderuleServiceImpl", XpmCoderuleService.class);
		String name = "T" + uid().substring(0, 8);
		// The second argument is the width: the counter is zero-padded to 6 digits, so 1 gives
		// 000001.
		assertEquals("000001", rules.getCustomRule(name, 6));
		assertEquals("000002", rules.getCustomRule(name, 6));
		assertEquals("000003", rules.getCustomRule(name, 6));
		// a name that a user's own rule already has counts on all the same
		String shared = "T" + uid().substring(0, 8);
		// A row inserted straight into xpm_coderule with the same name must neither block nor
		// reset the counter, which still starts at 000001.
		jdbc.update("INSERT INTO xpm_coderule (coderule_sid, coderule_name, actived) VALUES (?, ?, '1')", uid(), shared);
		assertEquals("000001", rules.getCustomRule(shared, 6));
		assertEquals("000002", rules.getCustomRule(shared, 6));
		// Two opens of the same add page must hand out different contract codes, so the code
		// generator advances on each page load even though nothing is saved.
		assertNotEquals(model("outcontract", "/module/xpmContract/initOutContractAdd", "projectId", "x").getString("contractCode"),
				model("outcontract", "/module/xpmContract/initOutContractAdd", "projectId", "x").getString("contractCode"));
	}
}
