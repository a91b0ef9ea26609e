/*
 * Exercises the organisation pages: the organisation tree, people, login accounts, job titles and
 * resident staff. Each object is made from its add page's model, changed through its edit page,
 * read back through its view page or a list, and deleted. Several rules are checked along the way.
 * A new top-level organisation or type 0 child gets an administrator. Holders of an administrator
 * role are protected. judgeUserCode answers OK exactly when the account code is already taken. The
 * tests share the seeded organisation HQ and add uid() to codes so that runs do not collide.
 */
package com.syraro.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.springframework.web.servlet.ModelAndView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Organisations, people, accounts, job titles and resident staff, through their pages' calls. */
public class OrganisationTest extends OrgTestBase {

	/**
	 * HQ is the seeded organisation, and TREE the list call that answers under treeData.
	 */
	private static final String HQ = ORG, TREE = "/module/xpmEnterprise/getMapXpmEnterpriseList";

	@Test
	public void organisationTree() throws Exception {
		String name = "局" + uid();
		// Types -1, 0 and 2 make a top-level organisation, an office and a department below it.
		String org = newOrg(name, "-1");
		String office = newChild(org, "0"), dept = newChild(office, "2");
		// enterpriseFullCode joins the ids of the chain from the root to the node with commas.
		assertEquals(org + "," + office + "," + dept, form("/module/xpmEnterprise/getXpmEnterprise", "id", dept).getJSONObject("data").getString("enterpriseFullCode"));
		assertNotNull(find(rows("treeData", TREE), "id", dept));
		// a new bureau or office gets its administrator (role, person, account) and an office is its own scope
		JSONObject admin = rows("data", "/module/xpmHuman/getMapXpmHumanList", "cNodes", org).getJSONObject(0);
		// The administrator is named after the organisation with 管理员 appended.
		assertEquals(name + "管理员", admin.getString("humanName"));
		// OK here means the administrator's account code is already taken.
		expect(OK, form("/module/xpmUser/judgeUserCode", "userCode", admin.getString("humanCode")));
		// An office gets its own administrator, while the department below it gets none.
		assertEquals(1, rows("data", "/module/xpmHuman/getMapXpmHumanList", "cNodes", office).size());
		assertEquals(office, form("/module/xpmEnterprise/getXpmEnterprise", "id", office).getJSONObject("data").getString("xpmobsSid"));
		assertEquals(0, rows("data", "/module/xpmHuman/getMapXpmHumanList", "cNodes", dept).size());
		// A child added under the department inherits the office as its xpmobsSid scope.
		assertEquals(office, model("xpmEnterprise", "/module/xpmEnterprise/gotoAddPage", "pId", dept).getString("xpmobsSid"));

		JSONObject e = model("xpmEnterprise", "/module/xpmEnterprise/gotoEditPage", "id", dept);
		e.put("name", "改名");
		expect(OK, postJson("/module/xpmEnterprise/updateXpmEnterprise", e));
		assertEquals("改名", model("xpmEnterprise", "/module/xpmEnterprise/gotoViewPage", "id", dept).getString("name"));
		// gotoSelectDept echoes index as the selectIndex request attribute.
		assertEquals("1", open("/module/xpmEnterprise/gotoSelectDept", "index", "1").getRequest().getAttribute("selectIndex"));

		// Enabling by the root's fullcode also reaches the department two levels below.
		expect(OK, form("/module/xpmEnterprise/enableOrStopEnterprise", "fullcode", org, "enableState", "1"));
		assertEquals("1", form("/module/xpmEnterprise/getXpmEnterprise", "id", dept).getJSONObject("data").getString("enterpriseEnabled"));
		// The literal undefined is refused as a fullcode.
		expect(FAIL, form("/module/xpmEnterprise/delXpmEnterprise", "fullcode", "undefined"));
		// Deleting by the root's fullcode removes the whole subtree from the tree.
		expect(OK, form("/module/xpmEnterprise/delXpmEnterprise", "fullcode", org));
		JSONArray tree = rows("treeData", TREE);
		assertNull(find(tree, "id", org));
		assertNull(find(tree, "id", dept));
		assertNull(find(tree, "id", office));
	}

