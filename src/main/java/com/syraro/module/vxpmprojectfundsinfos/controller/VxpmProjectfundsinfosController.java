/*
 * Spring MVC endpoints for project construction fund records. The page routes return view names:
 * the add page gets a blank entity in its model, and the edit and view pages get one loaded by id.
 * The JSON routes wrap service results in a map under the single key "data". The list routes build
 * a probe entity with one criterion set, either the session user's regmSid or a project key, and
 * pass it to findAllVxpmProjectfundsinfosByParam. Save, update and delete hand off to the service
 * and report the name of SuccessStatus.SUCCESS or FAILURE. Every handler catches all exceptions,
 * logs them and still answers, so a service failure never reaches the client as an HTTP error.
 */
package com.syraro.module.vxpmprojectfundsinfos.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.vxpmprojectfundsinfos.model.VxpmProjectfundsinfos;
import com.syraro.module.vxpmprojectfundsinfos.service.VxpmProjectfundsinfosService;
import com.syraro.module.xpmenterprise.model.SysUserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * @title: 项目建设资金控制层
 * 
 */
@Controller
public class VxpmProjectfundsinfosController extends BaseController {

	/**
	 * Shared static logger; each handler logs a marker with its own method name on failure, which
	 * is how a log entry maps back to its route.
	 */
	public static Log log=LogFactory.getLog(VxpmProjectfundsinfosController.class);
	
	@Resource
	private VxpmProjectfundsinfosService vxpmProjectfundsinfosService;
	
	@Resource
	private XpmAttachfilesService attachfilesService;
	
	/**
	 * 跳转到新增页面
	 * @return
	 */
	@RequestMapping("/module/vxpmProjectfundsinfos/gotoAddPage")
	public ModelAndView gotoAddPage() {
		// The view is built before the try, so the add page still renders even if creating the
		// blank entity throws.
		ModelAndView mv = new ModelAndView("/vxpmProjectfundsinfos/vxpmProjectfundsinfosAdd");
		try {
			// A fresh entity gives the add form empty bindings; nothing is stored until
			// saveVxpmProjectfundsinfos is called.
			VxpmProjectfundsinfos vxpmProjectfundsinfos = new VxpmProjectfundsinfos();
			mv.addObject("vxpmProjectfundsinfos", vxpmProjectfundsinfos);
		} catch (Exception e) {
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}
		
		return mv;
	}
	
	/**
	 * 获取项目相关资料付款
	 * @param id
	 * @return
	 */
	@RequestMapping("/module/vxpmProjectfundsinfos/getPayments")
	@ResponseBody
	public Map<String, Object> getPaymentsById(String id){
		Map<String, Object> map = new HashMap<>();
		
		
		return map;
	}
	
	/**
	 * 跳转到编辑页面
	 * @param id ：当前记录的id
	 * @return
	 */
	@RequestMapping("/module/vxpmProjectfundsinfos/gotoEditPage")
	public ModelAndView gotoEditPage(String id) {
		ModelAndView mv = new ModelAndView("/vxpmProjectfundsinfos/vxpmProjectfundsinfosEdit");
		try {
			// The id is matched against the entity key, contract_sid by the model's @Id, not the
			// project key. If the lookup throws, the edit view still renders but without this
			// object in its model.
			VxpmProjectfundsinfos vxpmProjectfundsinfos = vxpmProjectfundsinfosService.getVxpmProjectfundsinfosById(id);
			mv.addObject("vxpmProjectfundsinfos", vxpmProjectfundsinfos);
		} catch (Exception e) {
			log.error("----gotoEditPage----\n");
			e.printStackTrace();
		}
		
		return mv;
	}
	
	/**
	 * 跳转到列表显示页面
	 * @return
	 */
	@RequestMapping("/module/vxpmProjectfundsinfos/gotoListPage")
	public String gotoListPage() {
		return "/vxpmProjectfundsinfos/vxpmProjectfundsinfos";
	}
	
	/**
	 * 跳转到对应id的页面显示
	 * @param id
	 * @return
	 */
	@RequestMapping("/module/vxpmProjectfundsinfos/gotoViewPage")
	public ModelAndView gotoViewPage(String id) {
		ModelAndView mv = new ModelAndView("/vxpmProjectfundsinfos/vxpmProjectfundsinfosView");
		try {
			// Same lookup as the edit page; on an exception the view is returned with no record
			// attached.
			VxpmProjectfundsinfos vxpmProjectfundsinfos = vxpmProjectfundsinfosService.getVxpmProjectfundsinfosById(id);
			mv.addObject("vxpmProjectfundsinfos", vxpmProjectfundsinfos);
		} catch (Exception e) {
			log.error("----gotoViewPage----\n");
			e.printStackTrace();
		}
		
		return mv;
	}
	
