/*
 * Serves per-user wicket settings as JSON through three endpoints, each taking the user code from
 * the session user. Reading returns the user's rows, optionally narrowed by the enabled value.
 * Saving first deletes every row of the user, then inserts up to two rows, one tagged "wm" and one
 * tagged "fi". Each of these rows holds its array joined by commas. The check-box endpoint returns
 * the content and type pairs built by the service.
 */
package com.syraro.module.xpmwicket.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmwicket.model.Wicket;
import com.syraro.module.xpmwicket.service.IWicketService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class WicketController extends BaseController {

	@Resource(name="wicketServiceImpl")
	private IWicketService wicketService;
	
	@RequestMapping("/module/xpmwicket/getWicketByUser")
	@ResponseBody
	public Map<String,Object> getWicketByUser(HttpServletRequest request,String enabled){
		Map<String, Object> map = new HashMap<String, Object>();
		List<Wicket> list = new ArrayList<Wicket>();
		Wicket wicket = new Wicket();
		SysUserSession user = super.getSysUser(request);
		wicket.setUserId(user.getUsercode());
		// A null enabled leaves that field unset on the probe, so only the user id narrows the
		// query.
		if(enabled!=null){
			wicket.setEnabled(enabled);
		}
		// On failure the exception is printed and the empty list created above is returned, so the
		// response still has a data key.
		try {
			list = wicketService.getWicketByParam(wicket);
		} catch (Exception e) {
			e.printStackTrace();
		}
		map.put("data", list);
		return map;
	}
	
	@RequestMapping("/module/xpmwicket/saveWicket")
	@ResponseBody
	public Object saveWicket(HttpServletRequest request,String wmArray[],String fiArray[]){
		JSONObject jsonObject = new JSONObject();
		try {
			SysUserSession user = super.getSysUser(request);
			// Deletion runs before any insert, so each request replaces the user's rows rather
			// than adding to them.
			wicketService.delWicket(user.getUsercode());
			// A null array inserts no row for that tag.
			if(wmArray!=null){
				Wicket wmWicket = new Wicket();
				wmWicket.setUserId(user.getUsercode());
				wmWicket.setEnabled("wm");
				if(wmArray.length>0){
					// For example, wmArray {"a","b"} is stored as "a,b".
					wmWicket.setWicketName(StringUtils.join(wmArray, ","));
				}else{
					// An empty but present array stores "-1", so an empty selection still leaves a
					// row, unlike a null array.
					wmWicket.setWicketName("-1");
				}
				
				wmWicket.setInputTime(new Date());
				wmWicket.setUpdateTime(new Date());
				wicketService.saveWicket(wmWicket);
			}

			if(fiArray!=null){
				Wicket fiWicket = new Wicket();
				fiWicket.setUserId(user.getUsercode());
				fiWicket.setEnabled("fi");
				if(fiArray.length>0){
					fiWicket.setWicketName(StringUtils.join(fiArray, ","));
				}else{
					fiWicket.setWicketName("-1");
				}
				fiWicket.setInputTime(new Date());
				fiWicket.setUpdateTime(new Date());
				wicketService.saveWicket(fiWicket);
			}

			// Success is reported only if the delete and every insert returned without an
			// exception.
			jsonObject.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			jsonObject.put("data", SuccessStatus.FAILURE.getName());
			e.printStackTrace();
		}
		return jsonObject;
	}
	
	@RequestMapping("/module/xpmwicket/initCheckBox")
	@ResponseBody
	public Object initCheckBox(HttpServletRequest request){
		JSONArray work = null;
		try {
			SysUserSession user = super.getSysUser(request);
			// A null type asks for all of the user's rows. On any exception, work stays null and
			// the response body is null.
			work = (JSONArray) wicketService.findAllByUser(user.getUsercode(), null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return work;
	}
}
