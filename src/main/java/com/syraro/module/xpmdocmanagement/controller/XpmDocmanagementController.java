/*
 * Spring MVC controller for the archive directory tree and its files. It renders views and also
 * serves JSON maps to page scripts. Page handlers either return a fixed view name or build a
 * ModelAndView, seeded with a fresh UUID or with a record loaded through XpmDocmanagementService.
 * JSON handlers read the current user from BaseController.getSysUser, both to scope tree queries
 * and to stamp owner fields before writing. Every JSON reply keeps its payload or status under the
 * key "data", built from SuccessStatus names. Most handlers catch every exception, log it and
 * still return, so a failure shows up as a missing model object, an empty list or a FAILURE status
 * rather than an HTTP error.
 */
package com.syraro.module.xpmdocmanagement.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.xpmdocmanagement.model.XpmDocmanagement;
import com.syraro.module.xpmdocmanagement.service.XpmDocmanagementService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.utils.CodeGenerator;
import com.syraro.utils.GetValueForConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 用户档案管理
 */
@Controller
public class XpmDocmanagementController extends BaseController {

	/**
	 * Shared by every handler; each catch block logs only a marker line here and prints the stack
	 * trace separately.
	 */
	public static Log log = LogFactory.getLog(XpmDocmanagementController.class);// 打印日志

	/**
	 * All record lookups, tree queries, inserts, updates and deletes in this controller go through
	 * this service.
	 */
	@Resource
	private XpmDocmanagementService xpmDocmanagementService;

	@Resource
	private XpmAttachfilesService attachfilesService;

	/**
	 * Read once, when the class is loaded, from the "upload.uploadPath.replace" config key. It is
	 * used only by gotoImgView as the prefix of image URLs.
	 */
	private static String urlPath = new GetValueForConfig().getFolder("upload.uploadPath.replace");

