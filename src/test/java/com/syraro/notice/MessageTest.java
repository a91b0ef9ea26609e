/*
 * Runs a task's message board from start to end. post builds a message on the add page's model
 * with an id from getUUID and saves it as JSON, with pSid naming the message it answers; stored
 * reads one back from the view page. The test posts a main message and a reply on a fresh task id,
 * then checks the reply counter, the board lists, the current user's lookups, duplicate refusal,
 * mark-all-read, editing and deletion. The order matters, because each step reads the counts the
 * one before left.
 */
package com.syraro.notice;

import com.syraro.WebTestBase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** The message board of a task, as its pages post and reply. */
public class MessageTest extends WebTestBase {

	/** A message as the board sends it: a main message answers itself, a reply names the message it answers. */
	JSONObject post(String task, JSONObject answers) throws Exception {
		// The add page takes the task id as sid.
		JSONObject m = model("xpmMesgmana", "/module/xpmMesgmana/gotoAddPage", "sid", task);
		String id = form("/module/xpmMesgmana/getUUID").getString("ID");
		m.put("messageSid", id);
		m.put("content", "留言" + id);
		m.put("classify", "0");
		// A main message has identification "0" and answers its own id; a reply has "1" and the
		// answered message's id, which is also sent as pSid.
		m.put("identification", answers == null ? "0" : "1");
		m.put("replyMessageSid", answers == null ? id : answers.getString("messageSid"));
		m.put("rhumanSid", ADMIN_HUMAN);
		// A fixed send time.
		m.put("sendtime", "2031-05-14 08:30:00");
		assertEquals(OK, postJson("/module/xpmMesgmana/saveXpmMesgmana?pSid=" + m.getString("replyMessageSid"), m).getString("data"));
		return m;
	}

	JSONObject stored(JSONObject m) throws Exception {
		return model("xpmMesgmana", "/module/xpmMesgmana/gotoViewPage", "id", m.getString("messageSid"));
	}

	@Test
	public void postReplyReadAndDeleteMessages() throws Exception {
		assertEquals("/xpmMesgmana/xpmMesgmana", page("/module/xpmMesgmana/gotoListPage", "xpmbusinessID", "b4").getViewName());
		assertEquals("/xpmMesgmana/xpmMesgmanaList", page("/module/xpmMesgmana/getMesgMana").getViewName());
		String task = uid();
		assertEquals(task, model("xpmMesgmana", "/module/xpmMesgmana/gotoMegProtwoPage", "sid", task).getString("taskSid"));
		JSONObject root = post(task, null);
		JSONObject reply = post(task, root);

		// a reply counts up the message it answers
		assertEquals("2", stored(root).getString("read"));
		// The stored reply gets the logged-in administrator's person id as shumanSid.
		assertEquals(ADMIN_HUMAN, stored(reply).getString("shumanSid"));
		JSONArray board = rows("data", "/module/xpmMesgmana/getMessgmanaList", "taskSid", task);
		assertEquals(2, board.size());
		// The board lists the main message first, then the reply.
		assertEquals(root.getString("messageSid"), board.getJSONObject(0).getString("messageSid"));
		assertEquals(reply.getString("messageSid"), board.getJSONObject(1).getString("messageSid"));
		assertEquals(2, rows("data", "/module/xpmMesgmana/getMessgmanaListByPage", "taskSid", task).size());
		assertNotNull(find(rows("data", "/module/xpmMesgmana/getMapXpmMesgmanaList"), "messageSid", reply.getString("messageSid")));

		JSONObject me = form("/module/xpmMesgmana/getHumanSid");
		assertEquals(ADMIN_HUMAN, me.getString("data"));
		// taskSid holds the tasks of the logged-in person, among them this one.
		assertTrue(me.getString("taskSid").contains(task));
		assertEquals("超级管理员", form("/module/xpmMesgmana/getHumanCode", "humanSid", ADMIN_HUMAN).getString("name"));
		assertNotNull(find(rows("data", "/module/xpmMesgmana/getHumanMessage"), "messageSid", root.getString("messageSid")));
		JSONArray mine = rows("data", "/module/xpmMesgmana/getVmegMane", "taskSid", task);
		assertEquals("超级管理员", find(mine, "messageSid", reply.getString("messageSid")).getString("humanName"));

		// sending the same message twice stores it once and counts nothing up
		reply.put("messageSid", root.getString("messageSid"));
		// A second message reusing the main message's id is refused with FAIL; the board still has
		// two rows and read stays "2".
		assertEquals(FAIL, postJson("/module/xpmMesgmana/saveXpmMesgmana?pSid=" + root.getString("messageSid"), reply).getString("data"));
		assertEquals(2, rows("data", "/module/xpmMesgmana/getMessgmanaList", "taskSid", task).size());
		assertEquals("2", stored(root).getString("read"));

		// mark all my messages read: the call answers as JSON
		assertEquals(OK, form("/module/xpmMesgmana/updateXpmMesgmanaByID").getString("data"));
		// Marking all as read sets read on the main message back to "0".
		assertEquals("0", stored(root).getString("read"));

		JSONObject edit = model("xpmMesgmana", "/module/xpmMesgmana/gotoEditPage", "id", root.getString("messageSid"));
		edit.put("content", "改后");
		assertEquals(OK, postJson("/module/xpmMesgmana/updateXpmMesgmana", edit).getString("data"));
		assertEquals("改后", stored(root).getString("content"));

		// Deletes the two rows of the board read earlier, which leaves the task's board empty.
		for (JSONObject m : board.toArray(new JSONObject[0])) {
			assertEquals(OK, form("/module/xpmMesgmana/delXpmMesgmana", "id", m.getString("messageSid")).getString("data"));
		}
		assertEquals(0, rows("data", "/module/xpmMesgmana/getMessgmanaList", "taskSid", task).size());
	}
}