	private String newChild(String parent, String type) throws Exception {
		JSONObject d = model("xpmEnterprise", "/module/xpmEnterprise/gotoAddPage", "pId", parent);
		d.put("name", "部" + uid());
		d.put("enterpriseType", type);
		expect(OK, postJson("/module/xpmEnterprise/saveXpmEnterprise", d));
		return d.getString("id");
	}

	@Test
	public void people() throws Exception {
		ModelAndView add = page("/module/xpmHuman/gotoAddPage", "cNode", HQ);
		// The add page defaults userType to 0 and supplies the job-title list.
		assertEquals("0", add.getModel().get("userType"));
		assertTrue(add.getModel().get("xpmJobmanger") instanceof List);
		String code = uid(), a = newHuman(HQ, "a" + code, "pw"), b = newHuman(HQ, "b" + code, "pw");
		// The search matches the person's name, so only b is found.
		JSONArray found = rows("data", "/module/xpmHuman/getSearchHumanList", "conditions", "人b" + code);
		assertEquals(1, found.size());
		assertNotNull(find(rows("data", "/module/xpmHuman/getMapXpmHumanList", "cNodes", HQ), "humanSid", a));

		JSONObject h = model("xpmHuman", "/module/xpmHuman/gotoEditPage", "id", a);
		h.put("humanName", "改名" + code);
		expect(OK, postJson("/module/xpmHuman/updateXpmHuman", h));
		// The view page echoes modalflag into its model.
		ModelAndView view = page("/module/xpmHuman/gotoViewPage", "id", a, "modalflag", "1");
		assertEquals("1", view.getModel().get("modalflag"));
		assertEquals("改名" + code, ((JSONObject) com.alibaba.fastjson.JSON.toJSON(view.getModel().get("xpmHuman"))).getString("humanName"));

		expect(OK, form("/module/xpmHuman/stopOrEnableHuman", "id", a, "enableState", "1"));
		// The list shows enableState 1 as humanEnabled.
		assertEquals("1", find(rows("data", "/module/xpmHuman/getXpmHumanList"), "humanSid", a).getString("humanEnabled"));
		// a holder of an administrator role is neither disabled nor deleted
		String role = newRole("-1");
		// haveHumanSid lists person ids, each followed by a comma.
		expect(OK, form("/module/xpmRole/AddHumanRole", "roleSid", role, "haveHumanSid", b + ","));
		// Deleting or disabling an administrator-role holder is answered with isAdmin -1 instead
		// of OK, and b stays in the list.
		assertEquals("-1", form("/module/xpmHuman/delXpmHuman", "id", b).getString("isAdmin"));
		assertEquals("-1", form("/module/xpmHuman/stopOrEnableHuman", "id", b, "enableState", "1").getString("isAdmin"));
		assertNotNull(find(rows("data", "/module/xpmHuman/getXpmHumanList"), "humanSid", b));
		expect(OK, form("/module/xpmHuman/delXpmHuman", "id", a));
		assertNull(find(rows("data", "/module/xpmHuman/getXpmHumanList"), "humanSid", a));
		// Deleting the person also frees their account code.
		expect(FAIL, form("/module/xpmUser/judgeUserCode", "userCode", "a" + code));
	}

	@Test
	public void accounts() throws Exception {
		String code = uid(), human = newHuman(HQ, "h" + code, "pw");
		// Two accounts for the same person; each code is free before saving and taken after.
		for (String c : new String[] { "x" + code, "y" + code }) {
			expect(FAIL, form("/module/xpmUser/judgeUserCode", "userCode", c));
			JSONObject u = model("xpmUser", "/module/xpmUser/gotoAddPage");
			u.put("humanSid", human);
			u.put("userCode", c);
			u.put("userName", "账号" + c);
			// Here the password is sent Base64-encoded in the body.
			u.put("password", b64("pw"));
			expect(OK, postJson("/module/xpmUser/saveXpmUser", u));
			expect(OK, form("/module/xpmUser/judgeUserCode", "userCode", c));
		}
		JSONObject x = find(rows("data", "/module/xpmUser/getMapXpmUserList"), "userCode", "x" + code);
		JSONObject u = model("xpmUser", "/module/xpmUser/gotoEditPage", "id", x.getString("userSid"));
		u.put("userName", "改名" + code);
		expect(OK, postJson("/module/xpmUser/updateXpmUser", u));
		assertEquals("改名" + code, model("xpmUser", "/module/xpmUser/gotoViewPage", "id", x.getString("userSid")).getString("userName"));
		// getUserById takes the person's id and answers with their name.
		assertEquals("人h" + code, form("/module/xpmUser/getUserById", "id", human).getString("data"));
		expect(OK, form("/module/xpmUser/delXpmUser", "id", x.getString("userSid")));
		expect(FAIL, form("/module/xpmUser/judgeUserCode", "userCode", "x" + code));
	}