	/**
	 * 功能描述: 获取Id
	 *
	 * @param: []
	 * @return: java.util.Map<java.lang.String, java.lang.Object>
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/getId")
	@ResponseBody
	public Map<String, Object> gotoAddPage() {
		// Returns a new UUID for the page to use as a record id before anything is saved; on an
		// exception the map comes back empty, without "id" or "data".
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String id = CodeGenerator.getUUID();
			map.put("id", id);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 功能描述: 跳转系统级档案分类新增页面
	 *
	 * @param: []
	 * @return: org.springframework.web.servlet.ModelAndView
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/gotoSystemMenuAdd")
	public ModelAndView gotoSystemMenuAdd() {
		ModelAndView mv = new ModelAndView("/xpmDocmanagement/xpmDocmanagementAdd");
		try {
			// The blank record already carries a generated id, so the add form submits a real id
			// and saveXpmDocmanagement's "-1" replacement is not triggered.
			XpmDocmanagement sysMenu = new XpmDocmanagement();
			sysMenu.setId(CodeGenerator.getUUID());
			mv.addObject("sysMenu", sysMenu);
		} catch (Exception e) {
			log.error("----gotoEditPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * 功能描述: 跳转项目归档新增页面
	 *
	 * @param: []
	 * @return: org.springframework.web.servlet.ModelAndView
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/gotoAddMenuPage")
	public ModelAndView gotoAddMenuPage() {
		ModelAndView mv = new ModelAndView("/xpmDocmanagement/xpmProDocmenuAdd");
		try {
			// Same as the system add page, but the blank record goes to the project form under the
			// model name "proMenu".
			XpmDocmanagement proMenu = new XpmDocmanagement();
			proMenu.setId(CodeGenerator.getUUID());
			mv.addObject("proMenu", proMenu);
		} catch (Exception e) {
			log.error("----gotoAddMenuPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * 功能描述: 跳转系统档案分类列表页面
	 *
	 * @param: []
	 * @return: java.lang.String
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/gotoSysListPage")
	public String gotoSysListPage() {
		// gotoSysDocList returns this same view; gotoSysDocListPro also does, but adds a "page"
		// flag.
		return "/xpmDocmanagement/xpmDocmanagementList";
	}

	/**
	 * 功能描述: 跳转项目档案分类编辑页面
	 *
	 * @param: [id]
	 * @return: org.springframework.web.servlet.ModelAndView
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/gotoEditPage")
	public ModelAndView gotoEditPage(String id) {
		ModelAndView mv = new ModelAndView("/xpmDocmanagement/xpmProDocmenuEdit");
		try {
			// If the lookup throws, the view is still rendered, only without "proMenu", and the
			// form has nothing to fill in.
			XpmDocmanagement xpmDocmanagement = xpmDocmanagementService.getXpmDocmanagementById(id);
			mv.addObject("proMenu", xpmDocmanagement);
		} catch (Exception e) {
			log.error("----gotoEditPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * 功能描述: 跳转系统级档案分类编辑页面
	 *
	 * @param: [id]
	 * @return: org.springframework.web.servlet.ModelAndView
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/gotoSysEditPage")
	public ModelAndView gotoSysEditPage(String id) {
		ModelAndView mv = new ModelAndView("/xpmDocmanagement/xpmDocmanagementEdit");
		try {
			// Same lookup as gotoEditPage, but exposed as "sysMenu" for the system-level edit
			// view.
			XpmDocmanagement xpmDocmanagement = xpmDocmanagementService.getXpmDocmanagementById(id);
			mv.addObject("sysMenu", xpmDocmanagement);
		} catch (Exception e) {
			log.error("----gotoEditPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * 功能描述: 跳转项目归档文件上传页面
	 *
	 * @param: [id]
	 * @return: org.springframework.web.servlet.ModelAndView
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/gotoProDoc")
	public ModelAndView gotoProDoc(String id) {
		ModelAndView mv = new ModelAndView("/xpmDocmanagement/xpmProDoc");
		try {
			// No lookup is done: the upload page only needs the id, so it is wrapped in an
			// otherwise empty record.
			XpmDocmanagement proDoc = new XpmDocmanagement();
			proDoc.setId(id);
			mv.addObject("xpmDocmanagement", proDoc);
		} catch (Exception e) {
			log.error("----gotoEditPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * 功能描述: 跳转系统文档管理页面
	 *
	 * @param: []
	 * @return: org.springframework.web.servlet.ModelAndView
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/gotoSysDocmenu")
	public ModelAndView gotoSysDocmenu() {
		ModelAndView mv = new ModelAndView("/xpmDocmanagement/xpmDocmanagement");
		// The "page" value lets the view tell this entry ("back") from gotoSysDocListPro
		// ("before").
		mv.addObject("page", "back");
		return mv;
	}

	@RequestMapping(value = "/module/xpmDocmanagement/gotoSysDocListPro")
	public ModelAndView gotoSysDocListPro() {
		// Renders the list view also used by gotoSysListPage and gotoSysDocList; only this entry
		// sets page to "before".
		ModelAndView mv = new ModelAndView("/xpmDocmanagement/xpmDocmanagementList");
		mv.addObject("page", "before");
		return mv;
	}

	/**
	 * 功能描述: 跳转系统文档页面
	 *
	 * @param: []
	 * @return: java.lang.String
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/gotoSysDocList")
	public String gotoSysDocList() {
		return "/xpmDocmanagement/xpmDocmanagementList";
	}

	/**
	 * 功能描述: 跳转文件列表
	 *
	 * @param: []
	 * @return: java.lang.String
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/gotoFileList")
	public String gotoFileList() {
		// Plain view-name handlers follow; none of them takes input or adds model data.
		return "/xpmDocmanagement/fileTables";
	}

	@RequestMapping(value = "/module/xpmDocmanagement/gotoProFileList")
	public String gotoProFileList() {
		return "/xpmDocmanagement/proFileTables";
	}

	@RequestMapping(value = "/module/xpmDocmanagement/gotoAllProFileList")
	public String gotoAllProFileList() {
		return "/xpmDocmanagement/xpmAllProDoc";
	}

	@RequestMapping(value = "/module/xpmDocmanagement/gotoSearchProFile")
	public String gotoSearchProFileList() {
		return "/xpmDocmanagement/searchProFile";
	}

	@RequestMapping(value = "/module/xpmDocmanagement/gotoProDocmenu")
	public String gotoProDocmenu() {
		return "/xpmDocmanagement/xpmProDocmenu";
	}

	@RequestMapping(value = "/module/xpmDocmanagement/archiveFile")
	public String gotoSignFile() {
		return "/xpmDocmanagement/archiveFile";
	}

	@RequestMapping(value = "/module/xpmDocmanagement/proFile")
	public String gotoProFile() {
		return "/xpmDocmanagement/proFile";
	}

	/**
	 * 功能描述: 跳转查看页面
	 *
	 * @param: [id]
	 * @return: org.springframework.web.servlet.ModelAndView
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/gotoProDocmenuView")
	public ModelAndView gotoViewPage(String id) {
		ModelAndView mv = new ModelAndView("/xpmDocmanagement/xpmProDocmenuView");
		try {
			// Read-only counterpart of gotoEditPage; it loads the same record into the same
			// "proMenu" name for the view template.
			XpmDocmanagement xpmDocmanagement = xpmDocmanagementService.getXpmDocmanagementById(id);
			mv.addObject("proMenu", xpmDocmanagement);
		} catch (Exception e) {
			log.error("----gotoViewPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * 功能描述: 跳转系统级档案查看页面(文件查看用)
	 *
	 * @param: [id]
	 * @return: org.springframework.web.servlet.ModelAndView
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/gotoSysDocViewPage")
	public ModelAndView gotoSysDocViewPage(String id) {
		ModelAndView mv = new ModelAndView("/xpmDocmanagement/xpmDocmanagementView");
		try {
			// This handler and gotoSysDocmenuView share the same lookup, model name and view. They
			// differ only in their mapped path.
			XpmDocmanagement xpmDocmanagement = xpmDocmanagementService.getXpmDocmanagementById(id);
			mv.addObject("sysMenu", xpmDocmanagement);
		} catch (Exception e) {
			log.error("----gotoViewPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * 功能描述: 跳转系统级档案查看页面(目录查看用)
	 *
	 * @param: [id]
	 * @return: org.springframework.web.servlet.ModelAndView
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/gotoSysDocmenuView")
	public ModelAndView gotoSysDocmenuView(String id) {
		ModelAndView mv = new ModelAndView("/xpmDocmanagement/xpmDocmanagementView");
		try {
			XpmDocmanagement xpmDocmanagement = xpmDocmanagementService.getXpmDocmanagementById(id);
			mv.addObject("sysMenu", xpmDocmanagement);
		} catch (Exception e) {
			log.error("----gotoViewPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * 功能描述: 获取系统档案目录列表
	 *
	 * @param: [response, request]
	 * @return: java.util.Map<java.lang.String, java.lang.Object>
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/getMapXpmDocmanagementList")
	@ResponseBody
	public Map<String, Object> getMapXpmDocmanagementList(HttpServletResponse response, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<>();
		// The list is created before the try, so even when the query fails the reply still has
		// "data" holding an empty list. The client cannot tell a failure from an empty tree.
		List<XpmDocmanagement> list = new ArrayList<>();
		try {
			log.info("-----------getMapXpmDocmanagementList--------in---------------");

			XpmDocmanagement xpmDocmanagement = new XpmDocmanagement();
			// The tree is filtered by docType "1" together with the caller's regmSid from the
			// session, so each user only gets the tree matching their own regmID.
			xpmDocmanagement.setDocType("1");
			SysUserSession user = this.getSysUser(request);
			xpmDocmanagement.setRegmSid(user.getRegmID());
			list = xpmDocmanagementService.getTreeData(xpmDocmanagement);
		} catch (Exception e) {
			log.error("----getMapXpmDocmanagementList----\n");
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}

	@RequestMapping(value = "/module/xpmDocmanagement/gotoXpmProDoc")
	public String gotoXpmProDoc() {
		return "/xpmDocmanagement/xpmProDoc";
	}

	/**
	 * 功能描述: 获取项目文档目录树
	 *
	 * @param: [response, request]
	 * @return: java.util.Map<java.lang.String, java.lang.Object>
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/getMapProjectDocList")
	@ResponseBody
	public Map<String, Object> getMapProjectDocList(HttpServletResponse response, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<>();
		List<XpmDocmanagement> list = new ArrayList<>();
		try {
			log.info("-----------getMapXpmDocmanagementList--------in---------------");

			XpmDocmanagement xpmDocmanagement = new XpmDocmanagement();
			// Identical to getMapXpmDocmanagementList except that the filter docType is "0".
			xpmDocmanagement.setDocType("0");
			SysUserSession user = this.getSysUser(request);
			xpmDocmanagement.setRegmSid(user.getRegmID());
			list = xpmDocmanagementService.getTreeData(xpmDocmanagement);
		} catch (Exception e) {
			log.error("----getMapXpmDocmanagementList----\n");
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}

	/**
	 * 功能描述: 保存档案分类信息
	 *
	 * @param: [xpmDocmanagement, request]
	 * @return: java.util.Map<java.lang.String, java.lang.Object>
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/saveXpmDocmanagement")
	@ResponseBody
	public Map<String, Object> saveXpmDocmanagement(@RequestBody XpmDocmanagement xpmDocmanagement,
			HttpServletRequest request) {
		Map<String, Object> map = new HashMap<>();
		try {
			// An id of "-1" is treated as "no id yet" and replaced with a new UUID; any other id
			// is kept. A null id throws here, and the reply is plain FAILURE.
			if (xpmDocmanagement.getId().equals("-1")) {
				xpmDocmanagement.setId(CodeGenerator.getUUID());
			}
			// For docType "5" both owner fields take the user's humanSid. Every other type gets
			// xpmobssid and regmID, which ties the record to the same regmSid the tree queries
			// filter on.
			if (xpmDocmanagement.getDocType().equals("5")) {
				xpmDocmanagement.setXpmobsSid(this.getSysUser(request).getHumanSid());
				xpmDocmanagement.setRegmSid(this.getSysUser(request).getHumanSid());
			} else {
				xpmDocmanagement.setXpmobsSid(this.getSysUser(request).getXpmobssid());
				xpmDocmanagement.setRegmSid(this.getSysUser(request).getRegmID());
			}
			String str = xpmDocmanagementService.insertXpmDocmanagement(xpmDocmanagement);
			// A FAILURE from the service is reported as the failure name with "copy" appended.
			// That keeps it apart from the plain FAILURE sent when an exception is caught.
			if (str.equals(SuccessStatus.FAILURE.getName()))
				map.put("data", SuccessStatus.FAILURE.getName() + "copy");
			else
				map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----saveXpmDocmanagement----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 功能描述: 修改档案分类信息
	 *
	 * @param: [xpmDocmanagement, request]
	 * @return: java.util.Map<java.lang.String, java.lang.Object>
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/updateXpmDocmanagement")
	@ResponseBody
	public Map<String, Object> updateXpmDocmanagement(@RequestBody XpmDocmanagement xpmDocmanagement,
			HttpServletRequest request) {
		Map<String, Object> map = new HashMap<>();
		try {
			// Ownership is re-stamped from the current session on every update, using the same
			// docType "5" rule as save, so the stored owner fields become the editing user's.
			if (xpmDocmanagement.getDocType().equals("5")) {
				xpmDocmanagement.setXpmobsSid(this.getSysUser(request).getHumanSid());
				xpmDocmanagement.setRegmSid(this.getSysUser(request).getHumanSid());
			} else {
				xpmDocmanagement.setXpmobsSid(this.getSysUser(request).getXpmobssid());
				xpmDocmanagement.setRegmSid(this.getSysUser(request).getRegmID());
			}
			String type = xpmDocmanagementService.updateXpmDocmanagement(xpmDocmanagement);
			// As in save, a failure returned by the service gets its own marker: "update" is
			// prefixed, while exceptions produce the bare FAILURE name.
			if (type.equals(SuccessStatus.FAILURE.getName()))
				map.put("data", "update" + SuccessStatus.FAILURE.getName());
			else
				map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----updateXpmDocmanagement----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 功能描述: 删除目录
	 *
	 * @param: [id]
	 * @return: java.util.Map<java.lang.String, java.lang.Object>
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/delXpmDocmanagement")
	@ResponseBody
	public Map<String, Object> delXpmDocmanagement(String id) {
		Map<String, Object> map = new HashMap<>();
		try {
			String type = xpmDocmanagementService.deleteXpmDocmanagementById(id);
			// Only an exact SUCCESS name from the service counts as success; any other returned
			// string is reported as FAILURE.
			if (type.equals(SuccessStatus.SUCCESS.getName()))
				map.put("data", SuccessStatus.SUCCESS.getName());
			else
				map.put("data", SuccessStatus.FAILURE.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delXpmDocmanagement----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 功能描述: 跳转项目列表
	 *
	 * @param: []
	 * @return: java.lang.String
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/gotoProject")
	public String gotoProject() {
		return "/xpmDocmanagement/xpmModalAllPro";
	}

	/**
	 * 功能描述: 拖拽目录
	 *
	 * @param: [id, pId]
	 * @return: java.util.Map<java.lang.String, java.lang.Object>
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/updateByDrop")
	@ResponseBody
	public Map<String, Object> updateByDrop(String id, String pId) {
		Map<String, Object> map = new HashMap<>();
		try {
			// The record is loaded in full so that only its parent changes; it is written back
			// without the ownership stamping done by updateXpmDocmanagement. If no record is
			// found, the null leads to an exception and FAILURE.
			XpmDocmanagement doc = xpmDocmanagementService.getXpmDocmanagementById(id);
			doc.setpId(pId);
			xpmDocmanagementService.updateXpmDocmanagement(doc);
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delXpmDocmanagement----\n");
			e.printStackTrace();
		}
		// On success this map is empty, with no "data" key; only the exception path sets "data",
		// to FAILURE.
		return map;
	}

	/**
	 * 功能描述: 跳转文件复制到模块弹出框
	 *
	 * @param: []
	 * @return: java.lang.String
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/gotoMenu")
	public String gotoMenu() {
		return "/xpmDocmanagement/xpmModalAllMenu";
	}

	/**
	 * 功能描述: 跳转图片查看页面
	 *
	 * @param: [url, imageName]
	 * @return: org.springframework.web.servlet.ModelAndView
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/gotoImgView")
	public ModelAndView gotoImgView(String url, String imageName) {
		ModelAndView mv = new ModelAndView("/xpmDocmanagement/imgModalView");
		// The separator is appended and backslashes are turned into slashes before url is
		// concatenated, so only the configured prefix is normalized. For example, "D:\files" plus
		// "\" becomes "D:/files/", and url "a/b.png" then gives "D:/files/a/b.png". There is no
		// try block, so any exception propagates.
		url = urlPath.concat(File.separator).replaceAll("\\\\", "/") + url;
		mv.addObject("url", url);
		mv.addObject("name", imageName);
		return mv;
	}

	/**
	 * 功能描述: 跳转文件库查看页面
	 *
	 * @param: [id ,name]
	 * @return: org.springframework.web.servlet.ModelAndView
	 */
	@RequestMapping(value = "/module/vdocumentsAtt/gotoInlineFileView")
	public ModelAndView gotoInlineFileView(String id, String name) {
		// Mapped under the vdocumentsAtt path although it lives here; id and name are passed to
		// the view unchanged, with no lookup.
		ModelAndView mv = new ModelAndView("/vdocumentsAtt/fileModalView");
		mv.addObject("id", id);
		mv.addObject("name", name);
		return mv;
	}

