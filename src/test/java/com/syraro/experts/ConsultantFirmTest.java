package com.syraro.experts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Consultant firms, their fee rules and prices, their staff, staff import and export. */
public class ConsultantFirmTest extends ExpertsTestBase {

	private static final String[] STAFF_HEADER = { "工号", "姓名", "性别", "部门", "职位", "电话", "邮箱" };

	/** Saves a firm from its add page; gives its id (the table generates it). */
	private String newFirm(String name) throws Exception {
		JSONObject f = pageModel("xpmConsultantfirm", "/module/xpmConsultantfirm/gotoAddPage");
		assertNotNull(f.getString("consultantfirmSid"));
		f.put("consultantfirmName", name);
		f.put("phone", "010-1234");
		assertEquals(OK, save("/module/xpmConsultantfirm/saveXpmConsultantfirm", f));
		return find(rows("data", "/module/xpmConsultantfirm/getMapXpmConsultantfirmList"), "consultantfirmName", name).getString("consultantfirmSid");
	}

	@Test
	public void firms() throws Exception {
		pageModel(null, "/module/xpmConsultantfirm/gotoListPage");
		String name = "咨询" + uid(), a = newFirm(name), b = newFirm("咨询" + uid());
		assertNotNull(find(rows("data", "/module/xpmConsultantfirm/getMapXpmConsultantfirmList"), "consultantfirmSid", b));

		JSONObject f = pageModel("xpmConsultantfirm", "/module/xpmConsultantfirm/gotoEditPage", "id", a);
		assertEquals("超级管理员", f.getString("registerHuman"));
		String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(f.getDate("registerDate"));
		f.put("mainPerson", "张三");
		assertEquals(OK, save("/module/xpmConsultantfirm/updateXpmConsultantfirm", f, "date", date));
		JSONObject v = pageModel("xpmConsultantfirm", "/module/xpmConsultantfirm/gotoViewPage", "id", a);
		assertEquals("张三", v.getString("mainPerson"));
		assertEquals(date, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(v.getDate("registerDate")));

		// mistake: an update without the original register date is refused and changes nothing
		f.put("mainPerson", "李四");
		assertEquals(FAIL, save("/module/xpmConsultantfirm/updateXpmConsultantfirm", f));
		assertEquals("张三", pageModel("xpmConsultantfirm", "/module/xpmConsultantfirm/gotoViewPage", "id", a).getString("mainPerson"));

		for (String id : new String[] { a, b }) {
			assertEquals(OK, form("/module/xpmConsultantfirm/delXpmConsultantfirm", "id", id).getString("data"));
			assertNull(find(rows("data", "/module/xpmConsultantfirm/getMapXpmConsultantfirmList"), "consultantfirmSid", id));
		}
	}

	/** Rules are bands (base line, peak value) inclusive at both ends; the first band holding the amount gives the price. */
	@Test
	public void feeRulesAndPrice() throws Exception {
		String firm = newFirm("收费" + uid());
		pageModel(null, "/module/xpmConsultantfirmcostRule/gotoListPage");
		String[][] bands = { { "0", "1000", "10" }, { "1000", "5000", "5" } };
		for (String[] band : bands) {
			JSONObject r = pageModel("xpmConsultantfirmcostRule", "/module/xpmConsultantfirmcostRule/gotoAddPage", "id", firm);
			assertEquals(firm, r.getString("consultantfirmSid"));
			r.put("baseLine", band[0]);
			r.put("peakValue", band[1]);
			r.put("proportion", band[2]);
			assertEquals(OK, save("/module/xpmConsultantfirmcostRule/saveXpmConsultantfirmcostRule", r));
		}
		JSONArray rules = rows("data", "/module/xpmConsultantfirmcostRule/getMapXpmConsultantfirmcostRuleList", "id", firm);
		assertEquals(2, rules.size());
		assertEquals("50.0", formText("/module/xpmConsultantfirmcostRule/getResult", "id", firm, "money", "500"));
		assertEquals("100.0", formText("/module/xpmConsultantfirmcostRule/getResult", "id", firm, "money", "2000"));
		// an amount on a band's edge is in the band; one outside every band has no price
		assertEquals("250.0", formText("/module/xpmConsultantfirmcostRule/getResult", "id", firm, "money", "5000"));
		assertEquals("没有对应收费规则", formText("/module/xpmConsultantfirmcostRule/getResult", "id", firm, "money", "9000"));

		String id = find(rules, "proportion", "5").getString("consultantfirmcostRuleSid");
		JSONObject r = pageModel("xpmConsultantfirmcostRule", "/module/xpmConsultantfirmcostRule/gotoEditPage", "id", id);
		r.put("proportion", "8");
		assertEquals(OK, save("/module/xpmConsultantfirmcostRule/updateXpmConsultantfirmcostRule", r));
		assertEquals("8", pageModel("xpmConsultantfirmcostRule", "/module/xpmConsultantfirmcostRule/gotoViewPage", "id", id).getString("proportion"));
		assertEquals("160.0", formText("/module/xpmConsultantfirmcostRule/getResult", "id", firm, "money", "2000"));
		assertEquals(OK, form("/module/xpmConsultantfirmcostRule/delXpmConsultantfirmcostRule", "id", id).getString("data"));
		assertEquals(1, rows("data", "/module/xpmConsultantfirmcostRule/getMapXpmConsultantfirmcostRuleList", "id", firm).size());
		form("/module/xpmConsultantfirm/delXpmConsultantfirm", "id", firm);
	}

