/*
 * Serves the project pages and JSON endpoints for a Spring MVC web app: page handlers fill a
 * ModelAndView or request attributes for a JSP, and the @ResponseBody handlers return a map that
 * Spring serializes. Most JSON handlers wrap their service call in try/catch and put SuccessStatus
 * SUCCESS or FAILURE under the "data" key, so a client tells outcomes apart by that key and not by
 * HTTP status. The signed-in user comes from BaseController.getSysUser and supplies the creator,
 * updater, port-area and construction-unit values that the services filter or stamp by. Word
 * export loads a project map, renders it through WordUtil into the webapp's word_files folder,
 * then streams that file back.
 */
package com.syraro.module.xpmproject.controller;

import com.alibaba.fastjson.JSONArray;
import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.model.XpmAttachfiles;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.common.log.SystemControllerLog;
import com.syraro.module.prcess.service.IWorkFlowService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmenterprise.model.XpmEnterprise;
import com.syraro.module.xpmenterprise.service.XpmEnterpriseService;
import com.syraro.module.xpmhuman.model.XpmUser;
import com.syraro.module.xpmhuman.service.XpmHumanService;
import com.syraro.module.xpmproject.model.XpmProject;
import com.syraro.module.xpmproject.service.XpmProjectService;
import com.syraro.module.xpmprojectdecision.model.VxpmProjectDecisions;
import com.syraro.module.xpmprojectdecision.service.LeadProjectDesktopService;
import com.syraro.utils.CodeGenerator;
import com.syraro.utils.DateUtils;
import com.syraro.utils.StrUtil;
import com.syraro.utils.WordUtil;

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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p/>
 * description: xpm_project Controller
 * <p/>
 */
@Controller
public class XpmProjectController extends BaseController {
    /**
     * Shared, public logger; every handler's catch block writes a fixed marker line here and
     * prints the stack trace.
     */
    public static Log log = LogFactory.getLog(XpmProjectController.class);
    

    @Resource
    private XpmProjectService xpmProjectService;
    
    @Resource
	private XpmAttachfilesService attachfilesService;
    @Resource
    private XpmEnterpriseService xpmEnterpriseService;
    @Resource
    private IWorkFlowService iWorkFlowService;

    @Resource
    private XpmHumanService xpmHumanService;
    
    @Resource
	private LeadProjectDesktopService desktopService;
    

    /**
     * 跳转到xpmProject信息jsp页面
     *
     * @return String
     */
    @RequestMapping("/module/xpmProject/gotoListPage")
    public String gotoListPage(HttpServletRequest request,String frompage) {
    	request.setAttribute("frompage", frompage);
        return "/xpmProject/xpmProject";
    }


    /**
     * 跳转到xpmProject新增jsp页面
     *
     * @param request
     * @return ModelAndView
     */
    @RequestMapping("/module/xpmProject/gotoAddPage")
    public ModelAndView gotoAddPage(HttpServletRequest request) {
        // Builds an unsaved project whose defaults come from the session; nothing is persisted
        // here, and the add page receives the object to edit and post back to saveXpmProject.
        ModelAndView mv = new ModelAndView("/xpmProject/xpmProjectAdd");
        try {
        	  XpmProject xpmProject = new XpmProject();
        	  SysUserSession sysUser = super.getSysUser(request);
        	  // The enterprise is looked up by the session user's xpmobssid and supplies both the
        	  // construction unit's name and id; if the lookup or session fails, the catch returns
        	  // the page without an "xpmProject" object.
        	  XpmEnterprise xpmEnterprise = xpmEnterpriseService.getById(sysUser.getXpmobssid());
            	// A fresh UUID is assigned now, so the id already exists on the form before the
            	// first save.
            	xpmProject.setProjectSid(CodeGenerator.getUUID());
            	xpmProject.setConstructionUnit(xpmEnterprise.getName());
            	xpmProject.setConstructionUnitSid(xpmEnterprise.getId());
				xpmProject.setCreator(sysUser.getUsername());//当前用户账号
				xpmProject.setCreatHumanSid(sysUser.getHumanSid());
				xpmProject.setCreatDate(new Date());
            	xpmProject.setRegmSid(sysUser.getRegmID());//项目登记港区
            	xpmProject.setXpmobsSid(sysUser.getXpmobssid());//建设单位
            	xpmProject.setProjectStatus("0");//申报中
            	xpmProject.setAdvisoryUnitsStatus("0");//咨询单位未选择状态
            	mv.addObject("xpmProject", xpmProject);
        } catch (Exception e) {
            log.error("----gotoAddPage----\n");
            e.printStackTrace();
        }
        return mv;
    }

