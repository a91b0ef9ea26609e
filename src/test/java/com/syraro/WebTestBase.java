/*
 * Gives the web tests a shared harness. Before each test, setUpMvc builds a MockMvc over the web
 * context, a fresh mock session and a JdbcTemplate on the program's DataSource, and then logs in
 * unless loginFirst is overridden. Every request helper goes through with, which attaches that one
 * session, so state stored by login carries over to later calls. Form helpers post name/value
 * parameters, postJson sends a JSON body, and upload builds a raw multipart body; each reads the
 * response text back as JSON. submit and approve drive the approval workflow with the seeded
 * administrator as handler.
 */
package com.syraro;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.ContextHierarchy;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.servlet.ModelAndView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Both real Spring contexts (root and MVC, as web.xml joins them) on the MariaDB schema that
 * bin/setup.sh loads; requests go through MockMvc with the program's own filter chain. Each test
 * starts logged in as the seeded administrator unless its base says otherwise.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration("src/main/webapp")
@ActiveProfiles("production")
@ContextHierarchy({
		// Listing root before mvc makes the root context the parent of the MVC one, which is why
		// wac.getParent() returns the root beans.
		@ContextConfiguration(name = "root", locations = "classpath:spring/applicationContext.xml"),
		@ContextConfiguration(name = "mvc", locations = "classpath:spring/spring-mvc.xml") })
public abstract class WebTestBase {

	/** The "data" of the answers that succeed and fail. */
	protected static final String OK = "success", FAIL = "failure";

	/** The seeded organisation (xpm_enterprise) of the super administrator. */
	protected static final String ORG = "00000000000000000000000000000010";

	/** The seeded administrator's person. */
	protected static final String ADMIN_HUMAN = "00000000000000000000000000000001";

	@Autowired
	protected WebApplicationContext wac;

	protected MockMvc mvc;

	// The single session of the running test; every helper attaches it, so attributes set by one
	// request, such as the captcha text, are seen by the next.
	protected MockHttpSession session;

	protected JdbcTemplate jdbc;

	@Before
	public void setUpMvc() throws Exception {
		mvc = MockMvcBuilders.webAppContextSetup(wac).build();
		// A new session for each test means each test starts logged out until loginAdmin runs.
		session = new MockHttpSession(wac.getServletContext());
		// The JdbcTemplate shares the program's DataSource, so rows that tests insert or read
		// directly are the same rows the endpoints see.
		jdbc = new JdbcTemplate(wac.getBean(DataSource.class));
		if (loginFirst()) {
			loginAdmin();
		}
	}

	/** Whether each test starts logged in as the administrator (the login tests log in themselves). */
	protected boolean loginFirst() {
		return true;
	}

	/** Logs in as the seeded super administrator of the seeded organisation. */
	protected JSONObject loginAdmin() throws Exception {
		return login("admin", "admin123", ORG, ORG);
	}

	/** Logs in through the login page's calls: the captcha image, then /login/goLogin. */
	protected JSONObject login(String userCode, String password, String enterpriseId, String regmSid) throws Exception {
		// The captcha request stores its expected text in the session attribute ImageCode. Reading
		// that attribute back and echoing it lets the captcha check pass without decoding the
		// image, which needs this GET to come first.
		mvc.perform(get("/login/getImageCode").session(session));
		return goLogin(userCode, password, (String) session.getAttribute("ImageCode"), enterpriseId, regmSid);
	}

	/** The login page's /login/goLogin call with the captcha text imageCode. */
	protected JSONObject goLogin(String userCode, String password, String imageCode, String enterpriseId, String regmSid) throws Exception {
		JSONObject body = new JSONObject();
		body.put("userCode", userCode);
		body.put("password", b64(password));
		body.put("imageCode", imageCode);
		body.put("enterpriseId", enterpriseId);
		body.put("regmSid", regmSid);
		return postJson("/login/goLogin", body);
	}

	/** A password as the pages send it. */
	protected static String b64(String s) {
		// Encoding only, not hashing: for example, abc becomes YWJj.
		return java.util.Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
	}

	protected static String uid() {
		// A 32-character lowercase hex id: the 36-character UUID text with its four hyphens
		// removed.
		return UUID.randomUUID().toString().replace("-", "");
	}

	protected ResultActions perform(org.springframework.test.web.servlet.RequestBuilder b) throws Exception {
		return mvc.perform(b);
	}

	/** The request in the session with the name/value parameters. */
	protected MockHttpServletRequestBuilder with(MockHttpServletRequestBuilder b, String... nameValues) {
		b.session(session);
		// Parameters come in name, value pairs; an odd count makes nameValues[i + 1] throw
		// ArrayIndexOutOfBoundsException for the last name.
		for (int i = 0; i < nameValues.length; i += 2) {
			b.param(nameValues[i], nameValues[i + 1]);
		}
		return b;
	}

	/** Opens a page (GET with name/value parameters). */
	protected MvcResult open(String url, String... nameValues) throws Exception {
		return perform(with(get(url), nameValues)).andReturn();
	}

	/** Opens a page and gives its model and view. */
	protected ModelAndView page(String url, String... nameValues) throws Exception {
		return open(url, nameValues).getModelAndView();
	}

