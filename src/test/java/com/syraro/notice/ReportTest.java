/*
 * Exercises the report module, where day, week and month reports share one save, update, delete
 * and list endpoint but open from different add pages. save takes either the generic add page,
 * keyed by type, or a per-kind page, keyed by the date it opens on. It then fills reportYear with
 * the period in that kind's own format and saves. The tests check the fields the server derives
 * from the period (week, weekday, season, month), the refusal of periods in the wrong format, and
 * the calendar helpers that compute Monday-based weeks and the weeks of a month.
 */
package com.syraro.notice;

import com.syraro.WebTestBase;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.web.servlet.ModelAndView;

import com.alibaba.fastjson.JSONObject;

/** Daily/weekly/monthly reports and their calendar pages and date helpers. */
public class ReportTest extends WebTestBase {

	/** A report as the add page prepares it, with the period and text filled in, saved. */
	JSONObject save(String addUrl, String typeOrDate, String period) throws Exception {
		// Only the generic add page takes a type; the per-kind pages take the date the calendar
		// was opened on.
		JSONObject r = addUrl.endsWith("gotoAddPage") ? model("pxpmDailyreport", addUrl, "type", typeOrDate)
				: model("pxpmDailyreport", addUrl, "date", typeOrDate);
		// reportYear carries the period in the kind's format: yyyy-MM-dd for a day, 年-MM月 for a
		// month, 年-第NN周 for a week.
		r.put("reportYear", period);
		r.put("thisCompleteWork", "工作" + uid());
		assertEquals(OK, postJson("/module/pxpmDailyreport/savePxpmDailyreport", r).getString("data"));
		return r;
	}

	@Test
	public void writeEditAndDeleteReports() throws Exception {
		assertEquals("/pxpmDailyreport/pxpmDailyreport", page("/module/pxpmDailyreport/gotoListPageMonth", "xpmbusinessID", "b1").getViewName());
		JSONObject day = save("/module/pxpmDailyreport/gotoAddPage", "day", "2031-05-14");
		// The add page presets approval to the logged-in administrator's display name.
		assertEquals("超级管理员", day.getString("approval"));
		JSONObject month = save("/module/pxpmDailyreport/gotoAddPage", "month", "2031年-05月");

		JSONObject saved = find(rows("data", "/module/pxpmDailyreport/getMapPxpmDailyreportList", "type", "day"), "dailyReportSid", day.getString("dailyReportSid"));
		// The server derives these fields from reportYear: the day falls in week 20 and is a
		// Wednesday, stored as weekD 3 with Monday as 1, in season (quarter) 2 and month 5.
		assertEquals("20", saved.getString("week"));
		assertEquals("3", saved.getString("weekD"));
		assertEquals("2", saved.getString("season"));
		assertEquals(5, saved.getIntValue("month"));
		assertNotNull(find(rows("data", "/module/pxpmDailyreport/getMapPxpmDailyreportList", "type", "month"), "dailyReportSid", month.getString("dailyReportSid")));
		// getEnterpriseById needs no id and answers for the logged-in user's organisation.
		assertFalse(rows("data", "/module/pxpmDailyreport/getEnterpriseById").isEmpty());

		// edit as the edit page sends it; a period in the wrong format is refused and changes nothing
		JSONObject edit = model("pxpmDailyreport", "/module/pxpmDailyreport/gotoEditPage", "id", day.getString("dailyReportSid"));
		// A period with slashes is refused, and the view below shows the first stored period is
		// kept until the next save.
		edit.put("reportYear", "2031/05/15");
		assertEquals(FAIL, postJson("/module/pxpmDailyreport/updatePxpmDailyreport?date=2031-05-14", edit).getString("data"));
		edit.put("reportYear", "2031-05-18");
		edit.put("weather", "晴");
		assertEquals(OK, postJson("/module/pxpmDailyreport/updatePxpmDailyreport?date=2031-05-14", edit).getString("data"));
		JSONObject view = model("pxpmDailyreport", "/module/pxpmDailyreport/gotoViewPage", "id", day.getString("dailyReportSid"));
		assertEquals("2031-05-18", view.getString("reportYear"));
		// The new period is the Sunday of the same week, which becomes weekD 7.
		assertEquals("7", view.getString("weekD"));
		assertEquals("超级管理员", view.getString("updateHumanName"));
		assertNotNull(find(rows("data", "/module/pxpmDailyreport/getMapPxpmDailyreportList", "type", "day"), "dailyReportSid", day.getString("dailyReportSid")));

		assertEquals(OK, form("/module/pxpmDailyreport/delPxpmDailyreport", "id", day.getString("dailyReportSid")).getString("data"));
		assertNull(find(rows("data", "/module/pxpmDailyreport/getMapPxpmDailyreportList", "type", "day"), "dailyReportSid", day.getString("dailyReportSid")));
	}