    /**
     * 跳转到xpmProject信息明细jsp页面
     * 
     * @param id
     * @return ModelAndView
     */
    @RequestMapping("/module/xpmProject/gotoEditPage")
    public ModelAndView gotoEditPage(String id) {
        // If getById throws, the edit page still renders, just without "xpmProject"; the view page
        // below behaves the same way.
        ModelAndView mv = new ModelAndView("/xpmProject/xpmProjectEdit");
        try {
            XpmProject xpmProject = xpmProjectService.getById(id);
            mv.addObject("xpmProject", xpmProject);
        } catch (Exception e) {
            log.error("----gotoEditPage----\n");
            e.printStackTrace();
        }
        return mv;
    }
    
    
    @RequestMapping("/module/xpmProject/getProjetfileList")
    @ResponseBody
	public Map<String, Object> getProjetfileList(HttpServletRequest request, String ywSid,String isFirst) {
		// Always answers with a "data" list; it stays empty when StrUtil.isNotNull rejects ywSid
		// or when the lookup throws, so a client cannot tell "no files" from an error.
		Map<String, Object> map = new HashMap<String, Object>();
		List<XpmAttachfiles> xpmFiles = new ArrayList<XpmAttachfiles>();
		try {
			// Query-by-example: only ywSid is set, so attachments are matched by their business id
			// alone; the second argument to findAllByParam is passed as null.
			XpmAttachfiles x = new XpmAttachfiles();
			if(StrUtil.isNotNull(ywSid)){
				x.setYwSid(ywSid);
				xpmFiles = attachfilesService.findAllByParam(x, null);
			}
		} catch (Exception e) {
			log.error(e.getMessage() + "----getProjetfileList--\n");
			e.printStackTrace();
		}
		map.put("data", xpmFiles);
		return map;
	}

    /**
     * 跳转到xpmProject信息明细jsp页面
     *
     * @param id
     * @return ModelAndView
     */
    @RequestMapping("/module/xpmProject/gotoViewPage")
    public ModelAndView gotoViewPage(String id) {
        ModelAndView mv = new ModelAndView("/xpmProject/xpmProjectView");
        try {
            XpmProject xpmProject = xpmProjectService.getById(id);
            mv.addObject("xpmProject", xpmProject);
        } catch (Exception e) {
            log.error("----gotoViewPage----\n");
            e.printStackTrace();
        }
        return mv;
    }
    
    


