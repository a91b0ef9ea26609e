/*
 * Project service that sits over the project DAO and also drives attachments, project personnel
 * and workflow. Insert and update first move the uploaded attachments keyed by the project sid,
 * then write the project row. Delete removes attachment records, the project row and its personnel
 * links inside one transaction. fileIn5YwidById derives per-slot attachment keys from the project
 * id, can purge temporary uploads, and returns the files in a fixed-size array indexed by slot.
 * xpmProjectToMap flattens one project into string values for a document template, using empty
 * strings where data is missing.
 */
package com.syraro.module.xpmproject.service.impl;

import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.common.fileupload.model.XpmAttachfiles;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.prcess.service.IWorkFlowService;
import com.syraro.module.xpmProjectPersonnel.dao.XpmProjectPersonnelDao;
import com.syraro.module.xpmProjectPersonnel.model.XpmProjectPersonnel;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmproject.dao.XpmProjectDao;
import com.syraro.module.xpmproject.model.XpmProject;
import com.syraro.module.xpmproject.service.XpmProjectService;
import com.syraro.utils.DateUtils;
import com.syraro.utils.StrUtil;
import com.syraro.utils.WordUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * 类名：XpmProjectServiceImpl 
 * 描述：XpmProjectServiceImpl 
 */
@Service
public class XpmProjectServiceImpl implements XpmProjectService {
	public static Log log = LogFactory.getLog(XpmProjectServiceImpl.class);
	@Resource
	private XpmProjectDao xpmProjectDao;
	@Resource
	private XpmAttachfilesDao xpmAttachfilesDao;
	@Resource
	private XpmAttachfilesService attachfilesService;
	@Resource
	private IWorkFlowService iWorkFlowService;
	
	@Resource
	private XpmProjectPersonnelDao xpmProjectPersonnelDao;
	/**
	 * Number of attachment slots per project. fileIn5YwidById uses it both for how many keys to
	 * build and for the result array length, so stored slot digits must run from 1 to this value.
	 */
	public static int fileNum = 2;

	/**
	 * Runs in one transaction: moves the project's attachments, links the creating user as project
	 * personnel, then inserts the project and returns what the DAO returns. projectSid must
	 * already be set on the argument, because both the attachment move and the personnel row use
	 * it. The moved-file count is only logged.
	 */
	@Transactional
	public XpmProject insert(XpmProject xpmProject,SysUserSession user) throws Exception {
		log.info("---xpmProjectDao---insert---"+'\n');
		int count = attachfilesService.moveFile(xpmProject.getProjectSid(), XpmProject.class.getSimpleName());
		log.info("---保存了<"+count+">个附件---"+'\n');
		XpmProjectPersonnel xpper = new XpmProjectPersonnel();
		xpper.setHumanSid(user.getHumanSid());
		xpper.setProjectSid(xpmProject.getProjectSid());
		xpmProjectPersonnelDao.insert(xpper);
		log.info("---xpmProjectPersonnelDao---insert---"+'\n');
		return xpmProjectDao.insert(xpmProject);
	}

	/**
	 * 删除方法
	 * @see com.syraro.module.xpmproject.service.XpmProjectService#deleteById(java.lang.String)
	 */
	@Transactional
	public void deleteById(String id) throws com.sun.star.lang.NullPointerException {
		log.info("---XpmProjectServiceImpl---deleteById---in"+'\n');
		// The check runs before any delete, so an empty id never leaves a partial delete behind.
		if (StrUtil.isNull(id)) {
			throw new com.sun.star.lang.NullPointerException("项目id参数为空");
		}
		// Attachment records by foreign key go first, then the project row, then the personnel
		// links. All three run in the same transaction.
		xpmAttachfilesDao.deleteFileByFK(id);
		xpmProjectDao.deleteById(id);
		xpmProjectDao.deleteProjectPerson(id);
		log.info("---xpmProjectServiceImpl---deleteById---out"+'\n');

	}

