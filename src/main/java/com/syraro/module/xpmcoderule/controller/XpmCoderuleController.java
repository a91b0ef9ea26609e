/*
 * Serves the code-rule pages and JSON endpoints through Spring MVC, with every read and write
 * going through XpmCoderuleService. Page routes return a ModelAndView that is filled from the
 * service. Data endpoints return a map whose single key is "data". Save and update take the user
 * from the session via getSysUser and stamp register and ownership fields from it. The list
 * endpoint replaces all entries of one rule inside a manually managed transaction. Exceptions are
 * caught and logged, then reported as the FAILURE status name instead of being rethrown.
 */
package com.syraro.module.xpmcoderule.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.xpmcoderule.model.Vxpmcoderule;
import com.syraro.module.xpmcoderule.model.XpmCoderule;
import com.syraro.module.xpmcoderule.model.XpmCoderuleList;
import com.syraro.module.xpmcoderule.service.XpmCoderuleService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.utils.CodeGenerator;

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
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class XpmCoderuleController extends BaseController {

	public static Log log = LogFactory.getLog(XpmCoderuleController.class);

    @Resource
    private XpmCoderuleService xpmCoderuleService; 

    /**
     * Used only by saveOrUpXpmCoderuleList, which begins, commits and rolls back its transaction
     * by hand.
     */
    @Resource
    private PlatformTransactionManager transactionManager;
    
    @Resource
    private XpmAttachfilesService attachfilesService;


	/**
     * 跳转添加页面
     */
    @RequestMapping("/module/xpmCoderule/gotoAddPage")
    public ModelAndView gotoAddPage(){
        ModelAndView mv = new ModelAndView("/xpmCoderule/xpmCoderuleAdd");

        try {
        	XpmCoderule xpmCoderule = new XpmCoderule();
        	// The add form receives an unsaved rule whose key is already set to a fresh UUID.
        	xpmCoderule.setCoderuleSid(CodeGenerator.getUUID());
        	mv.addObject("xpmCoderule",xpmCoderule);
		} catch (Exception e) {
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}

        return mv;
    }


    /**
     * 跳转编辑页面
     */
    @RequestMapping("/module/xpmCoderule/gotoEditPage")
    public ModelAndView gotoEditPage(String id) {

        ModelAndView mv = new ModelAndView("/xpmCoderule/xpmCoderuleEdit");
        try {
        	// The edit page gets the view-model record for the id, plus every list entry whose
        	// coderuleSid equals that same id.
        	Vxpmcoderule xpmCoderule = xpmCoderuleService.getVxpmcoderuleById(id);
        	XpmCoderuleList xpmCoderuleList = new XpmCoderuleList();
        	xpmCoderuleList.setCoderuleSid(id);
			List<XpmCoderuleList> list = xpmCoderuleService.findAllXpmCoderuleListByParam(xpmCoderuleList);
			
        	mv.addObject("xpmCoderule",xpmCoderule);
        	mv.addObject("data",list);
		} catch (Exception e) {
			log.error("----gotoEditPage----\n");
			e.printStackTrace();
		}

        return mv;
    }


    @RequestMapping("/module/xpmCoderule/gotoListPage")
    public String gotoListPage(){
        return "/xpmCoderule/xpmCoderule";
    }
    
    @RequestMapping("/module/xpmCoderule/gotoViewPage")
    public ModelAndView gotoViewPage(String id){
    	 ModelAndView mv = new ModelAndView("/xpmCoderule/xpmCoderuleView");
    	 try {
    		 // Unlike the edit page, this loads the plain XpmCoderule entity rather than the
    		 // Vxpmcoderule view model.
    		 XpmCoderule xpmCoderule = xpmCoderuleService.getXpmCoderuleById(id);
    		 mv.addObject("xpmCoderule",xpmCoderule);
		} catch (Exception e) {
			log.error("----gotoViewPage----\n");
			e.printStackTrace();
		}
        return mv;
    }


    /**
     * 获取组装数据
     */
    @RequestMapping("/module/xpmCoderule/getMapVXpmCoderuleList")
    @ResponseBody
    public Map<String,Object> getMapXpmCoderuleList(String param, HttpServletResponse response,HttpServletRequest request){
        Map<String,Object> map = new HashMap<>();
        List<Vxpmcoderule> list = new ArrayList<Vxpmcoderule>();
        try {
        	Vxpmcoderule xpmCoderule = new Vxpmcoderule();
        	// The query filter is built only from the session user's xpmobssid and regmID; the
        	// param argument is not read.
        	xpmCoderule.setXpmobsSid(this.getSysUser(request).getXpmobssid());
        	xpmCoderule.setRegmSid(this.getSysUser(request).getRegmID());
			 list = xpmCoderuleService.findAllVxpmcoderuleByParam(xpmCoderule);
		} catch (Exception e) {
			log.error("----getMapXpmCoderuleList----\n");
			e.printStackTrace();
		}
        // If the lookup throws, the client still gets "data" mapped to an empty list.
        map.put("data", list);
        return map;
    }

    /**
     * 增加实体
     */
    @RequestMapping(value = "/module/xpmCoderule/saveXpmCoderule",method = RequestMethod.POST)
    @ResponseBody
    public Map<String,Object> saveXpmCoderule(@RequestBody XpmCoderule xpmCoderule, HttpServletRequest request) {
    	 Map<String,Object> map = new HashMap<>();
    	 try {
    		 SysUserSession sysUser = this.getSysUser(request);
    		 // Register date, registrant and ownership sids come from the server clock and the
    		 // session user, so any values sent in the body are overwritten.
    		 xpmCoderule.setRegisterDate(new Date());
    		 xpmCoderule.setRegisterHuman(sysUser.getUsername());
    		 xpmCoderule.setRegisterHumanSid(sysUser.getHumanSid());
    		 xpmCoderule.setRegmSid(sysUser.getRegmID());
    		 xpmCoderule.setXpmobsSid(sysUser.getXpmobssid());
    		 // The service's status string is passed to the client unchanged.
    		 String status = xpmCoderuleService.insertXpmCoderule(xpmCoderule);
    		 map.put("data",status);
             log.info("----saveXpmCoderule---out---\n");
		} catch (Exception e) {
			map.put("data",SuccessStatus.FAILURE.getName());
			log.error("----saveXpmCoderule----\n");
			e.printStackTrace();
		}

        return map;
    }

    /**
     * 更新实体
     */
    @RequestMapping("/module/xpmCoderule/updateXpmCoderule")
    @ResponseBody
    public Map<String,Object> updateXpmCoderule(@RequestBody XpmCoderule xpmCoderule, HttpServletRequest request) {
        Map<String,Object> map = new HashMap<>();
        try {
        	SysUserSession sysUser = this.getSysUser(request);
       		 // Update overwrites the same register fields, so after an edit they name the editing
       		 // user and the edit time.
       		 xpmCoderule.setRegisterDate(new Date());
       		 xpmCoderule.setRegisterHuman(sysUser.getUsername());
       		 xpmCoderule.setRegisterHumanSid(sysUser.getHumanSid());
       		 xpmCoderule.setRegmSid(sysUser.getRegmID());
       		 xpmCoderule.setXpmobsSid(sysUser.getXpmobssid());
			String status = xpmCoderuleService.updateXpmCoderule(xpmCoderule);
			map.put("data",status);
		} catch (Exception e) {
			map.put("data",SuccessStatus.FAILURE.getName());
			log.error("----updateXpmCoderule----\n");
			e.printStackTrace();
		}

        return map;
    }

    /**
     * 删除实体
     */
    @RequestMapping("/module/xpmCoderule/delXpmCoderule")
    @ResponseBody
    public Map<String,Object> delXpmCoderule(String id) {
        Map<String,Object> map = new HashMap<>();
        try {
        	xpmCoderuleService.deleteXpmCoderuleById(id);
        	// SUCCESS is reported whenever the delete call returns without throwing.
        	map.put("data",SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data",SuccessStatus.FAILURE.getName());
			log.error("----delXpmCoderule----\n");
			e.printStackTrace();
		}

        return map;
    }

    /**
     * 手工编码规则清单
     */
    @RequestMapping(value = "/module/xpmCoderuleList/saveOrUpXpmCoderuleList",method = RequestMethod.POST)
    @ResponseBody
    public Map<String,Object> saveOrUpXpmCoderuleList(@RequestBody XpmCoderuleList[] xpmCoderuleList) {
        Map<String,Object> map = new HashMap<>();
        TransactionStatus tx = null;
        try {
        // An empty array returns a null body instead of a status map, and nothing is deleted.
        if(xpmCoderuleList.length == 0){
        	return null;
        }
		List<XpmCoderuleList> list = new ArrayList<XpmCoderuleList>();
        int i = 1;
        XpmCoderuleList coderuleList = new XpmCoderuleList();
        // Only the first element's coderuleSid picks which stored entries are deleted, so every
        // entry in one request must belong to that rule.
        coderuleList.setCoderuleSid(xpmCoderuleList[0].getCoderuleSid());
//      先删除，与保存在同一事务中
        tx = transactionManager.getTransaction(new DefaultTransactionDefinition());
        xpmCoderuleService.deleteXpmCoderuleListByPram(coderuleList);
        for (XpmCoderuleList xpmList : xpmCoderuleList) {
        	// Each entry gets a new UUID, so ids sent by the client are discarded and the old rows
        	// are replaced, not updated.
        	xpmList.setCoderuleListSid(CodeGenerator.getUUID());
			// Order is the 1-based array position as a string; three entries get "1", "2" and "3".
			xpmList.setIorder(i+"");
			i++;
			list.add(xpmList);
		}
//      保存
      	xpmCoderuleService.saveOrUpXpmCoderuleListAll(list);
        transactionManager.commit(tx);
        
        map.put("data",SuccessStatus.SUCCESS.getName());
        
       
		} catch (Exception e) {
			// Rollback is skipped when the failure came before the transaction began (tx still
			// null) or the transaction has already completed.
			if(tx != null && !tx.isCompleted()){
				transactionManager.rollback(tx);
			}
			map.put("data",SuccessStatus.FAILURE.getName());
			log.error("----saveXpmCoderuleList----\n");
			e.printStackTrace();
		}
        return map;
       
    }


}
