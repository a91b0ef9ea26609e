package com.syraro;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.ContextHierarchy;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Both real Spring contexts (root and MVC, as web.xml joins them) on the MariaDB schema that
 * bin/setup.sh loads; requests go through MockMvc with the program's own filter chain.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration("src/main/webapp")
@ActiveProfiles("production")
@ContextHierarchy({
		@ContextConfiguration(name = "root", locations = "classpath:spring/applicationContext.xml"),
		@ContextConfiguration(name = "mvc", locations = "classpath:spring/spring-mvc.xml") })
public abstract class WebTestBase {

	@Autowired
	protected WebApplicationContext wac;

	protected MockMvc mvc;

	protected MockHttpSession session;

	@Before
	public void setUpMvc() {
		mvc = MockMvcBuilders.webAppContextSetup(wac).build();
		session = new MockHttpSession(wac.getServletContext());
	}

	/** Logs in as the seeded super administrator of the seeded organisation. */
	protected JSONObject loginAdmin() throws Exception {
		return login("admin", "admin123", ORG, ORG);
	}

	/** The seeded organisation (xpm_enterprise) of the super administrator. */
	protected static final String ORG = "00000000000000000000000000000010";

	/** Logs in through the login page's calls: the captcha image, then /login/goLogin. */
	protected JSONObject login(String userCode, String password, String enterpriseId, String regmSid) throws Exception {
		mvc.perform(get("/login/getImageCode").session(session));
		String code = (String) session.getAttribute("ImageCode");
		JSONObject body = new JSONObject();
		body.put("userCode", userCode);
		body.put("password", java.util.Base64.getEncoder().encodeToString(password.getBytes("UTF-8")));
		body.put("imageCode", code);
		body.put("enterpriseId", enterpriseId);
		body.put("regmSid", regmSid);
		return postJson("/login/goLogin", body);
	}

	/** Posts o as a JSON body in the session and reads the JSON answer. */
	protected JSONObject postJson(String url, Object o) throws Exception {
		return JSON.parseObject(perform(post(url).session(session).contentType(MediaType.APPLICATION_JSON)
				.content(JSON.toJSONString(o))).andReturn().getResponse().getContentAsString());
	}

	protected ResultActions perform(org.springframework.test.web.servlet.RequestBuilder b) throws Exception {
		return mvc.perform(b);
	}
}
