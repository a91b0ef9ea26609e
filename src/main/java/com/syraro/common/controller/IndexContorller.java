/*
 * JSON endpoints feeding the home page's to-do and done lists, plus two handlers that forward to
 * those pages. Each data handler resolves the current user's code, asks the workflow service for
 * matching records and returns a map that @ResponseBody serializes. getTodo lets exceptions
 * propagate. The other data handlers catch every exception, print it and still return their keys,
 * holding empty lists when the lookup failed.
 */
package com.syraro.common.controller;

import com.syraro.module.prcess.model.HaveTodo;
import com.syraro.module.prcess.model.Todo;
import com.syraro.module.prcess.model.XpmBusinessProcess;
import com.syraro.module.prcess.model.XpmHistoryBusinessProcess;
import com.syraro.module.prcess.service.IWorkFlowService;
import com.syraro.module.xpmenterprise.model.SysUserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 首页
 */
@Controller
public class IndexContorller extends BaseController {
	
	
	/**
	 * Injected by bean name "workFlowService".
	 */
	@Resource(name = "workFlowService")
	private IWorkFlowService workFlowService;

	

	

	
	
	/**
	 * todo待办
	 */
	@RequestMapping({"/common/index/getTodo"})
	@ResponseBody
   public Map<String, Object> getTodo(HttpServletRequest httpServletRequest)
   {
     Map<String,Object> map = new HashMap();
     SysUserSession sysUser = super.getSysUser(httpServletRequest);
     // Unlike the handlers below, this call has no try/catch, so a failure here propagates out of
     // the request.
     List<Todo> list = workFlowService.getTodo(sysUser.getUsercode());
     map.put("data", list);
     return map;
   }

	@RequestMapping({"/common/index/getTodo1"})
	@ResponseBody
	public Map<String, Object> getTodo1(HttpServletRequest httpServletRequest)

	{
		Map<String,Object> map = new HashMap();
		// The list starts empty so "data" is always present, even when getSysUser or the query
		// throws.
		List<XpmBusinessProcess> list=new ArrayList<XpmBusinessProcess>();
		try {
			SysUserSession sysUser = super.getSysUser(httpServletRequest);
			XpmBusinessProcess bus=new XpmBusinessProcess();
			// The business-process object works as a filter: only handlePerson is set, to the
			// current user's code.
			bus.setHandlePerson(sysUser.getUsercode());
			list = workFlowService.findBusAllByParam( bus);
		}catch (Exception e){
			e.printStackTrace();
		}

		map.put("data", list);
		return map;
	}


	@RequestMapping({"/common/index/getHaveTodo"})
	@ResponseBody
	public Map<String, Object> getHaveTodo(HttpServletRequest httpServletRequest,String parm)
	{
		Map<String,Object> map = new HashMap();
		List<HaveTodo> list=new ArrayList<HaveTodo>();
		try {
			SysUserSession sysUser = super.getSysUser(httpServletRequest);

			HaveTodo haveTodo = new HaveTodo();
			// Only the user code is set on the HaveTodo filter passed to the service.
			haveTodo.setUserCode(sysUser.getUsercode());

			list = workFlowService.getHaveTodoByUserName(haveTodo);
		}catch (Exception e){
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}


	@RequestMapping(value = {"/common/index/getWorkBenchData"})
	@ResponseBody
	public Map<String, Object> getWorkBenchData(HttpServletRequest httpServletRequest, String parm)
	{
		Map<String, Object> map = new HashMap();
		List<XpmHistoryBusinessProcess> list = new ArrayList();
		List<XpmBusinessProcess> listdai = new ArrayList();
		try
		{
			SysUserSession sysUser = super.getSysUser(httpServletRequest);
			XpmHistoryBusinessProcess his=new XpmHistoryBusinessProcess();
			XpmBusinessProcess daiban=new XpmBusinessProcess();
			daiban.setHandlePerson(sysUser.getUsercode());
			his.setHandlePerson(sysUser.getUsercode());
			// The two lookups run in order inside one try. If the first throws, both keys hold
			// empty lists; if only the second throws, "datayiban" keeps the history result and
			// "datadaiban" stays empty.
			list = this.workFlowService.findHistoryBusAllByParam(his);
			listdai = this.workFlowService.findBusAllByParam(daiban);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		map.put("datayiban", list);
		map.put("datadaiban", listdai);
		return map;
	}
	/**
	 * todo待办页面
	 */
	@RequestMapping({"/common/index/gotoTodo"})
	public String gotoTodo() {
		// Only forwards to the page; its data comes from getTodo or getTodo1.
		return "/index/todo";
	}
	
	
	/**
	 * todo已办页面
	 */
	@RequestMapping({"/common/index/gotoHaveTodo"})
	public String gotoHaveTodo() {
		return "/index/haveTodo";
	}
}