	@Transactional
	public void update(XpmProject xpmProject) throws Exception {
		log.info("---xpmProjectDao---update---"+'\n');
		// Same attachment move as insert, keyed by projectSid. Unlike insert, personnel rows are
		// not touched here.
		int count = attachfilesService.moveFile(xpmProject.getProjectSid(), XpmProject.class.getSimpleName());
		log.info("---保存了<"+count+">个附件---"+'\n');
		xpmProjectDao.update(xpmProject);
	}
	
	
	/**
	 * 保存或更新方法
	 * @see com.syraro.module.xpmproject.service.XpmProjectService#saveOrUpdate(XpmProject)
	 */
	@Transactional
	@Override
	public void saveOrUpdate(XpmProject xpmProject) {
		log.info("---XpmProjectServiceImpl---saveOrUpdate---in"+'\n');
		xpmProjectDao.saveOrUpdate(xpmProject);
		log.info("---XpmProjectServiceImpl---saveOrUpdate---out"+'\n');
	}

	/**
	 * 查询所有项目
	 * @see com.syraro.module.xpmproject.service.XpmProjectService#findAll()
	 */
	@Override
	public List<XpmProject> findAll() {
		log.info("---XpmProjectDao---findAllByParam---"+'\n');
		return xpmProjectDao.findAll();
	}
	/**
	 * 
	 * @see com.syraro.module.xpmproject.service.XpmProjectService#findAllByParam(Object)
	 */
	public List<XpmProject> findAllByParam(Object xpmProject) {
		log.info("---XpmProjectDao---findAllByParam---"+'\n');
		return xpmProjectDao.findAllByParam(xpmProject);
	}
	/**
	 * 查询当前用户所在小组项目
	 * @see com.syraro.module.xpmproject.service.XpmProjectService#findAllByGroupPersonnel(SysUserSession, boolean)
	 */
	public List<XpmProject> findAllByGroupPersonnel(SysUserSession sysuser, boolean isSB) {
		log.info("---XpmProjectDao---findAllByGroupPersonnel---"+'\n');
		// isSB is passed through unchanged; the DAO decides what it selects.
		return xpmProjectDao.findAllByGroupPersonnel(sysuser, isSB);
	}
	/**
	 * 
	 * @see com.syraro.module.xpmproject.service.XpmProjectService#getById(String)
	 */
	@Override
	public XpmProject getById(String id) {
		log.info("---XpmProjectDao---getById---"+'\n');
		return xpmProjectDao.getById(id);
	}

	/**
	 * 
	 * @see com.syraro.module.xpmproject.service.XpmProjectService#fileIn5YwidById(String, boolean)
	 */
	@Override
	public XpmAttachfiles[] fileIn5YwidById(String id,boolean isTemp) {
		// Builds one business key per slot as id + simple class name + slot number. With fileNum 2
		// and id "P1" this gives "P1XpmProject1" and "P1XpmProject2".
		List<String> ywids = new ArrayList<>();
		for (int i = 1; i <= fileNum; i++) {
			ywids.add(id + XpmProject.class.getSimpleName() +i);
		}
		//删除缓存文件
		if(isTemp){
			// For the temporary purge, records for these keys with the "temp" marker are looked
			// up. Their files are deleted from disk when they exist as regular files, then the
			// records themselves are deleted.
			List<XpmAttachfiles> list = xpmAttachfilesDao.findAllByYwidList(ywids,"temp");
			if (StrUtil.listIsNotNull(list)) {
				for (XpmAttachfiles xa : list) {
					File file = new File(xa.getAttachUrl());
					if(file.isFile() && file.exists()) {
						file.delete();
					}
				}
				xpmAttachfilesDao.deleteAll(list);
			}
		}
		// Loaded after the purge, so records just removed do not appear in the result.
		List<XpmAttachfiles> listr = xpmAttachfilesDao.fileInYwidList(ywids);
		// Slots with no stored attachment stay null, so callers get a fixed-length array with gaps
		// rather than a compact list.
		XpmAttachfiles[] files = new XpmAttachfiles[fileNum];
		//数据库存储的名称大于16做处理
		for(XpmAttachfiles x : listr) {
			String ywid = x.getYwSid();
			// The slot is the last character of the key. For "P1XpmProject2" it is "2", which
			// lands in files[1]. Only one digit is read, and when two records share a slot the
			// later one in listr overwrites the earlier.
			String index = x.getYwSid().substring( ywid.length()-1, ywid.length());
			if(isTemp) {
				// Display truncation applies only when isTemp is true: names over 16 characters
				// become the first 16 plus "...". This changes the name on the returned objects
				// themselves.
				if (x.getAttachName().length()>16) {
					x.setAttachName(x.getAttachName().substring(0, 16)+"...");
				}
			}
				// Integer.parseInt throws NumberFormatException if the key does not end in a
				// digit.
				int indexFlie = Integer.parseInt(index);
				files[indexFlie-1] = x;
			}
		log.info("---XpmProjectDao---fileIn5YwidById---"+'\n');
		return files;
	
	}

