/*
 * Test-page controller that maps one path, for any HTTP method, to the upload demo view; it only
 * logs each call and returns the view name, with no model data or upload handling.
 */
package com.syraro.common.fileupload.controller;

import com.syraro.common.controller.BaseController;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * fileUploadTestController
 * @Description:专为文件上传准备的Controller
 */
@Controller
public class FileUploadTestController extends BaseController {
	private static Log log = LogFactory.getLog(FileUploadTestController.class);
	
	@RequestMapping("/fileUpload/uploadTest")
	public String uploadTest() {
		log.info("----uploadTest--\n");
		return "/demoUI/fileUploadDemo";
	} 
}
