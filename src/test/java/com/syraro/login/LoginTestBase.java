/*
 * Supplies login tests with users written by JdbcTemplate straight into the person, user, role,
 * role-member and role-grant tables, all in the seeded organisation ORG. loginFirst is overridden
 * to false, so tests start logged out.
 */
package com.syraro.login;

import com.alibaba.fastjson.JSON;
import com.syraro.WebTestBase;
import com.syraro.utils.CryptHelper;

/** Makes its own users (person, login, role in the seeded organisation) straight in the database; each test logs in itself. */
public abstract class LoginTestBase extends WebTestBase {

	@Override
	protected boolean loginFirst() {
		return false;
	}

	/**
	 * A new ordinary user (type '4') of the seeded organisation with the given password; with a role
	 * there that is granted the organisation-management menu row, unless roleless. Gives the user code.
	 */
	protected String newUser(String password, String enabled, boolean roleless) {
		// code is "u" plus the first 12 characters of the person's uid, so each call gets a new
		// one.
		String human = uid(), code = "u" + human.substring(0, 12);
		jdbc.update("INSERT INTO xpm_human (human_sid, human_code, human_name, sex, dept_id, xpmobs_sid, regm_sid, human_enabled) VALUES (?,?,?,?,?,?,?,?)",
				human, code, "测试" + code, "1", ORG, ORG, ORG, "0");
		// Stores md5 of the base64 form that the login pages send, so logins must pass
		// b64(password).
		jdbc.update("INSERT INTO xpm_user (user_sid, human_sid, user_code, user_name, password, xpmobs_sid, regm_sid, user_type, user_enabled) VALUES (?,?,?,?,?,?,?,?,?)",
				uid(), human, code, "测试" + code, CryptHelper.md5(b64(password)), ORG, ORG, "4", enabled);
		if (!roleless) {
			String role = uid();
			jdbc.update("INSERT INTO xpm_role (role_sid, role_code, role_name, xpmobs_sid, Regm_sid) VALUES (?,?,?,?,?)", role, "R" + role, "测试角色", ORG, ORG);
			// The membership id is the person id and the role id joined together.
			jdbc.update("INSERT INTO xpm_human_role (role_human_sid, human_sid, role_sid) VALUES (?,?,?)", human + role, human, role);
			// Grants the role exactly one menu row with isuse "1"; MainPageTest expects that
			// single id as the user's whole menu.
			jdbc.update("INSERT INTO xpm_rolelimit (rolelimit_sid, role_sid, businessFunction_sid, isuse) VALUES (?,?,?,?)",
					uid(), role, "3590cc13c5bc426c92891bab6820c8b1", "1");
		}
		return code;
	}

	protected Object json(String url, String... params) throws Exception {
		// The answer may be an array or an object, so callers cast.
		return JSON.parse(formText(url, params));
	}
}
