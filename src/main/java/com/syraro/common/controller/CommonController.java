/*
 * Spring MVC page-navigation handlers for the main page, personal portals, lock screen, icon
 * picker, data and decision pages, workbenches and password change. Most handlers read the
 * logged-in user through BaseController.getSysUser, copy values into request attributes and return
 * a view name. goXpmWorkBench3 is the one exception and returns a ModelAndView instead. Three
 * injected services supply skin settings, desktop layout and per-user wicket settings.
 */
package com.syraro.common.controller;

import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmprojectdecision.model.LeadProjectDesktop;
import com.syraro.module.xpmprojectdecision.service.LeadProjectDesktopService;
import com.syraro.module.xpmskininfo.model.XpmSkinInfo;
import com.syraro.module.xpmskininfo.service.XpmSkinService;
import com.syraro.module.xpmwicket.service.IWicketService;
import com.syraro.onlinedocument.farm.wda.util.AppConfig;

import java.io.File;
import java.util.Calendar;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**为主页面调整动作
 */
@Controller
public class CommonController extends BaseController {

    /**
     * Looked up by the user's sid in goNewpersonPortal.
     */
    @Resource
    private XpmSkinService xpmSkinService;
    /**
     * Builds the desktop object for goXpmWorkBench3.
     */
    @Resource
    private LeadProjectDesktopService desktopService;
    /**
     * Bound by bean name "wicketServiceImpl" rather than by type; gives the first-wicket settings
     * used by the two workbench handlers.
     */
    @Resource(name="wicketServiceImpl")
    private IWicketService wicketService;
    /**
     *
     * index页面
     * @param request
     * @return
     */
    @RequestMapping(value="/common/gotoIndex")
    public String gotoIndex(HttpServletRequest request){

        // A logged-in session user is required here, because sys is dereferenced directly.
        SysUserSession sys = getSysUser(request);
        request.setAttribute("loginUserName", sys.getUsername());
        request.setAttribute("loginUserSex", sys.getSex());
        request.setAttribute("sys", sys);

        String designerUrl = AppConfig.getString("config.designer.url");

        // String.replace is literal: the Java literal "\\\\" is two backslash characters, so on
        // "/" platforms "a\\\\b" (two backslashes) becomes "a/b", while a single backslash is left
        // as it is; elsewhere each "/" becomes one backslash.
        if (File.separator.equals("/")) {
            designerUrl = designerUrl.replace("\\\\", "/");
        } else {
            designerUrl = designerUrl.replace("/", "\\");
        }
        request.setAttribute("designerUrl", designerUrl);

        return "/mainPage/index";
    }


    /**
     *
     * 个人
     * @return
     */
    @RequestMapping(value="/common/gopersonPortal")
    public String gopersonPortal(HttpServletRequest request){
        SysUserSession sys = getSysUser(request);

        String tab = "0";

        // The equals call cannot throw on a missing parameter because the literal comes first.
        // "?tab=2" gives "2", while a missing tab or "?tab=" keeps the default "0".
        if(!"".equals(request.getParameter("tab"))
                && request.getParameter("tab")!=null){
            tab = request.getParameter("tab");
        }
        request.setAttribute("tab", tab);
        request.setAttribute("loginUserName", sys.getUsername());
        request.setAttribute("loginUserSex", sys.getSex());
        request.setAttribute("sys", sys);
        return "/personPortal/personPortal";
    }
    @RequestMapping(value="/common/goNewpersonPortal")
    public String goNewpersonPortal(HttpServletRequest request){
        SysUserSession sys = getSysUser(request);

        String tab = "0";

        // Same tab defaulting as gopersonPortal.
        if(!"".equals(request.getParameter("tab"))
                && request.getParameter("tab")!=null){
            tab = request.getParameter("tab");
        }
        XpmSkinInfo xpmSkinInfo =xpmSkinService.getXpmSkinInfoById(sys.getSid());
        request.setAttribute("tab", tab);
        request.setAttribute("loginUserName", sys.getUsername());
        request.setAttribute("loginUserSex", sys.getSex());
        request.setAttribute("sys", sys);
        request.setAttribute("xpmSkinInfo", xpmSkinInfo);

        return "/newPersonPortal/newPersonPortal";
    }
    /**
     * 锁屏：注销会话并进入锁屏页面
     *
     * @return
     */
    @RequestMapping(value = "/common/golock")
    public  String golock(HttpServletRequest request){
        // The user is captured before the session is invalidated, so the lock page can still show
        // who was logged in. Request attributes stay readable for the rest of this request.
        SysUserSession user = super.getSysUser(request);
        HttpSession session = request.getSession();
        session.invalidate();
        request.setAttribute("lockuser",user);
        return "/mainPage/lock";
    }

