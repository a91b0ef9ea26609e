/*
 * Spring MVC endpoints for previewing stored attachments in the browser. Two methods only pass
 * request parameters into preview pages, and three JSON methods drive turning an attachment into a
 * viewable form. The JSON methods look up the attachment record by key through attachfilesService
 * and build its disk path from the upload folder plus the record's relative URL. They hand the
 * work to one OfficeViewUtil instance shared by all requests. Each replies with a map whose data
 * entry is the SUCCESS name, or the FAILURE name when an exception was caught and logged.
 */
package com.syraro.common.controller;

import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.model.XpmAttachfiles;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.onlinedocument.farm.wda.util.AppConfig;
import com.syraro.onlinedocument.util.OfficeViewUtil;
import com.syraro.onlinedocument.util.impl.OfficeViewUtilImpl;
import com.syraro.utils.GetValueForConfig;
import com.syraro.utils.StrUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class OnlineDoucumentController extends BaseController{
	public static Log log = LogFactory.getLog(OnlineDoucumentController.class);
	private static GetValueForConfig GetValueForConfig = new GetValueForConfig();
	/**
	 * The upload root and the public URL prefix are read once, when the class loads, and are not
	 * reassigned afterwards.
	 */
	private static String folder = GetValueForConfig.getFolder("upload.path");
	private static String urlPath = GetValueForConfig.getFolder("upload.uploadPath.replace");
	/**
	 * Used in isHaveFile as a plain substring search, not as a parsed list.
	 */
	private static String imagetype = AppConfig.getString("config.imagetype");
	/**
	 * One static instance serves every request, so whatever it keeps per key is shared across
	 * users and threads.
	 */
	private static OfficeViewUtil OfficeViewUtil = new OfficeViewUtilImpl();
	@Resource
	private XpmAttachfilesService attachfilesService;

	@RequestMapping("/module/online/toViewFile")
	public ModelAndView toViewFile(String buinesskey,String key) {
		// Only passes the two parameters on to the view; nothing is checked or loaded here.
		ModelAndView mv = new ModelAndView("/onlineDoucument/onlineView");
		mv.addObject("buinesskey", buinesskey);
		mv.addObject("nowFileSid", key);
		return mv;
	}
	@RequestMapping("/module/online/toViewFileNewPage")
	public ModelAndView toViewFileNewPage(String fileName,String url) {
		ModelAndView mv = new ModelAndView("/onlineDoucument/onlineViewNewPage");
		mv.addObject("fileurl", url);
		mv.addObject("fileName", fileName);
		return mv;
	}
	/**
	 * 监听文件转化状态
	 */
	@RequestMapping("/module/online/generateDocLinessn")
	@ResponseBody
	public Map<String, Object> generateDocLinessn(String key) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// getlisten both fills map with its own entries and returns a flag, stored under msg;
			// data is SUCCESS whenever the call does not throw.
			boolean b = OfficeViewUtil.getlisten(key, map);
			map.put("msg",b);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage() + "----generateDoc----" + "\n");
			e.printStackTrace();
		}
		return map;
	}
	
	/**
	 * 根据附件ID生成预览文件
	 */
	@RequestMapping("/module/online/generateDocByAttachid")
	@ResponseBody
	public Map<String, Object> generateDocByAttachid(String key,HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		// Stays null unless the isChange branch runs, the only place it is put into the map.
		String curentUrl = null;
		try {
			XpmAttachfiles x = attachfilesService.getById(key);
			map.put("fileName",x.getAttachName());
			// For example, folder /data/upload and attach URL a/b.docx give /data/upload/a/b.docx
			// on a system whose separator is a slash.
			String filePath = folder.concat(File.separator) + x.getAttachUrl();
			String fileType = x.getAttachSuffix();
			String info = x.getAttachName();
			// When isChange is false, the type needs no conversion and the map carries only
			// isChange and data.
			boolean b = OfficeViewUtil.isChange(fileType);
			if (b) {
				File f = new File(filePath);
				// A missing file puts a message into map and then throws; the catch below keeps
				// that msg and adds data FAILURE, so the client still sees the reason.
				if(f!=null&&f.isFile()&&f.exists()){/*  可以预览 */
				}else{/*  文件不存在无法预览 */
					map.put("msg","文件不存在，无法预览！");
					throw new com.sun.star.lang.NullPointerException("文件不存在，无法预览！");
				}
				SysUserSession user=super.getSysUser(request);//获取当前登录人
				// An empty suffix or the literal text undefined selects the overload without a
				// type; otherwise the suffix is lowercased first, so DOCX and docx reach
				// generateDoc alike.
				if(StrUtil.isNull(fileType)||fileType.equals("undefined")){
					OfficeViewUtil.generateDoc(key, f, info,user.getUsercode());
				}else{
					fileType = fileType.toLowerCase();
					OfficeViewUtil.generateDoc(key, f, fileType, info,user.getUsercode());
				}
				// getUrl is asked only after generateDoc ran for the key; isEndOrError then
				// reports whether that key's conversion already ended or failed, and curentUrl is
				// returned either way.
				curentUrl = OfficeViewUtil.getUrl(key,fileType);
				log.info("\n"+curentUrl);
				boolean result = OfficeViewUtil.isEndOrError(key);
				log.info("\n"+OfficeViewUtil.getViewType()+" result>>>"+result);
				map.put("isChange",b);
				map.put("result",result);
				map.put("curentUrl",curentUrl);
			}else{
				map.put("isChange",b);
				map.put("isChange",b);
			}
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage() + "----generateDoc----" + "\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 判断是否有这个文件
	 */
	@RequestMapping("/module/online/isHaveFile")
	@ResponseBody
	public Map<String, Object> isHaveFile(String key) throws com.sun.star.lang.NullPointerException {
		Map<String, Object> map = new HashMap<String, Object>();
		// This check sits outside the try, so a blank key, or one ending in undefined, reaches the
		// caller as an exception instead of a FAILURE map.
		if(StrUtil.isNull(key)||key.endsWith("undefined")){
			throw new com.sun.star.lang.NullPointerException("主键不正确！");
		}
		try {
			XpmAttachfiles x = attachfilesService.getById(key);
			String fileType = x.getAttachSuffix();
			/**********如果已经转化完成直接输出预览地址的url****************/
			boolean b=OfficeViewUtil.isEndOrError(key);
			if(b){
				map.put("curentUrl", OfficeViewUtil.getUrl(key,fileType));
			}else if(imagetype.indexOf(fileType)>=0){//如果已经为图片类型,直接返回
				File f = new File(folder.concat(File.separator)+x.getAttachUrl());
				if(f!=null&&f.isFile()&&f.exists()){/*  可以预览 */
				}else{
					throw new com.sun.star.lang.NullPointerException("文件不存在，无法预览！");
				}
				// Marks images as available, so isHaveFile is true although no conversion ran.
				b=true;
				map.put("curentUrl",urlPath.concat(File.separator)+x.getAttachUrl());
			}else{//如果没有,转化并监听
				// Its returned flag is not used, so isHaveFile stays false here and the map
				// carries whatever getlisten put in.
				OfficeViewUtil.getlisten(key, map);
			}
			/**********如果已经转化完成直接输出预览地址的url****************/
			map.put("fileName",x.getAttachName());
			map.put("isHaveFile",b);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error(e.getMessage() + "----isHaveFile----" + "\n");
			e.printStackTrace();
		}
		return map;
	}
}
