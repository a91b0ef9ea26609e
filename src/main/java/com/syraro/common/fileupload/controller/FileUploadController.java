/*
 * Spring MVC controller that saves uploaded images and files under a configured root folder,
 * records each one as an attachment row through the attachment service, and lists, searches,
 * downloads and deletes those rows. An upload goes from its endpoint to a handler that checks the
 * size limit, builds a unique stored name with creatAlixname, builds a relative path, confirms
 * with resolveUploadFile that the path stays under the root, writes the bytes, and then calls
 * updateServerPathForFile to insert the row and fill the parameter object that is sent back as
 * JSON. The configuration values and the upload counter are static, so every request shares them.
 * Download and delete first use canAccessFile to check that the session user belongs to the row's
 * enterprise or registered the row.
 */
package com.syraro.common.fileupload.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.LanguageType;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.model.FileuploadParm;
import com.syraro.common.fileupload.model.VAttachfiles;
import com.syraro.common.fileupload.model.XpmAttachfiles;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.utils.FileOperateUtil;
import com.syraro.utils.GetValueForConfig;
import com.syraro.utils.JsonUtil;
import com.syraro.utils.StrUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

/**
 * fileUploadController
 * @Description: 文件上传、下载、删除及查询
 */
@Controller
public class FileUploadController extends BaseController {
	private static Log log = LogFactory.getLog(FileUploadController.class);  
	 private static GetValueForConfig GetValueForConfig=new GetValueForConfig();
	/**
	 * Root directory on disk; every stored relative path, including the attachUrl saved in rows,
	 * is resolved against it.
	 */
	private static  String folder = GetValueForConfig.getFolder("upload.path");// 文件服务器存放位置
	/**
	 * Prefix added to the relative path to build the serverPath returned to the client.
	 */
	private static  String urlPath =GetValueForConfig.getFolder("upload.uploadPath.replace");// 访问文件路径的根路径
	/**
	 * Compared in bytes with MultipartFile.getSize(); if the configured value is not numeric,
	 * Long.valueOf throws while the class initialises.
	 */
	private static  long imgMaxSize =Long.valueOf(GetValueForConfig.getFolder("upload.imgMaxSize"));//上传图片最大值
	private static  long fileMaxSize =Long.valueOf(GetValueForConfig.getFolder("upload.fileMaxSize"));//上传文件最大值 
	private static  String isdebug =GetValueForConfig.getFolder("isdebug");//是否为开发模式
	/**
	 * Appended to each generated name so two uploads in the same millisecond still get different
	 * names; it is static, so all requests share it.
	 */
	private static int uploadCount =0;
	
	public FileUploadController(){
		log.info("----isdebug--"+isdebug+"--\n");
	}
	
	@Resource
	private XpmAttachfilesService attachfilesService;
	
	/**
	 * 上传图片
	 * @param request
	 * @param response
	 * @param fileuploadParm
	 * @return
	 */
	@RequestMapping(value = "/fileUpload/uploadImg", method = RequestMethod.POST)
	public String uploadImg(MultipartHttpServletRequest request, HttpServletResponse response, FileuploadParm fileuploadParm) {
		// The result map is returned as JSON in a text/html response, which ajaxHtml writes
		// directly.
		Map<String, Object> result = new HashMap<String, Object>();
		String langure = super.getCurrentLanguage(request);
		try {
			// Any exception from the handler, including its deliberate NullPointerException for a
			// missing part, adds only a localized failure message, so "status" is absent.
			handlerForType(request, response, result, fileuploadParm);
		} catch (Exception e) {
			if(langure.equals(LanguageType.LANGUANGE_ZH.getName())){
				result.put("message", "上传失败");}else{result.put("message", "Failure!");
			} 
			log.error("----uploadImg--\n");
			e.printStackTrace();
		}
		return ajaxHtml(JsonUtil.getJsonString4JavaPOJO(result), response);
	}

