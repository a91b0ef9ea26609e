/*
 * Implements the wicket service by passing each call to WicketDao. The per-user lookup turns the
 * raw rows into a JSONArray of objects with wicketContent and wicketType keys, taken from the
 * second and fourth columns.
 */
package com.syraro.module.xpmwicket.service.impl;

import com.syraro.module.xpmwicket.dao.WicketDao;
import com.syraro.module.xpmwicket.model.Wicket;
import com.syraro.module.xpmwicket.service.IWicketService;

import java.util.List;

import javax.annotation.Resource;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.springframework.stereotype.Service;

@Service("wicketServiceImpl")
public class WicketServiceImpl implements IWicketService {

	@Resource(name="wicketDao")
	private WicketDao wicketDao;
	
	@Override
	public void saveWicket(Wicket wicket) {
		wicketDao.insert(wicket);
	}

	@Override
	public void updateWicket(Wicket wicket) {
		wicketDao.update(wicket);
	}

	@Override
	public List<Wicket> getWicketByParam(Wicket wicket) {
		return wicketDao.findAllByParam(wicket);
	}

	@Override
	public void delWicket(String userId) {
		wicketDao.deleteAllByUser(userId);
	}

	@Override
	public Object findAllByUser(String userId, String type) {
		JSONArray jsonArray = new JSONArray();
		@SuppressWarnings("unchecked")
		List<Object[]> list = (List<Object[]>) wicketDao.findAllByUser(userId, type);
		// A null or empty result yields an empty array, never null.
		if(list!=null && list.size()>0){
			for(int i = 0; i < list.size(); i++){
				Object[] obj = (Object[])list.get(i);
				JSONObject jsonObj = new JSONObject();
				// A null column leaves its key out of that object instead of storing null, so each
				// element may carry zero, one or two keys.
				if(obj[1]!=null){
					jsonObj.put("wicketContent", obj[1].toString());
				}
				if(obj[3]!=null){
					jsonObj.put("wicketType", obj[3].toString());
				}
				jsonArray.add(jsonObj);
			}
			return jsonArray;
		}
		return jsonArray;
	}

}