	/**
	 * 获取列表显示记录
	 * @return
	 */
	@RequestMapping("/module/vxpmProjectfundsinfos/getMapVxpmProjectfundsinfosList")
	@ResponseBody
	public Map<String, Object> getMapVxpmProjectfundsinfosList(HttpServletRequest request){
		Map<String,Object> map=new HashMap<String,Object>();
		// Starting with an empty list means a failure below still yields "data": [] instead of a
		// missing key.
		List<VxpmProjectfundsinfos> list=new ArrayList<VxpmProjectfundsinfos>();
		try {
			// Any exception while reading the session user or its regmID lands in the catch, so
			// the response keeps the empty list.
			SysUserSession user = super.getSysUser(request);
			VxpmProjectfundsinfos vxpmProjectfundsinfos = new VxpmProjectfundsinfos();
			// The probe carries only the user's regmSid; every other field is left null.
			vxpmProjectfundsinfos.setRegmSid(user.getRegmID());
			list = vxpmProjectfundsinfosService.findAllVxpmProjectfundsinfosByParam(vxpmProjectfundsinfos);
		} catch (Exception e) {
			log.error(e.getMessage()+"----getMapVxpmProjectfundsinfosList----\n");
			e.printStackTrace();
		}
		// This put sits outside the try, so the "data" key is present on both success and failure.
		map.put("data", list);
		return map;
	}
	
	/**
	 * 根据项目主键获取记录
	 * @return
	 */
	@RequestMapping("/module/vxpmProjectfundsinfos/getMapVxpmProjectfundsinfosListByProsid")
	@ResponseBody
	public Map<String, Object> getMapVxpmProjectfundsinfosListByProsid(String proSid){
		Map<String,Object> map=new HashMap<String,Object>();
		List<VxpmProjectfundsinfos> list=new ArrayList<>();
		try {
			VxpmProjectfundsinfos vxpmProjectfundsinfos = new VxpmProjectfundsinfos();
			// proSid is copied into projectSid, not into the @Id contract_sid, so this lookup can
			// match several rows.
			vxpmProjectfundsinfos.setProjectSid(proSid);
			list = vxpmProjectfundsinfosService.findAllVxpmProjectfundsinfosByParam(vxpmProjectfundsinfos);
		} catch (Exception e) {
			log.error(e.getMessage()+"----getMapVxpmProjectfundsinfosListByProsid----\n");
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}
	
	/**
	 * 保存记录
	 * @param vxpmProjectfundsinfos : 要保存的记录实体
	 * @param request
	 * @return
	 */
	@RequestMapping("/module/vxpmProjectfundsinfos/saveVxpmProjectfundsinfos")
	@ResponseBody
	public Map<String, Object> saveVxpmProjectfundsinfos(@RequestBody VxpmProjectfundsinfos vxpmProjectfundsinfos,
			HttpServletRequest request){
		Map<String,Object> map=new HashMap<String,Object>();
		try {
			// The entity is bound from the JSON request body by @RequestBody; the request argument
			// is not read.
			vxpmProjectfundsinfosService.insertVxpmProjectfundsinfos(vxpmProjectfundsinfos);
			// SUCCESS is written only after the insert returns without throwing.
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			// On any exception FAILURE is reported. The details go only to the log and the stack
			// trace, never to the client.
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----saveVxpmProjectfundsinfos----\n");
			e.printStackTrace();
		}
		
		return map;
	}
	
	/**
	 * 更新记录
	 * @param vxpmProjectfundsinfos : 要更新的实体
	 * @param request
	 * @return
	 */
	@RequestMapping("/module/vxpmProjectfundsinfos/updateVxpmProjectfundsinfos")
	@ResponseBody
	public Map<String, Object> updateVxpmProjectfundsinfos(@RequestBody VxpmProjectfundsinfos vxpmProjectfundsinfos,
			HttpServletRequest request){
		Map<String,Object> map=new HashMap<String,Object>();
		try {
			// Same pattern as save: the whole entity from the body is passed on, and the client
			// learns only SUCCESS or FAILURE by name.
			vxpmProjectfundsinfosService.updateVxpmProjectfundsinfos(vxpmProjectfundsinfos);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----updateVxpmProjectfundsinfos----\n");
			e.printStackTrace();
		}
		return map;
	}
	
	/**
	 * 删除当前记录
	 * @param id ：当前记录的id
	 * @return
	 */
	@RequestMapping("/module/vxpmProjectfundsinfos/delVxpmProjectfundsinfos")
	@ResponseBody
	public Map<String, Object> delVxpmProjectfundsinfos(String id){
		Map<String,Object> map=new HashMap<String,Object>();
		try {
			// id is the contract_sid key. A service exception is reported as FAILURE rather than
			// as an error status.
			vxpmProjectfundsinfosService.deleteVxpmProjectfundsinfosById(id);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delVxpmProjectfundsinfos----\n");
			e.printStackTrace();
		}
		return map;
	}
}
