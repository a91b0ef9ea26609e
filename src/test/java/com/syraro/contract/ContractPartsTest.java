/*
 * Exercises three contract sub-records through their pages and endpoints, each test on a fresh
 * project and contract. Every test runs the same round: open the add page for a prefilled model,
 * edit and post it, list by contract id, edit one row, delete another and recount, then post an
 * invalid record and expect failure. The add-page model carries server-made defaults, such as the
 * generated code, batch number and contract amount. Tests therefore always start from that model
 * rather than building records from scratch.
 */
package com.syraro.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.alibaba.fastjson.JSONObject;

/** Contract line items, payment plans, payment provisions. */
public class ContractPartsTest extends ContractTestBase {

	@Test
	public void lineItems() throws Exception {
		String c = newContract(newProject(), "明细合同", "500");
		String[] names = { "钢材", "水泥" };
		for (String n : names) {
			// The add page is opened once per item, so each save starts from a freshly prefilled
			// record.
			JSONObject i = model("outcontractItem", "/module/outcontractitem/outContractItemAdd", "id", c);
			assertTrue(i.getString("contractItemCode").startsWith("HTMX"));
			i.put("contractItemName", n);
			i.put("quantity", "2");
			ok(postJson("/module/outcontractitem/saveOutcontractItem", i));
		}
		// Both saved items must come back in the contract's list, so the count is 2 before any
		// delete.
		List<String> ids = col(form("/module/outcontractitem/queryOutcontractItem", "id", c), "contractItemSid");
		assertEquals(2, ids.size());
		JSONObject e = model("outcontractItem", "/module/outcontractitem/outContractItemEditro", "id", ids.get(0));
		e.put("unitPrice", "9.5");
		ok(postJson("/module/outcontractitem/udateOutcontractItem", e));
		// The view page must return the saved price as the text 9.5, which shows that the edit
		// reached storage and not only the editor.
		assertEquals("9.5", model("outcontractItem", "/module/outcontractitem/outContractItemView", "id", ids.get(0)).getString("unitPrice"));
		ok(form("/module/outcontractitem/delOutcontractItem", "id", ids.get(1)));
		assertEquals(1, col(form("/module/outcontractitem/queryOutcontractItem", "id", c), "contractItemSid").size());
		// a name longer than the 60-character column is refused
		JSONObject bad = model("outcontractItem", "/module/outcontractitem/outContractItemAdd", "id", c);
		// new char[61] is 61 NUL characters, and replace turns each into the same CJK character.
		// That gives a 61-character name, one past the column's limit.
		bad.put("contractItemName", new String(new char[61]).replace('\0', '长'));
		failed(postJson("/module/outcontractitem/saveOutcontractItem", bad));
	}

