/*
 * Serves the pages and JSON endpoints for code rule list entries, each entry tied to a parent rule
 * through coderuleSid. Page handlers build a ModelAndView and attach the entity fetched through
 * XpmCoderuleListService. The @ResponseBody handlers return a map whose "data" key carries either
 * rows or a status name. Every handler catches its own exceptions, logs them and still returns, so
 * a caller sees an empty page model, an empty map or a FAILURE status rather than an error
 * response.
 */
package com.syraro.module.xpmcoderule.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.xpmcoderule.model.XpmCoderuleList;
import com.syraro.module.xpmcoderule.service.XpmCoderuleListService;
import com.syraro.utils.CodeGenerator;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.ArrayList;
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

@Controller
public class XpmCoderuleListController extends BaseController {
	
	public static Log log = LogFactory.getLog(XpmCoderuleListController.class);

	@Resource
	private XpmCoderuleListService xpmCoderuleListService;

    @Resource
    private XpmAttachfilesService attachfilesService;
    
    /**
     * Add item.
     */
    @RequestMapping("/module/xpmCoderuleList/gotoAddPage")
	public ModelAndView gotoAddPage(String order, String coderuleSid){
		// The view is created before the try block, so if a later step throws, the add page is
		// still returned, just without the xpmCoderuleList object.
		ModelAndView mv = new ModelAndView("/xpmCoderule/xpmCoderuleListAdd");

		try {
			XpmCoderuleList xpmCoderuleList = new XpmCoderuleList();
			// The new entry gets its key here, before anything is saved, so the form holds an id
			// from the start. The parent rule sid and the order value are copied straight from the
			// request parameters, and order stays a String.
			xpmCoderuleList.setCoderuleListSid(CodeGenerator.getUUID());
			xpmCoderuleList.setCoderuleSid(coderuleSid); 
			xpmCoderuleList.setIorder(order); 
			mv.addObject("xpmCoderuleList", xpmCoderuleList);
		}catch(Exception e){
			log.error("----gotoAddPage----" + "\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * Edit item.
	 */
    @RequestMapping("/module/xpmCoderuleList/gotoEditPage")
	public ModelAndView gotoEditPage(String id){
		ModelAndView mv = new ModelAndView("/xpmCoderule/xpmCoderuleListEdit");

		try {
			// If the lookup throws, the catch leaves the model without xpmCoderuleList and the
			// edit view gets no entity to show.
			XpmCoderuleList xpmCoderuleList = xpmCoderuleListService.getXpmCoderuleListById(id);
			mv.addObject("xpmCoderuleList", xpmCoderuleList);
		}catch(Exception e){
			log.error("----gotoEditPage----" + "\n");
			e.printStackTrace();
		}			
		return mv;
	}

    /**
     * List item.
     */
    @RequestMapping("/module/xpmCoderuleList/gotoListPage")
	public String gotoListPage(){
		return "/xpmCoderule/xpmCoderuleList";
	}

    /**
     * View item.
     */
    @RequestMapping("/module/xpmCoderuleList/gotoViewPage")
	public ModelAndView gotoViewPage(String id){
		ModelAndView mv = new ModelAndView("/xpmCoderule/xpmCoderuleListView");

		try {
			// This is the same lookup and failure behaviour as the edit page; only the view name
			// differs.
			XpmCoderuleList xpmCoderuleList = xpmCoderuleListService.getXpmCoderuleListById(id);
			mv.addObject("xpmCoderuleList", xpmCoderuleList);
		}catch(Exception e){
			log.error("----gotoViewPage----" + "\n");
			e.printStackTrace();
		}			
		return mv;
	}
	
    @RequestMapping("/module/xpmCoderuleList/getMapXpmCoderuleListList")
    @ResponseBody
     public Map<String,Object> getMapXpmCoderuleListList(String coderuleSid , HttpServletResponse response,HttpServletRequest request){
    	Map<String,Object> map = new HashMap<String, Object>();
    	// Because the list starts empty, a failed query still yields a "data" key holding an empty
    	// list rather than a missing key.
    	List<XpmCoderuleList> list = new ArrayList<XpmCoderuleList>();

	    try{
	    	log.error("----getMapXpmCoderuleListList---Strat----" + "\n");
	    	// Rows are selected by the parent rule sid taken from the request parameter.
	    	list = xpmCoderuleListService.findAllXpmCoderuleListByParam(coderuleSid);
	    }catch(Exception e){
	    	log.error("----getMapXpmCoderuleListList----" + "\n");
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
    @RequestMapping("/module/xpmCoderuleList/getMapDemoPageList")
    @ResponseBody
    public Map<String,Object> getMapXpmCoderuleListPageList(PageRequest pageRequest){

        Map<String,Object> map = new HashMap<String, Object>();

        try{
            // A null condition object is passed, so the page depends only on pageRequest, and the
            // same total count fills both count keys below.
            XpmCoderuleList xpmCoderuleList = null;// 查询条件
            Page<XpmCoderuleList> page = xpmCoderuleListService.findXpmCoderuleListPage(pageRequest,xpmCoderuleList);

            // If the service throws before this point, none of the three keys is put and the
            // caller receives an empty map.
            map.put("data", page.getResult());
            map.put("iTotalRecords", page.getTotalCount()); 
            map.put("iTotalDisplayRecords", page.getTotalCount());

        }catch(Exception e){
        	log.error("----getMapXpmCoderuleListPageList----" + "\n"); 
            e.printStackTrace();
        }
        return map;
    }
    
    /**
     * 修改
     * @param xpmCoderuleList 实体参数
     * @return 结果返回
     */
    @RequestMapping("/module/xpmCoderuleList/updateXpmCoderuleList")
    @ResponseBody
    public Map<String, Object> updateXpmCoderuleList(@RequestBody XpmCoderuleList xpmCoderuleList){
    	Map<String, Object> map = new HashMap<String, Object>();    	
    	try{    		    		
    		// The entity is bound from the JSON request body. The outcome is reported only as the
    		// status name under "data", and the map is returned normally in both the success and
    		// the failure case.
    		xpmCoderuleListService.updateXpmCoderuleList(xpmCoderuleList);
			map.put("data", SuccessStatus.SUCCESS.getName());
    	}catch (Exception e){
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----updateXpmCoderuleList----" + "\n"); 
			e.printStackTrace();
		}
    	return map;
    }
    
    /**
     * 删除
     * @param id 参数
     * @return 结果返回
     */
    @RequestMapping("/module/xpmCoderuleList/delXpmCoderuleList")
    @ResponseBody
    public Map<String, Object> delXpmCoderuleList(String id){
    	Map<String, Object> map = new HashMap<String, Object>();
    	
    	try{
    		// Any exception from the delete, including one for an unknown id, turns into the
    		// FAILURE status name rather than propagating.
    		xpmCoderuleListService.deleteXpmCoderuleListById(id);
    		map.put("data", SuccessStatus.SUCCESS.getName());
    	}catch (Exception e){
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delXpmCoderuleList----" + "\n"); 
			e.printStackTrace();
		}
    	
    	return map;
    }   
    
    
}
