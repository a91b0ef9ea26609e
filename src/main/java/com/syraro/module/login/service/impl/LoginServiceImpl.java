/*
 * Login checks built on XpmUserDao and XpmHumanDao. verifyLogin looks the user up by code alone
 * and then by all given fields. It then branches on user type and role count, and returns a map
 * whose "state" string encodes the outcome; success also carries the user and human records.
 * getEnterprise turns DAO rows into a JSON array, while getUserRole and getUserType unwrap the
 * DAO's raw results.
 */
package com.syraro.module.login.service.impl;

import com.syraro.common.enumerable.UserType;
import com.syraro.module.login.service.LoginService;
import com.syraro.module.xpmhuman.dao.XpmHumanDao;
import com.syraro.module.xpmhuman.dao.XpmUserDao;
import com.syraro.module.xpmhuman.model.XpmHuman;
import com.syraro.module.xpmhuman.model.XpmUser;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.springframework.stereotype.Service;

@Service
public class LoginServiceImpl implements LoginService{
	
	@Resource
	private XpmUserDao xpmUserDao;
	
	@Resource
	private XpmHumanDao xpmHumanDao;
	
	@Override
	public Map<String,Object> verifyLogin(XpmUser xpmUser) {
		Map<String,Object> map=new HashMap<String,Object>();
		
		// Copying only the user code lets this first lookup test whether the account exists at
		// all; a miss gives state 0.
		XpmUser newXpmUser=new XpmUser();
		newXpmUser.setUserCode(xpmUser.getUserCode());
		XpmUser user =(XpmUser) xpmUserDao.findFirst(newXpmUser);
		if(user!=null){
			// This lookup matches every field the caller set, so a miss here means the code exists
			// but the rest does not match, which gives state 1.
			XpmUser userH =(XpmUser) xpmUserDao.findFirst(xpmUser);
			if(userH!=null){
				
				BigInteger bigInt=(BigInteger)xpmUserDao.getUserRole(xpmUser);
				int roleCount=bigInt.intValue();
				
				String resStr="";
				Character character=(Character) xpmUserDao.getUserType(xpmUser);
				if(character!=null){
					resStr=character.toString();
				}
				// A super admin reaches state 2 whatever the role count or enabled value; any
				// other user needs at least one role, or else gets state -1.
				if(UserType.SUPER_ADMIN.getCode().equals(resStr)){
					XpmHuman xpmHuman=(XpmHuman) xpmHumanDao.getById(user.getHumanSid());
					userH.setUserName(xpmHuman.getHumanName());
					map.put("XpmUser", userH);
					map.put("xpmHuman", xpmHuman);
					map.put("state", "2");
				}else if(roleCount>0){
					String userState = userH.getUserEnabled();
					// Only a null or "0" enabled value lets the user in; any other value gives
					// state -2.
					if(userState != null && !userState.equals("0")){
						//该用户被禁用
						map.put("state", "-2");
					}else{
						XpmHuman xpmHuman = (XpmHuman) xpmHumanDao.getById(user.getHumanSid());
						userH.setUserName(xpmHuman.getHumanName());
						map.put("XpmUser", userH);
						map.put("xpmHuman", xpmHuman);
						map.put("state", "2");
					}
				}else{
					map.put("state", "-1");
				}
			}else{
				map.put("state", "1");
			}
		}else{
			map.put("state", "0");
		}
			
		return map;
	}

	@Override
	public Object getEnterprise(XpmUser xpmUser) {
		JSONArray jsonArray = new JSONArray();
		List list = xpmUserDao.getEnterprise(xpmUser);
		if(list != null && list.size() > 0) {
			for(int i = 0; i < list.size(); i ++) {
				JSONObject jsonObj = new JSONObject();
				// Row columns 0 to 3 map in order to the four keys, and a null column leaves its
				// key out instead of storing null.
				Object[] obj = (Object[]) list.get(i);
				if(obj[0] != null)
					jsonObj.put("enterpriseId", obj[0].toString());
				if(obj[1] != null)
					jsonObj.put("enterpriseName", obj[1].toString());
				if(obj[2] != null)
					jsonObj.put("regmSid", obj[2].toString());
				if(obj[3] != null)
					jsonObj.put("enterpriseFullCode", obj[3].toString() );
				jsonArray.add(jsonObj);
			}
			return jsonArray;
		}
		// A null or empty DAO result yields an empty array, never null.
		return jsonArray;
	}
	
	@Override
	public int getUserRole(XpmUser xpmUser) {
		BigInteger bigInt=(BigInteger)xpmUserDao.getUserRole(xpmUser);
		return bigInt.intValue();
	}

	@Override
	public String getUserType(XpmUser xpmUser) {
		String resStr="";
		Character character=(Character) xpmUserDao.getUserType(xpmUser);
		// A null type from the DAO becomes the empty string, so callers never receive null.
		if(character!=null){
			resStr=character.toString();
		}
		return resStr;
	}
}
