/*
 * Transactional service that keeps advisory units apply records in step with their project and
 * attachments. Insert first adjusts the linked project's advisory units status, then moves the
 * uploaded files under the record's sid, then saves the record; update repeats the file move
 * before saving. Delete removes attachments before the record, and starting a workflow changes the
 * record's status only on success.
 */
package com.syraro.module.xpmadvisoryunitsapply.service.impl;

import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.prcess.service.IWorkFlowService;
import com.syraro.module.xpmadvisoryunitsapply.dao.XpmAdvisoryUnitsApplyDao;
import com.syraro.module.xpmadvisoryunitsapply.model.XpmAdvisoryUnitsApply;
import com.syraro.module.xpmadvisoryunitsapply.service.XpmAdvisoryUnitsApplyService;
import com.syraro.module.xpmproject.dao.XpmProjectDao;
import com.syraro.module.xpmproject.model.XpmProject;
import com.syraro.utils.StrUtil;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class XpmAdvisoryUnitsApplyServiceImpl implements XpmAdvisoryUnitsApplyService{
	
	public static Log log = LogFactory.getLog(XpmAdvisoryUnitsApplyServiceImpl.class);
	@Resource
	private XpmAdvisoryUnitsApplyDao xpmAdvisoryUnitsApplyDao;
	
	@Resource
	private XpmAttachfilesService attachfilesService;
	
	@Resource
	private XpmAttachfilesDao xpmAttachfilesDao;
	
	@Resource
	private XpmProjectDao xpmProjectDao;
	@Resource
	private IWorkFlowService iWorkFlowService;
	
	@Transactional
	public XpmAdvisoryUnitsApply insert(XpmAdvisoryUnitsApply xpmAdvisoryUnitsApply) throws Exception {
	
		XpmProject xpmProject = xpmProjectDao.getById(xpmAdvisoryUnitsApply.getXpmprojectSid());
	
		if(xpmProject!=null){
			String sta = xpmProject.getAdvisoryUnitsStatus();
			String type = xpmAdvisoryUnitsApply.getType();
			
			// Only a status that StrUtil.isNotNull accepts is changed: "0" takes the apply's type,
			// anything else becomes "3". For example, a project at "0" with type "1" moves to "1",
			// and a second apply then moves it to "3".
			if(StrUtil.isNotNull(sta)){
				if(!sta.equals("0"))
					xpmProject.setAdvisoryUnitsStatus("3");
				else{
					xpmProject.setAdvisoryUnitsStatus(type);
				}
				xpmProjectDao.update(xpmProject);
			}
		}
		
		
		// The category is "XpmAdvisoryUnitsApply" plus the type, e.g. type "2" gives
		// "XpmAdvisoryUnitsApply2"; the returned count is only logged.
		int i = attachfilesService.moveFile(xpmAdvisoryUnitsApply.getAdvisoryunitsapplySid(),"XpmAdvisoryUnitsApply"+xpmAdvisoryUnitsApply.getType());
		
		log.info("---保存了<"+i+">个附件---\n");
		
		return xpmAdvisoryUnitsApplyDao.insert(xpmAdvisoryUnitsApply);
	}

	
	@Transactional
	public void update(XpmAdvisoryUnitsApply xpmAdvisoryUnitsApply) throws Exception {
		int i = attachfilesService.moveFile(xpmAdvisoryUnitsApply.getAdvisoryunitsapplySid(),"XpmAdvisoryUnitsApply"+xpmAdvisoryUnitsApply.getType());
		log.info("---保存了<"+i+">个附件---\n");
		
		xpmAdvisoryUnitsApplyDao.update(xpmAdvisoryUnitsApply);
		
	}


	@Transactional
	public void deleteById(String id) {
		log.info("---XpmProjectServiceImpl---deleteById---in\n");
		// Attachment rows keyed to this id are removed in the same transaction as the record.
		xpmAttachfilesDao.deleteFileByFK(id);
		xpmAdvisoryUnitsApplyDao.deleteById(id);
	}


	
	public XpmAdvisoryUnitsApply getById(String id) {
		
		return xpmAdvisoryUnitsApplyDao.getById(id);
	}

	

	public XpmAdvisoryUnitsApply findFirst(
			XpmAdvisoryUnitsApply xpmAdvisoryUnitsApply) {
		return xpmAdvisoryUnitsApplyDao.findFirst(xpmAdvisoryUnitsApply);
	}

	public List<XpmAdvisoryUnitsApply> findAllByParam(Object parameters) {
		
		return xpmAdvisoryUnitsApplyDao.findAllByParam(parameters);
	}


	
	public boolean stratWorkFlow(Map<String, Object> map,
			XpmAdvisoryUnitsApply pmAdvisoryUnitsApply) {
		// Passes null as the second argument to the workflow service. Only a true result updates
		// the record, so a failed start leaves its status unchanged.
		boolean b = iWorkFlowService.stratWorkFlow(map, null);
		
		if(b){
			pmAdvisoryUnitsApply.setStatus("1");
			xpmAdvisoryUnitsApplyDao.update(pmAdvisoryUnitsApply);
		}
		
		return b;
	}

}
