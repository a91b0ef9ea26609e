/*
 * Drives the role screens through HTTP calls in a logged-in test session and checks each answer.
 * The calls cover role create, rename and delete, role membership and the person picker, menu
 * grants per role, and audit roles with their members. The helpers inherited from OrgTestBase
 * (newRole, newHuman, form, rows, find, model, page) do the requests and lookups. One test
 * switches the session: an organisation's administrator creates a person, a role and an account,
 * that account logs in and sees only its granted menu, and the seeded administrator then disables
 * the person and the organisation.
 */
package com.syraro.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Roles, role members, the person picker, menu grants and audit roles. */
public class RoleTest extends OrgTestBase {

	/**
	 * Menu entry ids compared against the id field of menu rows; BACK is the parent of HUMAN_MENU,
	 * as getBussByParentBuinessid shows, and ORG_MENU is never granted, so it tests exclusion.
	 */
	private static final String HUMAN_MENU = "4a2134e7a5e540b2b8c253637b2428cc", ORG_MENU = "3590cc13c5bc426c92891bab6820c8b1",
			BACK = "f8c1f13c6c4341fd92587e71dfc18354", ROOT = "0a7795e8807111e6af3042f2e9351b8a";

	@Test
	public void roles() throws Exception {
		// Two roles, so that a one-row page can still report a total of at least two.
		String a = newRole("0"), b = newRole("0");
		// pageInfo(1) must give a page holding exactly one row while iTotalRecords counts every
		// role.
		JSONObject paged = form("/module/xpmRole/getAllXpmRole", "pageInfo", pageInfo(1));
		assertEquals(1, paged.getJSONArray("data").size());
		assertTrue(paged.getIntValue("iTotalRecords") >= 2);
		JSONArray all = rows("data", "/module/xpmRole/findAll");
		assertNotNull(find(all, "roleSid", b));
		// The update model of role a is reused for both the rename and the insert below.
		JSONObject r = model("xpmRole", "/module/xpmRole/updateRole", "id", a);
		String name = r.getString("roleName");
		// Giving role a the name that role b already has must be refused with name_error, so role
		// names are unique.
		r.put("roleName", find(all, "roleSid", b).getString("roleName"));
		assertEquals("name_error", postJson("/module/xpmRole/RoleUpdate", r).getString("data"));
		r.put("roleName", name + "改");
		expect(OK, postJson("/module/xpmRole/RoleUpdate", r));
		assertEquals(name + "改", model("xpmRole", "/module/xpmRole/viewRole", "id", a).getString("roleName"));
		// Only the sid and the name are replaced, so every other field still matches role a, and
		// the insert answers code_error.
		r.put("roleSid", uid());
		r.put("roleName", "新" + uid());
		assertEquals("code_error", postJson("/module/xpmRole/RoleInsert", r).getString("data"));
		expect(OK, form("/module/xpmRole/deleteRole", "id", a));
		// After the delete, the full list no longer holds role a.
		assertNull(find(rows("data", "/module/xpmRole/findAll"), "roleSid", a));
	}