	/** The model object name of a page as JSON, as the form on the page holds it. */
	protected JSONObject model(String name, String url, String... nameValues) throws Exception {
		// JSON.toJSON turns the model bean into a JSONObject through its getters, so tests can
		// edit fields by name and post the object back to the save call. A model entry the page
		// did not set gives null.
		return (JSONObject) JSON.toJSON(page(url, nameValues).getModel().get(name));
	}

	/** Posts the name/value parameters in the session. */
	protected MvcResult call(String url, String... nameValues) throws Exception {
		return perform(with(post(url), nameValues)).andReturn();
	}

	/** Posts form parameters and gives the answer text. */
	protected String formText(String url, String... nameValues) throws Exception {
		return call(url, nameValues).getResponse().getContentAsString();
	}

	/** Posts form parameters and reads the JSON answer. */
	protected JSONObject form(String url, String... nameValues) throws Exception {
		return JSON.parseObject(formText(url, nameValues));
	}

	/** The rows under key in the answer of a form post. */
	protected JSONArray rows(String key, String url, String... nameValues) throws Exception {
		return form(url, nameValues).getJSONArray(key);
	}

	/** Posts o as a JSON body (with form parameters) in the session and reads the JSON answer. */
	protected JSONObject postJson(String url, Object o, String... nameValues) throws Exception {
		// contentType and content are set after with, so the body is the JSON text of o while any
		// nameValues still travel as request parameters beside it.
		return JSON.parseObject(perform(with(post(url), nameValues).contentType(MediaType.APPLICATION_JSON)
				.content(JSON.toJSONString(o))).andReturn().getResponse().getContentAsString());
	}

	/** Posts record o as the JSON body with the date fields as parameters (as the add pages send them); gives "data". */
	protected String save(String url, Object o, String... nameValues) throws Exception {
		// getString turns a Boolean data into the text true or false, and gives null when the
		// answer has no data.
		return postJson(url, o, nameValues).getString("data");
	}

	/**
	 * Multipart upload of the part "file" plus form fields, sent as a raw multipart body so that the
	 * program's CommonsMultipartResolver parses it; answers the JSON the handler writes.
	 */
	protected JSONObject upload(String url, String fileName, byte[] content, String... nameValues) throws Exception {
		// A random boundary makes it unlikely that the delimiter occurs inside the file bytes,
		// which would split the part early.
		String boundary = "----test" + uid();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		// Each form field becomes its own part ahead of the file part, written as UTF-8 text with
		// CRLF line ends as the multipart format requires.
		for (int i = 0; i < nameValues.length; i += 2) {
			body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + nameValues[i] + "\"\r\n\r\n"
					+ nameValues[i + 1] + "\r\n").getBytes("UTF-8"));
		}
		body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName
				+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
		body.write(content);
		// The closing delimiter has two dashes after the boundary, which tells the parser that the
		// last part has ended.
		body.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
		// The Content-Type header must carry the same boundary that was written into the body, or
		// the parser finds no parts.
		return JSON.parseObject(perform(with(post(url)).contentType(MediaType.parseMediaType("multipart/form-data; boundary=" + boundary))
				.content(body.toByteArray())).andReturn().getResponse().getContentAsString());
	}

	/** The first row whose field equals value, or null. */
	protected static JSONObject find(JSONArray rows, String field, String value) {
		// A null rows array gives null rather than throwing; value must not be null, since
		// value.equals is called on it.
		for (int i = 0; rows != null && i < rows.size(); i++) {
			if (value.equals(rows.getJSONObject(i).getString(field))) {
				return rows.getJSONObject(i);
			}
		}
		return null;
	}

	/** The pageInfo parameter of the paged lists (first page, length rows). */
	protected static String pageInfo(int length) {
		// pageInfo(10) asks for the first page of 10 rows: echo 1, start 0, length 10, in the
		// name/value array form.
		return "[{\"name\":\"sEcho\",\"value\":1},{\"name\":\"iDisplayStart\",\"value\":0},{\"name\":\"iDisplayLength\",\"value\":"
				+ length + "}]";
	}

	/** Submits record ywid for approval through the start call url with the administrator as approver. */
	protected JSONObject submit(String url, String ywid, String description) throws Exception {
		JSONObject b = new JSONObject();
		b.put("ywid", ywid);
		// humanSid names the next handler, so the submitted record's to-do goes to the
		// administrator, whom approve then acts as.
		b.put("humanSid", ADMIN_HUMAN);
		b.put("description", description);
		return postJson(url, b);
	}

	/** The administrator, also the next handler, completes the record's current step; state "1" agrees, "2" rejects. */
	protected JSONObject approve(String businessKey, String businessType, String state, String description) throws Exception {
		JSONObject b = new JSONObject();
		b.put("businessKey", businessKey);
		b.put("businessType", businessType);
		b.put("state", state);
		b.put("humanSid", ADMIN_HUMAN);
		b.put("description", description);
		// One shared approval endpoint serves every record type; the tests pass the record's table
		// name as businessType.
		return postJson("/module/WorkFlowApproval/approve", b);
	}
}
