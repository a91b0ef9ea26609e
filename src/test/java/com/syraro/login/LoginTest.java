/*
 * Drives the login controller and the login check through MockMvc on a shared mock session. It
 * covers organisation lookup, captcha, remember-me cookies, each refused login state, switching
 * organisation, locking and unlocking, changing password and switching language. Each test creates
 * its own user and reads the result from the response state code and the user the app keeps in the
 * session. After a call that invalidates the session, the test assigns a fresh MockHttpSession
 * before making further requests.
 */
package com.syraro.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import java.util.Locale;

import org.junit.Test;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.web.servlet.i18n.SessionLocaleResolver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syraro.module.xpmenterprise.model.SysUserSession;

/** Log in and out, lock screen, change password, language, and the login check. */
public class LoginTest extends LoginTestBase {

	/**
	 * Returns null when no one is logged in, which the refusal test relies on.
	 */
	private SysUserSession user() {
		return (SysUserSession) session.getAttribute("sysUser");
	}

	/**
	 * In these tests 2 means logged in, 1 a wrong password, 3 a wrong captcha and 0 an unknown
	 * user code; -1 and -2 are the other refusals checked in refusedLogins.
	 */
	private String state(JSONObject r) {
		return r.getString("state");
	}

	/** The organisation by user code, the captcha, remember, the session probe, log out. */
	@Test
	public void logInWithCaptchaAndOrganisationThenLogOut() throws Exception {
		String code = newUser("pw-1", "0", false);
		// A new user has exactly one organisation, the seeded ORG.
		JSONArray orgs = (JSONArray) json("/login/getEnterprise", "userCode", code);
		assertEquals(1, orgs.size());
		assertEquals(ORG, orgs.getJSONObject(0).getString("enterpriseId"));
		// the super administrator gets the label of his user type; his organisations come from his roles
		assertEquals("[\"超级管理员\"]", formText("/login/getEnterprise", "userCode", "admin"));
		assertEquals(ORG, ((JSONArray) json("/login/getUserRole", "userCode", "admin")).getJSONObject(0).getString("enterpriseId"));

		// Fetching the image stores its answer in the session under ImageCode, which the test
		// reads back below.
		perform(get("/login/getImageCode").session(session)).andExpect(content().contentType("image/png"));
		// The organisation row from getEnterprise becomes the login body, so its enterpriseId goes
		// along with the user code.
		JSONObject body = orgs.getJSONObject(0);
		body.put("userCode", code);
		// Passwords are sent base64-encoded through b64.
		body.put("password", b64("pw-1"));
		body.put("imageCode", ((String) session.getAttribute("ImageCode")).toUpperCase());
		body.put("remember", "true");
		MockHttpServletResponse r = perform(post("/login/goLogin").session(session).contentType(MediaType.APPLICATION_JSON)
				.content(body.toJSONString())).andReturn().getResponse();
		assertEquals("2", state(JSON.parseObject(r.getContentAsString())));
		assertEquals(code, user().getUsercode());
		assertEquals(ORG, user().getXpmobssid());
		assertEquals(ORG, user().getEnterpriseFullCode());
		// A successful login removes the captcha from the session, so it cannot be reused.
		assertNull(session.getAttribute("ImageCode"));
		// Exactly one audit row is expected whose action ends in goLogin() for this user.
		assertEquals(Integer.valueOf(1), jdbc.queryForObject(
				"SELECT COUNT(*) FROM xpm_auditlog WHERE auditor = ? AND action LIKE '%goLogin()'", Integer.class, code));
		// The probe reports true while a user is in the session and false for a fresh one, as
		// checked again after logging out.
		assertEquals(Boolean.TRUE, form("/login/ifsessionTimeOut").get("sessionTimeOut"));

		// Only the cookies set because of remember=true are sent, with no session, yet they return
		// the user code and organisation.
		JSONObject remembered = JSON.parseObject(perform(post("/login/onloadCookie").cookie(r.getCookies())).andReturn()
				.getResponse().getContentAsString());
		assertEquals(Boolean.TRUE, remembered.get("hasCookie"));
		assertEquals(code, remembered.getJSONObject("Login").getString("userCode"));
		assertEquals(ORG, remembered.getJSONObject("Login").getString("enterpriseId"));

		// Logging out invalidates the session, so the following requests need a new
		// MockHttpSession.
		perform(get("/login/dropOut").session(session)).andExpect(view().name("/newlogin/newlogin"));
		assertTrue(session.isInvalid());
		session = new MockHttpSession();
		assertEquals(Boolean.FALSE, form("/login/ifsessionTimeOut").get("sessionTimeOut"));
		perform(get("/common/gotoIndex").session(session)).andExpect(redirectedUrl("/login/gotoLogin"));
	}

