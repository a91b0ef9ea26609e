package com.syraro.login;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.UUID;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import com.alibaba.fastjson.JSON;
import com.syraro.WebTestBase;
import com.syraro.utils.Base64;
import com.syraro.utils.CryptHelper;

/** Makes its own users (person, login, role in the seeded organisation) straight in the database. */
public abstract class LoginTestBase extends WebTestBase {

	protected static String uid() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	/** A password as the pages send it. */
	protected static String b64(String s) {
		return Base64.getBase64(s);
	}

	protected JdbcTemplate jdbc() {
		return new JdbcTemplate(wac.getBean(DataSource.class));
	}

	/**
	 * A new ordinary user (type '4') of the seeded organisation with the given password; with a role
	 * there that is granted the organisation-management menu row, unless roleless. Gives the user code.
	 */
	protected String newUser(String password, String enabled, boolean roleless) {
		String human = uid(), code = "u" + human.substring(0, 12);
		JdbcTemplate j = jdbc();
		j.update("INSERT INTO xpm_human (human_sid, human_code, human_name, sex, dept_id, xpmobs_sid, regm_sid, human_enabled) VALUES (?,?,?,?,?,?,?,?)",
				human, code, "测试" + code, "1", ORG, ORG, ORG, "0");
		j.update("INSERT INTO xpm_user (user_sid, human_sid, user_code, user_name, password, xpmobs_sid, regm_sid, user_type, user_enabled) VALUES (?,?,?,?,?,?,?,?,?)",
				uid(), human, code, "测试" + code, CryptHelper.md5(Base64.getBase64(password)), ORG, ORG, "4", enabled);
		if (!roleless) {
			String role = uid();
			j.update("INSERT INTO xpm_role (role_sid, role_name, xpmobs_sid, Regm_sid) VALUES (?,?,?,?)", role, "测试角色", ORG, ORG);
			j.update("INSERT INTO xpm_human_role (role_human_sid, human_sid, role_sid) VALUES (?,?,?)", human + role, human, role);
			j.update("INSERT INTO xpm_rolelimit (rolelimit_sid, role_sid, businessFunction_sid, isuse) VALUES (?,?,?,?)",
					uid(), role, "3590cc13c5bc426c92891bab6820c8b1", "1");
		}
		return code;
	}

	/** Posts the parameters (name, value, ...) in the session. */
	protected MockHttpServletResponse call(String url, String... params) throws Exception {
		MockHttpServletRequestBuilder b = post(url).session(session);
		for (int i = 0; i < params.length; i += 2) {
			b.param(params[i], params[i + 1]);
		}
		return perform(b).andReturn().getResponse();
	}

	protected Object json(String url, String... params) throws Exception {
		return JSON.parse(call(url, params).getContentAsString());
	}
}
