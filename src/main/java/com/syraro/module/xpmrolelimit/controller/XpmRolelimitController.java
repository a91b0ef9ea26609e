/*
 * Serves the JSON endpoints of the role limit page, which assign business entries to roles and
 * browse the business tree. Each handler reads the current user from the request through
 * BaseController and picks a service call by user type. It returns a map whose "data" key carries
 * the SUCCESS or FAILURE name and whose "list" key carries the result. Super administrators bypass
 * role scoping and receive every business, while other users are scoped by humanSid and xpmobssid.
 * Exceptions are caught, logged and turned into a FAILURE response rather than propagated.
 */
package com.syraro.module.xpmrolelimit.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.enumerable.UserType;
import com.syraro.module.xpmbusiness.model.XpmBusiness;
import com.syraro.module.xpmbusiness.service.XpmBusinessService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmrolelimit.service.XpmRolelimitService;
import com.syraro.utils.StrUtil;

import java.util.ArrayList;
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

 /**
 * @ClassName: XpmRolelimitController
 * 
 */
@Controller
public class XpmRolelimitController extends BaseController {
    public static Log         log  = LogFactory.getLog(XpmRolelimitController.class);
    @Resource
    private XpmRolelimitService xpmRolelimitService;
    @Resource
    private XpmBusinessService xpmBusinessService;

    @RequestMapping("/module/xpmRolelimit/gotoListPage")
    public String gotoListPage() {
        // Returns only the view name; the page loads its data through the endpoints below.
        return "/xpmRolelimit/xpmRolelimit";
    }
    
    
    @RequestMapping("/module/xpmRolelimit/getBusinessIds")
    @ResponseBody
    public Map<String, Object> getBusinessIds(String rolesid,HttpServletRequest request) {
        Map<String, Object> map = new HashMap<>();
        List<String>  list =null;
        try {
            SysUserSession sysUser = this.getSysUser(request);
             // The business ids for rolesid are looked up within the current user's xpmobssid, so
             // the same role can yield different lists for users with different xpmobssid values.
             list = xpmRolelimitService.getBusinessIds(sysUser.getXpmobssid(),rolesid);
             map.put("data", SuccessStatus.SUCCESS.getName());
             map.put("list", list);
        } catch (Exception e) {
            // On failure the map holds only data=FAILURE; no "list" key is added, because the put
            // after the service call is never reached.
            map.put("data", SuccessStatus.FAILURE.getName());
            log.error(e.getMessage() + "----getBusinessIds----\n");
            e.printStackTrace();
        }
        return map;
    }
    
    @RequestMapping("/module/xpmRolelimit/getBusinessIdsIndex")
    @ResponseBody
    public Map<String, Object> getBusinessIdsIndex(HttpServletRequest request) {
        Map<String, Object> map = new HashMap<>();
        List<String>  list =null;
        try {
            SysUserSession sysUser = this.getSysUser(request);
            // A super administrator passes null for both scope arguments instead of the session's
            // xpmobssid and humanSid.
            if (UserType.SUPER_ADMIN.getCode().equals(sysUser.getUserType())) {
                list = xpmRolelimitService.getBusinessIdsIndex(null,null);
            }else{
                list = xpmRolelimitService.getBusinessIdsIndex(sysUser.getXpmobssid(),sysUser.getHumanSid());
            }
             map.put("data", SuccessStatus.SUCCESS.getName());
             map.put("list", list);
        } catch (Exception e) {
            map.put("data", SuccessStatus.FAILURE.getName());
            log.error(e.getMessage() + "----getBusinessIds----\n");
            e.printStackTrace();
        }
        return map;
    }
    
    @RequestMapping("/module/xpmRolelimit/getBusiness")
    @ResponseBody
    public Map<String, Object> getBusiness(HttpServletRequest request) {
        Map<String, Object> map = new HashMap<>();
        List<XpmBusiness>  list =null;
        try {
            SysUserSession sysUser = this.getSysUser(request);
             // Super administrators get every business from XpmBusinessService.findAll; other
             // users get the service's list keyed by their user type and humanSid.
             if (UserType.SUPER_ADMIN.getCode().equals(sysUser.getUserType())) {
                 list = xpmBusinessService.findAll();
            }else{
                list = xpmRolelimitService.getBusiness(sysUser.getUserType(),sysUser.getHumanSid());
            }
             map.put("data", SuccessStatus.SUCCESS.getName());
             map.put("list", list);
        } catch (Exception e) {
            map.put("data", SuccessStatus.FAILURE.getName());
            log.error(e.getMessage() + "----getBusinessIds----\n");
            e.printStackTrace();
        }
        return map;
    }
    