	/** Each refusal of goLogin, and no user in the session after it. */
	@Test
	public void refusedLogins() throws Exception {
		String code = newUser("pw-2", "0", false);
		perform(get("/login/getImageCode").session(session));
		String captcha = (String) session.getAttribute("ImageCode");
		// A wrong captcha answer gives 3 and leaves the captcha usable: the next call with the
		// same answer gets as far as the password check and gives 1.
		assertEquals("3", state(goLogin(code, "pw-2", captcha + "x")));
		assertEquals("1", state(goLogin(code, "pw-x", captcha)));
		// a captcha answers one try: the right password with it again logs no one in
		assertNull(state(goLogin(code, "pw-2", captcha)));
		assertEquals("0", state(login("nobody" + uid(), "pw-2", ORG, ORG)));
		assertEquals("-1", state(login(newUser("pw-3", "0", true), "pw-3", ORG, ORG)));
		assertEquals("-2", state(login(newUser("pw-4", "1", false), "pw-4", ORG, ORG)));
		// an organisation where the user has no role is refused as roleless
		assertEquals("-1", state(login(code, "pw-2", newOrg(), ORG)));
		// None of the refusals above left a user in the session.
		assertNull(user());
		assertEquals("2", state(login(code, "pw-2", ORG, ORG)));
	}

	/**
	 * Uses the seeded ORG both as the organisation and as the regm id.
	 */
	private JSONObject goLogin(String code, String password, String captcha) throws Exception {
		return goLogin(code, password, captcha, ORG, ORG);
	}

	/** A new enabled office (its own xpmobs_sid) under the seeded organisation; gives its id. */
	private String newOrg() {
		String org = uid();
		// The full code is the parent's code, a comma, then the new id; switchOrganisation expects
		// this string in the user after switching. is_special_dept is "1", which later shows up as
		// isSpecialDept.
		jdbc.update("INSERT INTO xpm_enterprise (enterprise_sid, enterprise_name, enterprise_full_code, parent_sid, xpmobs_sid, regm_sid, is_special_dept, enterprise_enabled) VALUES (?,?,?,?,?,?,?,?)",
				org, "分部" + org.substring(0, 6), ORG + "," + org, ORG, org, ORG, "1", "0");
		return org;
	}

	/** Switching organisation takes the full code of the chosen one (the super administrator keeps "-1"). */
	@Test
	public void switchOrganisation() throws Exception {
		String org = newOrg(), code = newUser("pw-5", "0", false);
		login(code, "pw-5", ORG, ORG);
		// only to an organisation of the user's roles
		assertEquals("failure", form("/login/changeSession", "enterId", org, "regmId", ORG, "enterName", "分部").getString("data"));
		assertEquals(ORG, user().getXpmobssid());
		String role = uid();
		jdbc.update("INSERT INTO xpm_role (role_sid, role_code, role_name, xpmobs_sid, Regm_sid) VALUES (?,?,?,?,?)", role, "R" + role, "分部角色", org, ORG);
		// Links the role to the user through the human_sid of their xpm_user row, which makes the
		// new organisation one of the user's.
		jdbc.update("INSERT INTO xpm_human_role (role_human_sid, human_sid, role_sid) SELECT ?, human_sid, ? FROM xpm_user WHERE user_code = ?", uid(), role, code);
		assertEquals("success", form("/login/changeSession", "enterId", org, "regmId", ORG, "enterName", "分部").getString("data"));
		assertEquals(org, user().getXpmobssid());
		assertEquals(ORG + "," + org, user().getEnterpriseFullCode());
		assertEquals("1", user().getIsSpecialDept());

		session = new MockHttpSession();
		loginAdmin();
		// The result is not checked; only the session user afterwards.
		call("/login/changeSession", "enterId", org, "regmId", ORG, "enterName", "分部");
		assertEquals(org, user().getXpmobssid());
		assertEquals("-1", user().getEnterpriseFullCode());
	}

