package com.syraro.prcess;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.UUID;

import org.junit.Before;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syraro.WebTestBase;
import com.syraro.module.outcontract.model.Outcontract;

/** Logged in as the seeded administrator; makes contracts and sends them through the seeded approval process. */
public abstract class WorkflowTestBase extends WebTestBase {

	/** The administrator's person id: the only member of the seeded audit role. */
	protected static final String ADMIN_HUMAN = "00000000000000000000000000000001";

	/** The seeded audit role of every step of the seeded processes. */
	protected static final String AUDIT_ROLE = "c5c33ff8657522366f5f9f8af4a8391f";

	@Before
	public void logIn() throws Exception {
		loginAdmin();
	}

	/** Posts the parameters (name, value, ...) in the session. */
	protected MvcResult call(String url, String... params) throws Exception {
		MockHttpServletRequestBuilder b = post(url).session(session);
		for (int i = 0; i < params.length; i += 2) {
			b.param(params[i], params[i + 1]);
		}
		return perform(b).andReturn();
	}

	protected JSONObject json(String url, String... params) throws Exception {
		return JSON.parseObject(call(url, params).getResponse().getContentAsString());
	}

	/** The value a page handler hands its view (model or request attribute). */
	protected Object attr(MvcResult page, String name) {
		Object o = page.getModelAndView().getModel().get(name);
		return o != null ? o : page.getRequest().getAttribute(name);
	}

	/** A new contract through the contract controller; returns its id. */
	protected String newContract() throws Exception {
		String id = UUID.randomUUID().toString().replace("-", "");
		JSONObject c = new JSONObject();
		c.put("outContractSid", id);
		c.put("contractName", "审批测试合同" + id.substring(0, 6));
		c.put("signed", "2024-01-02");
		c.put("effective", "2024-01-03");
		c.put("contractAmount", "100");
		if (!Boolean.TRUE.equals(postJson("/module/xpmContract/addOutcontract", c).get("data"))) {
			throw new IllegalStateException("contract not saved");
		}
		return id;
	}

	/** Submits the contract for approval with the administrator as approver. */
	protected JSONObject submit(String contractId, String description) throws Exception {
		JSONObject b = new JSONObject();
		b.put("ywid", contractId);
		b.put("humanSid", ADMIN_HUMAN);
		b.put("description", description);
		return postJson("/module/xpmContract/stratWorkFlow", b);
	}

	/** Completes the contract's current step as the administrator, who is also the next handler; state "2" rejects. */
	protected JSONObject approve(String contractId, String state, String description) throws Exception {
		JSONObject b = new JSONObject();
		b.put("businessKey", contractId);
		b.put("businessType", "xpm_outcontract");
		b.put("state", state);
		b.put("humanSid", ADMIN_HUMAN);
		b.put("description", description);
		return postJson("/module/WorkFlowApproval/approve", b);
	}

	protected String contractStatus(String contractId) throws Exception {
		return ((Outcontract) attr(call("/module/xpmContract/initViewOutContract", "cnroactId", contractId), "outcontract"))
				.getContractStatus();
	}
}
