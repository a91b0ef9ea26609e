/*
 * Serves HTTP endpoints for XpmMesgmana message records: some return page views, the rest return
 * JSON maps. Most JSON endpoints read the session user through getSysUser and use that user's
 * xpmobssid and regmID as stamped values or filter values, while XpmMesgmanaService does the
 * storage. JSON responses put their payload or a SuccessStatus name under "data". Most endpoints
 * catch, log and report failures as FAILURE instead of throwing, so clients must inspect "data"
 * rather than the HTTP status.
 */
package com.syraro.module.xpmmesgmana.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmHuman;
import com.syraro.module.xpmhuman.service.XpmHumanService;
import com.syraro.module.xpmmesgmana.model.Vmegmana;
import com.syraro.module.xpmmesgmana.model.XpmMesgmana;
import com.syraro.module.xpmmesgmana.service.XpmMesgmanaService;
import com.syraro.utils.CodeGenerator;

import java.util.ArrayList;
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

@Controller
public class XpmMesgmanaController extends BaseController {

	public static Log log = LogFactory.getLog(XpmMesgmanaController.class);

	@Resource
	private XpmMesgmanaService xpmMesgmanaService;
	@Resource
	private XpmAttachfilesService attachfilesService;
	@Resource
	private XpmHumanService xpmHumanService;
	
