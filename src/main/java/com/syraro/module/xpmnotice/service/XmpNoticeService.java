/*
 * Declares the notice operations: all notices or one start/end page as JSON, total and unread
 * counts, setting read status, and saving a notice.
 */
package com.syraro.module.xpmnotice.service;

import com.syraro.module.xpmnotice.model.XmpNotice;

import net.sf.json.JSONArray;

/**
 * 消息通告服务. The queries are in XmpNoticeDao; this layer turns its raw rows into JSON and its
 * counts into Integer.
 */
public interface XmpNoticeService {
	public JSONArray findAllByPram(XmpNotice xmpNotice);
	public Object getUnreadCount(XmpNotice xmpNotice);
	public JSONArray findPageByPram(XmpNotice xmpNotice, int start, int end);
	public Object getAllCount(XmpNotice xmpNotice);
	public Object haveReadStatus(XmpNotice xmpNotice);
	public void saveXmpNoticeInfo(XmpNotice xmpNotice);
}
