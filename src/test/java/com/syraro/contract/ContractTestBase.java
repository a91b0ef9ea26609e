package com.syraro.contract;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.sql.DataSource;

import org.junit.Before;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.web.servlet.ModelAndView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syraro.WebTestBase;

/** Logged in as the seeded administrator; makes contracts through the contract controller. */
public abstract class ContractTestBase extends WebTestBase {

	protected static final String ADMIN_HUMAN = "00000000000000000000000000000001";

	protected JdbcTemplate jdbc;

	@Before
	public void login() throws Exception {
		loginAdmin();
		jdbc = new JdbcTemplate((DataSource) wac.getBean("dataSource"));
	}

	protected static String uid() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	protected MvcResult open(String url, String... nameValues) throws Exception {
		MockHttpServletRequestBuilder b = get(url).session(session);
		for (int i = 0; i < nameValues.length; i += 2) {
			b.param(nameValues[i], nameValues[i + 1]);
		}
		return perform(b).andReturn();
	}

	protected ModelAndView page(String url, String... nameValues) throws Exception {
		return open(url, nameValues).getModelAndView();
	}

	/** The model attribute of a page, as JSON. */
	protected JSONObject model(String attr, String url, String... nameValues) throws Exception {
		return (JSONObject) JSON.toJSON(page(url, nameValues).getModel().get(attr));
	}

	protected JSONObject form(String url, String... nameValues) throws Exception {
		MockHttpServletRequestBuilder b = post(url).session(session);
		for (int i = 0; i < nameValues.length; i += 2) {
			b.param(nameValues[i], nameValues[i + 1]);
		}
		return JSON.parseObject(perform(b).andReturn().getResponse().getContentAsString());
	}

	protected static void ok(JSONObject r) {
		assertEquals(r.toJSONString(), Boolean.TRUE, r.get("data"));
	}

	protected static void failed(JSONObject r) {
		assertEquals(r.toJSONString(), Boolean.FALSE, r.get("data"));
	}

	/** The values of field in the rows of a list answer {data:[...]}. */
	protected static List<String> col(JSONObject r, String field) {
		List<String> l = new ArrayList<String>();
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
		return o.getString("outContractSid");
	}

	/** Submits a record for approval to the administrator; its to-do must appear. */
	protected void submit(String url, String ywid) throws Exception {
		JSONObject b = new JSONObject();
		b.put("humanSid", ADMIN_HUMAN);
		b.put("ywid", ywid);
		b.put("description", "请审批");
		JSONObject r = postJson(url, b);
		assertEquals(r.toJSONString(), Boolean.TRUE, r.get("returnstr"));
		assertEquals(Integer.valueOf(1), jdbc.queryForObject(
				"SELECT COUNT(*) FROM xpm_business_process WHERE businessId = ? AND handlePerson = 'admin'", Integer.class, ywid));
	}

	/** The administrator agrees at the last step, which ends the approval. */
	protected void approve(String ywid, String businessType) throws Exception {
		JSONObject b = new JSONObject();
		b.put("businessKey", ywid);
		b.put("state", "1");
		b.put("businessType", businessType);
		b.put("humanSid", ADMIN_HUMAN);
		b.put("description", "同意");
		ok(postJson("/module/WorkFlowApproval/approve", b));
	}

	protected String status(String table, String statusColumn, String idColumn, String id) {
		return jdbc.queryForObject("SELECT " + statusColumn + " FROM " + table + " WHERE " + idColumn + " = ?", String.class, id);
	}
}
