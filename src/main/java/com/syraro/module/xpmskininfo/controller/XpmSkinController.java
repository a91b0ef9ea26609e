/*
 * Saves the skin settings a logged-in user submits, creating that user's row on first save and
 * overwriting it afterwards. The request is bound into an XpmSkinInfo and stamped with the session
 * user and their organisation ids. It is then routed to the service's save or update, depending on
 * whether a row already exists for the user id. The JSON reply carries only a success or failure
 * name under the key data.
 */
package com.syraro.module.xpmskininfo.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmHuman;
import com.syraro.module.xpmhuman.service.XpmHumanService;
import com.syraro.module.xpmskininfo.model.XpmSkinInfo;
import com.syraro.module.xpmskininfo.service.XpmSkinService;

import java.util.Date;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import net.sf.json.JSONObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class XpmSkinController extends BaseController{
	
	public static Log log = LogFactory.getLog(XpmSkinController.class);
	
	@Resource
	private XpmSkinService xpmSkinService;
	
	@Resource
	private XpmHumanService xpmHumanService;

	
	@RequestMapping(value = "/xpmSkin/saveXpmSkinInfo")
	public @ResponseBody
	Object saveXpmSkinInfo(HttpServletRequest request,XpmSkinInfo xpmSkinInfo) {
		JSONObject jsonObj = new JSONObject();
		try {
			// 获取用户session
			SysUserSession user = super.getSysUser(request);
			xpmSkinInfo.setUserId(user.getSid());
			XpmHuman xpmHuman = xpmHumanService.getXpmHumanById(user.getHumanSid());
			// Without a human record the three location fields keep whatever the request bound
			// into them.
			if(xpmHuman != null){
				xpmSkinInfo.setXpmobsSid(xpmHuman.getXpmobsSid());
				xpmSkinInfo.setRegmSid(xpmHuman.getRegmSid());
				xpmSkinInfo.setOrgSid(xpmHuman.getDeptId());
			}
			// The user id, not the submitted skinId, decides between create and update: a count of
			// 0 inserts, while 1 or more updates every row with that user id.
			int count = xpmSkinService.getXpmSkinInfoCount(user.getSid());
			if(count == 0){
				xpmSkinInfo.setCreateSid(user.getSid());
				xpmSkinInfo.setCreateTime(new Date());
				xpmSkinInfo.setCreator(user.getUsername());
				log.error("----xpmSkinService执行saveXpmSkinInfo方法开始：----\n");
				xpmSkinService.saveXpmSkinInfo(xpmSkinInfo);
			}else{
				xpmSkinInfo.setUpdateSid(user.getSid());
				xpmSkinInfo.setUpdateTime(new Date());
				xpmSkinInfo.setUpdater(user.getUsername());
				log.error("----xpmSkinService执行updateXpmSkinInfo方法开始：----\n");
				xpmSkinService.updateXpmSkinInfo(xpmSkinInfo,user.getSid());
			}
			
			
			jsonObj.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			// Any exception from the steps above lands here, so the client receives the failure
			// name rather than an error status.
			jsonObj.put("data",SuccessStatus.FAILURE.getName());
			log.error("----执行saveXpmSkinInfo方法出现异常："+"-"
					+e.getStackTrace()+"---\n");
			e.printStackTrace();
			return jsonObj;
		}
		return jsonObj;
	}
}