	@Transactional
	public boolean stratWorkFlow(Map<String, Object> workFLowMap, XpmProject xpmProject) {
		// The workflow service is called with null as its second argument. The project status
		// becomes "1" and is saved only when it reports a successful start; the same flag is
		// returned.
		boolean started = iWorkFlowService.stratWorkFlow(workFLowMap, null);
		if (started) {
			xpmProject.setProjectStatus("1"); 
			xpmProjectDao.update(xpmProject);
		}
		return started;
	}

	@Override
	public String selectSumContractAmount(String pid) {
		return xpmProjectDao.selectSumContractAmount(pid);
	}

	@Override
	public String selectContractSingDateNew(String pid) {
		return xpmProjectDao.selectContractSingDateNew(pid);
	}

	@Override
	public Map<String, Object> xpmProjectToMap(String id) {
		// A map is always returned. It stays empty when no project has this id, so callers must
		// not assume the keys are present.
		Map<String, Object> xpmProjectMap = new HashMap<>();
		log.info("---XpmProjectDao---xpmProjectToMap---"+'\n');
		XpmProject xpj = xpmProjectDao.getById(id);
		if(xpj != null) {
			// Every field follows the same pattern: a value WordUtil.isNotEmpty accepts is copied,
			// otherwise "" is stored. This way each template key has a value whenever the project
			// exists.
			if (WordUtil.isNotEmpty(xpj.getProjectName())) {
				xpmProjectMap.put("proName", xpj.getProjectName());
			}else {
				xpmProjectMap.put("proName", "");
			}
			if (WordUtil.isNotEmpty(xpj.getProjectType())) {
				String prrType=xpj.getProjectType(); 
				// Checkbox line for the project type. Codes "0" to "5" tick exactly one box in
				// order; code "2", for example, ticks the third. Any other non-empty code keeps
				// this all-unticked default.
				String typeVal="□规划设计咨询  □采购  □软件开发  □系统集成  □运维服务  □其他";
				if (prrType.equals("0")) {
					typeVal="☑规划设计咨询  □采购  □软件开发  □系统集成  □运维服务  □其他";
				}else if(prrType.equals("1")){
					typeVal="□规划设计咨询  ☑采购  □软件开发  □系统集成  □运维服务  □其他";
				}else if(prrType.equals("2")){
					typeVal="□规划设计咨询  □采购  ☑软件开发  □系统集成  □运维服务  □其他";
				}else if(prrType.equals("3")){
					typeVal="□规划设计咨询  □采购  □软件开发  ☑系统集成  □运维服务  □其他";
				}else if(prrType.equals("4")){
					typeVal="□规划设计咨询  □采购  □软件开发  □系统集成  ☑运维服务  □其他";
				}else if(prrType.equals("5")){
					typeVal="□规划设计咨询  □采购  □软件开发  □系统集成  □运维服务  ☑其他";
				}
				
				xpmProjectMap.put("projectType",typeVal);
			}else {
				xpmProjectMap.put("projectType", "");
			}
			if (WordUtil.isNotEmpty(xpj.getProjectLeader())) {
				xpmProjectMap.put("projectLeader", xpj.getProjectLeader());
			}else {
				xpmProjectMap.put("projectLeader", "");
			}
			if (WordUtil.isNotEmpty(xpj.getLinkman())) {
				xpmProjectMap.put("linkMan", xpj.getLinkman());
			}else {
				xpmProjectMap.put("linkMan", "");
			}
			if (WordUtil.isNotEmpty(xpj.getLinkmanPhone())) {
				xpmProjectMap.put("linkManPhone", xpj.getLinkmanPhone());
			}else {
				xpmProjectMap.put("linkManPhone", "");
			}
			// Cost and estimate values are copied as stored, with no number formatting.
			if (WordUtil.isNotEmpty(xpj.getTotalCostEstimate())) {
				xpmProjectMap.put("tCmate", xpj.getTotalCostEstimate());
			}else {
				xpmProjectMap.put("tCmate", "");
			}
			if (WordUtil.isNotEmpty(xpj.getFiscalFundsEstimate())) {
				xpmProjectMap.put("fFmate", xpj.getFiscalFundsEstimate());
			}else {
				xpmProjectMap.put("fFmate", "");
			}
			if (WordUtil.isNotEmpty(xpj.getSelfFinancingEstimate())) {
				xpmProjectMap.put("sFmate", xpj.getSelfFinancingEstimate());
			}else {
				xpmProjectMap.put("sFmate", "");
			}
			if (WordUtil.isNotEmpty(xpj.getConstructionCycle())) {
				xpmProjectMap.put("cCycle", xpj.getConstructionCycle());
			}else {
				xpmProjectMap.put("cCycle", "");
			}
			if (WordUtil.isNotEmpty(xpj.getTotalCostCurrent())) {
				xpmProjectMap.put("tCCurrent", xpj.getTotalCostCurrent());
			}else {
				xpmProjectMap.put("tCCurrent", "");
			}
			if (WordUtil.isNotEmpty(xpj.getFiscalFundsEstimateCurrent())) {
				xpmProjectMap.put("fFECurrent", xpj.getFiscalFundsEstimateCurrent());
			}else {
				xpmProjectMap.put("fFECurrent", "");
			}
			if (WordUtil.isNotEmpty(xpj.getSelfFinancingEstimateCurrent())) {
				xpmProjectMap.put("sFECurrent", xpj.getSelfFinancingEstimateCurrent());
			}else {
				xpmProjectMap.put("sFECurrent", "");
			}
			if (WordUtil.isNotEmpty(xpj.getHardAndBasicCost())) {
				xpmProjectMap.put("hABCost", xpj.getHardAndBasicCost());
			}else {
				xpmProjectMap.put("hABCost", "");
			}
			if (WordUtil.isNotEmpty(xpj.getSoftCost())) {
				xpmProjectMap.put("softCost", xpj.getSoftCost());
			}else {
				xpmProjectMap.put("softCost", "");
			}
			if (WordUtil.isNotEmpty(xpj.getOperationsCost())) {
				xpmProjectMap.put("opeCost", xpj.getOperationsCost());
			}else {
				xpmProjectMap.put("opeCost", "");
			}
			if (WordUtil.isNotEmpty(xpj.getOtherCost())) {
				xpmProjectMap.put("othCost", xpj.getOtherCost());
			}else {
				xpmProjectMap.put("othCost", "");
			}
			if (WordUtil.isNotEmpty(xpj.getConstructionBackground())) {
				xpmProjectMap.put("cBackground", xpj.getConstructionBackground());
			}else {
				xpmProjectMap.put("cBackground", "");
			}
			if (WordUtil.isNotEmpty(xpj.getConstructionBasis())) {
				xpmProjectMap.put("cBasis", xpj.getConstructionBasis());
			}else {
				xpmProjectMap.put("cBasis", "");
			}
			if (WordUtil.isNotEmpty(xpj.getConstructionNecessity())) {
				xpmProjectMap.put("cNecessity", xpj.getConstructionNecessity());
			}else {
				xpmProjectMap.put("cNecessity", "");
			}
			if (WordUtil.isNotEmpty(xpj.getBenefitAnalysis())) {
				xpmProjectMap.put("bAnalysis", xpj.getBenefitAnalysis());
			}else {
				xpmProjectMap.put("bAnalysis", "");
			}
			if (WordUtil.isNotEmpty(xpj.getBenefitAnalysisSj())) {
				xpmProjectMap.put("bAnalysisSj", xpj.getBenefitAnalysisSj());
			}else {
				xpmProjectMap.put("bAnalysisSj", "");
			}
			if (WordUtil.isNotEmpty(xpj.getCreatDate())) {
				// The creation date is rendered through DateUtils.toDate with a year/month/day
				// pattern using Chinese unit markers.
				String creatDate = DateUtils.toDate("yyyy年 MM月 dd日", xpj.getCreatDate());
				xpmProjectMap.put("creatDate", creatDate);
			}else {
				xpmProjectMap.put("creatDate", "");
			}
		}
		return xpmProjectMap;
	}

}
