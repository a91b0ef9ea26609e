/*
 * Supplies the contract tests with assertion helpers for the {data: ...} answers and with builders
 * for test records. newProject writes a project and its personnel row straight into the database.
 * newContract then saves a contract on that project through the add page and addOutcontract.
 * submit and approve wrap the base class's workflow calls and assert that each step succeeded.
 */
package com.syraro.contract;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syraro.WebTestBase;

/** Logged in as the seeded administrator; makes contracts through the contract controller. */
public abstract class ContractTestBase extends WebTestBase {

	protected static void ok(JSONObject r) {
		// data is compared with Boolean.TRUE, and with Boolean.FALSE in failed, so a string data
		// of "true" fails; the whole answer becomes the assertion message.
		assertEquals(r.toJSONString(), Boolean.TRUE, r.get("data"));
	}

	protected static void failed(JSONObject r) {
		assertEquals(r.toJSONString(), Boolean.FALSE, r.get("data"));
	}

	/** The values of field in the rows of a list answer {data:[...]}. */
	protected static List<String> col(JSONObject r, String field) {
		List<String> l = new ArrayList<String>();
		// An answer without a data array makes getJSONArray return null, and the loop then throws
		// NullPointerException.
		JSONArray a = r.getJSONArray("data");
		for (int i = 0; i < a.size(); i++) {
			l.add(a.getJSONObject(i).getString(field));
		}
		return l;
	}

	/** A project in status '3' with the administrator in its project group. */
	protected String newProject() {
		String id = uid();
		jdbc.update("INSERT INTO xpm_project (project_sid, project_name, project_status, xpmobs_sid, regm_sid) VALUES (?,?,'3',?,?)",
				id, "合同测试项目" + id, ORG, ORG);
		// Links ADMIN_HUMAN to the new project as a project-group member.
		jdbc.update("INSERT INTO xpm_ProjectPersonnel (xpm_ProjectPersonnel_sid, human_sid, project_sid) VALUES (?,?,?)", uid(),
				ADMIN_HUMAN, id);
		return id;
	}

	/** A contract as the add page prepares it, saved through addOutcontract; gives its id. */
	protected String newContract(String project, String name, String amount) throws Exception {
		JSONObject o = model("outcontract", "/module/xpmContract/initOutContractAdd", "projectId", project);
		o.put("contractName", name);
		o.put("contractAmount", amount);
		o.put("partyB", "乙方" + name);
		o.put("signed", "2024-03-01");
		o.put("effective", "2024-03-02");
		ok(postJson("/module/xpmContract/addOutcontract", o));
		// The id comes from the add-page model, not from the save answer, so the add page must
		// already have assigned outContractSid.
		return o.getString("outContractSid");
	}

	/** Submits a record for approval to the administrator; its to-do must appear. */
	protected void submit(String url, String ywid) throws Exception {
		JSONObject r = submit(url, ywid, "请审批");
		assertEquals(r.toJSONString(), Boolean.TRUE, r.get("returnstr"));
		// Exactly one to-do row for the record, with handlePerson admin, must exist after
		// submission.
		assertEquals(Integer.valueOf(1), jdbc.queryForObject(
				"SELECT COUNT(*) FROM xpm_business_process WHERE businessId = ? AND handlePerson = 'admin'", Integer.class, ywid));
	}

	/** The administrator agrees at the last step, which ends the approval. */
	protected void approve(String ywid, String businessType) throws Exception {
		ok(approve(ywid, businessType, "1", "同意"));
	}

	protected String status(String table, String statusColumn, String idColumn, String id) {
		// Table and column names are spliced into the SQL because JDBC placeholders bind values
		// only; only the id is a bound parameter.
		return jdbc.queryForObject("SELECT " + statusColumn + " FROM " + table + " WHERE " + idColumn + " = ?", String.class, id);
	}
}
