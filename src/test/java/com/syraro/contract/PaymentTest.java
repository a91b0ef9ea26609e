/*
 * Covers the money side of a contract. Payment plans feed payment requests, approved requests feed
 * contract payments, and tickets stand apart from both. The private helpers newPlan and newRequest
 * build records through their add pages, so each test makes a project and contract first, then
 * plans, then requests. Requests and payments must pass submit and approve before later steps
 * accept them, and the contract's amount paid and the payable-request lists are checked along the
 * way. Each test ends by posting an incomplete or malformed record and expecting refusal.
 */
package com.syraro.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.alibaba.fastjson.JSONObject;

/** Payment requests, contract payments, tickets. */
public class PaymentTest extends ContractTestBase {

	/** A payment plan of the contract, saved through savePaymentPlan; gives its id. */
	private String newPlan(String contract, String amount) throws Exception {
		JSONObject p = model("paymentPlan", "/module/xpmContract/initPaymentPlanAdd", "id", contract);
		p.put("strPlannedAmount", amount);
		p.put("strPlanDate", "2024-06-01");
		ok(postJson("/module/xpmContract/savePaymentPlan", p));
		// The new plan's id is taken as the last row of queryListPayPlan, so this needs that list
		// to end with the newest plan. A plan that already has a request drops out of the list, as
		// paymentRequests shows.
		List<String> ids = col(form("/module/xpmContract/queryListPayPlan", "id", contract), "paymentPlanSid");
		return ids.get(ids.size() - 1);
	}

	/** A payment request on a plan, as its add page prepares it; gives its id. */
	private String newRequest(String contract, String plan, String name) throws Exception {
		JSONObject r = model("paymentRequest", "/module/xpmContract/initPaymentRequestAdd", "id", contract, "paymentPlanSid", plan);
		r.put("documentName", name);
		ok(postJson("/module/xpmContract/savePaymentRequest", r));
		// The request id is read from the add-page model, which must already carry
		// paymentRequestSid before the save.
		return r.getString("paymentRequestSid");
	}

	@Test
	public void paymentRequests() throws Exception {
		String c = newContract(newProject(), "申请合同", "1000");
		String plan1 = newPlan(c, "300"), plan2 = newPlan(c, "200");
		JSONObject add = model("paymentRequest", "/module/xpmContract/initPaymentRequestAdd", "id", c, "paymentPlanSid", plan1);
		assertTrue(add.getString("documentCode").startsWith("FKSQ"));
		// The add page copies the chosen plan's 300 into the request amount and shows 1000.0 in
		// strAmountOmitted, equal to the contract amount here.
		assertEquals("300", add.getString("strPaymentAmount"));
		assertEquals(1000.0, add.getDoubleValue("strAmountOmitted"), 0);
		assertEquals("1", add.getString("paymentType"));
		String r1 = newRequest(c, plan1, "第一次付款"), r2 = newRequest(c, plan2, "第二次付款");
		assertTrue(col(form("/module/xpmContract/queryListPaymentRequest", "id", c), "paymentRequestSid").containsAll(java.util.Arrays.asList(r1, r2)));
		assertEquals(2, col(form("/module/xpmContract/queryListPaymentRequest1", "id", c), "paymentRequestSid").size());
		// Once each plan has a request, queryListPayPlan lists none of them.
		assertTrue(col(form("/module/xpmContract/queryListPayPlan", "id", c), "paymentPlanSid").isEmpty());
		JSONObject e = model("paymentRequest", "/module/xpmPaymentRequest/initpaymentRequestEditor", "id", r1);
		assertEquals("0", e.getString("paymentRequestStatus"));
		e.put("remark", "加急");
		ok(postJson("/module/xpmContract/updatePaymentRequest", e));
		assertEquals("加急", model("paymentRequest", "/module/xpmPaymentRequest/initPaymentRequestView", "id", r1).getString("remark"));
		submit("/module/xpmPaymentRequest/stratWorkFlow", r1);
		// Right after submission, the request's status column must read 1.
		assertEquals("1", status("xpm_payment_request", "paymentRequestStatus", "payment_request_sid", r1));
		ok(form("/module/xpmContract/delPaymentRequest", "id", r2));
		assertEquals(1, col(form("/module/xpmContract/queryListPaymentRequest1", "id", c), "paymentRequestSid").size());
		// in another organisation the contract's requests are neither listed nor deleted
		form("/login/changeSession", "enterId", uid(), "regmId", uid(), "enterName", "分部");
		assertTrue(col(form("/module/xpmContract/queryListPaymentRequest1", "id", c), "paymentRequestSid").isEmpty());
		assertEquals(Boolean.FALSE, form("/module/xpmContract/delPaymentRequest", "id", r1).get("data"));
		form("/login/changeSession", "enterId", ORG, "regmId", ORG, "enterName", "总部");
		assertEquals(1, col(form("/module/xpmContract/queryListPaymentRequest1", "id", c), "paymentRequestSid").size());
		// an amount that is not a number is refused
		JSONObject bad = model("paymentRequest", "/module/xpmContract/initPaymentRequestAdd", "id", c, "paymentPlanSid", plan2);
		bad.put("strPaymentAmount", "三百");
		failed(postJson("/module/xpmContract/savePaymentRequest", bad));
	}

