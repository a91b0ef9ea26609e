/*
 * Serves the DemoTest screens. The add, edit and view routes place a DemoTestQuery under the model
 * key "demo". Saving binds the JSON body to DemoTest, calls saveOrUpdate, then moves attachments
 * under the record id. The full list is written straight to the response as a JSON string through
 * the inherited ajaxJsonTest rather than through @ResponseBody. Service failures are caught,
 * logged with the method name, and turned into an empty result or a failure status name.
 */
package com.syraro.module.demo.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.demo.model.DemoTest;
import com.syraro.module.demo.model.DemoTestQuery;
import com.syraro.module.demo.service.DemoTestService;
import com.syraro.utils.CodeGenerator;
import com.syraro.utils.DateUtils;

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
public class DemoTestController extends BaseController{
    public static Log log = LogFactory.getLog(DemoTestController.class);

    /**
     * Reads return DemoTestQuery objects while saveOrUpdate takes DemoTest, so reads and writes
     * use two model classes.
     */
    @Resource
    private DemoTestService demoTestService;

    @Resource
    private XpmAttachfilesService attachfilesService;

    @RequestMapping("/module/demoTest/gotoAddPage")
    public ModelAndView gotoAddPage(){

        // Prefills a new record with a UUID id, sex "0" and the current time, for the shared
        // add/edit template.
        ModelAndView mv = new ModelAndView("/demoUI/demoTestAdd");
        try{
            DemoTestQuery demo = new DemoTestQuery();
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

    @RequestMapping("/module/demoTest/gotoEditPage")
    public ModelAndView gotoEditPage(String id){

        ModelAndView mv = new ModelAndView("/demoUI/demoTestAdd");
        try{
            // The looked-up record is added to the model as returned, including when none matches
            // the id.
            DemoTestQuery demo = demoTestService.getById(id);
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
    @RequestMapping("/module/demoTest/gotoListPage")
    public String gotoListPage(){
        // Only returns the template name for the list page.
        return "/demoUI/demoTestListQiantai";
    }

    /**
     * 功能描述:查看
     * 返回参数描述: ModelAndView
     */
    @RequestMapping("/module/demoTest/gotoViewPage")
    public ModelAndView gotoViewPage(String id){

        // Same lookup as edit, rendered with the view template.
        ModelAndView mv = new ModelAndView("/demoUI/demoTestView");
        try{
            DemoTestQuery demo = demoTestService.getById(id);
            mv.addObject("demo",demo);
        }catch (Exception e){
            log.error(new StringBuilder().append(e.getMessage()).append("----gotoViewPage----\n").toString());
            e.printStackTrace();
        }

        return mv;
    }

    /**
     * 功能描述:所有列表
     * 返回参数描述: String
     */
    @RequestMapping("/module/demoTest/getMapDemoList")
    public String getMapDemoList(String param, HttpServletResponse response){
        Map<String,Object> map = new HashMap<String,Object>();

        // An empty list is kept if the query fails, so the response still carries "data": [].
        List<DemoTestQuery> list = new ArrayList<DemoTestQuery>();
        try{
            DemoTestQuery demo = new DemoTestQuery();
            // The filter object is sent with its children set to null and no other fields set.
            demo.setChildren(null);
            list = demoTestService.findAllByParam(demo);
        }catch (Exception e){
            log.error(new StringBuilder().append(e.getMessage()).append("----getMapDemoList----\n").toString());
            e.printStackTrace();
        }
        map.put("data", list);

        new JSONArray();
        //默认不输出null字段
        System.out.println("json>>>"+ JSONArray.toJSONString(map));
        // WriteMapNullValue makes properties whose value is null appear as null in the output
        // instead of being dropped. The resulting string and the servlet response are handed to
        // ajaxJsonTest, whose return value becomes this method's result.
        return ajaxJsonTest(JSONArray.toJSONString(map, SerializerFeature.WriteMapNullValue),response);
    }

    /**
     * 功能描述:保存编辑DEMO
     * 返回参数描述: Map<String,Object>
     */
    @RequestMapping("/module/demoTest/saveDemo")
    @ResponseBody
    public Map<String,Object> saveDemo(@RequestBody DemoTest demo,String createtime, String birthday){

        Map<String,Object> map = new HashMap<String,Object>();
        try{

            // 【ResponseBody RequestBody】解决日期转换问题
            demo.setBirthday(DateUtils.stringToDate(birthday));
            // Request-parameter dates replace the body's values: birthday parsed as a date,
            // createtime as a date-time.
            demo.setCreatetime(DateUtils.stringToDateTime(createtime));

            // Save precedes moveFile; a failure in either step yields the FAILURE name, even if
            // the record was already saved.
            demoTestService.saveOrUpdate(demo); // 保存或编辑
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
    @RequestMapping("/module/demoTest/delDemo")
    @ResponseBody
    public Map<String,Object> delDemo(String id){

        Map<String,Object> map = new HashMap<String,Object>();
        try{

            // Any exception from the delete turns into the FAILURE name in "data".
            demoTestService.deleteById(id);
            map.put("data", SuccessStatus.SUCCESS.getName());
        }catch (Exception e){
            map.put("data", SuccessStatus.FAILURE.getName());
            log.error(new StringBuilder().append(e.getMessage()).append("----delDemo----\n").toString());
            e.printStackTrace();
        }
        return map;
    }
}