	/**
	 * 功能描述: 获取目录树
	 *
	 * @param: [response, request]
	 * @return: java.util.Map<java.lang.String, java.lang.Object>
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/getMapMenuList")
	@ResponseBody
	public Map<String, Object> getMapMenuList(HttpServletResponse response, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<>();
		List<XpmDocmanagement> list = new ArrayList<>();
		try {
			log.info("-----------getMapXpmDocmanagementList--------in---------------");

			// The filter is the same as getMapProjectDocList (regmSid plus docType "0"), so both
			// endpoints return the same tree; the order of the setters has no effect.
			XpmDocmanagement xpmDocmanagement = new XpmDocmanagement();
			SysUserSession user = this.getSysUser(request);
			xpmDocmanagement.setRegmSid(user.getRegmID());
			xpmDocmanagement.setDocType("0");
			list = xpmDocmanagementService.getTreeData(xpmDocmanagement);
		} catch (Exception e) {
			log.error("----getMapXpmDocmanagementList----\n");
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}

	/**
	 * 功能描述: 根据父Id获取文件夹列表
	 *
	 * @param: [pId, proSid, request]
	 * @return: java.util.Map<java.lang.String, java.lang.Object>
	 */
	@RequestMapping(value = "/module/xpmDocmanagement/getFolderByPidList")
	@ResponseBody
	public Map<String, Object> getFolderByPidList(String pId, String proSid, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<>();
		List<XpmDocmanagement> list = new ArrayList<>();
		try {
			log.info("-----------getMapXpmDocmanagementList--------in---------------");
			// an empty parent id is passed on as the literal "null"
			if (pId.equals("")) {
				pId = "null";
			}
			// Folders are scoped by the user's xpmobssid and regmID from the session; pId and
			// proSid are passed on as given.
			list = xpmDocmanagementService.findFolder(this.getSysUser(request).getXpmobssid(),
					this.getSysUser(request).getRegmID(), pId, proSid);
		} catch (Exception e) {
			log.error("----getMapXpmDocmanagementList----\n");
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}
}