	@Test
	public void roleMembersAndPicker() throws Exception {
		// The shared suffix c keeps the person codes unique across runs, for example "a" + c and
		// "b" + c.
		String role = newRole("0"), c = uid(), a = newHuman(ORG, "a" + c, "pw"), b = newHuman(ORG, "b" + c, "pw");
		assertEquals(role, page("/module/xpmRole/xpmRoleHumanSave", "roleid", role).getModel().get("roleid"));
		assertEquals(role, page("/module/xpmRole/xpmRoleHumanView", "roleid", role).getModel().get("roleid"));
		// Before joining, person a is offered as a candidate for the role (radioVlaue "0").
		assertNotNull(find(rows("data", "/module/xpmRole/findByAddHumanRole", "roleid", role, "radioVlaue", "0"), "humanSid", a));
		// unknown ids among the chosen are left out
		expect(OK, form("/module/xpmRole/AddHumanRole", "roleSid", role, "haveHumanSid", a + "," + b + ",nosuch,"));
		// a member with a second account is still one member
		JSONObject u = model("xpmUser", "/module/xpmUser/gotoAddPage");
		// A second account for person a, who is already a member.
		u.put("humanSid", a);
		u.put("userCode", "z" + c);
		u.put("password", b64("pw"));
		expect(OK, postJson("/module/xpmUser/saveXpmUser", u));
		JSONArray members = rows("data", "/module/xpmRole/findByHumanRole", "roleid", role);
		// Membership is counted per person, so the extra account still leaves two rows.
		assertEquals(2, members.size());
		assertEquals(2, ((List<?>) page("/module/xpmRole/gotoListHumanRolePage", "roleid", role).getModel().get("xpmRole")).size());
		// Once a member, person a is no longer offered as a candidate.
		assertNull(find(rows("data", "/module/xpmRole/findByAddHumanRole", "roleid", role, "radioVlaue", "0"), "humanSid", a));
		// the picker: by role, all enabled people, the chosen and the rest
		assertEquals("/selectHuman/selectHuman", page("/module/xpmRole/demoSelectHuman").getViewName());
		assertEquals(2, rows("data", "/module/xpmRole/findHumanByRole", "roleSid", role).size());
		// A roleSid of "undefined" with parm lists people without a role filter, so b shows up.
		assertNotNull(find(rows("data", "/module/xpmRole/findHumanByRole", "roleSid", "undefined", "parm", "parm"), "humanSid", b));
		// selectInHuman returns the people named in the comma list; selectHuman returns everyone
		// else.
		assertEquals(2, rows("data", "/module/xpmRole/selectInHuman", "SeHumanSid", a + "," + b).size());
		JSONArray rest = rows("data", "/module/xpmRole/selectHuman", "SeHumanSid", a);
		assertNull(find(rest, "humanSid", a));
		assertNotNull(find(rest, "humanSid", b));
		// A membership is deleted by its own roleHumanSid, taken from the member rows read above.
		expect(OK, form("/module/xpmRole/deleteHumanRole", "id", find(members, "humanSid", a).getString("roleHumanSid")));
		assertEquals(1, rows("data", "/module/xpmRole/findByHumanRole", "roleid", role).size());
	}

	@Test
	public void menuGrants() throws Exception {
		String role = newRole("0");
		// Grants the root, its back-office branch and the person menu together in one comma list.
		expect(OK, form("/module/xpmRolelimit/saveXpmRolelimit", "roleSid", role, "businessIds", ROOT + "," + BACK + "," + HUMAN_MENU));
		// All three granted ids come back for the role.
		assertEquals(3, form("/module/xpmRolelimit/getBusinessIds", "rolesid", role).getJSONArray("list").size());
		// Without a roleSid the save is refused.
		expect(FAIL, form("/module/xpmRolelimit/saveXpmRolelimit", "businessIds", ORG_MENU));
		assertEquals("人员管理", form("/module/xpmRolelimit/getBussById", "id", HUMAN_MENU).getJSONObject("data").getString("name"));
		assertNotNull(find(form("/module/xpmRolelimit/getBussByParentBuinessid", "id", BACK).getJSONArray("list"), "id", HUMAN_MENU));
	}

	/** An organisation's administrator makes a person, a role and an account, grants a menu; the account logs in and sees it. */
	@Test
	public void newUserSeesGrantedMenu() throws Exception {
		String org = newOrg("局" + uid(), "-1");
		// Creating the organisation also creates a person under it; that person's humanCode serves
		// as the administrator's login code.
		String admin = rows("data", "/module/xpmHuman/getMapXpmHumanList", "cNodes", org).getJSONObject(0).getString("humanCode");
		// The only enterprise the new administrator is offered is the new organisation.
		JSONObject choice = enterprises(admin).getJSONObject(0);
		assertEquals(org, choice.getString("enterpriseId"));
		// Logs in with the password "123456" that the new administrator account is expected to
		// have.
		relogin(admin, "123456", choice);
		String c = uid(), human = newHuman(org, "p" + c, "pw"), role = newRole("0");
		// Everything in these steps is done inside the new organisation's session.
		expect(OK, form("/module/xpmRole/AddHumanRole", "roleSid", role, "haveHumanSid", human + ","));
		expect(OK, form("/module/xpmRolelimit/saveXpmRolelimit", "roleSid", role, "businessIds", ROOT + "," + BACK + "," + HUMAN_MENU));
		JSONObject u = model("xpmUser", "/module/xpmUser/gotoAddPage");
		u.put("humanSid", human);
		u.put("userCode", "u" + c);
		u.put("password", b64("secret"));
		expect(OK, postJson("/module/xpmUser/saveXpmUser", u));

		// The new account's first enterprise is used for the login choice.
		relogin("u" + c, "secret", enterprises("u" + c).getJSONObject(0));
		JSONArray menus = form("/module/xpmRolelimit/getBusiness").getJSONArray("list");
		assertNotNull(find(menus, "id", HUMAN_MENU));
		// ORG_MENU was never granted, so it must be absent from the account's menus.
		assertNull(find(menus, "id", ORG_MENU));
		assertNotNull(find(form("/module/xpmRolelimit/getBusinessBackstage").getJSONArray("list"), "id", HUMAN_MENU));
		// a disabled person cannot log in; a disabled organisation is no longer offered at login
		loginAdmin();
		// enableState "1" disables the person.
		expect(OK, form("/module/xpmHuman/stopOrEnableHuman", "id", human, "enableState", "1"));
		// The same org id is passed as both the enterprise and regm arguments, and the login state
		// "-2" means refused.
		assertEquals("-2", login("u" + c, "secret", org, org).getString("state"));
		expect(OK, form("/module/xpmEnterprise/enableOrStopEnterprise", "fullcode", org, "enableState", "1"));
		// A disabled organisation drops out of the administrator's enterprise list, leaving none.
		assertEquals(0, enterprises(admin).size());
	}