	/**
	 * Opens the add form bound to a blank XpmMesgmana whose only set field is taskSid. A null sid
	 * simply leaves the form without a task.
	 */
	@RequestMapping(value = "/module/xpmMesgmana/gotoAddPage")
	public ModelAndView gotoAddPage(String sid) {
		ModelAndView mv = new ModelAndView("/xpmMesgmana/xpmMesgmanaPro");
		try {
			XpmMesgmana xpmMesgmana = new XpmMesgmana();
			xpmMesgmana.setTaskSid(sid);
			mv.addObject("xpmMesgmana", xpmMesgmana);
		} catch (Exception e) {
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv;
	}
	
	/**
	 * Same as gotoAddPage, but renders the xpmMesgmanaProTwo view.
	 */
	@RequestMapping(value = "/module/xpmMesgmana/gotoMegProtwoPage")
	public ModelAndView gotoMegProtwoPage(String sid) {
		ModelAndView mv = new ModelAndView("/xpmMesgmana/xpmMesgmanaProTwo");
		try {
			XpmMesgmana xpmMesgmana = new XpmMesgmana();
			xpmMesgmana.setTaskSid(sid);
			mv.addObject("xpmMesgmana", xpmMesgmana);
		} catch (Exception e) {
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * Loads the record for the edit form. If the lookup throws, the view still renders, just
	 * without an xpmMesgmana object.
	 */
	@RequestMapping(value = "/module/xpmMesgmana/gotoEditPage")
	public ModelAndView gotoEditPage(String id) {
		ModelAndView mv = new ModelAndView("/xpmMesgmana/xpmMesgmanaEdit");
		try {
			XpmMesgmana xpmMesgmana = xpmMesgmanaService
					.getXpmMesgmanaById(id);
			mv.addObject("xpmMesgmana", xpmMesgmana);
		} catch (Exception e) {
			log.error("----gotoEditPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	@RequestMapping(value = "/module/xpmMesgmana/gotoListPage")
	public String gotoListPage(String xpmbusinessID) {
		return "/xpmMesgmana/xpmMesgmana";
	}
	
	
	@RequestMapping(value = "/module/xpmMesgmana/getMesgMana")
	public String getMesgMana() {
		return "/xpmMesgmana/xpmMesgmanaList";
	}
	
	
	/**
	 * Same lookup as gotoEditPage, rendered read-only through the xpmMesgmanaView view.
	 */
	@RequestMapping(value = "/module/xpmMesgmana/gotoViewPage")
	public ModelAndView gotoViewPage(String id) {
		ModelAndView mv = new ModelAndView("/xpmMesgmana/xpmMesgmanaView");
		try {
			XpmMesgmana xpmMesgmana = xpmMesgmanaService
					.getXpmMesgmanaById(id);
			mv.addObject("xpmMesgmana", xpmMesgmana);
		} catch (Exception e) {
			log.error("----gotoViewPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * Lists records whose xpmobsSid and regmSid match the session user. On failure the empty list
	 * created above is returned, so to the client a failed query looks the same as having no
	 * records.
	 */
	@ResponseBody
	@RequestMapping(value = "/module/xpmMesgmana/getMapXpmMesgmanaList")
	public Map<String, Object> getMapXpmMesgmanaList(String param,
			HttpServletResponse response, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		List<XpmMesgmana> list = new ArrayList<XpmMesgmana>();
		try {
			XpmMesgmana xpmMesgmana = new XpmMesgmana();
			xpmMesgmana.setXpmobsSid(getSysUser(request).getXpmobssid());
			xpmMesgmana.setRegmSid(getSysUser(request).getRegmID());
			list = xpmMesgmanaService.findAllXpmMesgmanaByParam(xpmMesgmana);
		} catch (Exception e) {
			log.error("----getMapXpmMesgmanaList----\n");
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}

	/**
	 * Overwrites the sender, both scope ids and the read, address, ipv4 and ipv6 fields before
	 * inserting, so any values the client sends for them are discarded. pSid is passed to
	 * insertXpmMesgmana alongside the record.
	 */
	@ResponseBody
	@RequestMapping(value = "/module/xpmMesgmana/saveXpmMesgmana")
	public Map<String, Object> saveXpmMesgmana(
			@RequestBody XpmMesgmana xpmMesgmana, String pSid,
			HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			xpmMesgmana.setShumanSid(getSysUser(request).getHumanSid());
			xpmMesgmana.setXpmobsSid(getSysUser(request).getXpmobssid());
			xpmMesgmana.setRegmSid(getSysUser(request).getRegmID());
			// New messages start with read "1". The updateXpmMesgmanaByID endpoint below sets read
			// to "0".
			xpmMesgmana.setRead("1");
			xpmMesgmana.setAddress("1");
			xpmMesgmana.setIpv4("1");
			xpmMesgmana.setIpv6("1");
			xpmMesgmanaService.insertXpmMesgmana(xpmMesgmana,pSid);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----saveXpmMesgmana----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * Only the two scope ids are overwritten from the session. Every other field, including the
	 * id, is saved exactly as sent in the request body.
	 */
	@ResponseBody
	@RequestMapping(value = "/module/xpmMesgmana/updateXpmMesgmana")
	public Map<String, Object> updateXpmMesgmana(
			@RequestBody XpmMesgmana xpmMesgmana, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			xpmMesgmana.setXpmobsSid(getSysUser(request).getXpmobssid());
			xpmMesgmana.setRegmSid(getSysUser(request).getRegmID());
			xpmMesgmanaService.updateXpmMesgmana(xpmMesgmana);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----updateXpmMesgmana----\n");
			e.printStackTrace();
		}
		return map;
	}
	
	/**
	 * Sets read to "0" on two groups of records. The first group is classify "0" messages whose
	 * sender and receiver are both the session user, within the user's xpmobsSid. The second group
	 * is every classify "1" message under the user's regmID. Each record is saved by its own
	 * service call, so a failure partway through still returns FAILURE after some records have
	 * been written.
	 */
	@ResponseBody
	@RequestMapping(value = "/module/xpmMesgmana/updateXpmMesgmanaByID")
	public Map<String, Object> updateXpmMesgmana(HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			XpmMesgmana xpmMesgmana=new XpmMesgmana();
			xpmMesgmana.setShumanSid(getSysUser(request).getHumanSid());
			xpmMesgmana.setClassify("0");
			xpmMesgmana.setRhumanSid(getSysUser(request).getHumanSid());
			xpmMesgmana.setXpmobsSid(getSysUser(request).getXpmobssid());
			List<XpmMesgmana> list = xpmMesgmanaService.findAllXpmMesgmanaByParam(xpmMesgmana);
			for (int i = 0; i < list.size(); i++) {
				list.get(i).setRead("0");
				xpmMesgmanaService.updateXpmMesgmana(list.get(i));
			}
			list.clear();
			// A fresh filter object, so none of the first query's criteria (sender, receiver,
			// xpmobsSid) carry over into the second query.
			xpmMesgmana=new XpmMesgmana();
			xpmMesgmana.setRegmSid(getSysUser(request).getRegmID());
			xpmMesgmana.setClassify("1");
			list = xpmMesgmanaService.findAllXpmMesgmanaByParam(xpmMesgmana);
			for (int i = 0; i < list.size(); i++) {
				list.get(i).setRead("0");
				xpmMesgmanaService.updateXpmMesgmana(list.get(i));
			}
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----updateXpmMesgmana----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * Deletes only when the record exists and both its xpmobsSid and regmSid equal the session
	 * user's; otherwise it returns FAILURE without touching storage. Objects.equals treats two
	 * nulls as equal, so a record and a user that both lack, say, a regmSid still pass the check.
	 */
	@ResponseBody
	@RequestMapping(value = "/module/xpmMesgmana/delXpmMesgmana")
	public Map<String, Object> delXpmMesgmana(String id, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			SysUserSession sus = getSysUser(request);
			XpmMesgmana xpmMesgmana = xpmMesgmanaService.getXpmMesgmanaById(id);
			if (xpmMesgmana == null
					|| !Objects.equals(sus.getXpmobssid(), xpmMesgmana.getXpmobsSid())
					|| !Objects.equals(sus.getRegmID(), xpmMesgmana.getRegmSid())) {
				map.put("data", SuccessStatus.FAILURE.getName());
				return map;
			}
			xpmMesgmanaService.deleteXpmMesgmanaById(id);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delXpmMesgmana----\n");
			e.printStackTrace();
		}
		return map;
	}
	
	/**
	 * Fetches the task's records by taskSid alone, with no session scoping. On success "suc" is
	 * "success". On failure "data" holds the FAILURE name instead of a list, and "suc" is absent.
	 */
	@ResponseBody
	@RequestMapping(value = "/module/xpmMesgmana/getMessgmanaList")
	public Map<String, Object> getMessgmanaList(String taskSid) {
		Map<String, Object> map = new HashMap<String, Object>();
		List<XpmMesgmana> list=new ArrayList<XpmMesgmana>();
		try {
			list=xpmMesgmanaService.getXpmMesgmanaList(taskSid);
			map.put("data", list);
			map.put("suc", "success");
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----updateXpmMesgmana----\n");
			e.printStackTrace();
		}
		return map;
	}
	
	/**
	 * Same response shape as getMessgmanaList, but filtered by task plus the session user's two
	 * scope ids. No page size or offset is passed to the service.
	 */
	@ResponseBody
	@RequestMapping(value = "/module/xpmMesgmana/getMessgmanaListByPage")
	public Map<String, Object> getMessgmanaListByPage(String taskSid, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		List<XpmMesgmana> list = new ArrayList<XpmMesgmana>();
		try {
			 XpmMesgmana meg=new XpmMesgmana();
			 meg.setTaskSid(taskSid);
			 meg.setXpmobsSid(getSysUser(request).getXpmobssid());
			 meg.setRegmSid(getSysUser(request).getRegmID());
			 list=xpmMesgmanaService.findAllXpmMesgmanaByParam(meg);
			map.put("data", list);
			map.put("suc", "success");
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----updateXpmMesgmana----\n");
			e.printStackTrace();
		}
		return map;
	}
	
	/**
	 * Always puts the session human id under "data", then joins the taskSid of every message the
	 * user received into one comma-separated string. getSysUser is called outside the try, so a
	 * failure there is thrown rather than reported. If a later step fails, "data" is replaced by
	 * FAILURE.
	 */
	@ResponseBody
	@RequestMapping(value = "/module/xpmMesgmana/getHumanSid")
	public Map<String, Object> getHumanSid(HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		SysUserSession sus = getSysUser(request);
		map.put("data", sus.getHumanSid());
		try {
			XpmMesgmana meg =new XpmMesgmana();
			meg.setRhumanSid(sus.getHumanSid());
			meg.setXpmobsSid(getSysUser(request).getXpmobssid());
			meg.setRegmSid(getSysUser(request).getRegmID());
			List<XpmMesgmana> list = xpmMesgmanaService.findAllXpmMesgmanaByParam(meg);
			String taskSid = "";
			for (XpmMesgmana xpmMesgmana : list) {
				// A null taskSid is appended as the text "null".
				taskSid+= xpmMesgmana.getTaskSid()+",";
			}
			if (list.size() > 0) {
				// Cuts the trailing comma: for tasks A and B the loop builds "A,B,", and this
				// stores "A,B". With no messages, the placeholder "no meg" is sent instead.
				map.put("taskSid", taskSid.substring(0, taskSid.length() - 1));
			} else {
				map.put("taskSid", "no meg");
			}
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----updateXpmMesgmana----\n");
			e.printStackTrace();
		}
		return map;
	}
	
	/**
	 * Lists the messages received by the session user within their scope. The filter is built
	 * before the try, so an exception from getSysUser is thrown rather than turned into FAILURE.
	 */
	@ResponseBody
	@RequestMapping(value = "/module/xpmMesgmana/getHumanMessage")
	public Map<String, Object> getHumanMessage(HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		SysUserSession sus = getSysUser(request);
		XpmMesgmana xpmMesgmana=new XpmMesgmana();
		log.info("--------sus.getUserCode------"+sus.getHumanSid());
		xpmMesgmana.setRhumanSid(sus.getHumanSid());
		xpmMesgmana.setXpmobsSid(getSysUser(request).getXpmobssid());
		xpmMesgmana.setRegmSid(getSysUser(request).getRegmID());
		try {
			List<XpmMesgmana> list = xpmMesgmanaService.findAllXpmMesgmanaByParam(xpmMesgmana);
			map.put("data", list);
			map.put("suc", "success");
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----updateXpmMesgmana----\n");
			e.printStackTrace();
		}
		return map;
	}
	
	
	/**
	 * Resolves a display name for humanSid: the session username when the id is the caller's own,
	 * otherwise the XpmHuman record's name. Nothing is caught here, so a null session human id, or
	 * a null result from getXpmHumanById, ends in an exception instead of a FAILURE map.
	 */
	@ResponseBody
	@RequestMapping(value = "/module/xpmMesgmana/getHumanCode")
	public Map<String, Object> getHumanCode(String humanSid,HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		SysUserSession sus = getSysUser(request);
		if (sus.getHumanSid().equals(humanSid)) {
			map.put("name", sus.getUsername());
			map.put("data", "success");
		}else{
			XpmHuman xpmHuman = xpmHumanService.getXpmHumanById(humanSid);
			map.put("name", xpmHuman.getHumanName());
			map.put("data", "success");
		}
		return map;
	}
	
	/**
	 * Returns Vmegmana rows from selectMyAllMeg for the given taskSid, with the usual "data" and
	 * "suc" keys.
	 */
	@ResponseBody
	@RequestMapping(value = "/module/xpmMesgmana/getVmegMane")
	public Map<String, Object> getVmegMane(String taskSid, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		Vmegmana vmeg = new Vmegmana();
		try {
			vmeg.setXpmobsSid(getSysUser(request).getXpmobssid());
			vmeg.setRegmSid(getSysUser(request).getRegmID());
			vmeg.setTaskSid(taskSid);
			List<Vmegmana> list = xpmMesgmanaService.selectMyAllMeg(taskSid);
			map.put("data", list);
			map.put("suc", "success");
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----updateXpmMesgmana----\n");
			e.printStackTrace();
		}
		return map;
	}
	
	/**
	 * Returns a new id from CodeGenerator.getUUID under the key "ID", without reading the session
	 * or touching storage.
	 */
	@ResponseBody
	@RequestMapping(value = "/module/xpmMesgmana/getUUID")
	public Map<String, Object> getUUID() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("ID", CodeGenerator.getUUID());
		return map;
	}

}
