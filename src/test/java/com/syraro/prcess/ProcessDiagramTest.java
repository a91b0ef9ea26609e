/*
 * Checks the process images as PNG bytes: the definition image by key and by binding, then the
 * running contract's track, which arrives as a base64 data URI and is the same from two endpoints.
 * Once the single approval ends the process, both track endpoints return the definition image URL
 * in place of the data URI.
 */
package com.syraro.prcess;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Base64;

import org.junit.Test;
import org.springframework.test.web.servlet.MvcResult;

/** The definition's diagram, and the running instance's track until the process ends. */
public class ProcessDiagramTest extends WorkflowTestBase {

	/**
	 * The first four bytes of the PNG file signature.
	 */
	private static final byte[] PNG = { (byte) 0x89, 'P', 'N', 'G' };

	private static final String DEFINITION = "/module/xpmProcess/getworkflowImageByKey?key=commonApproval";

	@Test
	public void definitionImageThenTrackThenDefinitionAgain() throws Exception {
		// Both ways of asking for the definition image must return a PNG.
		assertPng(call(DEFINITION).getResponse().getContentAsByteArray());
		assertPng(call("/module/xpmProcess/getworkflowImageByProcessId", "processId", "wf_process_xpm_outcontract")
				.getResponse().getContentAsByteArray());

		String id = newContract();
		submit(id, "请审批");
		MvcResult chart = call("/module/WorkFlowApproval/getFlowImag", "id", id);
		assertEquals(id, attr(chart, "flowbusinessId"));
		String track = (String) attr(chart, "flowImag");
		assertTrue(track.startsWith("data:image/png;base64,"));
		// Decodes everything after the first comma of the data URI.
		assertPng(Base64.getDecoder().decode(track.substring(track.indexOf(',') + 1)));
		assertEquals(track, form("/module/WorkFlowApproval/getTaskFlowImag", "id", id).getString("flowImag"));

		// One approval with state "1" ends the process.
		approve(id, "1", "同意");
		// With the process ended, the view gets the DEFINITION URL instead of a data URI.
		assertEquals(DEFINITION, attr(call("/module/WorkFlowApproval/getFlowImag", "id", id, "state", "3"), "flowImag"));
		assertEquals(DEFINITION, form("/module/WorkFlowApproval/getTaskFlowImag", "id", id).getString("flowImag"));
	}

	/**
	 * The size floor rules out an empty or near-empty body that only starts with the signature.
	 */
	private static void assertPng(byte[] data) {
		assertTrue(data.length > 1000);
		assertArrayEquals(PNG, Arrays.copyOf(data, 4));
	}
}
