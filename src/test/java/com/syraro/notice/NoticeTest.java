/*
 * Drives the notice module through its controller URLs and the notification service, then reads
 * every effect back through other endpoints. publish fills the add page's model, which already
 * carries the generated noticeSid, and saves it with a comma-terminated audience list. The first
 * two tests then find notices by that id in the news list, the marquee, the audience rows and the
 * poll, and delete what they made. The third writes notifications straight through
 * XmpNoticeService and uses SQL to give one of them another owner, so that reading and marking are
 * shown to stay with the logged-in user. uid() in titles keeps rows from separate runs apart.
 */
package com.syraro.notice;

import com.syraro.WebTestBase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;
import org.springframework.web.servlet.ModelAndView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syraro.module.xpmnotice.model.XmpNotice;
import com.syraro.module.xpmnotice.service.XmpNoticeService;

/** Notices, news and announcements with their audience, the audience rows and the poll, my notifications. */
public class NoticeTest extends WebTestBase {

	/** A notice of the type as the add page prepares it, published to range rightType with the audience shuman. */
	JSONObject publish(String noticeType, String rightType, String shuman) throws Exception {
		// The model from the add page supplies noticeSid and the defaults; the same object is
		// saved and returned, so callers can look the notice up by that id.
		JSONObject n = model("pxpmNotice", "/module/pxpmNotice/gotoAddPage", "noticeType", noticeType);
		n.put("noticeTitle", "标题" + uid().substring(0, 8));
		n.put("noticeContent", "内容");
		n.put("rightType", rightType);
		// shuman is sent in the query string as person ids each followed by a comma, and is empty
		// when the range does not name people.
		assertEquals(OK, postJson("/module/pxpmNotice/savePxpmNotice?shuman=" + shuman, n).getString("data"));
		return n;
	}

	@Test
	public void publishEditAndDeleteNotices() throws Exception {
		// The news list page for a business opens the shared notice view preset to noticeType 1.
		ModelAndView list = page("/module/pxpmNotice/gotoListPageNews", "xpmbusinessID", "b3");
		assertEquals("/pxpmNotice/pxpmNotice", list.getViewName());
		assertEquals("1", list.getModel().get("noticeType"));
		// Range 0 reaches everyone and range 1 reaches only the listed people.
		JSONObject all = publish("1", "0", "");
		JSONObject some = publish("1", "1", ADMIN_HUMAN + ",");
		JSONArray news = rows("data", "/module/pxpmNotice/getMapPxpmNoticeList", "noticeType", "1");
		// The creator column is filled with the display name of the logged-in administrator.
		assertEquals("超级管理员", find(news, "noticeSid", all.getString("noticeSid")).getString("creator"));
		assertNotNull(find(news, "noticeSid", some.getString("noticeSid")));
		// The list is filtered by type, so a type 1 notice is absent from the type 2 list.
		assertNull(find(rows("data", "/module/pxpmNotice/getMapPxpmNoticeList", "noticeType", "2"), "noticeSid", all.getString("noticeSid")));
		// The marquee answer carries its notices under obj rather than data.
		assertNotNull(find(form("/module/pxpmNotice/getMarqueeContent").getJSONArray("obj"), "noticeSid", some.getString("noticeSid")));
		// the "all" row of a notice to everyone is not listed as a person
		assertEquals(0, rows("data", "/module/pxpmNoticeHuman/getMapPxpmNoticeHumanList", "id", all.getString("noticeSid")).size());
		// Range 1 stores one audience row for each listed person, here only the administrator.
		assertEquals(ADMIN_HUMAN, rows("data", "/module/pxpmNoticeHuman/getMapPxpmNoticeHumanList", "id", some.getString("noticeSid")).getJSONObject(0).getString("humanSid"));

		// the edit page sends the publish time as date; without it nothing changes
		JSONObject edit = model("pxpmNotice", "/module/pxpmNotice/gotoEditPage", "id", all.getString("noticeSid"));
		edit.put("noticeTitle", "改后" + uid().substring(0, 8));
		edit.put("rightType", "2");
		// The update is refused without date, and the view page below shows the title unchanged.
		assertEquals(FAIL, postJson("/module/pxpmNotice/updatePxpmNotice?shuman=", edit).getString("data"));
		assertEquals(all.getString("noticeTitle"), model("pxpmNotice", "/module/pxpmNotice/gotoViewPage", "id", all.getString("noticeSid")).getString("noticeTitle"));
		// The same body is accepted once date is added to the query string.
		assertEquals(OK, postJson("/module/pxpmNotice/updatePxpmNotice?shuman=&date=2031-05-14 08:30:00", edit).getString("data"));
		JSONObject view = model("pxpmNotice", "/module/pxpmNotice/gotoViewPage", "id", all.getString("noticeSid"));
		assertEquals(edit.getString("noticeTitle"), view.getString("noticeTitle"));
		// The updator column is set to the logged-in user's display name.
		assertEquals("超级管理员", view.getString("updator"));
		// edited to 仅自己: the publisher alone is the audience
		assertEquals(ADMIN_HUMAN, rows("data", "/module/pxpmNoticeHuman/getMapPxpmNoticeHumanList", "id", all.getString("noticeSid")).getJSONObject(0).getString("humanSid"));

		// The audience page only echoes the noticeSid it was given into its model.
		assertEquals(some.getString("noticeSid"), page("/module/pxpmNotice/gotoNoticeHuman", "noticeSid", some.getString("noticeSid")).getModel().get("noticeSid"));
		// Deleting a notice also removes its audience rows, which the next line checks for both
		// notices.
		for (JSONObject n : new JSONObject[] { all, some }) {
			assertEquals(OK, form("/module/pxpmNotice/delPxpmNotice", "id", n.getString("noticeSid")).getString("data"));
			assertEquals(0, rows("data", "/module/pxpmNoticeHuman/getMapPxpmNoticeHumanList", "id", n.getString("noticeSid")).size());
		}
		assertNull(find(rows("data", "/module/pxpmNotice/getMapPxpmNoticeList", "noticeType", "1"), "noticeSid", all.getString("noticeSid")));
	}