	private String handlerForType(MultipartHttpServletRequest request, HttpServletResponse response,Map<String, Object> result, FileuploadParm fileuploadParm) throws IOException {
		String orgFileName;
		String serverPath="";
		String serverImgPath;

		// Reads the multipart part named "file"; other parts are ignored.
		MultipartFile file = request.getFile("file");
		if(file == null) {
			//上传文件为空
			result.put("error", "文件内容为空");
			response.setStatus(HttpStatus.UNPROCESSABLE_ENTITY.value());
			// Thrown on purpose so that uploadImg's catch adds the failure message; the 422 status
			// has already been set on the response.
			throw new NullPointerException("文件内容为空");
		}
		// Empty images and images larger than imgMaxSize go to the else branch and store nothing;
		// for example, with a limit of 1048576, a 2000000-byte image only sets sizeMax to true.
		if(file.getSize() > 0 && file.getSize() <= imgMaxSize){
			orgFileName = file.getOriginalFilename();
			fileuploadParm.setOrgFileName(orgFileName);
			log.info("\norf===============>"+orgFileName);
			SysUserSession sysUser = getSysUser(request);
			fileuploadParm.setXpmobsSid(sysUser.getXpmobssid());
			// This must run before updateServerPathForFile, because it sets the alixname and
			// suffix that are saved in the row.
			creatAlixname(fileuploadParm);
			serverImgPath = createImgName(fileuploadParm);
			log.info("\nserverImgPath=====>"+serverImgPath);
			// The stored image sits under "temp" inside the root; the same relative string is used
			// as the disk path and, after slash conversion, as the saved URL.
			String imgServerPath = "".concat("temp") + File.separator + serverImgPath;
			log.info("\nurlPath===========>"+imgServerPath.replaceAll("\\\\", "/"));
			String realFilePath = "".concat("temp") + File.separator + serverImgPath;
			log.info("\nrealFilePath======>"+realFilePath);
			// Rejects any target, ywSid or extension that would lead the path outside the root,
			// for example through "..". The IOException then reaches uploadImg's catch.
			File targetFile = resolveUploadFile(realFilePath);
			if (! targetFile.exists()) {
				targetFile.mkdirs();
			}

			file.transferTo(targetFile);
			// Backslashes become forward slashes, so on Windows "temp\logo\x.png" is saved as
			// "temp/logo/x.png".
			serverPath = imgServerPath.replaceAll("\\\\", "/");//更新到数据库中，需要把路径调整为服务器路径
			String size = String.valueOf(file.getSize());
			FileuploadParm fileuploadParmR = updateServerPathForFile(serverPath,fileuploadParm, size, sysUser);
			result.put("sizeMax", false);
			result.put("fileuploadParmR", fileuploadParmR);
		}else{
			result.put("sizeMax", true);
		}
		// Set even when the size check failed; callers must read sizeMax to tell whether anything
		// was stored.
		result.put("status", "success");
		return serverPath;
	}

	/**
	 * @Description:设置图片的命名   存放在指定的文件夹里
	 *  target/xpmobsSid_uploadImg/ywSid+target+后缀
	 */
	private String createImgName(FileuploadParm fileuploadParm){
		String path="";
		String orgFileName = fileuploadParm.getOrgFileName();
		path=fileuploadParm.getTarget()+File.separator+fileuploadParm.getXpmobsSid()+"_uploadImg"+File.separator+ fileuploadParm.getYwSid()+fileuploadParm.getTarget()+orgFileName.substring(orgFileName.lastIndexOf("."), orgFileName.length());
		return path;
	}
	
	private File resolveUploadFile(String relativePath) throws IOException {
		// The base is canonicalised and ends with a separator, so a root "/data/up" cannot accept
		// a sibling folder such as "/data/upload2" by prefix match alone.
		String basePath = new File(folder.concat(File.separator)).getCanonicalPath();
		if (!basePath.endsWith(File.separator)) {
			basePath = basePath + File.separator;
		}
		File target = new File(folder.concat(File.separator) + relativePath);
		// Only the canonical form is compared; the File returned still holds the joined,
		// uncanonicalised path.
		if (!target.getCanonicalPath().startsWith(basePath)) {
			throw new IOException("Invalid upload path");
		}
		return target;
	}
	
	private String ajaxJson(String json,HttpServletResponse response){
		return ajax(json, "application/json",response);
	}
	
	private String ajaxHtml(String html,HttpServletResponse response){
		return ajax(html, "text/html",response);
	}
	
