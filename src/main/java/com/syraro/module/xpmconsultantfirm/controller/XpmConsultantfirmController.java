/*
 * Serves the consultant-firm pages and the JSON endpoints behind them. The page handlers return
 * views holding either a new entity with a pre-assigned UUID key or one loaded by id. The list,
 * save, update and delete endpoints return a map whose "data" key holds either the record list or
 * a SuccessStatus name. Records are scoped to the logged-in user's xpmobssid and regmID from
 * getSysUser: listing filters by them, save and update stamp them, and delete refuses records
 * whose values differ. Every handler catches any exception, logs it and still returns the view or
 * a FAILURE response.
 */
package com.syraro.module.xpmconsultantfirm.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.xpmconsultantfirm.model.XpmConsultantfirm;
import com.syraro.module.xpmconsultantfirm.service.XpmConsultantfirmService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.utils.CodeGenerator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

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
 * 咨询公司管理
 **/
@Controller
public class XpmConsultantfirmController extends BaseController {
    /**
     * Shared by all handlers; each catch block logs only the handler name here and prints the
     * stack trace separately.
     */
    public static Log log = LogFactory.getLog(XpmConsultantfirmController.class);

    @Resource
    private XpmConsultantfirmService xpmConsultantfirmService;
    @Resource
    private XpmAttachfilesService attachfilesService;
    /**
     * @Description:打开添加咨询公司页面
     **/
    @RequestMapping("/module/xpmConsultantfirm/gotoAddPage")
    public ModelAndView gotoAddPage(){
        ModelAndView mv = new ModelAndView("/xpmConsultantfirm/xpmConsultantfirmAdd");
        try{
            XpmConsultantfirm xpmConsultantfirm=new XpmConsultantfirm();
            // The key is set before the form is rendered, so the add page already carries the id
            // it later posts to saveXpmConsultantfirm.
            xpmConsultantfirm.setConsultantfirmSid(CodeGenerator.getUUID());
            mv.addObject("xpmConsultantfirm", xpmConsultantfirm);
        }catch (Exception e) {
            log.error("----gotoAddPage----\n");
            e.printStackTrace();
        }
        return mv;
    }

    /**
     * @Description:打开修改咨询公司页面
     **/
    @RequestMapping("/module/xpmConsultantfirm/gotoEditPage")
    public ModelAndView gotoEditPage(String id){
        ModelAndView mv = new ModelAndView("/xpmConsultantfirm/xpmConsultantfirmEdit");
        try{
            // Whatever the service returns for this id, including any empty result, is put into
            // the model unchanged.
            XpmConsultantfirm xpmConsultantfirm = xpmConsultantfirmService.getXpmConsultantfirmById(id);
            mv.addObject("xpmConsultantfirm", xpmConsultantfirm);
        }catch (Exception e) {
            log.error("----gotoEditPage----\n");
            e.printStackTrace();
        }
        return mv;
    }

    /**
     * @Description:返回咨询公司列表页面
     **/
    @RequestMapping("/module/xpmConsultantfirm/gotoListPage")
    public String gotoListPage(){
        // Only the view name is returned; the page's rows come from a separate call to
        // getMapXpmConsultantfirmList.
        return "/xpmConsultantfirm/xpmConsultantfirm";
    }

    /**
     * @Description:打开查看咨询公司页面
     **/
    @RequestMapping("/module/xpmConsultantfirm/gotoViewPage")
    public ModelAndView gotoViewPage(String id){
        ModelAndView mv = new ModelAndView("/xpmConsultantfirm/xpmConsultantfirmView");
        try{
            XpmConsultantfirm xpmConsultantfirm = xpmConsultantfirmService.getXpmConsultantfirmById(id);
            mv.addObject("xpmConsultantfirm", xpmConsultantfirm);
        }catch (Exception e) {
            log.error("----gotoViewPage----\n");
            e.printStackTrace();
        }
        return mv;
    }

    /**
     * @Description:获取咨询公司列表
     **/
    @RequestMapping(value="/module/xpmConsultantfirm/getMapXpmConsultantfirmList")
    @ResponseBody
    public Map<String, Object> getMapXpmConsultantfirmList(String param, HttpServletResponse response, HttpServletRequest request){
        Map<String,Object> map=new HashMap<String, Object>();
        List<XpmConsultantfirm> retList=new ArrayList<>();
        List<XpmConsultantfirm> list=new ArrayList<XpmConsultantfirm>();
        try{
            // The probe entity carries only the two scope ids from the session and is passed to
            // the service as the filter; the unused param argument does not affect it.
            XpmConsultantfirm xpmConsultantfirm = new XpmConsultantfirm();
            xpmConsultantfirm.setXpmobsSid(this.getSysUser(request).getXpmobssid());
            xpmConsultantfirm.setRegmSid(this.getSysUser(request).getRegmID());
            list = xpmConsultantfirmService.findAllXpmConsultantfirmByParam(xpmConsultantfirm);

        }catch (Exception e) {
            log.error("----getMapXpmConsultantfirmList----\n");
            e.printStackTrace();
        }
        // If the lookup threw, list is still the empty ArrayList, so the client gets "data": []
        // rather than a missing key.
        map.put("data", list);
        return map;
    }

