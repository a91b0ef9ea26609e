/*
 * Shared base for the workflow tests: they run as the seeded administrator and use the seeded
 * audit role. newContract posts a contract and returns its id, submit and approve move it through
 * the process under the business type xpm_outcontract, and contractStatus reads its status from
 * the view page. attr gets a value a page handler gave its view whether it sits in the model or on
 * the request. saveProcess saves a binding of commonApproval to the contract type and leaves it
 * out of use, so the seeded binding stays in charge until a test changes that.
 */
package com.syraro.prcess;

import static org.junit.Assert.assertEquals;

import org.springframework.test.web.servlet.MvcResult;

import com.alibaba.fastjson.JSONObject;
import com.syraro.WebTestBase;
import com.syraro.module.outcontract.model.Outcontract;

/** Logged in as the seeded administrator; makes contracts and sends them through the seeded approval process. */
public abstract class WorkflowTestBase extends WebTestBase {

	/** The seeded audit role of every step of the seeded processes; the administrator is its only member. */
	protected static final String AUDIT_ROLE = "c5c33ff8657522366f5f9f8af4a8391f";

	/** The value a page handler hands its view (model or request attribute). */
	protected Object attr(MvcResult page, String name) {
		// A null model value falls through to the request attribute of the same name.
		Object o = page.getModelAndView().getModel().get(name);
		return o != null ? o : page.getRequest().getAttribute(name);
	}

	/** A new contract through the contract controller; returns its id. */
	protected String newContract() throws Exception {
		String id = uid();
		JSONObject c = new JSONObject();
		c.put("outContractSid", id);
		// The first 6 characters of the id keep contract names apart.
		c.put("contractName", "审批测试合同" + id.substring(0, 6));
		c.put("signed", "2024-01-02");
		c.put("effective", "2024-01-03");
		c.put("contractAmount", "100");
		// Fails fast if the controller does not answer TRUE, so later steps never run against a
		// missing contract.
		if (!Boolean.TRUE.equals(postJson("/module/xpmContract/addOutcontract", c).get("data"))) {
			throw new IllegalStateException("contract not saved");
		}
		return id;
	}

	/** Submits the contract for approval with the administrator as approver. */
	protected JSONObject submit(String contractId, String description) throws Exception {
		// Delegates to the three-argument submit with the contract's start endpoint.
		return submit("/module/xpmContract/stratWorkFlow", contractId, description);
	}

	/** Completes the contract's current step as the administrator, who is also the next handler; state "2" rejects. */
	protected JSONObject approve(String contractId, String state, String description) throws Exception {
		// Delegates with the contract business type.
		return approve(contractId, "xpm_outcontract", state, description);
	}

	/**
	 * The tests see "0" before a start, "1" while in approval and "3" once approved.
	 */
	protected String contractStatus(String contractId) throws Exception {
		return ((Outcontract) attr(call("/module/xpmContract/initViewOutContract", "cnroactId", contractId), "outcontract"))
				.getContractStatus();
	}

	/** A binding of the process commonApproval to the contract type, saved as the add page sends it. */
	protected JSONObject saveProcess(String processSid, String processCode, String processName) throws Exception {
		JSONObject p = new JSONObject();
		p.put("processSid", processSid);
		p.put("processCode", processCode);
		p.put("processName", processName);
		p.put("processKey", "commonApproval");
		p.put("bussinessType", "xpm_outcontract");
		// isuse "0" leaves a new binding out of use.
		p.put("isuse", "0");
		assertEquals("success", postJson("/module/xpmProcess/saveProcess", p).get("data"));
		return p;
	}
}
