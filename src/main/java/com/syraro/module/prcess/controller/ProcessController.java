/*
 * Spring MVC controller behind the process-definition admin pages and their JSON endpoints, tying
 * business process records (XPMProcess) to deployed workflow definitions. Queries are scoped by
 * the session user, and saved records are stamped with that user's details. Deployment data comes
 * from processService.getDeployments() as a JSON string whose "data" array holds entries with id,
 * key and name; several handlers reshape it into maps or lists and hand them to views as request
 * attributes. Model paging and deletion go through ProcessEngine, and diagram endpoints write
 * image bytes straight to the response. Most handlers catch exceptions, log them, and return a
 * partly filled result or a SUCCESS/FAILURE marker instead of propagating.
 */
package com.syraro.module.prcess.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.IsRelation;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.module.prcess.dao.XPMWftaskroleReDao;
import com.syraro.module.prcess.model.XPMProcess;
import com.syraro.module.prcess.model.XPMWftaskroleRe;
import com.syraro.module.prcess.service.IProcessService;
import com.syraro.module.prcess.service.impl.XPMWftaskroleReServiceImpl;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.onlinedocument.farm.wda.util.AppConfig;
import com.syraro.utils.DateUtils;
import com.syraro.utils.EnumUtil;
import com.syraro.utils.ProcessEn;
import com.syraro.utils.StrUtil;
import com.syraro.workflow.ProcessEngine;
import com.syraro.workflow.impl.FlowElement;
import com.syraro.workflow.impl.ModelInfo;
import com.kotelmems.platform.enumerable.EnumItem;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.io.File;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 流程controller
 *
 */
@Controller
public class ProcessController extends BaseController {

    /**
     * Service behind process CRUD, the deployment list, definition images, definition ids and
     * workflow nodes.
     */
    @Resource(name="processServiceImpl")
    private IProcessService processService;

    /**
     * DAO used directly for flow/role relation lookups: first match by processSid, and lists
     * filtered by session user plus business type or key.
     */
    @Resource(name="wftaskroleReDao")
    private XPMWftaskroleReDao wftaskroleReDao;

    /**
     * Supplies the flow ids tied to a session user and the relation records of a given process for
     * the add and edit pages.
     */
    @Resource(name="wftaskroleReService")
    private XPMWftaskroleReServiceImpl wftaskroleReService;

    /**
     * Workflow engine used only for paging and deleting designer models.
     */
    @Resource(name="processEngine")
    private ProcessEngine processEngine;

    private static Log log = LogFactory.getLog(ProcessController.class);

    /**
     * 流程分页列表界面
     * @return
     */
    @RequestMapping("/module/xpmProcess/gotoListPage")
    public String processToPageList() {
        // Returns a view name only; the list rows are loaded afterwards through queryProcessList.
        return "/xpmProcess/xpmProcessListQuery";
    }