    @RequestMapping("/module/xpmProject/getXpmprojectById")
    @ResponseBody
    public Map<String, Object> getXpmprojectById(String id) {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            XpmProject xpmProject = xpmProjectService.getById(id);
            map.put("xpmProject", xpmProject);
            // The project sits under "xpmProject" while "data" carries the status name, unlike
            // getProjectById, which puts the project itself under "data".
            map.put("data", SuccessStatus.SUCCESS.getName());
        } catch (Exception e) {
            map.put("data", SuccessStatus.FAILURE.getName());
            log.error("----getXpmprojectById----\n");
            e.printStackTrace();
        }
        return map;
    }



    @RequestMapping("/module/xpmProject/getUnApproveXpmProjectList1")
    @ResponseBody
    public Map<String, Object> getUnApproveXpmProjectList1(String param,
                                                          HttpServletRequest request) {
        Map<String, Object> map = new HashMap<String, Object>();
		List<XpmProject> list = new ArrayList<XpmProject>();
		try {
			SysUserSession sysUser = super.getSysUser(request);
			// Query-by-example holding only the session user's port-area id, so results are
			// limited to that area; an empty or failed query both return an empty "data" list.
			XpmProject xpmProject = new XpmProject();
			xpmProject.setRegmSid(sysUser.getRegmID());
			list = xpmProjectService.findAllByParam(xpmProject);
		} catch (Exception e) {
			log.error("----getMapXpmProjectList----\n");
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
    }
    
    
    
    @RequestMapping("/module/xpmProject/getUnApproveXpmProjectList")
    @ResponseBody
    public Map<String, Object> getUnApproveXpmProjectList(String param,
                                                          HttpServletRequest request) {
        Map<String, Object> map = new HashMap<String, Object>();
        List<XpmProject> list = new ArrayList<XpmProject>();
        try {
        	SysUserSession sysUser = super.getSysUser(request);
        	// Same service call as getMapXpmProjectList, but with the flag false; the two
        	// endpoints differ only in that boolean passed with the session user.
        	list = xpmProjectService.findAllByGroupPersonnel(sysUser, false);
        } catch (Exception e) {
            log.error("----getMapXpmProjectList----\n");
            e.printStackTrace();
        }
        map.put("data", list);
        return map;
    } 
    


    /**
     * 用于在地图界面显示项目列表数据对象集合
     *
     * @param param
     * @param request
     * @return Map
     */
    @RequestMapping("/module/xpmProject/getMapXpmProjectList")
    @ResponseBody
    public Map<String, Object> getMapXpmProjectList(String param,
                                                    HttpServletRequest request) {
        Map<String, Object> map = new HashMap<String, Object>();
        List<XpmProject> list = new ArrayList<XpmProject>();
        try {
        	SysUserSession sysUser = super.getSysUser(request);
        	// The flag true is the only difference from getUnApproveXpmProjectList; the result
        	// goes back whole as the map's point list.
        	list = xpmProjectService.findAllByGroupPersonnel(sysUser, true);
        } catch (Exception e) {
            log.error("----getMapXpmProjectList----\n");
            e.printStackTrace();
        }
        map.put("data", list);
        return map;
    }


    @RequestMapping("/module/xpmProject/saveXpmProject")
    @ResponseBody
    public Map<String, Object> saveXpmProject(@RequestBody XpmProject xpmProject,
                                              HttpServletRequest request) {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
        	SysUserSession user = super.getSysUser(request);
            // The session user goes to the service along with the posted body, so any creator or
            // organisation stamping on insert happens there, not here.
            xpmProjectService.insert(xpmProject, user);
            map.put("data", SuccessStatus.SUCCESS.getName());
        } catch (Exception e) {
            map.put("data", SuccessStatus.FAILURE.getName());
            log.error("----saveXpmProject----\n");
            e.printStackTrace();
        }
        return map;
    }





    @RequestMapping("/module/xpmProject/updateXpmProject")
    @ResponseBody
    public Map<String, Object> updateXpmProject(HttpServletRequest request,@RequestBody XpmProject xpmProject) {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Update time and updater come from the server and the session, overwriting whatever
            // the client sent in those fields before update runs.
            xpmProject.setUpdateDate(new Date());
            SysUserSession sysUser = super.getSysUser(request);
            xpmProject.setUpdateHumanSid(sysUser.getHumanSid());//修改人
            xpmProject.setUpdater(sysUser.getUsername());//当前用户账号
            xpmProjectService.update(xpmProject);
            map.put("data", SuccessStatus.SUCCESS.getName());
        } catch (Exception e) {
            map.put("data", SuccessStatus.FAILURE.getName());
            log.error("----updateXpmProject----\n");
            e.printStackTrace();
        }
        return map;
    }

    @RequestMapping("/module/xpmProject/delXpmProject")
    @ResponseBody
    public Map<String, Object> delXpmProject(String id) {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
        	// Reports SUCCESS whenever deleteById returns without throwing, whatever it actually
        	// removed.
        	xpmProjectService.deleteById(id);
        	map.put("data", SuccessStatus.SUCCESS.getName());
        } catch (Exception e) {
            map.put("data", SuccessStatus.FAILURE.getName());
            log.error("----delXpmProject----\n");
            e.printStackTrace();
        }
        return map;
    }
    
    /**
     * 提交申请，启动项目的流程实例
     * 
     * @param request
     * @param parm
     * */
    @SystemControllerLog(description="xpmProject|申请提交")
    @RequestMapping("/module/xpmProject/stratWorkFlow")
    @ResponseBody
    public Map<String, Object> stratWorkFlow(HttpServletRequest request,@RequestBody  Map<String, String> parm ) {
        // Expects a JSON body with "ywid" (the project id), "humanSid" (the next step's
        // participant) and "description"; a missing project or user makes a getter throw, which is
        // caught and reported as FAILURE.
        Map<String, Object> rma = new HashMap<String, Object>();
        try {
        	SysUserSession user = super.getSysUser(request);
        	// 下一环节的参与者
        	XpmUser xpmUser = xpmHumanService.findXpmUserByHID(parm.get("humanSid"));
        	
        	SysUserSession sysuser = super.getSysUser(request);
        	XpmProject xpmProject = xpmProjectService.getById(parm.get("ywid"));
            // Process variables for the workflow: the table name and businessKey tie the instance
            // to this project row, assigneeOrRole names the next handler, and owner is the current
            // signed-in user as initiator.
            Map<String, Object> map = new HashMap<String, Object>();// 前台需要用户输入的流程变量信息
            map.put("tableName", "xpm_project");
            map.put("businessName", xpmProject.getProjectName());// 业务关联字段描述
            map.put("businessKey", parm.get("ywid"));// 业务关联字段ID
            map.put("assigneeOrRole", xpmUser.getUserCode());
            map.put("assigneeOrRoleName", xpmUser.getUserName());
            map.put("owner", user.getUsercode());// 业务申请人或者发起人，系统当前登录人
            map.put("ownerName", user.getUsername());// 业务申请人或者发起人，系统当前登录人
            map.put("description", parm.get("description"));// 提交说明
            // Construction unit and organisation are taken from the session, not from the request
            // body.
            map.put("xpmobsSid", sysuser.getXpmobssid());// 建设单位
            map.put("regmId", sysuser.getRegmID());// 登陆人所属机构
        
          // The service's boolean is returned separately under "returnstr"; "data" is SUCCESS
          // whenever no exception occurred, so a false here still comes back with SUCCESS.
          boolean b=  xpmProjectService.stratWorkFlow(map, xpmProject);
         
          rma.put("returnstr",b);
        
        rma.put("data", SuccessStatus.SUCCESS.getName());
        } catch (Exception e) {
            rma.put("data", SuccessStatus.FAILURE.getName());
            log.error("----delXpmProject----\n");
            e.printStackTrace();
        }
        return rma;
    }
    
    
    @RequestMapping("/module/xpmProject/getProjectById")
    @ResponseBody
    public Map<String, Object> getProjectById(String id) {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
        	// On success "data" holds the project object itself, and on failure the FAILURE
        	// string, so the client has to check the type of "data".
        	XpmProject project = xpmProjectService.getById(id);
        	map.put("data", project);
        } catch (Exception e) {
            map.put("data", SuccessStatus.FAILURE.getName());
            log.error("----saveXpmProject----\n");
            e.printStackTrace();
        }
        return map;
    }
    
    
    /**
	 * 查询单个项目的详细资料
	 * 
	 * @param id
	 * @param frompage
	 * @return ModelAndView
	 */
	@RequestMapping("/module/xpmProject/goXpmWorkBenchSingle")
	public ModelAndView goXpmWorkBenchSingle(String id,String frompage) {
		ModelAndView mv = new ModelAndView("/xpmWorkBench/singleProject");
		// Reads the decision view row, not the XpmProject table; there is no try/catch here, so a
		// service exception propagates to Spring instead of rendering the page.
		VxpmProjectDecisions xpmProject=desktopService.getById(id);
		 mv.addObject("xpmProject", xpmProject);
		 JSONArray ja=new JSONArray();
		 // fastjson serializes the same object to a JSON string so the page's scripts can use it
		 // alongside the model object; frompage is passed through unchanged.
		 mv.addObject("xpmProjectJson", JSONArray.toJSONString(xpmProject));
		 mv.addObject("frompage", frompage);
		return mv;
	}
	
	/**
	 * 查询单个项目的文件集合
	 * 
	 * @param projectSid
	 * @param request
	 * @return String
	 */
	@RequestMapping("/module/xpmProject/goSingleProjectFile")
	public String goSingleProjectFile(String projectSid,HttpServletRequest request) {
		// Only forwards the project id to the JSP; the file list itself is fetched by a separate
		// request.
		request.setAttribute("projectSid", projectSid);
		return "/xpmWorkBench/singleProjectFile";
	}
	
	
	
	
	/**
	 * 
	 * 生成Word文档
	 * 
	 */
	@RequestMapping(value = "/module/xpmProject/downWordFile")
	public void downWordFile(String id, HttpServletResponse response,HttpServletRequest request) {
		try {
			// Sequence: build the template data for the project, choose a file name inside
			// word_files, render the template to that file, then stream it to the response; on any
			// exception nothing is written by this method.
			Map<String, Object> dataMap = xpmProjectService.xpmProjectToMap(id);
			String templateName = "projectDeclarationTemplet.xml";
            // The output folder is resolved against the servlet context's real path, so this needs
            // an unpacked webapp directory on disk.
            String filePath = request.getSession().getServletContext().getRealPath("/")+ "word_files"; // 用tomcat如此获取路径
			String fileName = "";
			// The project name becomes the file name only when it is not empty and the name stays
			// directly in word_files; for example "Pier 3" gives "Pier 3.doc", while "../x" or
			// "a/b" fails the check and falls back to a timestamp name. A null proName is not
			// equal to "", so it reaches the check as "null.doc".
			if(!"".equals(dataMap.get("proName")) && isInsideFolder(filePath, dataMap.get("proName")+".doc")){
				fileName =dataMap.get("proName")+".doc";
			}else{
				fileName = DateUtils.toDate("yyyyMMddHHmms", new Date())+ ".doc"; // 文件后缀名为doc 
			}
			// 创建word文档
			WordUtil.createWord(dataMap, templateName, filePath, fileName);
			// Blocks the request thread for one second between writing the file and sending it.
			Thread.sleep(1000);
			// 创建好word文档之后就可以下载了，传入文件路径和文件名
			WordUtil.downFile(filePath + File.separator + fileName, response, request);

		} catch (Exception e) {
			log.error("----downWordFile----\n");
			e.printStackTrace();
		}
	}

	/**
	 * Canonicalizes both paths, which resolves "." and ".." segments and symbolic links, then
	 * requires the target's parent to be exactly the base folder. For "word_files" with "a.doc"
	 * the parent is word_files, so true; with "../a.doc" the parent is the webapp root, so false;
	 * with "sub/a.doc" the parent is word_files/sub, so false.
	 */
	private static boolean isInsideFolder(String folder, String fileName) throws IOException {
		File base = new File(folder).getCanonicalFile();
		File target = new File(base, fileName).getCanonicalFile();
		return base.equals(target.getParentFile());
	}
	

	public static void main(String[] args) {
		// Prints the file path of the class-path resource "/template/"; getResource returns null
		// when it isn't found, and getPath then throws a NullPointerException.
		String filePath = XpmProjectController.class.getClassLoader().getResource("/template/").getPath();
		System.out.println(filePath);
	}

}