    @RequestMapping("/module/xpmRolelimit/getBusinessBackstage")
    @ResponseBody
    public Map<String, Object> getBusinessBackstage(HttpServletRequest request) {
        Map<String, Object> map = new HashMap<>();
        List<XpmBusiness>  list =null;
        try {
            SysUserSession sysUser = this.getSysUser(request);
             // Same as getBusiness except in the non-admin branch, which calls
             // getBusinessBackstage, so the two endpoints differ only in the query used for
             // ordinary users.
             if (UserType.SUPER_ADMIN.getCode().equals(sysUser.getUserType())) {
                 list = xpmBusinessService.findAll();
             }
             else{
                 list = xpmRolelimitService.getBusinessBackstage(sysUser.getUserType(),sysUser.getHumanSid());
             }
             map.put("data", SuccessStatus.SUCCESS.getName());
             map.put("list", list);
        } catch (Exception e) {
            map.put("data", SuccessStatus.FAILURE.getName());
            log.error(e.getMessage() + "----getBusinessIds----\n");
            e.printStackTrace();
        }
        return map;
    }
    
    
    @RequestMapping("/module/xpmRolelimit/saveXpmRolelimit")
    @ResponseBody
    public Map<String, Object> saveXpmRolelimit(String roleSid, String businessIds) {
        Map<String, Object> map = new HashMap<>();
        try {
            // businessIds arrives as one string, so any splitting into separate ids happens in the
            // service; no session user is read here.
            xpmRolelimitService.saveXpmRolelimit(roleSid,businessIds);
            map.put("data", SuccessStatus.SUCCESS.getName());
        } catch (Exception e) {
            map.put("data", SuccessStatus.FAILURE.getName());
            log.error(e.getMessage() + "----saveXpmRolelimit----\n");
            e.printStackTrace();
        }
        return map;
    }

    @RequestMapping("/module/xpmRolelimit/delXpmRolelimit")
    @ResponseBody
    public Map<String, Object> delXpmRolelimit(String id) {
        Map<String, Object> map = new HashMap<>();
        try {
            // Deletes by id without reading the session user, so this handler applies no user-type
            // branch.
            xpmRolelimitService.deleteById(id);
            map.put("data", SuccessStatus.SUCCESS.getName());
        } catch (Exception e) {
            map.put("data", SuccessStatus.FAILURE.getName());
            log.error(e.getMessage() + "----delXpmRolelimit----\n");
            e.printStackTrace();
        }
        return map;
    }
    
    @RequestMapping("/module/xpmRolelimit/getBussById")
    @ResponseBody
    public Map<String, Object> getBussById(String id) {
        Map<String, Object> map = new HashMap<>();
        try {
            XpmBusiness bu = xpmBusinessService.getById(id);
            // Unlike the other handlers, the business object itself goes under "data", so a caller
            // tells failure apart only by data holding the FAILURE name instead of an object.
            map.put("data", bu);
        } catch (Exception e) {
            map.put("data", SuccessStatus.FAILURE.getName());
            log.error(e.getMessage() + "----delXpmRolelimit----\n");
            e.printStackTrace();
        }
        return map;
    }
    
    
    @RequestMapping("/module/xpmRolelimit/getBussByParentBuinessid")
    @ResponseBody
    public Map<String, Object> getBussByParentBuinessid(String id,HttpServletRequest request) {
        Map<String, Object> map = new HashMap<>();
        try {
            // list starts empty rather than null, so a missing id still answers SUCCESS with an
            // empty "list".
            List<XpmBusiness> list = new ArrayList<>();
            SysUserSession sysUser = this.getSysUser(request);
            // The literal string "undefined" is treated like a missing id, so id="undefined"
            // returns SUCCESS with an empty list and no service call.
            if (StrUtil.isNotNull(id)&&!"undefined".equals(id)) {
                // Super administrators ask for the children of id with no user scoping; other
                // users also pass humanSid and xpmobssid for the service to scope the children.
                if (UserType.SUPER_ADMIN.getCode().equals(sysUser.getUserType())) {
                    list = xpmRolelimitService.getAdminBusinessByPid(id);
                }else{
                    list= xpmRolelimitService.getBussByParentBuinessid(sysUser.getHumanSid(),id,sysUser.getXpmobssid());
                }
            }
            map.put("list", list);
            map.put("data", SuccessStatus.SUCCESS.getName());
        } catch (Exception e) {
            map.put("data", SuccessStatus.FAILURE.getName());
            log.error(e.getMessage() + "----delgetBussByParentBuinessidXpmRolelimit----\n");
            e.printStackTrace();
        }
        return map;
    }
}
