/*
 * Checks the main page, portals and workbenches that the common controller opens, and the menu
 * that getBusiness returns for the administrator and for a granted user. It also checks the to-do
 * and done lists built from process rows written straight into the database. openView asserts the
 * view name and returns the request, so tests can read the attributes the controller set. menuIds
 * collects menu ids into a set, so order and duplicates do not matter.
 */
package com.syraro.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syraro.module.xpmenterprise.model.SysUserSession;

/** The main page, its menu, portals and workbenches; my to-do and done lists. */
public class MainPageTest extends LoginTestBase {

	/** Opens a page that must show view; gives the request with the attributes its controller set. */
	private MockHttpServletRequest openView(String url, String view, String... params) throws Exception {
		// with adds the name and value parameters to the GET before it is performed.
		return perform(with(get(url), params)).andExpect(view().name(view)).andReturn().getRequest();
	}

	private Set<String> menuIds() throws Exception {
		Set<String> ids = new HashSet<String>();
		JSONArray list = form("/module/xpmRolelimit/getBusiness").getJSONArray("list");
		for (int i = 0; i < list.size(); i++) {
			ids.add(list.getJSONObject(i).getString("id"));
		}
		return ids;
	}

	/** The main page of the super administrator, who sees every menu row, and the pages it opens. */
	@Test
	public void mainPageMenuPortalsAndWorkbenches() throws Exception {
		loginAdmin();
		MockHttpServletRequest r = openView("/common/gotoIndex", "/mainPage/index");
		assertEquals("超级管理员", r.getAttribute("loginUserName"));
		assertEquals("admin", ((SysUserSession) r.getAttribute("sys")).getUsercode());
		assertEquals("/ProCooperation/module/xpmProcess/flowDesignerList", r.getAttribute("designerUrl"));
		// The administrator's menu is every row of xpm_business.
		assertEquals(new HashSet<String>(jdbc.queryForList("SELECT business_sid FROM xpm_business", String.class)), menuIds());

		// Without a tab parameter the portal uses tab "0"; with tab=2 it passes "2" through.
		assertEquals("0", openView("/common/gopersonPortal", "/personPortal/personPortal").getAttribute("tab"));
		assertEquals("2", openView("/common/gopersonPortal", "/personPortal/personPortal", "tab", "2").getAttribute("tab"));
		assertNotNull(openView("/common/goNewpersonPortal", "/newPersonPortal/newPersonPortal").getAttribute("xpmSkinInfo"));
		assertNotNull(openView("/common/goXpmWorkBench3", "/xpmWorkBench/xpmWorkBench3").getAttribute("desktop"));
		openView("/common/goXpmWorkBench2", "/xpmWorkBench2/xpmWorkBench2Index");
		openView("/common/goXpmData", "/xpmData/xpmData");
		assertEquals("menuIcon", openView("/common/goIconSelect", "/xpmBusiness/iconSelect", "inputId", "menuIcon").getAttribute("inputId"));
	}

	/** An ordinary user's menu holds only the rows granted to his roles; his workbenches show his saved widgets. */
	@Test
	public void userMenuAndWorkbenchWidgets() throws Exception {
		login(newUser("pw-9", "0", false), "pw-9", ORG, ORG);
		Set<String> granted = new HashSet<String>();
		granted.add("3590cc13c5bc426c92891bab6820c8b1");
		// The user's menu is only the one row that newUser granted to his role.
		assertEquals(granted, menuIds());

		// fiWork is "all" until widgets are saved; saving daiban and project makes it
		// "daiban,project".
		assertEquals("all", openView("/common/goXpmWorkBench", "/xpmWorkBench/xpmWorkBench").getAttribute("fiWork"));
		call("/module/xpmwicket/saveWicket", "fiArray", "daiban", "fiArray", "project", "wmArray", "");
		assertEquals("daiban,project", openView("/common/goXpmWorkBench", "/xpmWorkBench/xpmWorkBench").getAttribute("fiWork"));
		// After an empty wmArray is saved, wmWork reads "-1".
		assertEquals("-1", openView("/common/goXpmWorkBenchWm", "/xpmWorkBench/xpmWorkBenchWm").getAttribute("wmWork"));
	}

	/** The open and finished workflow steps of the logged-in user, in the to-do, done and workbench lists. */
	@Test
	public void myToDoAndDoneLists() throws Exception {
		String code = newUser("pw-10", "0", false), name = "待办" + uid().substring(0, 8);
		// An open step (statu "0") handled by the new user; its tablename becomes bussinessType in
		// the to-do answer.
		jdbc.update("INSERT INTO xpm_business_process (businessProess_Sid, businessId, businessName, tablename, starter_name, statu, startTime, handlePerson, handlePerson_name, taskName) VALUES (?,?,?,?,?,?,NOW(),?,?,?)",
				uid(), uid(), name, "xpm_outcontract", "申请人", "0", code, "测试", "审批");
		// A finished step (statu "1") for the same user, with its description, which the done list
		// must return.
		jdbc.update("INSERT INTO xpm_historybusiness_process (history_id, businessId, businessName, tablename, starter_name, statu, startTime, endTime, handlePerson, handlePerson_name, taskName, description) VALUES (?,?,?,?,?,?,NOW(),NOW(),?,?,?,?)",
				uid(), uid(), name + "已办", "xpm_outcontract", "申请人", "1", code, "测试", "审批", "同意");
		// Logs in only after the rows exist, as the user whose code is handlePerson.
		login(code, "pw-10", ORG, ORG);
		openView("/common/index/gotoTodo", "/index/todo");
		openView("/common/index/gotoHaveTodo", "/index/haveTodo");

		JSONArray todo = form("/common/index/getTodo").getJSONArray("data");
		assertEquals(1, todo.size());
		assertEquals(name, todo.getJSONObject(0).getString("businessName"));
		assertEquals("xpm_outcontract", todo.getJSONObject(0).getString("bussinessType"));
		// getTodo1 returns the same open step.
		assertEquals(name, form("/common/index/getTodo1").getJSONArray("data")
				.getJSONObject(0).getString("businessName"));
		JSONArray done = form("/common/index/getHaveTodo").getJSONArray("data");
		assertEquals(1, done.size());
		assertEquals("同意", done.getJSONObject(0).getString("description"));
		// The workbench holds both lists, under datadaiban and datayiban.
		JSONObject bench = form("/common/index/getWorkBenchData");
		assertEquals(1, bench.getJSONArray("datadaiban").size());
		assertEquals(name + "已办", bench.getJSONArray("datayiban").getJSONObject(0).getString("businessName"));
	}
}
