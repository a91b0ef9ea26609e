/*
 * Exercises the business-function tree through its add, edit, view, sort and delete calls,
 * building nodes under BACK with newNode. A node's level and comma-separated full code follow from
 * its parent, disabling a node disables the nodes under it, and deleting by a full code removes a
 * whole branch. Failing calls, an empty full code and a body that is not JSON, must leave the tree
 * as it was.
 */
package com.syraro.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import org.junit.Test;
import org.springframework.http.MediaType;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** The business-function tree (the menu) and its sort order. */
public class BusinessTest extends DictTestBase {

	/**
	 * Parent id for the nodes these tests create; nodes made directly under it get level "2".
	 */
	static final String BACK = "f8c1f13c6c4341fd92587e71dfc18354";

	/** A node as the add page prepares it under parent, saved; gives the node. */
	JSONObject newNode(String parent, String name) throws Exception {
		// The add page fills in the node's id, level and full code from pId; the test only sets
		// the names and a sort.
		JSONObject b = model("xpmBusiness", "/module/xpmBusiness/gotoAddPage", "pId", parent);
		b.put("name", name);
		b.put("businessNameZh", name);
		b.put("businessSort", "50");
		JSONObject r = postJson("/module/xpmBusiness/saveXpmBusiness", b);
		assertEquals(OK, r.getString("data"));
		// The tree node in the reply has the id the add page gave, so b can stand for the saved
		// node.
		assertEquals(b.getString("id"), r.getJSONObject("newtreeNode").getString("id"));
		return b;
	}

	@Test
	public void addDisableSortAndDeleteABranch() throws Exception {
		JSONObject parent = newNode(BACK, "分类" + uid().substring(0, 6));
		assertEquals("2", parent.getString("buinessLevel"));
		JSONObject child = newNode(parent.getString("id"), "子类" + uid().substring(0, 6));
		assertEquals("3", child.getString("buinessLevel"));
		// A child's full code is its parent's with a comma and the child's id added, so a parent
		// "P" and a child "C" give "P,C".
		assertEquals(parent.getString("businessFullCode") + "," + child.getString("id"), child.getString("businessFullCode"));
		assertEquals("/xpmCoderule/archiveBusiness", page("/module/xpmBusiness/gotoBusiness").getViewName());

		// disabling the parent disables its child: both leave the in-use tree
		JSONObject edit = model("xpmBusiness", "/module/xpmBusiness/gotoEditPage", "id", parent.getString("id"));
		edit.put("isuse", "0");
		assertEquals(OK, postJson("/module/xpmBusiness/updateXpmBusiness", edit).getString("data"));
		// Only the parent was updated, yet the child now has isuse "0" too.
		assertEquals("0", model("xpmBusiness", "/module/xpmBusiness/gotoViewPage", "id", child.getString("id")).getString("isuse"));
		assertNull(find(form("/module/xpmBusiness/getMapXpmBusinessListIsuse").getJSONArray("treeData"), "id", child.getString("id")));

		// the sort is sent as the JSON text of an array of nodes
		JSONArray sort = new JSONArray();
		sort.add(new JSONObject().fluentPut("id", parent.getString("id")).fluentPut("businessSort", "7"));
		sort.add(new JSONObject().fluentPut("id", child.getString("id")).fluentPut("businessSort", "8"));
		// The array goes as a JSON body; each element sets one node's businessSort.
		assertEquals(OK, postJson("/module/xpmBusiness/saveBusinessSort", sort).getString("data"));
		JSONArray all = form("/module/xpmBusiness/getMapXpmBusinessList").getJSONArray("treeData");
		assertEquals("8", find(all, "id", child.getString("id")).getString("businessSort"));

		// a mistake: no full code deletes nothing
		assertEquals(FAIL, data("/module/xpmBusiness/deleteByFullcode", "fullcode", ""));
		// The same sort call with a body that is not JSON must answer FAIL in its data field.
		assertEquals(FAIL, JSONObject.parseObject(perform(post("/module/xpmBusiness/saveBusinessSort").session(session)
				.contentType(MediaType.APPLICATION_JSON).content("not json")).andReturn().getResponse().getContentAsString()).getString("data"));
		// Neither failed call removed anything: the child is still in the full tree.
		assertNotNull(find(form("/module/xpmBusiness/getMapXpmBusinessList").getJSONArray("treeData"), "id", child.getString("id")));

		// Deleting by the parent's full code removes the child as well, whose full code begins
		// with the parent's.
		assertEquals(OK, data("/module/xpmBusiness/deleteByFullcode", "fullcode", parent.getString("businessFullCode")));
		all = form("/module/xpmBusiness/getMapXpmBusinessList").getJSONArray("treeData");
		assertNull(find(all, "id", parent.getString("id")));
		assertNull(find(all, "id", child.getString("id")));
	}

	@Test
	public void deleteOneNode() throws Exception {
		JSONObject node = newNode(BACK, "单项" + uid().substring(0, 6));
		assertEquals(OK, data("/module/xpmBusiness/delXpmBusiness", "id", node.getString("id")));
		// The view page has no model object for a deleted node.
		assertNull(page("/module/xpmBusiness/gotoViewPage", "id", node.getString("id")).getModel().get("xpmBusiness"));
	}
}