	@Test
	public void contractPayments() throws Exception {
		String c = newContract(newProject(), "付款合同", "1000");
		submit("/module/xpmContract/stratWorkFlow", c);
		approve(c, "xpm_outcontract");
		// The second plan's 100.1 makes the total paid fractional, which the amount_paid check
		// below relies on.
		String r1 = newRequest(c, newPlan(c, "300"), "付款一"), r2 = newRequest(c, newPlan(c, "100.1"), "付款二");
		// no approved request yet: nothing to pay
		failed(form("/module/xpmContract/getPayRequesInfo", "id", c));
		for (String r : new String[] { r1, r2 }) {
			submit("/module/xpmPaymentRequest/stratWorkFlow", r);
			approve(r, "xpm_payment_request");
		}
		// With both requests approved, the same call that failed before now succeeds.
		ok(form("/module/xpmContract/getPayRequesInfo", "id", c));
		assertEquals(c, open("/module/xpmContract/gotoPayRequestList", "id", c).getRequest().getAttribute("outContractSid"));
		assertEquals(2, col(form("/module/xpmContract/queryPaymentRequestByparm", "id", c), "paymentRequestSid").size());
		for (String r : new String[] { r1, r2 }) {
			JSONObject p = model("contractPayment", "/module/xpmContract/initContractPaymentAdd", "id", c, "paymentRequestSid", r);
			assertEquals(r, p.getString("requestSid"));
			assertTrue(p.getString("documentCode").startsWith("HTFK"));
			// The name is built from the payment value that the add page prefilled.
			p.put("documentName", "支付" + p.getString("payment"));
			p.put("strPaymentDate", "2024-07-01");
			ok(postJson("/module/xpmContract/saveContractPayment", p));
			// Each payment is saved, submitted and approved in turn, so both count toward the
			// contract's amount paid.
			submit("/module/xpmContractPayment/stratWorkFlow", p.getString("contractPaymentSid"));
			approve(p.getString("contractPaymentSid"), "xpm_contract_payment");
		}
		// a request hides once paid; each approved payment adds to the contract's amount paid
		assertTrue(col(form("/module/xpmContract/queryListPayRequest", "id", c), "paymentRequestSid").isEmpty());
		// The two approved payments were 300 and 100.1, so amount_paid must read 400.1, which
		// shows that the column keeps the decimal part.
		assertEquals("400.1", status("xpm_outcontract", "amount_paid", "OutContract_sid", c));
		List<String> ids = col(form("/module/xpmContract/contractPaymentList", "id", c), "contractPaymentSid");
		assertEquals(2, ids.size());
		assertEquals(2, col(form("/module/xpmContract/contractPaymentList1", "id", c), "contractPaymentSid").size());
		assertTrue(col(form("/module/xpmContract/findAllContractPaymentByGroupPersonnel"), "contractPaymentSid").containsAll(ids));
		JSONObject e = model("contractPayment", "/module/xpmContract/initContractPaymentEditor", "id", ids.get(0));
		assertEquals("2024-07-01", e.getString("strPaymentDate"));
		e.put("payee", "收款单位");
		ok(postJson("/module/xpmContract/updateContractPayment", e));
		assertEquals("收款单位", model("contractPayment", "/module/xpmContract/initContractPaymentView", "id", ids.get(0)).getString("payee"));
		// One of the two payments is deleted after the edit check.
		ok(form("/module/xpmContract/delContractPayment", "id", ids.get(1)));
		// a payment without a payment date is refused
		JSONObject bad = model("contractPayment", "/module/xpmContract/initContractPaymentAdd", "id", c, "paymentRequestSid", r1);
		// This model comes from a fresh add page and is posted without a payment date.
		failed(postJson("/module/xpmContract/saveContractPayment", bad));
	}