    /**
     * 分页查询流程
     * @return
     */
    @RequestMapping("/module/xpmProcess/queryProcessList")
    @ResponseBody
    public Map<String,Object> queryProcessList(PageRequest pageRequest,HttpServletRequest request) {
        // The filter carries the user's xpmobsSid and regmId, so the page only holds records of
        // the session user's organisation.
        XPMProcess process = new XPMProcess();
        //企业信息
        SysUserSession sysUser = this.getSysUser(request);
        process.setXpmobsSid(sysUser.getXpmobssid());
        process.setRegmId(sysUser.getRegmID());
        // If the service throws, the map goes back empty, without the data or count keys.
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            Page<XPMProcess> page = processService.queryListPageParam(pageRequest,process);
            map.put("data", page.getResult());
            map.put("iTotalRecords", page.getTotalCount());
            // Both total keys get the same count, so the displayed total always equals the overall
            // total.
            map.put("iTotalDisplayRecords", page.getTotalCount());
        } catch (Exception e) {
            log.error(e.getMessage()+"********queryListPageParam(pageRequest, process)异常******\n");
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 获取所有流程列表
     * @return
     */
    @RequestMapping("/module/xpmProcess/queryProcessListByType")
    @ResponseBody
    public Map<String,Object> queryProcessListByType(HttpServletRequest request){
        Map<String, Object> map = new HashMap<String,Object>();
        List<XPMProcess> list = new ArrayList<XPMProcess>();
        try {
            SysUserSession user = super.getSysUser(request);
            // Only the "xpm_project" parameter is passed, together with the user's xpmobssid.
            String[] parm = {"xpm_project"};
            list = processService.getXPMProcessByParm(parm,user.getXpmobssid());
        } catch (Exception e) {
            log.error(e.getMessage()+"********queryProcessListByType******\n");
            e.printStackTrace();
        }
        // The list starts empty, so a failed lookup still returns a "data" key holding an empty
        // list.
        map.put("data", list);
        return map;
    }

    /**
     * 获取部署流程
     * @return
     */
    @RequestMapping("/module/xpmProcess/getDeployments")
    @ResponseBody
    public Map<String, Object> getDeployments(){
        Map<String, Object> map = new HashMap<String, Object>();
        log.info("*****开始获取部署列表*****");
        // This handler has no try/catch, so any failure while fetching or parsing the deployment
        // JSON propagates out of it.
        String data = processService.getDeployments();
        JSONObject json = JSONObject.parseObject(data);
        JSONArray jsonArray = json.getJSONArray("data");
        List<ProcessEn> list = new ArrayList<ProcessEn>();
        for(int i = 0;i<jsonArray.size();i++){
            ProcessEn p = new ProcessEn();
            // Entries without a key or a name are skipped. The deployment id becomes the ProcessEn
            // id and the key becomes its name, e.g. {id:"d1", key:"leave", name:"Leave"} gives
            // ProcessEn(id "d1", name "leave").
            if(jsonArray.getJSONObject(i).getString("key") != null && jsonArray.getJSONObject(i).getString("name")!=null){
                p.setId(jsonArray.getJSONObject(i).getString("id"));
                p.setName(jsonArray.getJSONObject(i).getString("key"));
                list.add(p);
            }
        }
        map.put("data", list);
        return map;
    }


    /**
     * 新增流程界面跳转
     * @return
     */
    @RequestMapping("/module/xpmProcess/addProcess")
    public ModelAndView addProcess(HttpServletRequest request){
        // The new record gets a random UUID as processSid before the form is shown, so saveProcess
        // inserts the id the client sends back.
        ModelAndView view = new ModelAndView("/xpmProcess/xpmProcessAdd");
        XPMProcess process = new XPMProcess();
        process.setProcessSid(UUID.randomUUID().toString());
        view.addObject("process", process);
        try {
            // mp maps deployment key to deployment name for the page's selection list and is
            // exposed as request attribute "mp", not as a model object.
            Map mp = new HashMap();
            SysUserSession SysUser = super.getSysUser(request);
            List<String> flowList = wftaskroleReService.getFlowId(SysUser);
            log.info("*****开始获取部署列表*****");
            String data = processService.getDeployments();
            JSONObject json = JSONObject.parseObject(data);
            JSONArray jsonArray = json.getJSONArray("data");
            List<ProcessEn> list = new ArrayList<ProcessEn>();
            for(int i = 0;i<jsonArray.size();i++){
                ProcessEn p = new ProcessEn();
                if(jsonArray.getJSONObject(i).getString("key") != null && jsonArray.getJSONObject(i).getString("name")!=null){
                    // Entries lacking a key or a name are skipped; when two deployments share a
                    // key, the later name overwrites the earlier one.
                    mp.put(jsonArray.getJSONObject(i).getString("key"), jsonArray.getJSONObject(i).getString("name"));
                }
            }
            log.info("*****获取部署列表完成*****");
            request.setAttribute("mp", mp);
            List<EnumItem> enumList = EnumUtil.getEnumList("bussinessType");
            //流程业务类型
            XPMProcess xpmpProcess = new XPMProcess();
            SysUserSession sysUser = getSysUser(request);
            xpmpProcess.setRegmId(sysUser.getRegmID());
            xpmpProcess.setXpmobsSid(sysUser.getXpmobssid());
            // Maps each "bussinessType" enum code to its display name and is exposed as request
            // attribute "map".
            Map map = new HashMap();
            if(enumList.size()>0){
                for(int i = 0;i<enumList.size();i++){
                    map.put(enumList.get(i).getCode(), enumList.get(i).getName());
                }
            }
            request.setAttribute("map", map);
            return view;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When anything in the try fails, the view still carries the new process, but "mp" and
        // "map" may be missing.
        return view;
    }


    /**
     * 编辑流程跳转界面
     * @return
     */
    @RequestMapping("/module/xpmProcess/editorProcess")
    public ModelAndView editorProcess(HttpServletRequest request,String processSid){
        ModelAndView view = new ModelAndView("/xpmProcess/xpmProcessEdit");
        // The lookup and date formatting run outside the try, so a failure here is not caught by
        // this handler.
        XPMProcess process = processService.findProcessById(processSid);
        // The register date is rendered with the same pattern that updateProcess uses to parse
        // strRegisterDate back into a Date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if(process.getRegisterDate() != null){
            process.setStrRegisterDate(sdf.format(process.getRegisterDate()));
        }
        view.addObject("process", process);
        try {
            Map mp = new HashMap();
            /*
             * 根据登录用户企业及角色，控制流程部署列表
             * 1.判断用户企业与角色
             * 2.判断流程与角色是否关联
             */
            SysUserSession SysUser = super.getSysUser(request);
            List<String> flowList = wftaskroleReService.getFlowId(SysUser);
            log.info("*****开始获取部署列表*****");
            String data = processService.getDeployments();
            JSONObject json = JSONObject.parseObject(data);
            JSONArray jsonArray = json.getJSONArray("data");
            List<ProcessEn> list = new ArrayList<ProcessEn>();
            for(int i = 0;i<jsonArray.size();i++){
                // Only the name is checked here, so an entry that has a name but no key lands
                // under a null key.
                if(jsonArray.getJSONObject(i).getString("name")!=null){
                    mp.put(jsonArray.getJSONObject(i).getString("key"), jsonArray.getJSONObject(i).getString("name"));
                }
            }
            // Every flow id returned for the session user is removed from the selection map.
            if(flowList.size()>0){
                for(int j = 0;j<flowList.size();j++){
                    mp.remove(flowList.get(j));
                }
            }
            // The current process's own relation is then looked up and its flow id put back, with
            // the id as both key and label, so it stays selectable. Example: mp {a:A, b:B},
            // flowList [b], process bound to b gives mp {a:A, b:b}.
            XPMWftaskroleRe wftaskroleRe = new XPMWftaskroleRe();
            wftaskroleRe.setProcessSid(process.getProcessSid());
            List<?> wftaskroleList = wftaskroleReService.getWftaskroleReByFlowId(wftaskroleRe);
            // Only the first relation record is used when several exist.
            XPMWftaskroleRe wftaskrole = wftaskroleList.isEmpty() ? null : (XPMWftaskroleRe) wftaskroleList.get(0);
            if(wftaskrole!=null){
                mp.put(wftaskrole.getFlowId(), wftaskrole.getFlowId());
            }
            log.info("*****获取部署列表完成*****");
            request.setAttribute("mp", mp);
            // If anything in the try fails, the view is returned with the process but possibly
            // without "mp".
            return view;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * 新增流程
     * @param process
     * @param request
     */
    @RequestMapping("/module/xpmProcess/saveProcess")
    @ResponseBody
    public Map<String, Object> saveProcess(@RequestBody XPMProcess process,HttpServletRequest request){
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            HttpSession session = request.getSession();
            // The user is read straight from the "sysUser" session attribute; a missing user makes
            // the getters throw, which the catch turns into FAILURE.
            SysUserSession sysUser = (SysUserSession) session.getAttribute("sysUser");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The register date is set to the current time by formatting it with the yyyy-MM-dd
            // HH:mm:ss pattern and converting it back through DateUtils.
            String registerDate = sdf.format(new Date());
            process.setRegisterDate(DateUtils.stringToDateTime(registerDate));
            process.setRegmId(sysUser.getRegmID());
            process.setXpmobsSid(sysUser.getXpmobssid());
            process.setRegisterHumanSid(sysUser.getHumanSid());
            process.setRegisterHuman(sysUser.getUsername());
            // Any processKey other than the empty string, including null (since "".equals(null) is
            // false), marks the process as related.
            if(!"".equals(process.getProcessKey())){
                process.setIsRelation(IsRelation.isRelation.getCode());
            }else{
                process.setIsRelation(IsRelation.noRelation.getCode());
            }
            log.info("*****ProcessController开始执行保存数据*****");
            // The record is inserted with the processSid the client sent, which addProcess
            // generated.
            processService.insertProcess(process);
            log.info("*****ProcessController执行保存数据完成*****");
            map.put("data", SuccessStatus.SUCCESS.getName());
        } catch (Exception e) {
            map.put("data", SuccessStatus.FAILURE.getName());
            log.info(e.getMessage()+"*****processService.insertProcess异常*****");
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 修改流程
     * @param process
     * @param registerDate
     * @param request
     */
    @RequestMapping("/module/xpmProcess/updateProcess")
    @ResponseBody
    public Map<String, Object> updateProcess(@RequestBody XPMProcess process, String registerDate, HttpServletRequest request){
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            HttpSession session = request.getSession();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SysUserSession sysUser = (SysUserSession) session.getAttribute("sysUser");
            log.info("*****ProcessController开始执行修改数据*****");
            // The registerDate request parameter is converted first. A non-null strRegisterDate in
            // the body then overrides it, and an unparsable string throws ParseException, which
            // yields FAILURE.
            process.setRegisterDate(DateUtils.stringToDateTime(registerDate));
            // Same relation rule as saveProcess: only an empty key means no relation.
            if(!"".equals(process.getProcessKey())){
                process.setIsRelation(IsRelation.isRelation.getCode());
            }else{
                process.setIsRelation(IsRelation.noRelation.getCode());
            }
            // Each update overwrites the organisation and registering-user fields with the current
            // session user.
            process.setRegmId(sysUser.getRegmID());
            process.setXpmobsSid(sysUser.getXpmobssid());
            process.setRegisterHumanSid(sysUser.getHumanSid());
            process.setRegisterHuman(sysUser.getUsername());
            if(process.getStrRegisterDate()!=null){
                process.setRegisterDate(sdf.parse(process.getStrRegisterDate()));
            }
            processService.updateProcess(process);
            map.put("data", SuccessStatus.SUCCESS.getName());
            log.info("*****ProcessController执行修改数据完成*****");
        } catch (Exception e) {
            map.put("data", SuccessStatus.FAILURE.getName());
            log.info(e.getMessage()+"*****processService.updateProcess异常*****");
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 删除流程
     * @param processSid
     * @param processKey
     * @param request
     */
    @RequestMapping("/module/xpmProcess/delProcess/{processSid}/{processKey}")
    @ResponseBody
    public Map<String, Object> delProcess(@PathVariable(value="processSid")String processSid,@PathVariable(value="processKey")String processKey,HttpServletRequest request){
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            log.info("*****ProcessController开始执行删除数据*****");
            // Both path segments are required by the mapping, and the service receives the key
            // alongside the id.
            processService.delProcessById(processSid,processKey);
            map.put("data", SuccessStatus.SUCCESS.getName());
            log.info("*****ProcessController开始执行删除数据*****");
        } catch (Exception e) {
            // Any exception from the delete is reported as FAILURE with a log entry; no partial
            // result is returned.
            map.put("data", SuccessStatus.FAILURE.getName());
            log.info(e.getMessage()+"*****processService.delProcessById异常*****");
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 查看流程
     * @param request
     * @return
     */
    @RequestMapping("/module/xpmProcess/viewProcess")
    public ModelAndView viewProcess(HttpServletRequest request,String processSid) {
        ModelAndView view = new ModelAndView("/xpmProcess/xpmProcessView");
        // Loaded outside the try, so a lookup failure escapes this handler.
        XPMProcess process = processService.findProcessById(processSid);
        view.addObject("process", process);
        try {
            log.info("*****开始获取部署列表*****");
            String data = processService.getDeployments();
            JSONObject json = JSONObject.parseObject(data);
            JSONArray jsonArray = json.getJSONArray("data");
            List<ProcessEn> list = new ArrayList<ProcessEn>();
            // Unlike getDeployments, every entry is kept and mapped key to id and name to name,
            // with no null filtering.
            for(int i = 0;i<jsonArray.size();i++){
                ProcessEn processEn = new ProcessEn();
                processEn.setId(jsonArray.getJSONObject(i).getString("key"));
                processEn.setName(jsonArray.getJSONObject(i).getString("name"));
                list.add(processEn);
            }
            log.info("*****获取部署列表完成*****");
            // The list goes to the view as request attribute "list"; on failure it is absent.
            request.setAttribute("list", list);
            return view;
        } catch (Exception e) {
            log.info(e.getMessage()+"******processService.getDeployments()异常*****");
            e.printStackTrace();
        }
        return view;
    }

    @RequestMapping("/module/xpmProcess/getworkflowImageByKey")
    public void getworkflowImageByKey(HttpServletResponse response,String key){
        // The character encoding is set, but the image bytes are written raw.
        response.setCharacterEncoding("utf-8");
        try {
            // A blank or null key writes nothing, leaving an empty response.
            if(StrUtil.isNotNull(key)){
                log.info("*****开始获取流程图*****");
                OutputStream stream = response.getOutputStream();
                byte[] data = processService.getProcessDefinitionImageByKey(key);
                // The stream is flushed and closed only when image bytes were returned.
                if(data!=null&&data.length>0){
                    stream.write(data);
                    stream.flush();
                    stream.close();
                }
                log.info("*****获取流程图完成*****");
            }
        } catch (Exception e) {
            log.info(e.getMessage()+"*****processService.getProcessDefinitionImageByKey()异常*****");
            e.printStackTrace();
        }
    }

    @RequestMapping("/module/xpmProcess/getworkflowImageByProcessId")
    public void getworkflowImageByProcessId(HttpServletResponse response,String processId){
        response.setCharacterEncoding("utf-8");
        try {
            // The stream is opened before the lookup. The flow id of the first relation found for
            // this processSid picks the diagram, and any exception is only logged, leaving
            // whatever was already sent.
            OutputStream stream = response.getOutputStream();
            log.info("*****开始获取流程图*****");
            XPMWftaskroleRe wftaskroleRe = new XPMWftaskroleRe();
            wftaskroleRe.setProcessSid(processId);
            XPMWftaskroleRe roleRe = (XPMWftaskroleRe) wftaskroleReDao.findFirst(wftaskroleRe);
            byte[] data = processService.getProcessDefinitionImageByKey(roleRe.getFlowId());
            log.info("*****获取流程图完成*****");
            stream.write(data);
            stream.flush();
            stream.close();
        } catch (Exception e) {
            log.info(e.getMessage()+"*****processService.getProcessDefinitionImageByKey()异常*****");
            e.printStackTrace();
        }
    }

    /**
     * 获取流程节点
     * @return
     */
    @RequestMapping("/module/xpmProcess/getWorkFlowNode")
    @ResponseBody
    public Map<String, Object> getWorkFlowNode(String key){
        Map<String, Object> map = new HashMap<String, Object>();
        log.info("*****开始获取流程部署ID*****");
        // The definition id is resolved from the key first; when it is null, the map goes back
        // without a "data" key.
        String processDefinitionId = processService.getProcessDefinetionId(key);
        log.info("*****获取流程部署ID完成*****");
        if(processDefinitionId!=null){
            log.info("*****获取参数processDefinitionId="+processDefinitionId+"开始获取流程节点*****");
            List<FlowElement> data = processService.workFlowNode(processDefinitionId);
            log.info("*****获取流程节点完成*****");
            map.put("data", data);
        }
        return map;
    }

    /**
     * 获取复选框
     * @return
     */
    @RequestMapping("/module/xpmProcess/getCheckbox")
    @ResponseBody
    public Map<String, Object> getCheckbox(){
        Map<String, Object> map = new HashMap<String, Object>();
        log.info("*****开始获取枚举*****");
        // The "option" enum items are returned as they are.
        List<EnumItem> data = EnumUtil.getEnumList("option");
        map.put("data", data);
        return map;
    }

    /**
     * 查看所有角色列表
     * @return
     */
    @RequestMapping("/module/xpmProcess/getAllRole")
    public String getAllRole(){
        // Returns the role list view name only.
        return "/xpmProcess/xpmRoleList";
    }

    /**
     * 根据流程编号获取业务名称列表
     * @param key
     * @return
     */
    @RequestMapping("/module/xpmProcess/getBussinNameByKey")
    @ResponseBody
    public Map<String, Object> getBussinNameByKey(String key){
        Map<String, Object> map = new HashMap<String, Object>();
        XPMProcess process = new XPMProcess();
        // The filter is by processKey alone, with no session or organisation scoping.
        process.setProcessKey(key);
        List<XPMProcess> list = new ArrayList<XPMProcess>();
        list = processService.findAllByParam(process);
        map.put("data", list);
        return map;
    }

    @RequestMapping("/module/xpmProcess/flowDesignerList")
    public String flowDesignerList(HttpServletRequest request)  {
        // Designer address taken from the application config.
        String designerUrl = AppConfig.getString("config.designer.url");
        //按系统路径分隔符调整设计器地址
        if(File.separator.equals("/")){
            // The Java literal "\\\\" is two backslash characters, so on "/" systems only doubled
            // backslashes become "/" (e.g. a\\b becomes a/b). On other systems every "/" becomes
            // one backslash.
            designerUrl = designerUrl.replace("\\\\","/");
        }else{
            designerUrl = designerUrl.replace("/","\\");
        }
        request.setAttribute("designerUrl", designerUrl);
        return "/xpmProcess/flowDesignerList";
    }

    @RequestMapping("/module/xpmProcess/queryModelList")
    @ResponseBody
    public Object queryModelList(PageRequest pageRequest,HttpServletRequest request){
        JSONObject jsonObj = new JSONObject();
        XPMProcess process = new XPMProcess();
        SysUserSession sysUser = getSysUser(request);
        process.setXpmobsSid(sysUser.getXpmobssid());
        process.setRegmId(sysUser.getRegmID());
        // The row offset is pageSize*(pageNum-1): page 3 with size 10 starts at row 20, assuming
        // page numbers start at 1.
        int pageNum = pageRequest.getPageNumber();
        int pageSize = pageRequest.getPageSize();
        try {
            // getModels returns a map whose "list" holds ModelInfo entries and whose "total" holds
            // the overall count.
            Map<String, Object> ModelMap =processEngine.getModels(pageSize*(pageNum-1), pageRequest.getPageSize());
            List<ModelInfo> listModelInfo = (List<ModelInfo>) ModelMap.get("list");
            jsonObj.put("data", listModelInfo);
            // The same total fills both count keys; if getModels fails, the object goes back
            // empty.
            jsonObj.put("iTotalRecords", ModelMap.get("total"));
            jsonObj.put("iTotalDisplayRecords", ModelMap.get("total"));
        } catch (Exception e) {
            log.error(e.getMessage()+"********queryListPageParam(pageRequest, process)异常******\n");
            e.printStackTrace();
        }
        return jsonObj;
    }

    @RequestMapping("/module/xpmProcess/deleteModelById")
    @ResponseBody
    public Object deleteModelById(String modelId) {
        JSONObject jsonObj = new JSONObject();
        try {
            log.info("*****deleteModelById开始执行删除数据*****");
            // Any exception becomes FAILURE without being logged.
            processEngine.deleteModel(modelId);
            jsonObj.put("data", SuccessStatus.SUCCESS.getName());
        } catch (Exception e) {
            jsonObj.put("data", SuccessStatus.FAILURE.getName());
        }
        return jsonObj;
    }

    /**
     * 根据业务类型获取部署流程
     * @return
     */
    @RequestMapping("/module/xpmProcess/getDeploymentsByBussinessType")
    @ResponseBody
    public Map<String, Object> getDeploymentsByBussinessType(HttpServletRequest request,String bussinessType){
        Map<String, Object> map = new HashMap<String, Object>();
        Map<String,String> maps = new HashMap<String, String>();
        SysUserSession sysUser = getSysUser(request);
        log.info("*****开始根据业务类型获取部署列表*****");
        // Relation records for the session user and the given business type are returned unchanged
        // under "data".
        List<XPMWftaskroleRe> list = wftaskroleReDao.getFlowIdBybussinessType(sysUser,bussinessType);
        log.info("*****根据业务类型获取部署列表完成*****");
        map.put("data", list);
        return map;
    }

    /**
     * 根据流程key，获取流程业务类型
     * @return
     */
    @RequestMapping("/module/xpmProcess/getBusinessTypeByKey")
    @ResponseBody
    public Map<String, Object> getBusinessTypeByKey(HttpServletRequest request,String key){
        Map<String, Object> map = new HashMap<String, Object>();
        Map<String,String> maps = new HashMap<String, String>();
        SysUserSession sysUser = getSysUser(request);
        log.info("*****开始根据业务类型获取部署列表*****");
        // Same shape as getDeploymentsByBussinessType, but it filters the relation records by
        // process key instead of business type.
        List<XPMWftaskroleRe> list = wftaskroleReDao.getBussinessTypeByKey(sysUser,key);
        log.info("*****根据业务类型获取部署列表完成*****");
        map.put("data", list);
        return map;
    }


}
