/*
 * Serves the document-folder pages and JSON endpoints for two folder scopes chosen by
 * folderTarger. Scope "1" keys queries by the session user's xpmobssid and regmID, and scope "5"
 * uses the user's humanSid for both keys. Page handlers only put request values into a
 * ModelAndView for a named view, while JSON handlers call VdocumentsAttService and wrap the result
 * under "data". When a JSON handler throws, including on a null folderTarger, it logs the error
 * and returns the SuccessStatus failure name under "data" instead of a list. Two endpoints move
 * attachments through XpmAttachfilesService.moveMyFile.
 */
package com.syraro.module.vdocumentsatt.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.vdocumentsatt.model.VdocumentsAtt;
import com.syraro.module.vdocumentsatt.service.VdocumentsAttService;
import com.syraro.module.xpmdocmanagement.service.XpmDocmanagementService;
import com.syraro.utils.CodeGenerator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Controller(项目Share)
 * 
 *
 */
@Controller
public class VdocumentsAttController extends BaseController {

	public static Log log = LogFactory.getLog(VdocumentsAttController.class);

	@Resource
	private VdocumentsAttService vdocumentsAttService;


	@Resource
	private XpmAttachfilesService attachfilesService;

	@Resource
	private XpmDocmanagementService xpmDocmanagementService;