	@Test
	public void jobTitles() throws Exception {
		String code = uid();
		for (String c : new String[] { "j1" + code, "j2" + code }) {
			JSONObject j = model("xpmJobmanger", "/module/xpmJobmanger/gotoAddPage");
			j.put("jobCode", c);
			j.put("jobName", "岗位" + c);
			// registerdate is parsed as yyyy-MM-dd HH:mm:ss.
			expect(OK, postJson("/module/xpmJobmanger/saveXpmJobmanger", j, "registerdate", "2024-01-02 03:04:05"));
		}
		JSONObject bad = model("xpmJobmanger", "/module/xpmJobmanger/gotoAddPage");
		bad.put("jobCode", "j3" + code);
		// A slash date is refused, and the job title is not stored.
		expect(FAIL, postJson("/module/xpmJobmanger/saveXpmJobmanger", bad, "registerdate", "2024/01/02"));
		JSONArray list = rows("data", "/module/xpmJobmanger/getXpmJobmangerList");
		assertNull(find(list, "jobCode", "j3" + code));
		String id = find(list, "jobCode", "j1" + code).getString("jobmangerSid");
		JSONObject j = model("xpmJobmanger", "/module/xpmJobmanger/gotoEditPage", "id", id);
		j.put("jobName", "改名");
		expect(OK, postJson("/module/xpmJobmanger/updateXpmJobmanger", j, "registerdate", "2024-01-02 03:04:05"));
		assertEquals("改名", model("xpmJobmanger", "/module/xpmJobmanger/gotoViewPage", "id", id).getString("jobName"));
		expect(OK, form("/module/xpmJobmanger/delXpmJobmanger", "id", id));
		assertNull(find(rows("data", "/module/xpmJobmanger/getXpmJobmangerList"), "jobCode", "j1" + code));
	}

	@Test
	public void residentStaff() throws Exception {
		assertEquals("b0", page("/module/xpmEnterHuman/gotoLayout", "xpmbusinessID", "b0").getModel().get("business"));
		String org = newOrg("局" + uid(), "-1"), human = newHuman(org, "r" + uid(), "pw");
		for (String job : new String[] { "驻场1", "驻场2" }) {
			JSONObject r = model("xpmEnterHuman", "/module/xpmEnterHuman/gotoAddPage");
			r.put("deptSid", org);
			r.put("humanSid", human);
			r.put("jobName", job);
			expect(OK, postJson("/module/xpmEnterHuman/saveXpmEnterHuman", r));
		}
		JSONArray list = rows("data", "/module/xpmEnterHuman/getMapXpmEnterHumanList", "cNodes", org);
		// Making a person in an organisation adds one resident-staff row of its own.
		assertEquals(3, list.size()); // with the one made for the new person
		// pageInfo(2) returns two rows on the page while iTotalRecords counts every row.
		JSONObject paged = form("/module/xpmEnterHuman/getMapDemoPageList", "pageInfo", pageInfo(2));
		assertEquals(2, paged.getJSONArray("data").size());
		assertTrue(paged.getIntValue("iTotalRecords") >= 3);
		String id = find(list, "jobName", "驻场1").getString("deptHumanSid");
		JSONObject r = model("xpmEnterHuman", "/module/xpmEnterHuman/gotoEditPage", "id", id);
		r.put("jobName", "驻场3");
		expect(OK, postJson("/module/xpmEnterHuman/updateXpmEnterHuman", r));
		assertEquals("驻场3", model("xpmEnterHuman", "/module/xpmEnterHuman/gotoViewPage", "id", id).getString("jobName"));
		expect(OK, form("/module/xpmEnterHuman/delXpmEnterHuman", "id", id));
		// Updating the deleted row fails.
		expect(FAIL, postJson("/module/xpmEnterHuman/updateXpmEnterHuman", r));
		// Back to the person's own row and the remaining one.
		assertEquals(2, rows("data", "/module/xpmEnterHuman/getMapXpmEnterHumanList", "cNodes", org).size());
	}
}