	@Test
	public void staff() throws Exception {
		String firm = newFirm("人员" + uid()), business = uid();
		assertEquals(business, pageModel("business", "/module/xpmConsultantfirmhuman/gotoListPage", "xpmbusinessID", business).getString("value"));
		String[] sids = new String[2];
		for (int i = 0; i < 2; i++) {
			JSONObject h = pageModel("xpmConsultantfirmhuman", "/module/xpmConsultantfirmhuman/gotoAddPage", "business", business);
			assertEquals("", h.getString("humanCode")); // no numbering rule made for this business
			sids[i] = h.getString("humanSid");
			h.put("humanCode", "GH" + i);
			h.put("humanName", "员工" + i);
			h.put("sex", "" + i);
			assertEquals(OK, save("/module/xpmConsultantfirmhuman/saveXpmConsultantfirmhuman", h, "id", firm, "business", business));
		}
		JSONArray staff = rows("data", "/module/vxpmConsultantfirmhumanXpmConsultantfirmhumanRe/getMapVxpmConsultantfirmhumanXpmConsultantfirmhumanReList", "id", firm);
		assertEquals(2, staff.size());
		assertEquals("员工1", find(staff, "humanSid", sids[1]).getString("humanName"));
		pageModel(null, "/module/xpmConsultantfirmhumantable/gotoListConsultantfirmhumanPage");
		assertTrue(form("/module/xpmConsultantfirmhuman/getMapDemoPageList", "pageInfo", pageInfo(10)).getIntValue("iTotalRecords") >= 2);

		JSONObject h = pageModel("xpmConsultantfirmhuman", "/module/xpmConsultantfirmhuman/gotoEditPage", "id", sids[0]);
		h.put("jobName", "工程师");
		assertEquals(OK, save("/module/xpmConsultantfirmhuman/updateXpmConsultantfirmhuman", h));
		assertEquals("工程师", pageModel("xpmConsultantfirmhuman", "/module/xpmConsultantfirmhuman/gotoViewPage", "id", sids[0]).getString("jobName"));

		// mistake: the same new person sent twice is refused, and no second firm link is left
		assertEquals(FAIL, save("/module/xpmConsultantfirmhuman/saveXpmConsultantfirmhuman", h, "id", firm, "business", business));
		assertEquals(2, rows("data", "/module/vxpmConsultantfirmhumanXpmConsultantfirmhumanRe/getMapVxpmConsultantfirmhumanXpmConsultantfirmhumanReList", "id", firm).size());

		assertEquals(OK, form("/module/xpmConsultantfirmhuman/delXpmConsultantfirmhuman", "id", sids[0]).getString("data"));
		assertEquals(1, rows("data", "/module/vxpmConsultantfirmhumanXpmConsultantfirmhumanRe/getMapVxpmConsultantfirmhumanXpmConsultantfirmhumanReList", "id", firm).size());
		form("/module/xpmConsultantfirmhuman/delXpmConsultantfirmhuman", "id", sids[1]);
		form("/module/xpmConsultantfirm/delXpmConsultantfirm", "id", firm);
	}

	/** The import reads the attachment uploaded under the firm id plus three characters, then drops it. */
	@Test
	public void staffImportAndExport() throws Exception {
		String firm = newFirm("导入" + uid()), yw = firm + "imp";
		pageModel(null, "/module/xpmConsultantfirmhuman/fileModel");
		List<Object[]> model = read(call("/module/xpmConsultantfirmhuman/exportModel").getResponse().getContentAsByteArray());
		assertEquals("工号", model.get(0)[0]);

		assertEquals("success", upload(yw, xls(STAFF_HEADER, new String[] { "D001", "王五", "男", "设计部", "工程师", "13800000001", "w@x.cn" },
				new String[] { "D002", "赵六", "女", "造价部", "造价师", "13800000002", "z@x.cn" })).getString("status"));
		assertEquals(OK, form("/module/xpmConsultantfirmhuman/import", "id", yw).getString("data"));
		JSONArray staff = rows("data", "/module/vxpmConsultantfirmhumanXpmConsultantfirmhumanRe/getMapVxpmConsultantfirmhumanXpmConsultantfirmhumanReList", "id", firm);
		assertEquals(2, staff.size());
		assertEquals("1", find(staff, "humanCode", "D002").getString("sex"));
		assertEquals(0, rows("data", "/fileUpload/getProjectFileList", "ywSid", yw).size());

		MockHttpServletResponse d = call("/module/xpmConsultantfirmhuman/export", "id", firm).getResponse();
		assertTrue(d.getHeader("Content-Disposition").contains(".xls"));
		assertEquals("application/octet-stream", d.getContentType()); // the file alone, no JSON after it
		List<Object[]> rows = read(d.getContentAsByteArray());
		assertEquals(3, rows.size());
		Object[] zhao = "赵六".equals(rows.get(2)[1]) ? rows.get(2) : rows.get(1);
		assertEquals("赵六", zhao[1]);
		assertEquals("女", zhao[2]);
		new File("src/main/webapp/file/OrderHuman.xls").delete();

		// mistake: importing again without a new upload adds nobody
		form("/module/xpmConsultantfirmhuman/import", "id", yw);
		assertEquals(2, rows("data", "/module/vxpmConsultantfirmhumanXpmConsultantfirmhumanRe/getMapVxpmConsultantfirmhumanXpmConsultantfirmhumanReList", "id", firm).size());
		for (int i = 0; i < staff.size(); i++) {
			form("/module/xpmConsultantfirmhuman/delXpmConsultantfirmhuman", "id", staff.getJSONObject(i).getString("humanSid"));
		}
		form("/module/xpmConsultantfirm/delXpmConsultantfirm", "id", firm);
	}
}
