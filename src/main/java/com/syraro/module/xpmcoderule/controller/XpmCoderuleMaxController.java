/*
 * Serves the pages and JSON endpoints for code rule max records through XpmCoderuleMaxService. It
 * offers add, edit, view and list pages, plus save, update, delete, full list and paged list
 * calls. Page handlers attach a fetched or newly keyed entity to a ModelAndView, and JSON handlers
 * return a map keyed "data". The add page creates the record's key, so a record saved from that
 * page already carries its key before the insert runs. Every handler traps its own exceptions,
 * logs them and still answers.
 */
package com.syraro.module.xpmcoderule.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.xpmcoderule.model.XpmCoderuleMax;
import com.syraro.module.xpmcoderule.service.XpmCoderuleMaxService;
import com.syraro.utils.CodeGenerator;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.ArrayList;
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
public class XpmCoderuleMaxController extends BaseController {
	public static Log log = LogFactory.getLog(XpmCoderuleMaxController.class);

	@Resource
	private XpmCoderuleMaxService xpmCoderuleMaxService;

    @Resource
    private XpmAttachfilesService attachfilesService;

    /**
     * Add item.
     */
    @RequestMapping("/module/xpmCoderuleMax/gotoAddPage")
	public ModelAndView gotoAddPage(){
		// The view exists before the try block, so the add page is returned even when building the
		// entity fails.
		ModelAndView mv = new ModelAndView("/xpmCoderuleMax/xpmCoderuleMaxAdd");

		try {
			XpmCoderuleMax xpmCoderuleMax = new XpmCoderuleMax();
			// Only the key is filled here. Unlike the list entry add page, no parent sid or order
			// value is set, and the remaining fields are left for the form.
			xpmCoderuleMax.setCoderuleMaxSid(CodeGenerator.getUUID());
			mv.addObject("xpmCoderuleMax", xpmCoderuleMax);
		}catch(Exception e){
			log.error("----gotoAddPage----" + "\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * Edit item.
	 */
    @RequestMapping("/module/xpmCoderuleMax/gotoEditPage")
	public ModelAndView gotoEditPage(String id){
		ModelAndView mv = new ModelAndView("/xpmCoderuleMax/xpmCoderuleMaxEdit");

		try {
			// If the lookup throws, the catch leaves the model without xpmCoderuleMax and the edit
			// view gets no entity to show.
			XpmCoderuleMax xpmCoderuleMax = xpmCoderuleMaxService.getXpmCoderuleMaxById(id);
			mv.addObject("xpmCoderuleMax", xpmCoderuleMax);
		}catch(Exception e){
			log.error("----gotoEditPage----" + "\n");
			e.printStackTrace();
		}			
		return mv;
	}

    /**
     * List item.
     */
    @RequestMapping("/module/xpmCoderuleMax/gotoListPage")
	public String gotoListPage(){
		// The view name points under /xpmCoderule, while the other views in this controller sit
		// under /xpmCoderuleMax.
		return "/xpmCoderule/xpmCoderuleMax";
	}

    /**
     * View item.
     */
    @RequestMapping("/module/xpmCoderuleMax/gotoViewPage")
	public ModelAndView gotoViewPage(String id){
		ModelAndView mv = new ModelAndView("/xpmCoderuleMax/xpmCoderuleMaxView");

		try {
			// This is the same lookup and failure behaviour as the edit page; only the view name
			// differs.
			XpmCoderuleMax xpmCoderuleMax = xpmCoderuleMaxService.getXpmCoderuleMaxById(id);
			mv.addObject("xpmCoderuleMax", xpmCoderuleMax);
		}catch(Exception e){
			log.error("----gotoViewPage----" + "\n");
			e.printStackTrace();
		}			
		return mv;
	}
	
    @RequestMapping("/module/xpmCoderuleMax/getMapXpmCoderuleMaxList")
    @ResponseBody
     public Map<String,Object> getMapXpmCoderuleMaxList(String param , HttpServletResponse response){
    	Map<String,Object> map = new HashMap<String, Object>();
    	// Because the list starts empty, a failed query still returns a "data" key holding an
    	// empty list rather than nothing.
    	List<XpmCoderuleMax> list = new ArrayList<XpmCoderuleMax>();

	    try{
	    	// A freshly built, empty XpmCoderuleMax is the search object here, so the rows
	    	// returned do not depend on the request parameters.
	    	XpmCoderuleMax xpmCoderuleMax = new XpmCoderuleMax();
	    	list = xpmCoderuleMaxService.findAllXpmCoderuleMaxByParam(xpmCoderuleMax);
	    }catch(Exception e){
	    	log.error("----getMapXpmCoderuleMaxList----" + "\n");
	        e.printStackTrace();
	    }

	    map.put("data", list);
        return map;
    }
	
    /**
     * 分页查询
     * @param pageRequest 分页参数
     * @return 分页结果
     */
    @RequestMapping("/module/xpmCoderuleMax/getMapDemoPageList")
    @ResponseBody
    public Map<String,Object> getMapXpmCoderuleMaxPageList(PageRequest pageRequest){

        Map<String,Object> map = new HashMap<String, Object>();

        try{
            // A null condition object is passed, so the page depends only on pageRequest, and the
            // same total count fills both count keys below.
            XpmCoderuleMax xpmCoderuleMax = null;// 查询条件
            Page<XpmCoderuleMax> page = xpmCoderuleMaxService.findXpmCoderuleMaxPage(pageRequest,xpmCoderuleMax);

            // If the service throws, none of the three keys is put and the caller receives an
            // empty map.
            map.put("data", page.getResult());
            map.put("iTotalRecords", page.getTotalCount()); 
            map.put("iTotalDisplayRecords", page.getTotalCount());

        }catch(Exception e){
        	log.error("----getMapXpmCoderuleMaxPageList----" + "\n"); 
            e.printStackTrace();
        }
        return map;
    }
    
    /**
     * 保存
     * @param xpmCoderuleMax 实体参数
     * @return 结果返回
     */
    @RequestMapping("/module/xpmCoderuleMax/saveXpmCoderuleMax")
    @ResponseBody
    public Map<String, Object> saveXpmCoderuleMax(@RequestBody XpmCoderuleMax xpmCoderuleMax){
    	Map<String, Object> map = new HashMap<String, Object>();   	
    	try{    		    		
    		// The entity comes from the JSON request body, key included. Any exception from the
    		// insert becomes the FAILURE status name under "data" instead of an error response.
    		xpmCoderuleMaxService.insertXpmCoderuleMax(xpmCoderuleMax);
			map.put("data", SuccessStatus.SUCCESS.getName());
    	}catch (Exception e){
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----saveXpmCoderuleMax----" + "\n");
			e.printStackTrace();
		}
    	return map;
    }
    
    /**
     * 修改
     * @param xpmCoderuleMax 实体参数
     * @return 结果返回
     */
    @RequestMapping("/module/xpmCoderuleMax/updateXpmCoderuleMax")
    @ResponseBody
    public Map<String, Object> updateXpmCoderuleMax(@RequestBody XpmCoderuleMax xpmCoderuleMax){
    	Map<String, Object> map = new HashMap<String, Object>();    	
    	try{    		    		
    		// The update follows the same reporting rule as save: success or failure is shown only
    		// by the status name under "data".
    		xpmCoderuleMaxService.updateXpmCoderuleMax(xpmCoderuleMax);
			map.put("data", SuccessStatus.SUCCESS.getName());
    	}catch (Exception e){
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----updateXpmCoderuleMax----" + "\n"); 
			e.printStackTrace();
		}
    	return map;
    }
    
    /**
     * 删除
     * @param id 参数
     * @return 结果返回
     */
    @RequestMapping("/module/xpmCoderuleMax/delXpmCoderuleMax")
    @ResponseBody
    public Map<String, Object> delXpmCoderuleMax(String id){
    	Map<String, Object> map = new HashMap<String, Object>();
    	
    	try{
    		// Any exception from the delete, including one for an unknown id, is turned into the
    		// FAILURE status name rather than propagating.
    		xpmCoderuleMaxService.deleteXpmCoderuleMaxById(id);
    		map.put("data", SuccessStatus.SUCCESS.getName());
    	}catch (Exception e){
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delXpmCoderuleMax----" + "\n"); 
			e.printStackTrace();
		}
    	
    	return map;
    }   
    
    
}
