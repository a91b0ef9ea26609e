/*
 * Seeds a new project with two contracts, their payment plans and payments straight through SQL.
 * It then checks the contract funds view and the leader dashboard against sums worked out from
 * that data. contracts() fills the fields pid, c1 and c2, and each test calls it before reading
 * them. The dashboard test takes its first snapshot before seeding, so the totals can be compared
 * as a difference despite other rows in the database.
 */
package com.syraro.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.junit.Test;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syraro.module.vxpmprojectfundsinfos.model.VxpmProjectfundsinfos;
import com.syraro.module.xpmproject.model.XpmProject;
import com.syraro.module.xpmprojectdecision.model.LeadProjectDesktop;

/** Construction funds and the leader dashboard, over contracts, plans and payments of a new project. */
public class ProjectFundsTest extends ProjectTestBase {

	/**
	 * Set by contracts(); valid only after it has run in the current test.
	 */
	String pid, c1, c2;

	/** A project approved this year with two signed contracts (1000 and 500); contract 1 has a plan of 300 this year
	 *  and one of 200 last year, and two payments (120, 80) this year against the first plan. */
	void contracts() throws Exception {
		pid = newProject("F" + uid().substring(0, 8));
		Date now = new Date();
		Calendar last = Calendar.getInstance();
		last.add(Calendar.YEAR, -1);
		// Marks the project approved today with status '3', so it counts for this year.
		jdbc.update("UPDATE xpm_project SET approve_date = ?, project_status = '3' WHERE project_sid = ?", now, pid);
		c1 = uid();
		c2 = uid();
		// Both contracts are stored with status '3' and signed today.
		String insContract = "INSERT INTO xpm_outcontract (OutContract_sid, proj_sid, Contract_name, titleOfContract, Contract_amount, Contract_status, Sign_date, regm_sid, xpmobs_sid) VALUES (?,?,?,?,?,'3',?,?,?)";
		jdbc.update(insContract, c1, pid, "合同一", "合同一", "1000", now, ORG, ORG);
		jdbc.update(insContract, c2, pid, "合同二", "合同二", "500", now, ORG, ORG);
		String plan = uid(), request = uid();
		String insPlan = "INSERT INTO xpm_payment_plan (payment_planSid, contract_sid, payment_batch, planned_amount, plan_date) VALUES (?,?,?,?,?)";
		jdbc.update(insPlan, plan, c1, "1", "300", now);
		// Batch 2 of 200 is dated a year back, so it must stay out of this year's planned amount.
		jdbc.update(insPlan, uid(), c1, "2", "200", last.getTime());
		// The payment request ties the payments to the batch-1 plan.
		jdbc.update("INSERT INTO xpm_payment_request (payment_request_sid, contract_sid, payment_planSid) VALUES (?,?,?)", request, c1, plan);
		String insPay = "INSERT INTO xpm_contract_payment (contract_payment_sid, contract_sid, request_sid, project_sid, payment, payment_date) VALUES (?,?,?,?,?,?)";
		jdbc.update(insPay, uid(), c1, request, pid, "120", now);
		// 120 + 80 gives the 200 paid against contract 1.
		jdbc.update(insPay, uid(), c1, request, pid, "80", now);
	}

	@Test
	public void fundsOfTheProjectsContracts() throws Exception {
		contracts();
		JSONArray rows = form("/module/vxpmProjectfundsinfos/getMapVxpmProjectfundsinfosListByProsid", "proSid", pid).getJSONArray("data");
		assertEquals(2, rows.size());
		for (Object o : rows) {
			JSONObject r = (JSONObject) o;
			// Contract 1: allocated 200 = 120 + 80, not allocated 800 = 1000 - 200, paid this year
			// 200, planned this year 300 (last year's 200 left out).
			if (c1.equals(r.getString("contract_sid"))) {
				assertEquals(200, r.getDoubleValue("hasAllocatedAmount"), 0);
				assertEquals(800, r.getDoubleValue("notAllocatedAmount"), 0);
				assertEquals(200, r.getDoubleValue("thisyearPaymentAmount"), 0);
				assertEquals(300, r.getDoubleValue("thisyearPlannedAmount"), 0);
			} else {
				// Contract 2 has no payments, so its whole 500 is unallocated.
				assertEquals(500, r.getDoubleValue("notAllocatedAmount"), 0);
			}
		}
		// The unfiltered list is matched by text, since the page holds rows of other projects too.
		assertTrue(form("/module/vxpmProjectfundsinfos/getMapVxpmProjectfundsinfosList").getJSONArray("data").toString().contains(c2));
		VxpmProjectfundsinfos v = (VxpmProjectfundsinfos) page("/module/vxpmProjectfundsinfos/gotoViewPage", "id", c1).getModel().get("vxpmProjectfundsinfos");
		assertEquals(pid, v.getProjectSid());
		assertEquals("合同二", ((VxpmProjectfundsinfos) page("/module/vxpmProjectfundsinfos/gotoEditPage", "id", c2).getModel().get("vxpmProjectfundsinfos")).getContractName());
		assertEquals("/vxpmProjectfundsinfos/vxpmProjectfundsinfosAdd", page("/module/vxpmProjectfundsinfos/gotoAddPage").getViewName());
		// an unknown project has no funds
		assertEquals(0, form("/module/vxpmProjectfundsinfos/getMapVxpmProjectfundsinfosListByProsid", "proSid", uid()).getJSONArray("data").size());
	}