	@Test
	public void audienceRowsAndThePoll() throws Exception {
		// One notice for each range, all of type 2.
		JSONObject toAll = publish("2", "0", "");
		JSONObject toMe = publish("2", "1", ADMIN_HUMAN + ",");
		JSONObject onlyMe = publish("2", "2", "");
		// findNoticeNews needs no parameters and answers for the logged-in user, who is reached by
		// all three ranges.
		JSONArray news = rows("data", "/module/pxpmNoticeHuman/findNoticeNews");
		assertNotNull(find(news, "noticeSid", toAll.getString("noticeSid")));
		assertNotNull(find(news, "noticeSid", toMe.getString("noticeSid")));
		assertNotNull(find(news, "noticeSid", onlyMe.getString("noticeSid")));
		// Range 2 with an empty shuman still stores the publisher as the only audience row.
		assertEquals(ADMIN_HUMAN, rows("data", "/module/pxpmNoticeHuman/getMapPxpmNoticeHumanList", "id", onlyMe.getString("noticeSid")).getJSONObject(0).getString("humanSid"));
		// the people who could still be added: not the administrator, who is in the audience
		assertNull(find(rows("data", "/module/pxpmNoticeHuman/findHumanAllNotice", "id", toMe.getString("noticeSid")), "humanSid", ADMIN_HUMAN));
		// toAll's row is the hidden "all" row, so the administrator is not excluded here.
		assertNotNull(find(rows("data", "/module/pxpmNoticeHuman/findHumanAllNotice", "id", toAll.getString("noticeSid")), "humanSid", ADMIN_HUMAN));
		// a notice without audience rows (here: no such notice) leaves everyone to choose from
		assertNotNull(find(rows("data", "/module/pxpmNoticeHuman/findHumanAllNotice", "id", uid()), "humanSid", ADMIN_HUMAN));

		// turn the one audience row into "all": it is then hidden from the list, and still polled
		JSONObject row = rows("data", "/module/pxpmNoticeHuman/getMapPxpmNoticeHumanList", "id", toMe.getString("noticeSid")).getJSONObject(0);
		// Only the row id, the notice id and umanSid are sent to the update.
		JSONObject h = new JSONObject();
		h.put("noticeHumanSid", row.getString("noticeHumanSid"));
		h.put("noticeSid", toMe.getString("noticeSid"));
		h.put("umanSid", "all");
		assertEquals(OK, postJson("/module/pxpmNoticeHuman/updatePxpmNoticeHuman", h).getString("data"));
		// With umanSid set to all, the row drops out of the audience list.
		assertEquals(0, rows("data", "/module/pxpmNoticeHuman/getMapPxpmNoticeHumanList", "id", toMe.getString("noticeSid")).size());
		assertNotNull(find(rows("data", "/module/pxpmNoticeHuman/findNoticeNews"), "noticeSid", toMe.getString("noticeSid")));

		// Deleting the notice's only audience row by its own id leaves toMe reaching nobody, so
		// the poll drops it.
		assertEquals(OK, form("/module/pxpmNoticeHuman/delPxpmNoticeHuman", "id", row.getString("noticeHumanSid")).getString("data"));
		assertNull(find(rows("data", "/module/pxpmNoticeHuman/findNoticeNews"), "noticeSid", toMe.getString("noticeSid")));
		// These deletes only tidy up, and their answers are not checked.
		form("/module/pxpmNotice/delPxpmNotice", "id", toAll.getString("noticeSid"));
		form("/module/pxpmNotice/delPxpmNotice", "id", toMe.getString("noticeSid"));
		form("/module/pxpmNotice/delPxpmNotice", "id", onlyMe.getString("noticeSid"));
	}