	@Test
	public void paymentPlans() throws Exception {
		String c = newContract(newProject(), "计划合同", "1000");
		assertEquals("/xpmContract/paymentPlanTop", page("/module/xpmContract/gotoPayPlanList").getViewName());
		assertEquals(c, open("/module/xpmContract/gotoPaymentPlan", "contractId", c).getRequest().getAttribute("contractId"));
		for (String batch : new String[] { "1", "2" }) {
			// Batch 1 and batch 2 come from separate add pages, and the test checks that each page
			// prefilled its own batch number.
			JSONObject p = model("paymentPlan", batch.equals("1") ? "/module/xpmContract/initPaymentPlanAdd" : "/module/xpmContract/initPaymentPlanAdd2", "id", c);
			assertEquals(batch, p.getString("paymentBatch"));
			assertTrue(p.getString("billCode").startsWith("FKJH"));
			assertEquals("1000", p.getString("contractAmount"));
			p.put("conditions", "第" + batch + "期");
			p.put("strPlannedAmount", "400");
			p.put("paymentRatio", 40);
			// The plan date is built from the batch, so the two plans get different dates; the
			// first plan's date is read back from its editor below.
			p.put("strPlanDate", "2024-05-0" + batch);
			ok(postJson("/module/xpmContract/savePaymentPlan", p));
		}
		List<String> ids = col(form("/module/xpmContract/queryListPaymentPlan", "id", c), "paymentPlanSid");
		assertEquals(2, ids.size());
		// Three list endpoints must each see both plans; for getContractPayPlan the test only
		// checks that both are among its rows.
		assertTrue(col(form("/module/xpmContract/getContractPayPlan", "id", c), "paymentPlanSid").containsAll(ids));
		assertEquals(2, col(form("/module/xpmContract/getContractPayPlan1", "id", c), "paymentPlanSid").size());
		assertEquals(2, col(form("/module/xpmContract/queryListPayPlan", "id", c), "paymentPlanSid").size());
		JSONObject e = model("paymentPlan", "/module/xpmContract/initPayPlanEditor", "id", ids.get(0));
		assertEquals("2024-05-01", e.getString("strPlanDate"));
		e.put("strPlannedAmount", "450");
		ok(postJson("/module/xpmContract/updatePaymentPlan", e));
		// Both the editor page and the view page must show the new amount 450.
		assertEquals("450", model("paymentPlan", "/module/xpmContract/initPaymentPlanEditor", "id", ids.get(0)).getString("strPlannedAmount"));
		assertEquals("450", model("paymentPlan", "/module/xpmContract/initPaymentPlanView", "id", ids.get(0)).getString("strPlannedAmount"));
		ok(form("/module/xpmContract/delPaymentPlan", "id", ids.get(1)));
		assertFalse(col(form("/module/xpmContract/getContractPayPlan1", "id", c), "paymentPlanSid").contains(ids.get(1)));
		// a plan without a plan date is refused
		JSONObject bad = model("paymentPlan", "/module/xpmContract/initPaymentPlanAdd", "id", c);
		// The unedited add-page model carries no plan date, and the save must refuse it.
		failed(postJson("/module/xpmContract/savePaymentPlan", bad));
	}

	@Test
	public void paymentProvisions() throws Exception {
		String c = newContract(newProject(), "条款合同", "800");
		for (String ratio : new String[] { "30", "70" }) {
			JSONObject p = model("paymentProvision", "/module/xpmContract/initPaymentProvisionAdd", "id", c);
			assertEquals(c, p.getString("contractSid"));
			p.put("condition", "验收后" + ratio);
			p.put("strPaymentRatio", ratio);
			// The amount text joins 8 and the ratio, so the two provisions get 830 and 870.
			p.put("strPaymentAmount", "8" + ratio);
			ok(postJson("/module/xpmContract/savePaymentProvision", p));
		}
		List<String> ids = col(form("/module/xpmContract/queryListPaymentProvision", "id", c), "paymentProvisionSid");
		assertEquals(2, ids.size());
		JSONObject e = model("paymentProvision", "/module/xpmContract/initPaymentProvisionEditor", "id", ids.get(0));
		// 19 characters is the length of a yyyy-MM-dd HH:mm:ss text, so this checks that the
		// editor formatted the creation time to the second.
		assertEquals(19, e.getString("strCreationTime").length());
		e.put("remark", "改");
		ok(postJson("/module/xpmContract/updatePaymentProvision", e));
		ok(form("/module/xpmContract/delPaymentProvision", "id", ids.get(1)));
		assertEquals(1, col(form("/module/xpmContract/queryListPaymentProvision", "id", c), "paymentProvisionSid").size());
		// a ratio that is not a whole number is refused
		JSONObject bad = model("paymentProvision", "/module/xpmContract/initPaymentProvisionAdd", "id", c);
		// Only the ratio is invalid here; the amount 10 is a plain number, so the refusal comes
		// from 30.5 alone.
		bad.put("strPaymentRatio", "30.5");
		bad.put("strPaymentAmount", "10");
		failed(postJson("/module/xpmContract/savePaymentProvision", bad));
	}
}