	@Test
	public void leaderDashboard() throws Exception {
		// The current calendar year, matching the dates written by contracts().
		String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
		// Snapshot before seeding; other data may already count toward the totals.
		LeadProjectDesktop before = (LeadProjectDesktop) page("/module/xpmProjectDesktop/goXpmProjectDecision").getModel().get("desktop");
		contracts();
		// The year list is sent quoted, as in "'2025'" for that year.
		JSONObject d = form("/module/xpmProjectDesktop/getDesktopInfoByParm", "yearArry", "'" + year + "'", "parm", "1").getJSONObject("desktop");
		LeadProjectDesktop after = (LeadProjectDesktop) page("/module/xpmProjectDesktop/goXpmProjectDecision").getModel().get("desktop");
		// The signed total grows by 1000 + 500 = 1500.
		assertEquals(1500, Double.parseDouble(after.getContractSigned()) - Double.parseDouble(before.getContractSigned()), 0.001);
		assertTrue(Integer.parseInt(d.getString("projectTotal")) >= 1);
		// the decisions of this year hold the project with its two contracts; "undefined" means no department filter
		JSONArray dec = form("/module/xpmProjectDesktop/getMapVxpmProjectDecisionsList", "parm", "'" + year + "'", "parm1", "undefined").getJSONArray("data");
		JSONObject mine = find(dec, "projectSid", pid);
		assertEquals(1500, mine.getDoubleValue("contractSigned"), 0);
		assertTrue(form("/module/xpmProjectDesktop/getMapVxpmProjectContractInfosList", "parm", year, "parm1", "1").getJSONArray("data").toString().contains(c1));
		// Both plans of contract 1 come back; batch 1 is first and carries its 200 paid.
		JSONArray plans = form("/module/xpmProjectDesktop/getMapVcontractPlanpaymentList", "contractSid", c1, "projSid", pid).getJSONArray("data");
		assertEquals(2, plans.size());
		assertEquals("1", plans.getJSONObject(0).getString("paymentBatch"));
		assertEquals(200, plans.getJSONObject(0).getDoubleValue("payment"), 0);
		// An empty contractSid matches no plans.
		assertEquals(0, form("/module/xpmProjectDesktop/getMapVcontractPlanpaymentList", "contractSid", "").getJSONArray("data").size());
		Map<String, Object> m = page("/module/xpmProjectDesktop/gotoViewPage", "pid", pid).getModel();
		assertEquals(pid, ((XpmProject) m.get("xpmProject")).getProjectSid());
		// The view page's contractAmount is the sum of both contracts, 1500.
		assertEquals(1500, Double.parseDouble((String) m.get("contractAmount")), 0);
		// the detail pages, among them the two whose view names lacked the leading slash
		for (String u : new String[] { "gotoXpmProjectDecisionDeclareDetail", "gotoXpmProjectDecisionContractDetailRight", "goXpmProjectDecisionReviewDetail", "goXpmProjectDecisionReplyDetail" }) {
			// The detail pages forward to a JSP under the views folder of xpmProjectDecision.
			String fwd = open("/module/xpmProjectDesktop/" + u, "parm", pid, "fromPage", "xpmProjectDecision").getResponse().getForwardedUrl();
			assertTrue(fwd, fwd.startsWith("/WEB-INF/views/xpmProjectDecision/"));
		}
		// The work list page echoes the tp parameter as tps.
		assertEquals("declare", page("/module/xpmProjectDesktop/gotoWorkProjectList", "tp", "declare", "parm", year).getModel().get("tps"));
	}
}