	@Test
	public void auditRoles() throws Exception {
		// The list page hands back the business id it was given.
		assertEquals("b0", page("/module/xpmAuditRole/gotoListPage", "xpmbusinessID", "b0").getModel().get("business"));
		String c = uid(), a = newHuman(ORG, "a" + c, "pw"), b = newHuman(ORG, "b" + c, "pw");
		// Two audit roles under business "b0"; each sid is read back from the object that was
		// posted.
		String[] ids = new String[2];
		for (int i = 0; i < 2; i++) {
			JSONObject r = model("xpmAuditRole", "/module/xpmAuditRole/gotoAddPage", "business", "b0");
			r.put("auditRoleName", "审核" + i + c);
			expect(OK, postJson("/module/xpmAuditRole/saveXpmAuditRole", r));
			ids[i] = r.getString("auditRoleSid");
		}
		assertNotNull(find(rows("data", "/module/xpmAuditRole/getMapXpmAuditRoleList"), "auditRoleSid", ids[1]));
		JSONObject r = model("xpmAuditRole", "/module/xpmAuditRole/gotoEditPage", "id", ids[0]);
		r.put("auditRoleName", "改名" + c);
		expect(OK, postJson("/module/xpmAuditRole/updateXpmAuditRole", r));
		assertEquals("改名" + c, model("xpmAuditRole", "/module/xpmAuditRole/gotoViewPage", "id", ids[0]).getString("auditRoleName"));
		// The same rename is seen through both the view page and the JSON view.
		assertEquals("改名" + c, form("/module/xpmAuditRole/gotoViewById", "id", ids[0]).getJSONObject("xpmAuditRole").getString("auditRoleName"));
		assertEquals(ids[0], page("/module/xpmAuditRole/auditRoleHumanSave", "id", ids[0]).getModel().get("roleid"));
		// Two people in one comma list, with no trailing comma.
		expect(OK, form("/module/xpmAuditRole/addAuditRoleHuman", "roleSid", ids[0], "humanSid", a + "," + b));
		assertEquals(2, rows("data", "/module/xpmAuditRole/findHumanByAuditrole", "id", ids[0]).size());
		// With radioVlaue "1" the candidates leave out people who are already members, such as a.
		assertNull(find(rows("data", "/module/xpmAuditRole/findAddAuditHumanRole", "id", ids[0], "radioVlaue", "1"), "humanSid", a));
		// no one chosen: refused, and the members stay
		expect(FAIL, form("/module/xpmAuditRole/addAuditRoleHuman", "roleSid", ids[0]));
		// The refused call leaves both members in place.
		assertEquals(2, rows("data", "/module/xpmAuditRole/findHumanByAuditrole", "id", ids[0]).size());
		expect(OK, form("/module/xpmAuditRole/delXpmAuditRole", "id", ids[0]));
		assertNull(find(rows("data", "/module/xpmAuditRole/getMapXpmAuditRoleList"), "auditRoleSid", ids[0]));
		// Deleting the audit role also removes its members.
		assertEquals(0, rows("data", "/module/xpmAuditRole/findHumanByAuditrole", "id", ids[0]).size());
	}

	/**
	 * /login/getEnterprise answers a bare JSON array, so the raw body is parsed here instead of
	 * going through form.
	 */
	private JSONArray enterprises(String userCode) throws Exception {
		return com.alibaba.fastjson.JSON.parseArray(open("/login/getEnterprise", "userCode", userCode).getResponse().getContentAsString());
	}

	/**
	 * A fresh mock session drops the current login before signing in; state "2" is the success
	 * answer.
	 */
	private void relogin(String code, String password, JSONObject choice) throws Exception {
		session = new org.springframework.mock.web.MockHttpSession();
		assertEquals("2", login(code, password, choice.getString("enterpriseId"), choice.getString("regmSid")).getString("state"));
	}
}