	/**
	 * Sets no-cache headers, writes and flushes the body, and returns null, which the endpoints
	 * hand back as their return value. A write failure is only logged.
	 */
	private String ajax(String content, String type,HttpServletResponse response){
		try {
			response.setContentType(type + ";charset=UTF-8");
			response.setHeader("Pragma", "No-cache");
			response.setHeader("Cache-Control", "no-cache");
			response.setDateHeader("Expires", 0);
			response.getWriter().write(content);
			response.getWriter().flush();
		} catch (IOException e) {
			log.error("--------------ajax-------------\n");
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 上传文件
	 * @param request
	 * @param response
	 * @param fileuploadParm
	 * @return
	 */
	@RequestMapping(value = "/fileUpload/uploadFile", method = RequestMethod.POST)
	public String fileUploadOperator(MultipartHttpServletRequest request, HttpServletResponse response, FileuploadParm fileuploadParm)
	{
		// Only IOException is caught here, so the NullPointerException for a missing part and any
		// other runtime exception leave this method.
		Map<String, Object> result = new HashMap<String, Object>();
		try {
			handlerForFile(request, response, result, fileuploadParm);
			// Also set when the file was too large, because the handler returns normally in that
			// case.
			result.put("status", "success");
		} catch (IOException e) {
			String langure = super.getCurrentLanguage(request);
			if(langure.equals(LanguageType.LANGUANGE_ZH.getName())){
				result.put("message", "上传失败");}else{
					result.put("message", "Failure!");
				}
			log.error("----fileUploadOperator--\n");
			e.printStackTrace();
		}
		return ajaxHtml(JsonUtil.getJsonString4JavaPOJO(result), response);
	}

	
	/**
	 * 文件上传处理
	 * @param request
	 * @param response
	 * @param result
	 * @throws IOException
	 */
	private void handlerForFile(MultipartHttpServletRequest request, HttpServletResponse response,Map<String, Object> result,  FileuploadParm fileuploadParm) throws IOException {
		String serverPath;
		String orgFileName;
		MultipartFile file = request.getFile("file");
		if (file == null) {
			result.put("error", "文件内容为空");
			response.setStatus(HttpStatus.UNPROCESSABLE_ENTITY.value());
			throw new NullPointerException("文件内容为空");
		}
		// Unlike images, a zero-byte file passes this check and is stored.
		if (file.getSize() >= 0&&file.getSize() <= fileMaxSize) {
			orgFileName = file.getOriginalFilename();
			 fileuploadParm.setOrgFileName(orgFileName);
			 SysUserSession sysUser =getSysUser(request);
			 fileuploadParm.setXpmobsSid(sysUser.getXpmobssid());
			creatAlixname(fileuploadParm);
			// createFileName reads the alixname, so creatAlixname must run first.
			serverPath = createFileName(fileuploadParm);
			log.info("\n---serverPath====>"+serverPath);
			String realFilePath="",fileServerPath = "";
			// A docManagementSid that is empty according to StrUtil.isNull, or equal to
			// "undefined", stores the file under "temp"; any other value stores it under
			// "xpmPlus".
			if (StrUtil.isNull(fileuploadParm.getDocManagementSid()) || "undefined".equals(fileuploadParm.getDocManagementSid())) {
				realFilePath = "".concat("temp")+ File.separator + serverPath;
				fileServerPath = "".concat("temp") + File.separator + serverPath;
				} else {
					realFilePath = "".concat("xpmPlus") + File.separator + serverPath;
					fileServerPath = "".concat("xpmPlus") + File.separator + serverPath;
				}
			log.info("\n---realFilePath=====>"+realFilePath);
			File targetFile = resolveUploadFile(realFilePath);
			if (! targetFile.exists()) {
				targetFile.mkdirs();
			}
			file.transferTo(targetFile);
			//更新到数据库中，需要把路径调整为服务器路径
			String size = String.valueOf(file.getSize());
			FileuploadParm fileParm = updateServerPathForFile(fileServerPath, fileuploadParm, size, sysUser);
			result.put("sizeMax", false);
			result.put("fileParm", fileParm);
		}else{
			result.put("sizeMax", true);
		}
	}
	//更新文件路径到数据库
	private FileuploadParm  updateServerPathForFile(String realFilePath,FileuploadParm fileuploadParm,String filesize,SysUserSession sysUser){
		//更新到数据库中，需要把路径调整为服务器路径
		String serverPath = realFilePath.replaceAll("\\\\", "/");
		log.info("\n---serverPath===>"+serverPath);
		XpmAttachfiles fileBean = new XpmAttachfiles();
		// An isRename of "n" or "undefined" keeps the original name. Any other value, null
		// included, becomes both the saved name and the orgFileName sent back.
		if("n".equals(fileuploadParm.getIsRename()) || "undefined".equals(fileuploadParm.getIsRename())){
			fileBean.setAttachName(fileuploadParm.getOrgFileName());
		}else{
			fileBean.setAttachName(fileuploadParm.getIsRename());
			fileuploadParm.setOrgFileName(fileuploadParm.getIsRename());
		}
		
		fileBean.setYwSid(fileuploadParm.getYwSid());
		fileBean.setAttachUrl(serverPath);
		fileBean.setRegisterhuman(sysUser.getUsername());
		fileBean.setRegisterhumanSid(sysUser.getHumanSid());
		fileBean.setAttachAlixName(fileuploadParm.getAlixname());//根据目录名称给的服务器文件名
		fileBean.setRegisterDate(new Date());
		fileBean.setXpmobsSid(fileuploadParm.getXpmobsSid());
		fileBean.setFilesize(filesize);
		fileBean.setRegmSid(sysUser.getRegmID());
		fileBean.setAttachSuffix(fileuploadParm.getAttachSuffix());//文件后缀
		fileBean.setDocManagementSid(fileuploadParm.getDocManagementSid());
		fileBean.setProSid(fileuploadParm.getProSid());
		// Here the string "null" also counts as an absent document id, and the row is tagged
		// "temp".
		if(StrUtil.isNull( fileuploadParm.getDocManagementSid())||
				fileuploadParm.getDocManagementSid().equals("undefined") || 
				fileuploadParm.getDocManagementSid().equals("null")){
			fileBean.setYwType("temp");
		}else{
			fileBean.setYwType("DocManagement");
		}
		// The inserted row comes back with its generated attachSid, which is copied into the
		// returned parameter object.
		fileBean = attachfilesService.insert(fileBean);
		fileuploadParm.setAttachSid(fileBean.getAttachSid());
		// Built as urlPath plus "/" plus the relative path; for example, "/files" and
		// "temp/E1_enterprice/doc/doc12340.pdf" give "/files/temp/E1_enterprice/doc/doc12340.pdf".
		fileuploadParm.setServerPath(urlPath.concat(File.separator).replaceAll("\\\\", "/") + serverPath);
		return fileuploadParm;
	}
	/**
	 * @Description:生成文件存放路径 xpmobsSid_enterprice/target/alixname
	 */
	private String createFileName(FileuploadParm fileuploadParm){
		String alixname =fileuploadParm.getAlixname();
		String path="";
		path=fileuploadParm.getXpmobsSid()+"_enterprice"+File.separator+ fileuploadParm.getTarget() + File.separator + alixname;
		return path;
	}
	/**
	 * @Description:按分类查询文件列表
	 * @param dsid
	 */
	@RequestMapping("/fileUpload/getFileList")
	@ResponseBody
	public Map<String, Object> getFileList(String dsid) {
     	// If the service throws, the returned map has no "data" key.
     	Map<String, Object> map=new HashMap<String,Object>();
        try {
        	List<XpmAttachfiles> xpmFiles =  attachfilesService.classificationFile(dsid);
        	map.put("data", xpmFiles);
		} catch (Exception e) {
			log.error("----getProjectFileList--\n");
			e.printStackTrace();
		}
       	return map;
	}
	
	/**
	 * @Description:根据业务id查询附件列表
	 * @param ywSid
	 * @param isFirst
	 */
	@RequestMapping("/fileUpload/getProjectFileList")
	@ResponseBody
	public Map<String, Object> getProjectFileList(HttpServletRequest request,String ywSid, String isFirst) {
     	Map<String, Object> map=new HashMap<String,Object>();
     	// A blank ywSid returns an empty list without querying; isFirst is passed to the service
     	// unchanged.
     	List<XpmAttachfiles> xpmFiles = new ArrayList<XpmAttachfiles>();
        try {
        	XpmAttachfiles x = new XpmAttachfiles();
        	if(StrUtil.isNotNull(ywSid)){
        		x.setYwSid(ywSid);
        		xpmFiles =  attachfilesService.findAllByParam(x, isFirst);
        	}
        	map.put("data", xpmFiles);
		} catch (Exception e) {
			log.error("----getProjectFileList--\n");
			e.printStackTrace();
		}
       	return map;
	}
	
	/**
	 * @title: desc 单个文件下载
	 */
		@RequestMapping("/fileUpload/downFileOper")
		public String download(HttpServletRequest request, HttpServletResponse response) {
			Map<String, Object> map=new HashMap<String,Object>();
			String langure = super.getCurrentLanguage(request);
			try {
				String fileId = request.getParameter("fileId");
				if (StringUtils.isEmpty(fileId)) {
					map.put("status", "error");
					if(langure.equals(LanguageType.LANGUANGE_ZH.getName())){
						map.put("message", "下载错误");}else{
							map.put("message", "Download failure!");
						}
				} else {

					XpmAttachfiles userFile = attachfilesService.getById(fileId);
					// A missing row and a denied row get the same "does not exist" message, so the
					// reply does not tell them apart.
					if (!canAccessFile(userFile, request)) {
						map.put("status", "error");
						map.put("message", "您所下载的附件不存在！");
						return ajaxHtml(JsonUtil.getJsonString4JavaPOJO(map), response);
					}
					File file = new File(folder.concat(File.separator) + userFile.getAttachUrl());
					if (file.isFile() && file.exists()) {
						// Streams the stored file under its saved display name; returning null
						// afterwards stops any JSON from being written after the file bytes.
						FileOperateUtil.download(request, response, "application/octet-stream; charset=utf-8", folder.concat(File.separator) + userFile.getAttachUrl(), userFile.getAttachName());
                       
                        map.put("status", "success");
						return null;
					}else{
						map.put("status", "error");
						map.put("message", "您所下载的附件不存在！");
					}


				}

			} catch (IOException e) {
				map.put("status", "error");
				if(langure.equals(LanguageType.LANGUANGE_ZH.getName())){
					map.put("message", "下载错误");}else{
						map.put("message", "Download failure!");
					}
				log.error(e.getMessage() + "----download---文件下载出错--\n");
				e.printStackTrace();
			}
			return ajaxHtml(JsonUtil.getJsonString4JavaPOJO(map), response);
		}
		
		/**
		 * 删除文件
		 * @param request
		 * @param response
		 * @return
		 */
		@RequestMapping("/fileUpload/DeleteFileOper")
		@ResponseBody
		public Map<String, Object> deleteFileOper(HttpServletRequest request, HttpServletResponse response) {
			Map<String, Object> map=new HashMap<String,Object>();
			try {
				
				String fileId = request.getParameter("fileId");
				XpmAttachfiles userFile = attachfilesService.getById(fileId);
				if (!canAccessFile(userFile, request)) {
					map.put("success", false);
					return map;
				}
				File f = new File(folder.concat(File.separator) + userFile.getAttachUrl());
				// The disk file is removed only when it exists as a regular file; the row is
				// deleted in either case.
				if (f.isFile()&&f.exists()) {
					f.delete();
				}
				attachfilesService.deleteById(fileId);
				map.put("success", true);
			} catch (Exception e) {
				map.put("success", false);
				log.error("----deleteFileOper--\n");
				e.printStackTrace();
			}
			return map;
		}
		
		/**
		 * Access is allowed when the row and the session user both exist and the user either
		 * shares the row's xpmobsSid or is the one who registered it.
		 */
		private boolean canAccessFile(XpmAttachfiles userFile, HttpServletRequest request) {
			SysUserSession sysUser = getSysUser(request);
			return userFile != null && sysUser != null
					&& (StringUtils.equals(userFile.getXpmobsSid(), sysUser.getXpmobssid())
							|| StringUtils.equals(userFile.getRegisterhumanSid(), sysUser.getHumanSid()));
		}
		
		@RequestMapping("/fileUpload/okAndCopy")
		@ResponseBody
		public Map<String, Object> copy(String ywSid, String type) {
			Map<String, Object> map =new HashMap<String, Object>();
			int i = 0;
			try {
				// If moveFile throws, "success" stays 0.
				i=attachfilesService.moveFile(ywSid,type);
			} catch (Exception e) {
				log.error(e.getMessage() + "----copy出错--\n");
				e.printStackTrace();
			}
			map.put("success", i);
			return map;
		}
		
		
		/**
		 * @Description:总体原则，文件目录里存的alixname名字必须是唯一的
		 * @param fileuploadParm
		 */
		private void creatAlixname(FileuploadParm fileuploadParm){
				// Target, current milliseconds and the counter are joined. For example, target
				// "doc", time 12340 and counter 5 give "doc123405".
				String alixname = fileuploadParm.getTarget()+System.currentTimeMillis()+uploadCount;
				uploadCount++;
		        String orgFileName = fileuploadParm.getOrgFileName();
				if(StrUtil.isNotNull(orgFileName) ){
					if(orgFileName.lastIndexOf(".")!=-1){
						// The text from the last dot onwards is the extension; "report.v2.pdf"
						// adds ".pdf" and sets attachSuffix to "pdf". A name with no dot gets no
						// extension, and attachSuffix is left unchanged.
						String attachSuffix = orgFileName.substring(orgFileName.lastIndexOf("."), orgFileName.length());
						alixname =alixname+attachSuffix;//加后缀
						fileuploadParm.setAttachSuffix(attachSuffix.substring(1, attachSuffix.length()));//获取文件后缀名
						}
				}
				fileuploadParm.setAlixname(alixname);
		}
		
//模态对话框的上传	
		@RequestMapping("/fileUpload/gotoUploadModal")
		public String gotoUploadModal() {
			return "/xpmProject/fileUploadModal";
		}
	//文件信息的修改	
		@RequestMapping("/fileUpload/fileUpdate")
		@ResponseBody
		public Map<String, Object> fileUpdate(String attachSid, String docId) {
			Map<String, Object> map = new HashMap<String, Object>();
			try {
				// If the update throws, the map comes back empty and has no "success" key.
				attachfilesService.byParamUpdate(attachSid, docId);
				map.put("success", SuccessStatus.SUCCESS.getName());
			} catch (Exception e) {
				log.error("----copy出错--\n");
				e.printStackTrace();
			}
			return map;
		}
		
		
		/**
		 * 数据校验                            
		 * */
		@RequestMapping("/fileUpload/checkFileUpload")
		@ResponseBody
		public Map<String, Object> checkFileUpload(@RequestBody FileuploadParm fileuploadParm) {
			Map<String, Object> map = new HashMap<String, Object>();
			try {
				// Reads the parameter object from the JSON request body rather than from form
				// fields.
				boolean b =attachfilesService.checkFileUpload(fileuploadParm );
				map.put("checkFileUpload", b);
				map.put("data", SuccessStatus.SUCCESS.getName());
			} catch (Exception e) {
				map.put("data", SuccessStatus.FAILURE.getName());
				log.error("----getXpmprojectById----\n");
				e.printStackTrace();
			}
			return map;
		}
		
		
		/**
		 * 根据文件名称查找文件
		 * */
		@RequestMapping("/fileUpload/searchFile")
		@ResponseBody
		public Map<String, Object> searchFile(String value, HttpServletRequest request) {
			Map<String, Object> map = new HashMap<String, Object>();
			try {
				// The search is limited to the session user's enterprise id and regmID; any
				// exception, including one from the session lookup, sets data to the FAILURE name.
				List<VAttachfiles> list = attachfilesService.searFile(value,getSysUser(request).getXpmobssid(),getSysUser(request).getRegmID());
				map.put("data", list);
			} catch (Exception e) {
				map.put("data", SuccessStatus.FAILURE.getName());
				log.error("----getXpmprojectById----\n");
				e.printStackTrace();
			}
			return map;
		}
		
        /**
         * 去多文件上传页面
         * */
		@RequestMapping("/fileUpload/toMoreFileUplodPage")
		public ModelAndView toMoreFileUplodPage(String  ywSid,String target) {
			// Passes ywSid and target to the multi-file page so that its later uploads carry them.
			ModelAndView mv = new ModelAndView("/xpmProject/fileUploadModalMore");
			mv.addObject("ywSid",ywSid);
			mv.addObject("target",target);
			return mv;
		}
}