	@Test
	public void onlyApprovedRequestsArePayable() throws Exception {
		// Two separate contracts are used, so the picker result must hold for each contract and
		// not just the first one made.
		for (int i = 0; i < 2; i++) {
			String c = newContract(newProject(), "审批合同" + i, "1000");
			String approved = newRequest(c, newPlan(c, "100"), "已审批"), saved = newRequest(c, newPlan(c, "50"), "未提交");
			submit("/module/xpmPaymentRequest/stratWorkFlow", approved);
			approve(approved, "xpm_payment_request");
			// The request that was never submitted keeps status 0.
			assertEquals("0", status("xpm_payment_request", "paymentRequestStatus", "payment_request_sid", saved));
			// the picker of a new payment lists the approved request alone
			assertEquals(java.util.Arrays.asList(approved), col(form("/module/xpmContract/queryListPayRequest", "id", c), "paymentRequestSid"));
		}
	}

	@Test
	public void tickets() throws Exception {
		String c = newContract(newProject(), "罚单合同", "900");
		String[] ids = new String[2];
		for (int i = 0; i < 2; i++) {
			JSONObject t = model("ticket", "/module/xpmTicket/initTicketAdd", "id", c);
			assertTrue(t.getString("documentCode").startsWith("KFKD"));
			// partyB is prefilled from the contract, which newContract named by putting a fixed
			// prefix before the contract name.
			assertEquals("乙方罚单合同", t.getString("partyB"));
			t.put("documentName", "罚单" + i);
			// The loop gives fine amounts of 50 and 51 and dates on the first and second of the
			// month.
			t.put("strFineAmount", "5" + i);
			t.put("strFineDate", "2024-08-0" + (i + 1));
			ok(postJson("/module/xpmContract/saveTicket", t));
			// The ticket id is read from the add-page model after the save.
			ids[i] = t.getString("ticketSid");
		}
		assertEquals(2, col(form("/module/xpmContract/queryListTicket", "id", c), "ticketSid").size());
		assertEquals(2, col(form("/module/xpmContract/queryListTicket1", "id", c), "ticketSid").size());
		JSONObject e = model("ticket", "/module/xpmTicket/initTicketEditor", "id", ids[0]);
		assertEquals("2024-08-01", e.getString("strFineDate"));
		e.put("transactor", "张三");
		ok(postJson("/module/xpmContract/updateTicket", e));
		assertEquals("张三", model("ticket", "/module/xpmTicket/initTicketView", "id", ids[0]).getString("transactor"));
		submit("/module/xpmTicket/stratWorkFlow", ids[0]);
		// Submitting the first ticket must set its status column to 1.
		assertEquals("1", status("xpm_ticket", "ticketStatus", "ticket_Sid", ids[0]));
		ok(form("/module/xpmContract/delTicket", "id", ids[1]));
		// After the delete, the second ticket must be gone from queryListTicket1; the fresh
		// add-page model posted next carries no fine date.
		assertFalse(col(form("/module/xpmContract/queryListTicket1", "id", c), "ticketSid").contains(ids[1]));
		// a ticket without a fine date is refused
		failed(postJson("/module/xpmContract/saveTicket", model("ticket", "/module/xpmTicket/initTicketAdd", "id", c)));
	}
}
