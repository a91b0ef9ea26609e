/*
 * Serves the Demo screens and their JSON endpoints. The page routes return template names. The
 * add, edit and view routes put a Demo under the model key "demo". The list, page, save and delete
 * routes answer with a map whose "data" entry holds rows or a status name. Reads and writes go
 * through the injected DemoService, and saving also calls the attachment service with the record
 * id. Every method that calls a service catches its exceptions, logs them with the method name,
 * and returns an empty model, an empty list or a failure name instead of throwing.
 */
package com.syraro.module.demo.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.demo.model.Demo;
import com.syraro.module.demo.service.DemoService;
import com.syraro.utils.CodeGenerator;
import com.syraro.utils.DateUtils;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class DemoController extends BaseController{

    /**
     * Shared static logger; each catch block appends its method name to the message so log lines
     * can be traced to the route.
     */
    public static Log log = LogFactory.getLog(DemoController.class);

    @Resource
    private DemoService demoService;

    /**
     * Used only by saveDemo, to move uploaded files to the saved record's id.
     */
    @Resource
    private XpmAttachfilesService attachfilesService;

    /**
     * 打印（WEB用户）
     */
    @RequestMapping("/module/demo/gotoDemoWebPrint")
    public String gotoDemoWebPrint(){

        // Only returns the template name; no model data is attached.
        return "/demoUI/demoWebPrint";
    }

    @RequestMapping("/module/demo/gotoAddPage")
    public ModelAndView gotoAddPage(){

        // Add and edit share one template, so the add page prefills a blank record: a fresh UUID
        // as id, sex "0" and the current time as createtime. The form later posts to saveDemo,
        // whose saveOrUpdate stores it as new.
        ModelAndView mv = new ModelAndView("/demoUI/demoAdd");
        try{
            Demo demo = new Demo();
            demo.setId(CodeGenerator.getUUID());
            demo.setSex("0");
            demo.setCreatetime(new Date());
            mv.addObject("demo",demo);
        }catch (Exception e){
            log.error(new StringBuilder().append(e.getMessage()).append("----gotoAddPage----\n").toString());
            e.printStackTrace();
        }

        return mv;
    }

    /**
     * 功能描述:编辑
     * 返回参数描述: ModelAndView
     */
    @RequestMapping("/module/demo/gotoEditPage")
    public ModelAndView gotoEditPage(String id){

        ModelAndView mv = new ModelAndView("/demoUI/demoAdd");
        try{
            // Whatever getById returns for this id is placed in the model as is, so the template
            // must cope with a missing record.
            Demo demo = demoService.getById(id);
            mv.addObject("demo",demo);
        }catch (Exception e){
            log.error(new StringBuilder().append(e.getMessage()).append("----gotoEditPage----\n").toString());
            e.printStackTrace();
        }

        return mv;
    }

    /**
     * 跳转到列表页面
     */
    @RequestMapping("/module/demo/gotoListPage")
    public String gotoListPage(){
        return "/demoUI/demoListQiantai";
    }

    /**
     * 功能描述:查看
     * 返回参数描述: ModelAndView
     */
    @RequestMapping("/module/demo/gotoViewPage")
    public ModelAndView gotoViewPage(String id){

        // Same lookup as the edit page but rendered with the read-only view template.
        ModelAndView mv = new ModelAndView("/demoUI/demoView");
        try{
            Demo demo = demoService.getById(id);
            mv.addObject("demo",demo);
        }catch (Exception e){
            log.error(new StringBuilder().append(e.getMessage()).append("----gotoViewPage----\n").toString());
            e.printStackTrace();
        }

        return mv;
    }

    /**
     * 功能描述:所有列表
     * 返回参数描述: Map
     */
    @RequestMapping("/module/demo/getMapDemoList")
    @ResponseBody
    public Map<String,Object> getMapDemoList(String param,HttpServletResponse response){
        Map<String,Object> map = new HashMap<String,Object>();

        // Starts as an empty list so a failing query still answers {"data": []} rather than
        // omitting the key.
        List<Demo> list = new ArrayList<Demo>();
        try{
            // The filter object has no fields set, and the param and response arguments are not
            // used in building it.
            Demo demo = new Demo();
            list = demoService.findAllByParam(demo);
        }catch (Exception e){
            log.error(new StringBuilder().append(e.getMessage()).append("----getMapDemoList----\n").toString());
            e.printStackTrace();
        }
        map.put("data", list);

        return map;
    }

    /**
     * 功能描述:分页获取DEMO列表
     * 返回参数描述: Map<String,Object>
     */
    @RequestMapping("/module/demo/getMapDemoPageList")
    @ResponseBody
    public Map<String,Object> getMapDemoPageList(PageRequest pageRequest){
        // If findPage throws, the map stays empty and the client receives no "data" or count keys.
        Map<String,Object> map = new HashMap<String,Object>();

        try{

            // A null Demo is passed, so only the PageRequest (page number, size, sort) shapes the
            // query.
            Demo demo = null;
            Page<Demo> page = demoService.findPage(pageRequest,demo);

            map.put("data", page.getResult());
            // The same total goes into both iTotalRecords and iTotalDisplayRecords, the DataTables
            // server-side keys. No extra filter is applied here, so with 42 stored rows both read
            // 42.
            map.put("iTotalRecords",page.getTotalCount());
            map.put("iTotalDisplayRecords",page.getTotalCount());
        }catch (Exception e){
            log.error(new StringBuilder().append(e.getMessage()).append("----getMapDemoPageList----\n").toString());
            e.printStackTrace();
        }


        return map;
    }

    /**
     * 功能描述:保存编辑DEMO
     * 返回参数描述: Map<String,Object>
     */
    @RequestMapping("/module/demo/saveDemo")
    @ResponseBody
    public Map<String,Object> saveDemo(@RequestBody Demo demo,String createtime,String birthday){

        Map<String,Object> map = new HashMap<String,Object>();
        try{

            // 【ResponseBody RequestBody】解决日期转换问题
            demo.setBirthday(DateUtils.stringToDate(birthday));
            // Dates arrive as separate request parameters and overwrite whatever the JSON body
            // bound: birthday as a date, createtime as a date-time.
            demo.setCreatetime(DateUtils.stringToDateTime(createtime));

            // The save runs first; if it throws, moveFile is skipped and FAILURE is returned. If
            // moveFile then throws, FAILURE is still returned even though saveOrUpdate already
            // ran.
            demoService.saveOrUpdate(demo); // 保存或编辑
            // Files are moved under the category "demoTest", the same one DemoTestController uses.
            attachfilesService.moveFile(demo.getId(),"demoTest");
            map.put("data", SuccessStatus.SUCCESS.getName());
        }catch (Exception e){
            map.put("data", SuccessStatus.FAILURE.getName());
            log.error(new StringBuilder().append(e.getMessage()).append("----saveDemo----\n").toString());
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 功能描述:删除
     * 返回参数描述: Map<String,Object>
     */
    @RequestMapping("/module/demo/delDemo")
    @ResponseBody
    public Map<String,Object> delDemo(String id){

        Map<String,Object> map = new HashMap<String,Object>();
        try{

            // Any exception from the delete, such as an unknown id, is reported only as the
            // FAILURE name.
            demoService.deleteById(id);
            map.put("data", SuccessStatus.SUCCESS.getName());
        }catch (Exception e){
            map.put("data", SuccessStatus.FAILURE.getName());
            log.error(new StringBuilder().append(e.getMessage()).append("----delDemo----\n").toString());
            e.printStackTrace();
        }
        return map;
    }
}