	/** The login check: without a user every page and call but the login ones goes to the login page. */
	@Test
	public void requestsWithoutLoginGoToTheLoginPage() throws Exception {
		perform(get("/common/gotoIndex").session(session)).andExpect(redirectedUrl("/login/gotoLogin"));
		perform(post("/common/index/getTodo").session(session)).andExpect(redirectedUrl("/login/gotoLogin"));
		perform(get("/module/xpmHuman/gotoListPage").session(session)).andExpect(redirectedUrl("/login/gotoLogin"));
		perform(get("/login/gotoLogin").session(session)).andExpect(view().name("/newlogin/newlogin"));
		perform(get("/login/goModalLogin").session(session)).andExpect(view().name("/login/modalLogin"));
		// Static resources are served without a redirect to the login page.
		assertNull(perform(get("/js/app.js").session(session)).andReturn().getResponse().getRedirectedUrl());
		loginAdmin();
		perform(get("/common/gotoIndex").session(session)).andExpect(view().name("/mainPage/index"));
	}

	/** Locking ends the session; the password with a captcha unlocks it. */
	@Test
	public void lockAndUnlock() throws Exception {
		String code = newUser("pw-6", "0", false);
		login(code, "pw-6", ORG, ORG);
		// The locked user is put into the request as lockuser before the session is invalidated.
		Object lockuser = perform(get("/common/golock").session(session)).andExpect(view().name("/mainPage/lock"))
				.andReturn().getRequest().getAttribute("lockuser");
		assertEquals(code, ((SysUserSession) lockuser).getUsercode());
		assertTrue(session.isInvalid());
		session = new MockHttpSession();
		perform(get("/common/gotoIndex").session(session)).andExpect(redirectedUrl("/login/gotoLogin"));

		JSONObject b = new JSONObject();
		b.put("userCode", code);
		b.put("password", b64("pw-x"));
		b.put("enterpriseId", ORG);
		b.put("regmSid", ORG);
		perform(get("/login/getImageCode").session(session));
		String captcha = (String) session.getAttribute("ImageCode");
		b.put("imageCode", captcha);
		// A fresh captcha with the wrong password gives 1 and uses up the captcha.
		assertEquals("1", state(postJson("/login/goUnlockLogin", b)));
		// the captcha answers one try
		b.put("password", b64("pw-6"));
		// The reused captcha gives 3 here, although goLogin gave no state at all for a reused
		// captcha.
		assertEquals("3", state(postJson("/login/goUnlockLogin", b)));
		assertNull(user());
		perform(get("/login/getImageCode").session(session));
		b.put("imageCode", session.getAttribute("ImageCode"));
		assertEquals("2", state(postJson("/login/goUnlockLogin", b)));
		assertEquals(ORG, user().getXpmobssid());
		perform(get("/common/gotoIndex").session(session)).andExpect(view().name("/mainPage/index"));
	}

	/** The old password must match; afterwards only the new one logs in. */
	@Test
	public void changeOwnPassword() throws Exception {
		String code = newUser("pw-7", "0", false);
		login(code, "pw-7", ORG, ORG);
		perform(get("/common/goChangePassword").session(session)).andExpect(view().name("/mainPage/changePassword"));
		JSONObject b = new JSONObject();
		b.put("oldpassword", b64("wrong"));
		b.put("newpassword", b64("pw-8"));
		// With the wrong old password the endpoint reports oldpassworderror true.
		assertEquals(Boolean.TRUE, postJson("/login/changePassword", b).get("oldpassworderror"));
		b.put("oldpassword", b64("pw-7"));
		assertEquals(Boolean.FALSE, postJson("/login/changePassword", b).get("oldpassworderror"));

		session = new MockHttpSession();
		// In a fresh session the old password now gives 1 and only the new one logs in.
		assertEquals("1", state(login(code, "pw-7", ORG, ORG)));
		assertEquals("2", state(login(code, "pw-8", ORG, ORG)));
	}

	/** The language goes into the session's locale and the main page opens again. */
	@Test
	public void switchLanguage() throws Exception {
		loginAdmin();
		// The redirect target is relative, with no leading slash.
		perform(get("/changeLocale").param("locale", "en").session(session)).andExpect(redirectedUrl("common/gotoIndex"));
		assertEquals(new Locale("en"), session.getAttribute(SessionLocaleResolver.LOCALE_SESSION_ATTRIBUTE_NAME));
		// Changing the language keeps the logged-in user in the session.
		assertNotNull(user());
	}
}