	@Test
	public void calendarPagesAndDateHelpers() throws Exception {
		// The week page echoes xpmbusinessID into the model as business.
		ModelAndView week = page("/module/pxpmDailyreportWeek/gotoListPageWeek", "xpmbusinessID", "b2");
		assertEquals("/pxpmDailyreportWeek/pxpmDailyreport", week.getViewName());
		assertEquals("b2", week.getModel().get("business"));
		assertEquals("day", page("/module/pxpmDailyreportDay/gotoListPageDay").getModel().get("type"));

		// The week period is both the date the page opens on and the reportYear saved.
		JSONObject w1 = save("/module/pxpmDailyreportWeek/gotoAddPageWeek", "2031年-第01周", "2031年-第01周");
		assertEquals("week", w1.getString("reportType"));
		JSONObject w20 = save("/module/pxpmDailyreportWeek/gotoAddPageWeek", "2031年-第20周", "2031年-第20周");
		JSONObject d = save("/module/pxpmDailyreportDay/gotoAddPageDay", "2031-05-14", "2031-05-14");
		assertEquals("day", d.getString("reportType"));

		// a week report is dated on the week's Sunday
		JSONObject saved = model("pxpmDailyreport", "/module/pxpmDailyreportWeek/gotoEditPageWeek", "id", w20.getString("dailyReportSid"));
		// Week 20 comes from the period and weekD 7 from dating the report on Sunday.
		assertEquals("20", saved.getString("week"));
		assertEquals("7", saved.getString("weekD"));
		// dateStr is a comma-separated list of week periods, and type narrows the rows to week
		// reports.
		assertNotNull(find(rows("data", "/module/pxpmDailyreportDay/getMapPxpmDailyreportList", "dateStr", "2031年-第01周, 2031年-第20周", "type", "week"),
				"dailyReportSid", w20.getString("dailyReportSid")));
		// The days of a yyyy-MM month come back as yyyy-MM-dd strings.
		assertTrue(rows("data", "/module/pxpmDailyreportDay/getDaysOFMonthYear", "date", "2031-05").contains("2031-05-14"));
		// getWeekColor needs no parameters and gives week numbers as two-digit strings.
		assertTrue(rows("data", "/module/pxpmDailyreportDay/getWeekColor").contains("01"));

		// week helpers: weeks start on Monday and week 1 holds 1 January
		assertEquals(20, form("/module/pxpmDailyreportDay/getWeekOfDateTime", "date", "2031-05-14").getIntValue("data"));
		// The span runs Monday to Sunday around the given day.
		JSONObject span = form("/module/pxpmDailyreportDay/getWeekOfDate", "date", "2031-05-14");
		assertEquals("2031-05-12", span.getString("startDate"));
		assertEquals("2031-05-18", span.getString("endDate"));
		// The answer is the year followed by each week number the month touches, each ending in a
		// comma: this month runs from week 18 to week 22.
		assertEquals("2031,18,19,20,21,22,", form("/module/pxpmDailyreportDay/getWeeksOFMonthYear", "date", "2031-05-01").getString("data"));
		// December: its last days belong to week 1 of the next year, yet the month still lists its weeks
		assertEquals("2026,49,50,51,52,", form("/module/pxpmDailyreportDay/getWeeksOFMonthYear", "date", "2026-12-01").getString("data"));

		// Cleanup that also checks that each kind of report can be deleted by id.
		for (JSONObject r : new JSONObject[] { w1, w20, d }) {
			assertEquals(OK, form("/module/pxpmDailyreport/delPxpmDailyreport", "id", r.getString("dailyReportSid")).getString("data"));
		}
	}

	@Test
	public void aPeriodInTheWrongFormatIsNotSaved() throws Exception {
		// A month without the 年- and 月 form is refused.
		JSONObject r = model("pxpmDailyreport", "/module/pxpmDailyreportMonth/gotoAddPageMonth", "date", "2031年5月");
		assertEquals(FAIL, postJson("/module/pxpmDailyreport/savePxpmDailyreport", r).getString("data"));
		// A week period without 第 is refused.
		r = model("pxpmDailyreport", "/module/pxpmDailyreportWeek/gotoAddPageWeek", "date", "2031年-20周");
		assertEquals(FAIL, postJson("/module/pxpmDailyreport/savePxpmDailyreport", r).getString("data"));
		// The id prepared by the add page was never stored, so the view page has no model entry.
		assertNull(model("pxpmDailyreport", "/module/pxpmDailyreport/gotoViewPage", "id", r.getString("dailyReportSid")));
	}
}