	/**
	 * 跳转isroot.jsp页面
	 * 
	 * @param folderTarger
	 * @return
	 */
	@RequestMapping("/module/vdocumentsAtt/gotoIsRoot")
	public ModelAndView gotoIsRoot(String folderTarger) {
		String page = "/vdocumentsAtt/isRoot";
		ModelAndView mv = new ModelAndView(page);
		try {
			mv.addObject("folderTarger", folderTarger);
		} catch (Exception e) {
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * 查询根目录列表
	 * 
	 * @param folderTarger "1" 组织文档, "5" 我的文档
	 * @param request
	 * @return
	 */
	@RequestMapping("/module/vdocumentsAtt/getMapRootFolderById")
	@ResponseBody
	public Map<String, Object> getMapRootFolderById(String folderTarger, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			List<VdocumentsAtt> list = null;
			// Any other folderTarger leaves list null, so "data" maps to null rather than to an
			// empty list. A null folderTarger throws here, and the catch returns the failure
			// value.
			if (folderTarger.equals("1")) {
				// Scope "1" passes xpmobssid and regmID as the two keys, while scope "5" passes
				// humanSid for both.
				list = vdocumentsAttService.findRoot(this.getSysUser(request).getXpmobssid(), this.getSysUser(request).getRegmID(), "1");
			}
			if (folderTarger.equals("5")) {
				list = vdocumentsAttService.findRoot(this.getSysUser(request).getHumanSid(), this.getSysUser(request).getHumanSid(), "5");
			}
			map.put("data", list);
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delVfoderDoc----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 跳转ischildren.jsp页面
	 * 
	 * @param id
	 * @return
	 */
	@RequestMapping("/module/vdocumentsAtt/gotoMapChildrenFolderById")
	public ModelAndView gotoMapChildrenFolderById(String id) {
		String page = "/vdocumentsAtt/isChildren";
		ModelAndView mv = new ModelAndView(page);
		try {
			mv.addObject("id", id);
		} catch (Exception e) {
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * 查询子文件夹
	 * 
	 * @param id
	 * @return
	 */
	@RequestMapping("/module/vdocumentsAtt/getMapChildrenFolderById")
	@ResponseBody
	public Map<String, Object> getMapChildrenFolderById(String id, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		VdocumentsAtt vdocumentsAtt = new VdocumentsAtt();
		try {

			// The probe carries only pId, with no scope or user fields, so the query is driven by
			// the parent id alone.
			vdocumentsAtt.setpId(id);
			List<VdocumentsAtt> list = vdocumentsAttService.findAllVdocumentsAttByParam(vdocumentsAtt);
			map.put("data", list);
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delVfoderDoc----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 模糊查询列表
	 * 
	 * @param name
	 * @param folderTarger
	 * @param request
	 * @return
	 */
	@RequestMapping("/module/vdocumentsAtt/getDocumentByLike")
	@ResponseBody
	public Map<String, Object> getDocumentByLike(String name,String folderTarger, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			List<VdocumentsAtt> list = null;
			// Follows the same scope rules as getMapRootFolderById. The name goes to the service
			// unchanged, and a folderTarger other than "1" or "5" yields null data.
			if (folderTarger.equals("1")) {
				list = vdocumentsAttService.getDocumentByLike(name,this.getSysUser(request).getXpmobssid(), this.getSysUser(request).getRegmID());
			}
			if (folderTarger.equals("5")) {
				list = vdocumentsAttService.getDocumentByLike(name,this.getSysUser(request).getHumanSid(), this.getSysUser(request).getHumanSid());
			}
			map.put("data", list);
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delVfoderDoc----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 跳转全部目录页面
	 * 
	 * @param folderTarger
	 * @return
	 */
	@RequestMapping("/module/vdocumentsAtt/gotoAllMenu")
	public ModelAndView gotoAllMenu(String folderTarger) {
		ModelAndView mv = new ModelAndView("/vdocumentsAtt/xpmModalAllMenu");
		mv.addObject("folderTarger", folderTarger);
		return mv;
	}

	/**
	 * 跳转新建文件夹的页面
	 * 
	 * @param folderSid
	 * @return
	 */
	@RequestMapping("/module/vdocumentsAtt/gotoNewFolderPage")
	public ModelAndView gotoNewFolderPage(String folderTarger, String folderSid) {
		ModelAndView mv = new ModelAndView("/vdocumentsAtt/xpmModalNewFolder");
		try {
			// A folderSid of "-1" becomes an empty pId, and any other value is passed through as
			// the parent. A fresh UUID goes to the view as id. A null folderSid throws, and the
			// view is returned without these values.
			if (folderSid.equals("-1")) {
				mv.addObject("pId", "");
			} else {
				mv.addObject("pId", folderSid);
			}
			mv.addObject("folderTarger", folderTarger);
			mv.addObject("id", CodeGenerator.getUUID());
		} catch (Exception e) {
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * 跳转根据pId上传的页面
	 * 
	 * @param folderSid
	 * @return
	 */
	@RequestMapping("/module/vdocumentsAtt/gotoUploadBypIdPage")
	public ModelAndView gotoUploadBypIdPage(String folderSid, String folderTarger, HttpServletRequest request) {
		ModelAndView mv = new ModelAndView("/vdocumentsAtt/xpmModalUploadBypId");
		try {
			// Unlike gotoNewFolderPage, this handler passes "-1" through unchanged as pId.
			if (folderSid.equals("-1")) {
				mv.addObject("pId", "-1");
			} else {
				mv.addObject("pId", folderSid);
			}

			// target is xpmobssid for scope "1" and humanSid for scope "5"; for any other
			// folderTarger it is absent.
			if (folderTarger.equals("1")) {
				mv.addObject("target", this.getSysUser(request).getXpmobssid());
			}
			if (folderTarger.equals("5")) {
				mv.addObject("target", this.getSysUser(request).getHumanSid());
			}
		} catch (Exception e) {
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * 查询所有文件夹
	 * 
	 * @param folderTarger
	 * @param request
	 * @return
	 */
	@RequestMapping("/module/vdocumentsAtt/getMapRootAllFolder")
	@ResponseBody
	public Map<String, Object> getMapRootAllFolder(String folderTarger, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			VdocumentsAtt v = new VdocumentsAtt();
			// Only items with doctype "folder" match. For a folderTarger other than "1" or "5" no
			// scope fields are set, so the probe holds only the doctype.
			v.setDoctype("folder");
			if (folderTarger.equals("1")) {
				v.setXpmobsSid(this.getSysUser(request).getXpmobssid());
				v.setRegmSid(this.getSysUser(request).getRegmID());
			}
			if (folderTarger.equals("5")) {
				v.setXpmobsSid(this.getSysUser(request).getHumanSid());
				v.setRegmSid(this.getSysUser(request).getHumanSid());
			}
			List<VdocumentsAtt> list = vdocumentsAttService.findAllVdocumentsAttByParam(v);
			map.put("data", list);
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delVfoderDoc----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 查询当前pId下的查询所有子文件夹
	 * 
	 * @param pId
	 * @param folderTarger
	 * @return
	 */
	@RequestMapping("/module/vdocumentsAtt/getFolderByPidList")
	@ResponseBody
	public Map<String, Object> getFolderByPidList(String pId, String folderTarger, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			List<VdocumentsAtt> list = null;
			if (folderTarger.equals("1")) {
				// Uses the same scope keys as findRoot, plus the parent pId passed through
				// unchanged.
				list = vdocumentsAttService.findFolder(this.getSysUser(request).getXpmobssid(), this.getSysUser(request).getRegmID(), "1", pId);
			}
			if (folderTarger.equals("5")) {
				list = vdocumentsAttService.findFolder(this.getSysUser(request).getHumanSid(), this.getSysUser(request).getHumanSid(), "5", pId);
			}

			map.put("data", list);
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delVfoderDoc----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 获取UUID
	 * 
	 * @return
	 */
	@RequestMapping("/module/vdocumentsAtt/getUUID")
	@ResponseBody
	public Map<String, Object> getUUID() {
		Map<String, Object> map = new HashMap<String, Object>();
		// Each call puts a new value from CodeGenerator.getUUID under "data".
		map.put("data", CodeGenerator.getUUID());
		return map;
	}

	/**
	 * 迁移文件
	 * 
	 * @param ywSid
	 * @param type
	 * @return int
	 */
	@RequestMapping("/module/vdocumentsAtt/changeDomain")
	@ResponseBody
	public Map<String, Object> copy(String ywSid, String type) {
		Map<String, Object> map = new HashMap<String, Object>();
		// i stays 0 if moveMyFile throws, so in that case the response carries 0 under "success";
		// otherwise it carries the value moveMyFile returned.
		int i = 0;
		try {
			i = attachfilesService.moveMyFile(ywSid, type);
		} catch (Exception e) {
			log.error(e.getMessage() + "----copy出错--\n");
			e.printStackTrace();
		}
		map.put("success", i);
		return map;
	}

	/**
	 * 删除临时挂载
	 * 
	 * @param ywSid
	 */
	@RequestMapping("/module/vdocumentsAtt/delTempFile")
	@ResponseBody
	public void delTempFile(String ywSid, HttpServletRequest request) {
		try {
			// Calls moveMyFile with the user's humanSid in the second argument, where copy passes
			// its type. Errors are only logged, and the response body is empty.
			attachfilesService.moveMyFile(ywSid, this.getSysUser(request).getHumanSid());
		} catch (Exception e) {
			log.error(e.getMessage() + "----copy出错--\n");
			e.printStackTrace();
		}
	}

	/**
	 * 获取登录人的SID
	 * 
	 * @param request
	 * @return
	 */

	@RequestMapping("/module/vdocumentsAtt/getHumanSid")
	@ResponseBody
	public Map<String, Object> getHumanSid(HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		// Unlike the other JSON handlers, this one has no catch, so an exception from getSysUser
		// propagates to the framework.
		map.put("data", this.getSysUser(request).getHumanSid());
		return map;
	}
}