	/** A notification addressed to the administrator, as the task approval writes one. */
	String notify(String title) {
		// The object is built directly and saved through the service bean taken from the web
		// application context, with no request involved.
		XmpNotice n = new XmpNotice();
		n.setNoticeType("1");
		n.setNoticeTitle(title);
		// Status 0 is unread: these rows count towards unreadNum, and marking them read sets
		// another value.
		n.setNoticeStatus("0");
		// The user code admin addresses the logged-in administrator, so the bell and lists below
		// include these rows.
		n.setNoticeUserCode("admin");
		n.setXpmobsSid(ORG);
		n.setCreateTime(new Date());
		wac.getBean(XmpNoticeService.class).saveXmpNoticeInfo(n);
		// The id is read from the object after saving, and the test looks rows up by it.
		return n.getNoticeId();
	}

	/**
	 * One page of 100 rows, so rows made during the test are expected on the first page.
	 */
	static final String PAGE = pageInfo(100);

	@Test
	public void myNotificationsListCountAndMarkRead() throws Exception {
		assertEquals("/xpmNoctice/xpmNoticeList", page("/module/xmpNotice/gotoMoreNotice").getViewName());
		String one = notify("通知" + uid()), two = notify("通知" + uid()), theirs = notify("通知" + uid());
		// Moving theirs to a fresh user code lets the last check show that marking all read stays
		// within the logged-in user's notifications.
		jdbc.update("UPDATE xmp_notice SET notice_usercode = ? WHERE notice_id = ?", "other" + uid(), theirs);
		JSONObject bell = form("/module/xmpNotice/showNoticeList", "pageInfo", PAGE);
		assertNotNull(find(bell.getJSONArray("data"), "noticeId", one));
		// At least one and two are unread; rows from earlier runs may raise the count further.
		assertTrue(bell.getIntValue("unreadNum") >= 2);
		// unReadMark 1 lists unread rows and 2 lists read rows, as the checks after marking show.
		JSONObject unread = form("/module/xmpNotice/queryNoticeList", "pageInfo", PAGE, "unReadMark", "1");
		assertNotNull(find(unread.getJSONArray("data"), "noticeId", two));
		// Both totals are equal because the filter is applied before counting and nothing narrows
		// the display count further.
		assertEquals(unread.getIntValue("iTotalRecords"), unread.getIntValue("iTotalDisplayRecords"));

		// Marking one read moves it from the unread filter to the read filter.
		assertEquals(OK, form("/module/xmpNotice/haveReadStatus", "id", one).getString("data"));
		assertNotNull(find(form("/module/xmpNotice/queryNoticeList", "pageInfo", PAGE, "unReadMark", "2").getJSONArray("data"), "noticeId", one));
		assertNull(find(form("/module/xmpNotice/queryNoticeList", "pageInfo", PAGE, "unReadMark", "1").getJSONArray("data"), "noticeId", one));
		// an id that names no notification marks nothing
		assertEquals(OK, form("/module/xmpNotice/haveReadStatus", "id", uid()).getString("data"));
		// An unknown id marked nothing, so two is still listed by the bell.
		assertNotNull(find(form("/module/xmpNotice/showNoticeList", "pageInfo", PAGE).getJSONArray("data"), "noticeId", two));
		// no id: all of mine are marked read, and no one else's
		assertEquals(OK, form("/module/xmpNotice/haveReadStatus").getString("data"));
		// After the call without id, no unread notification of the logged-in user remains.
		assertEquals(0, form("/module/xmpNotice/showNoticeList", "pageInfo", PAGE).getIntValue("unreadNum"));
		// theirs keeps status 0 because it belongs to another user code.
		assertEquals("0", jdbc.queryForObject("SELECT notice_status FROM xmp_notice WHERE notice_id = ?", String.class, theirs));
	}
}