    /**
     * @Description:创建一个咨询公司
     **/
    @RequestMapping("/module/xpmConsultantfirm/saveXpmConsultantfirm")
    @ResponseBody
    public Map<String, Object> saveXpmConsultantfirm(@RequestBody XpmConsultantfirm xpmConsultantfirm, HttpServletRequest request){
        Map<String,Object> map=new HashMap<String, Object>();
        try{
            SysUserSession sysUser = super.getSysUser(request);
            // These server-side values overwrite whatever the request body sent for the same
            // fields, so the client cannot choose the registrant or scope.
            xpmConsultantfirm.setRegisterDate(new Date()); // 注册日期
            xpmConsultantfirm.setRegisterHuman(sysUser.getUsername()); // 注册人规定人登录名
            xpmConsultantfirm.setRegisterhumanSid(sysUser.getHumanSid()); // 注册人ID
            xpmConsultantfirm.setXpmobsSid(sysUser.getXpmobssid()); // 工程专业树ID
            xpmConsultantfirm.setRegmSid(sysUser.getRegmID()); // 组织机构树ID

            xpmConsultantfirmService.insertXpmConsultantfirm(xpmConsultantfirm);
            // SUCCESS is put only when insert returned normally; any exception switches "data" to
            // FAILURE in the catch.
            map.put("data", SuccessStatus.SUCCESS.getName());
        }catch (Exception e) {
            map.put("data", SuccessStatus.FAILURE.getName());
            log.error("----saveXpmConsultantfirm----\n");
            e.printStackTrace();
        }
        return map;
    }

    /**
     * @Description:修改咨询公司
     **/
    @RequestMapping("/module/xpmConsultantfirm/updateXpmConsultantfirm")
    @ResponseBody
    public Map<String, Object> updateXpmConsultantfirm(@RequestBody XpmConsultantfirm xpmConsultantfirm,String date,HttpServletRequest request){
        Map<String,Object> map=new HashMap<String, Object>();
        try{
            // The scope ids come from the session, replacing any body values, so an update keeps
            // the record in the caller's scope.
            xpmConsultantfirm.setXpmobsSid(this.getSysUser(request).getXpmobssid());//工程专业中心id
            xpmConsultantfirm.setRegmSid(this.getSysUser(request).getRegmID());//组织机构树中心id
            // Parsing happens before the update call, so a bad date stops the update. For example,
            // "2020-01-01" with no time part throws ParseException, and a missing date throws
            // NullPointerException. Both are caught and return FAILURE with nothing written.
            xpmConsultantfirm.setRegisterDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date));
            xpmConsultantfirmService.updateXpmConsultantfirm(xpmConsultantfirm);
            map.put("data", SuccessStatus.SUCCESS.getName());
        }catch (Exception e) {
            map.put("data", SuccessStatus.FAILURE.getName());
            log.error("----updateXpmConsultantfirm----\n");
            e.printStackTrace();
        }
        return map;
    }
    /**
     * @Description:删除咨询公司
     **/
    @RequestMapping("/module/xpmConsultantfirm/delXpmConsultantfirm")
    @ResponseBody
    public Map<String, Object> delXpmConsultantfirm(String id, HttpServletRequest request){
        Map<String,Object> map=new HashMap<String, Object>();
        try{
            SysUserSession sysUser = super.getSysUser(request);
            XpmConsultantfirm old = xpmConsultantfirmService.getXpmConsultantfirmById(id);
            // Objects.equals counts two nulls as equal. For example, a record with regm "A" seen
            // by a user with regm "B" returns FAILURE here without deleting, as does an unknown
            // id.
            if (old == null || !Objects.equals(old.getRegmSid(), sysUser.getRegmID())
                    || !Objects.equals(old.getXpmobsSid(), sysUser.getXpmobssid())) {
                map.put("data", SuccessStatus.FAILURE.getName());
                return map;
            }
            xpmConsultantfirmService.deleteXpmConsultantfirmById(id);
            map.put("data", SuccessStatus.SUCCESS.getName());
        }catch (Exception e) {
            map.put("data", SuccessStatus.FAILURE.getName());
            log.error("----delXpmConsultantfirm----\n");
            e.printStackTrace();
        }
        return map;
    }
}