    /**
     * 图标库Icon
     * @param httpServletRequest
     * @return
     */
    @RequestMapping(value={"/common/goIconSelect"})
    public String goIconSelect(HttpServletRequest httpServletRequest,String inputId)
    {
        // The request parameter inputId is echoed to the icon picker view unchanged.
        httpServletRequest.setAttribute("inputId",inputId);
        return "/xpmBusiness/iconSelect";

    }

    /**
     * xpm-数据
     * @return
     */
    @RequestMapping(value={"/common/goXpmData"})
    public String goXpmData()
    {
        return "/xpmData/xpmData";

    }

    /**
     * xpm-立项决策
     * @return
     */
    @RequestMapping(value={"/common/goXpmProjectDecision"})
    public String goXpmProjectDecision(HttpServletRequest httpServletRequest)
    {
        // Calendar.getInstance uses the server's default time zone, so the year shown follows the
        // server clock.
        Calendar cal = Calendar.getInstance();
        httpServletRequest.setAttribute("year",cal.get(Calendar.YEAR));
        return "/xpmProjectDecision/xpmProjectDecision";

    }
    /**
     * xpm-工作台
     * @return
     */
    @RequestMapping(value={"/common/goXpmWorkBench"})
    public String goXpmWorkBench(HttpServletRequest httpServletRequest)
    {
        SysUserSession user = super.getSysUser(httpServletRequest);
        Calendar cal = Calendar.getInstance();
        httpServletRequest.setAttribute("year",cal.get(Calendar.YEAR));
        // The result is cast to JSONArray, so any other return type throws ClassCastException.
        // Only the first element's "wicketContent" is used: [{wicketContent:"x"},…] gives "x", and
        // null or [] gives "all".
        JSONArray fiWork = (JSONArray) wicketService.findAllByUser(user.getUsercode(),"fi");
        if(fiWork != null && fiWork.size() > 0){
            JSONObject jsonObj = (JSONObject)fiWork.get(0);
            httpServletRequest.setAttribute("fiWork",jsonObj.get("wicketContent"));
        } else {
            httpServletRequest.setAttribute("fiWork","all");
        }
        return "/xpmWorkBench/xpmWorkBench";

    }
    /**
     * xpm-工作台3
     * @return
     */
    @RequestMapping(value={"/common/goXpmWorkBench3"})
    public ModelAndView goXpmWorkBench3(HttpServletRequest httpServletRequest)
    {
        ModelAndView mv = new ModelAndView();
        Calendar cal = Calendar.getInstance();
        SysUserSession user = super.getSysUser(httpServletRequest);
        // The result goes into the ModelAndView model, which the view reads like request
        // attributes.
        LeadProjectDesktop desktop = desktopService.findAllLeadProjectDesktopByParam(user,null,true);

        mv.addObject("desktop",desktop);
        mv.addObject("year",cal.get(Calendar.YEAR));
        mv.setViewName("/xpmWorkBench/xpmWorkBench3");
        return mv;

    }

    /**
     * xpm-工作台
     * @return
     */
    @RequestMapping(value={"/common/goXpmWorkBenchWm"})
    public String goXpmWorkBenchWm(HttpServletRequest httpServletRequest)
    {
        SysUserSession user = super.getSysUser(httpServletRequest);
        Calendar cal = Calendar.getInstance();
        httpServletRequest.setAttribute("year",cal.get(Calendar.YEAR));
        // Same first-wicket lookup as goXpmWorkBench, but with code "wm" and attribute "wmWork".
        JSONArray fiWork = (JSONArray) wicketService.findAllByUser(user.getUsercode(),"wm");
        if(fiWork != null && fiWork.size() > 0){
            JSONObject jsonObj = (JSONObject)fiWork.get(0);
            httpServletRequest.setAttribute("wmWork",jsonObj.get("wicketContent"));
        } else {
            httpServletRequest.setAttribute("wmWork","all");
        }
        return "/xpmWorkBench/xpmWorkBenchWm";

    }

    /**
     * xpm-工作台
     * @return
     */
    @RequestMapping(value={"/common/goXpmWorkBench2"})
    public String goXpmWorkBench2(HttpServletRequest httpServletRequest)
    {
        return "/xpmWorkBench2/xpmWorkBench2Index";

    }

    /**
     * 修改密码
     * @return
     */
    @RequestMapping(value={"/common/goChangePassword"})
    public String goChangePassword(HttpServletRequest httpServletRequest)
    {
        return  "/mainPage/changePassword";
    }
}
