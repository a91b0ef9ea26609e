/*
 * Implements the notice service by passing each call to the notice DAO and logging a marker line;
 * the write methods each run in one Spring transaction. Deleting a notice also removes its
 * attachment records and its rows in the notice-person link table through two more DAOs, so all
 * three deletions commit or roll back together. The ranged query turns the DAO's raw Object[] rows
 * into a JSONArray of flat objects with fixed keys and empty strings in place of nulls.
 */
package com.syraro.module.pxpmnotice.service.impl;

import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.module.pxpmnotice.dao.PxpmNoticeDao;
import com.syraro.module.pxpmnotice.model.PxpmNotice;
import com.syraro.module.pxpmnotice.service.PxpmNoticeService;
import com.syraro.module.pxpmnoticehuman.dao.PxpmNoticeHumanDao;
import com.syraro.module.pxpmnoticehuman.model.PxpmNoticeHuman;
import com.syraro.utils.DateUtils;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PxpmNoticeServiceImpl implements PxpmNoticeService {
	public static Log log = LogFactory.getLog(PxpmNoticeServiceImpl.class);
	@Resource(name = "pxpmNoticeDao")
	private PxpmNoticeDao pxpmNoticeDao;
	@Resource(name = "pxpmNoticeHumanDao")
	private PxpmNoticeHumanDao pxpmNoticeHumanDao;
	@Resource
	private XpmAttachfilesDao xpmAttachfilesDao;
	@Override
	@Transactional
	public PxpmNotice insertPxpmNotice(PxpmNotice pxpmNotice) {
		log.info("---pxpmNoticeDao---insert---\n");
		return pxpmNoticeDao.insert(pxpmNotice);
	}

	@Override
	@Transactional
	public void deletePxpmNoticeById(String id) {
		log.info("---PxpmNoticeServiceImpl---deleteById---in\n");
		// Attachments are deleted first by the notice id used as foreign key, then the notice,
		// then the link rows; because the method is transactional, a failure in any step rolls
		// back the earlier ones.
		xpmAttachfilesDao.deleteFileByFK(id); // 删除公告数据时，将对应的附件数据一并删除
		pxpmNoticeDao.deleteById(id);
		//根据公告表Id删除人员中间表
		PxpmNoticeHuman pxpmNoticeHuman = new PxpmNoticeHuman();
		// The link DAO deletes by example: only noticeSid is set, so every link row of this notice
		// matches.
		pxpmNoticeHuman.setNoticeSid(id);
		pxpmNoticeHumanDao.deleteAllByParameter(pxpmNoticeHuman);
		log.info("---pxpmNoticeServiceImpl---deleteById---out\n");
	}

	@Override
	@Transactional
	public void updatePxpmNotice(PxpmNotice pxpmNotice) {
		log.info("---pxpmNoticeDao---update---\n");
		pxpmNoticeDao.update(pxpmNotice);
	}

	@Override
	@Transactional
	public void saveOrUpdatePxpmNotice(PxpmNotice pxpmNotice) {
		log.info("---PxpmNoticeServiceImpl---saveOrUpdate---in\n");
		pxpmNoticeDao.saveOrUpdate(pxpmNotice);
		log.info("---PxpmNoticeServiceImpl---saveOrUpdate---out\n");
	}

	@Override
	public List<PxpmNotice> findAllPxpmNoticeByParam(Object parameters) {
		log.info("---PxpmNoticeDao---findAllByParam---\n");
		return pxpmNoticeDao.findAllByParam(parameters);
	}

	@Override
	public Page<PxpmNotice> findPxpmNoticePage(PageRequest pageRequest, Object parameters) {
		log.info("---PxpmNoticeDao---findPage---\n");
		 return pxpmNoticeDao.findPage(pageRequest, parameters);
	}

	@Override
	public PxpmNotice getPxpmNoticeById(String id) {
		log.info("---PxpmNoticeDao---getById---\n");
		return pxpmNoticeDao.getById(id);
	}

	@Override
	public JSONArray findRollListByPram(PxpmNotice pxpmNotice,int start,int end) {
		log.info("---xmpNoticeDao---執行对p_xmp_notice的查询功能---\n");
		// Each element is cast to an Object[] and read by fixed index 0 to 11, so every row must
		// have at least 12 columns in that order; start and end are passed to the DAO unchanged.
		List list=pxpmNoticeDao.findRollListByPram(pxpmNotice,start,end);
		JSONArray josnArray=new JSONArray();//整个前端提供数据
		// A null or empty DAO result gives an empty JSONArray, never null.
		if(list!=null&&list.size()>0){
			for (int i= 0; i < list.size(); i++) {
				Object[] obj=(Object[])list.get(i);
				JSONObject jsonObj=new JSONObject();
				// Each column is copied as its toString() under a fixed key, and a null column
				// becomes an empty string, so the front end always finds the key; for example a
				// row whose obj[9] is null yields "remark":"".
				if(obj[0]!=null){
					jsonObj.put("noticeSid", obj[0].toString());
				}else{
					jsonObj.put("noticeSid", "");
				}
				if(obj[1]!=null){
					jsonObj.put("noticeTitle", obj[1].toString());
				}else{
					jsonObj.put("noticeTitle", "");
				}
				if(obj[2]!=null){
					jsonObj.put("noticeContent", obj[2].toString());
				}else{
					jsonObj.put("noticeContent", "");
				}
				if(obj[3]!=null){
					jsonObj.put("noticeType", obj[3].toString());
				}else{
					jsonObj.put("noticeType", "");
				}
				if(obj[4]!=null){
					jsonObj.put("rightType", obj[4].toString());
				}else{
					jsonObj.put("rightType", "");
				}
				if(obj[5]!=null){
					jsonObj.put("creator", obj[5].toString());
				}else{
					jsonObj.put("creator", "");
				}
				if(obj[6]!=null){
					 // Date columns are parsed back from their string form with the pattern
					 // yyyy-M-dd HH:mm, where the single M accepts one- or two-digit months, then
					 // reformatted by DateUtils.dateToString; a new formatter is built each time
					 // because SimpleDateFormat is not thread-safe.
					 SimpleDateFormat format =   new SimpleDateFormat("yyyy-M-dd HH:mm");
					try {
						Date d = format.parse(obj[6].toString().toString());
						jsonObj.put("createDate", DateUtils.dateToString(d));
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}else{
					jsonObj.put("createDate", "");
				}
				if(obj[7]!=null){
					jsonObj.put("updator", obj[7].toString());
				}else{
					jsonObj.put("updator", "");
				}
				if(obj[8]!=null){
					 // Same parse and reformat as createDate, applied to the update time in column
					 // 8.
					 SimpleDateFormat format =   new SimpleDateFormat("yyyy-M-dd HH:mm");
					try {
						Date d = format.parse(obj[8].toString().toString());
						jsonObj.put("updateDate", DateUtils.dateToString(d));
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}else{
					jsonObj.put("updateDate", "");
				}
				if(obj[9]!=null){
					jsonObj.put("remark", obj[9].toString());
				}else{
					jsonObj.put("remark", "");
				}
				if(obj[10]!=null){
					jsonObj.put("xpmobsSid", obj[10].toString());
				}else{
					jsonObj.put("xpmobsSid", "");
				}
				if(obj[11]!=null){
					// Column 11 is sent under the capitalised key RegmSid, which clients must
					// match exactly.
					jsonObj.put("RegmSid", obj[11].toString());
				}else{
					jsonObj.put("RegmSid", "");
				}
				josnArray.add(jsonObj);				
			}
			return josnArray;
		}else return josnArray;
	}
	
	


}
