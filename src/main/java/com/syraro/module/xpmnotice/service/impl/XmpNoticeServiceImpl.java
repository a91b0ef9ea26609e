/*
 * Implements the notice service as a thin layer over XmpNoticeDao. List queries come back as
 * Object[] rows and go through toJsonArray, which names each position with COLUMN_KEYS. Count
 * queries come back as a driver-specific Number and are narrowed to Integer. The last two methods
 * run inside Spring transactions, and no method adds filtering or checks of its own.
 */
package com.syraro.module.xpmnotice.service.impl;

import com.syraro.module.xpmnotice.dao.XmpNoticeDao;
import com.syraro.module.xpmnotice.model.XmpNotice;
import com.syraro.module.xpmnotice.service.XmpNoticeService;
import com.syraro.utils.DateUtils;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("xmpNoticeService")
public class XmpNoticeServiceImpl implements XmpNoticeService {
	public static Log log = LogFactory.getLog(XmpNoticeServiceImpl.class);

	/**
	 * JSON keys for the columns of XMP_NOTICE, in table column order. The DAO selects T.*, so row
	 * position i holds the column at position i of the table; this list must follow the table.
	 */
	private static final String[] COLUMN_KEYS = { "noticeId", "noticeType", "noticeIocn",
			"noticeTitle", "noticeContent", "noticeStatus", "xpmobsSid", "regmSid", "createTime",
			"createUser", "createUserid", "updateTime", "updateUser", "updateUserid",
			"noticeUserCode", "noticeUrl" };

	@Resource
	private XmpNoticeDao xmpNoticeDao;

	@Override
	public JSONArray findAllByPram(XmpNotice xmpNotice) {
		log.info("---xmpNoticeDao---findAllByPram---\n");
		return toJsonArray(xmpNoticeDao.findAllByPram(xmpNotice));
	}

	/**
	 * The count's numeric type depends on the JDBC driver, so it is returned as an Integer.
	 */
	@Override
	public Object getUnreadCount(XmpNotice xmpNotice) {
		log.info("---xmpNoticeDao---getUnreadCount---\n");
		return Integer.valueOf(((Number) xmpNoticeDao.getUnreadCount(xmpNotice)).intValue());
	}

	@Override
	public JSONArray findPageByPram(XmpNotice xmpNotice, int start, int end) {
		log.info("---xmpNoticeDao---findAllPageByPram---\n");
		// start and end pass through unchanged, so whether they mean an offset or a bound is
		// decided by the DAO query.
		return toJsonArray(xmpNoticeDao.findAllPageByPram(xmpNotice, start, end));
	}

	@Override
	public Object getAllCount(XmpNotice xmpNotice) {
		log.info("---xmpNoticeDao---getAllCount---\n");
		return Integer.valueOf(((Number) xmpNoticeDao.getAllCount(xmpNotice)).intValue());
	}

	/**
	 * Runs in a Spring transaction and returns the DAO's result as it is, without the Integer
	 * conversion the counts get.
	 */
	@Override
	@Transactional
	public Object haveReadStatus(XmpNotice xmpNotice) {
		log.info("---xmpNoticeDao---haveReadStatus---\n");
		return xmpNoticeDao.haveReadStatus(xmpNotice);
	}

	@Override
	@Transactional
	public void saveXmpNoticeInfo(XmpNotice xmpNotice) {
		log.info("---xmpNoticeDao---insert---\n");
		xmpNoticeDao.insert(xmpNotice);
	}

	/**
	 * One JSONObject per row. A null column gives "", a date column is formatted with
	 * DateUtils.dateToString, anything else is its toString.
	 */
	@SuppressWarnings("rawtypes")
	private JSONArray toJsonArray(List list) {
		JSONArray jsonArray = new JSONArray();
		// A null or empty list gives an empty array, never null, so callers can always iterate it.
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				Object[] obj = (Object[]) list.get(i);
				JSONObject jsonObj = new JSONObject();
				// Stopping at the shorter of keys and row keeps an unexpected width from failing.
				// A 12-column row fills only the first 12 keys, and columns past the 16th are
				// dropped.
				for (int j = 0; j < COLUMN_KEYS.length && j < obj.length; j++) {
					if (obj[j] == null) {
						jsonObj.put(COLUMN_KEYS[j], "");
					} else if (obj[j] instanceof Date) {
						// java.sql.Timestamp and java.sql.Date are Date subclasses, so database
						// date columns take this branch and come out as "yyyy-MM-dd HH:mm:ss".
						jsonObj.put(COLUMN_KEYS[j], DateUtils.dateToString((Date) obj[j]));
					} else {
						jsonObj.put(COLUMN_KEYS[j], obj[j].toString());
					}
				}
				jsonArray.add(jsonObj);
			}
		}
		return jsonArray;
	}
}
