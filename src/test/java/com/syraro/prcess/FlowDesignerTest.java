/*
 * Checks that a model saved straight through the Activiti RepositoryService appears in the flow
 * designer's model list and disappears after deleting it there; the designer list page must also
 * hand its own URL to the view.
 */
package com.syraro.prcess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.activiti.engine.RepositoryService;
import org.activiti.engine.repository.Model;
import org.junit.Test;

import com.alibaba.fastjson.JSONObject;

/** The flow designer's model list shows the engine's models and deletes them. */
public class FlowDesignerTest extends WorkflowTestBase {

	@Test
	public void modelsAreListedAndDeleted() throws Exception {
		assertEquals("/ProCooperation/module/xpmProcess/flowDesignerList",
				attr(call("/module/xpmProcess/flowDesignerList"), "designerUrl"));

		// a model as the outside designer saves one
		RepositoryService repo = wac.getBean("activitiEngine", org.activiti.engine.ProcessEngine.class).getRepositoryService();
		// The model is saved through the engine bean "activitiEngine", not through a controller.
		Model m = repo.newModel();
		m.setName("设计器模型");
		m.setKey("designerTest");
		repo.saveModel(m);

		assertTrue(listed(m.getId()));
		assertEquals("success", form("/module/xpmProcess/deleteModelById", "modelId", m.getId()).get("data"));
		assertFalse(listed(m.getId()));
	}

	/**
	 * Fetches a 10000-row page so the new model is on it; a found row must carry the name given
	 * above.
	 */
	private boolean listed(String id) throws Exception {
		JSONObject row = find(form("/module/xpmProcess/queryModelList", "pageInfo", pageInfo(10000)).getJSONArray("data"), "id", id);
		if (row != null) {
			assertEquals("设计器模型", row.getString("name"));
		}
		return row != null;
	}
}
