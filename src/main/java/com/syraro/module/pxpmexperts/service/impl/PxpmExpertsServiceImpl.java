package com.syraro.module.pxpmexperts.service.impl;

import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.common.fileupload.model.XpmAttachfiles;
import com.syraro.common.utils.ExcelUtil;
import com.syraro.module.pxpmexperts.dao.PxpmExpertsDao;
import com.syraro.module.pxpmexperts.model.PxpmExperts;
import com.syraro.module.pxpmexperts.service.PxpmExpertsService;
import com.syraro.module.xpmconsultantfirmhuman.util.DD;
import com.syraro.utils.CodeGenerator;
import com.syraro.utils.GetValueForConfig;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * This service works on the expert table. Deleting and importing also remove rows from the
 * attachment table through XpmAttachfilesDao.
 */
@Service
public  class PxpmExpertsServiceImpl implements PxpmExpertsService {
	public static Log log = LogFactory.getLog(PxpmExpertsServiceImpl.class);
	@Resource(name = "pxpmExpertsDao")
	private PxpmExpertsDao pxpmExpertsDao;
	@Resource
	private XpmAttachfilesDao xpmAttachfilesDao;
	/**
	 * Save the PxpmExperts
	 * @param pxpmExperts PxpmExperts 
	 * @return PxpmExperts
	 */
	@Transactional
	@Override
	public PxpmExperts insertPxpmExperts(PxpmExperts pxpmExperts){
		log.info("---pxpmExpertsDao---insert---\n");
		return pxpmExpertsDao.insert(pxpmExperts);
	};
	
	/**
	 * Delete the PxpmExperts by its id
	 * @param id PxpmExperts 主键
	 */
	@Transactional
	@Override
	public void deletePxpmExpertsById(String id){
		log.info("---PxpmExpertsServiceImpl---deleteById---in\n");
		// Attachment rows keyed by this id are removed first, inside the same transaction as the
		// expert row.
		xpmAttachfilesDao.deleteFileByFK(id);
		pxpmExpertsDao.deleteById(id);
		log.info("---pxpmExpertsServiceImpl---deleteById---out\n");
	};
	
	/**
	 * Update the PxpmExperts
	 * @param pxpmExperts PxpmExperts 
	 */
	@Transactional
	@Override
	public void updatePxpmExperts(PxpmExperts pxpmExperts){
		log.info("---pxpmExpertsDao---update---\n");
		pxpmExpertsDao.update(pxpmExperts);
	};
	
	/**
	 * Update or insert the PxpmExperts
	 * @param pxpmExperts PxpmExperts 
	 */
	@Transactional
	@Override
	public void saveOrUpdatePxpmExperts(PxpmExperts pxpmExperts){
		log.info("---PxpmExpertsServiceImpl---saveOrUpdate---in\n");
		pxpmExpertsDao.saveOrUpdate(pxpmExperts);
		log.info("---PxpmExpertsServiceImpl---saveOrUpdate---out\n");
	};
	
	/**
	 * find All PxpmExperts by search condition.
	 * If you don't want to search by some column, then set the object field's value to null.
	 * If you don't want sort the result, then set it to null.
	 * @param parameters 参数
	 * @return List<PxpmExperts> PxpmExperts 集合
	 */
	@Override
	public List<PxpmExperts> findAllPxpmExpertsByParam(Object parameters){
		log.info("---PxpmExpertsDao---findAllByParam---\n");
		return pxpmExpertsDao.findAllByParam(parameters);
	};
	
	/**
	 * find PxpmExperts Page by search condition.
	 * If you don't want to search by some column, then set the object field's value to null.
	 * If you don't want sort the result, then set it to null.
	 * @param pageRequest PageRequest 对象
	 * @param parameters 参数
	 * @return Page<PxpmExperts> PxpmExperts 页
	 */
	@Override
	public Page<PxpmExperts> findPxpmExpertsPage(PageRequest pageRequest,
			Object parameters){
			log.info("---PxpmExpertsDao---findPage---\n");
		return pxpmExpertsDao.findPage(pageRequest, parameters);
	};
	
	
	/**
	 * Get the PxpmExperts by its id
	 * @param id PxpmExperts 主键
	 * @return PxpmExperts PxpmExperts 对象
	 */
	@Override
	public PxpmExperts getPxpmExpertsById(String id){
		log.info("---PxpmExpertsDao---getById---\n");
		return pxpmExpertsDao.getById(id);
	};
	
	
	/**
	 * 导入专家
	 * @param id
	 * @param xpmObsSid
	 * @param regmSid(PxpmExperts与XpmAttachfiles的关联字段)
	 * @param human(当前发起人)
	 * return
	 */
	@Override
	public String importPxpmExperts(String id,String xpmObsSid,String regmSid,String human) {
		// id must read "ywSid,registerhumanSid", and without a comma the [1] index throws.
		// Failures inside the try become "error" rather than an exception. The finally block
		// always deletes the matching attachment records, so any later import needs a new upload.
		log.info("------inportXpmconsutantfirmhuman---\n");
		XpmAttachfiles xpmAttachfiles = new XpmAttachfiles();
		try {
			DD dd = new DD();
			String filePath = getExcelPath(id,xpmObsSid,regmSid);
			ExcelUtil excelUtil = new ExcelUtil(filePath);
			// Sheet 0 is read, and each row is an Object[] in the order name, sex, company, post,
			// phone, email. That is the same order export writes, so an exported file can be
			// imported back. Each cell is cast to String, so a non-text cell ends the import with
			// "error".
			List list = excelUtil.read(0); 
			List<PxpmExperts> pxpmlist = new ArrayList<PxpmExperts>();
			PxpmExperts pxpmExperts = null;
			Object[] rowObject = null;
			// the first row holds the column headers
			for (int i = 1; i < list.size(); i++) {
				rowObject = (Object[]) list.get(i);
				
				pxpmExperts = new PxpmExperts();
				pxpmExperts.setExpertsSid(CodeGenerator.getUUID());
				pxpmExperts.setExpertsName((String) rowObject[0]);
				pxpmExperts.setSex(dd.setSetNum((String) rowObject[1]));
				pxpmExperts.setExpertsComy((String) rowObject[2]);
				pxpmExperts.setExpertsPost((String) rowObject[3]);
				pxpmExperts.setExpertsPhone((String) rowObject[4]);
				pxpmExperts.setExpertsEmail((String) rowObject[5]);
				pxpmExperts.setRegisterDate(new Date());
				pxpmExperts.setRegisterhumanName(human);
				pxpmExperts.setRegisterhumanSid(id.split(",")[1]);
				pxpmExperts.setXpmobsSid(xpmObsSid);
				pxpmExperts.setRegmSid(regmSid);
				pxpmlist.add(pxpmExperts);
			
			}
			// Nothing is saved until every row has been read, so a bad cell in any row saves none
			// of them.
			pxpmExpertsDao.saveAll(pxpmlist);
			//删除excel模板
			desFile(filePath);
			return "success";
		} catch (Exception e) {
			log.info("------inportXpmconsutantfirmhuman-error--\n");
			e.printStackTrace();
			return "error";
		}finally{
			xpmAttachfiles.setYwSid(id.split(",")[0]);
			xpmAttachfiles.setXpmobsSid(xpmObsSid);
			xpmAttachfiles.setRegmSid(regmSid);
			xpmAttachfilesDao.deleteAllByParameter(xpmAttachfiles);
		}
	}
	/**
	 * This one config reader is shared by all instances.
	 */
	private static GetValueForConfig getValueForConfig = new GetValueForConfig();
	/**
	 * 通过id和yw_sid获取导入的excel上传路径
	 * 
	 * @param id
	 *            模板上传的yw_id
	 * @return filePath
	 */
	public String getExcelPath(String id,String xpmObsSid,String regmSid) {
		String[] str = id.split(",");
		XpmAttachfiles xpmAttachfiles = new XpmAttachfiles();
		xpmAttachfiles.setYwSid(str[0]);
		xpmAttachfiles.setRegisterhumanSid(str[1]);
		xpmAttachfiles.setXpmobsSid(xpmObsSid);
		xpmAttachfiles.setRegmSid(regmSid);
		List<XpmAttachfiles> list = xpmAttachfilesDao.findAllByParam(xpmAttachfiles);
		String folder = getValueForConfig.getFolder("upload.path");  
		if (list.size() > 0) {
			return folder.concat(File.separator).replaceAll("\\\\", "/") + list.get(0).getAttachUrl();
		} else {
			return "nff";
		}
	}
	
	/**
	 * 删除本地临时文件
	 * filePath参数:路径+"/"+文件名+后缀
	 * @param filePath
	 */
	public void desFile(String filePath){
		File file = new File(filePath);
		file.delete();
	}
	/**
	 * 导出Excel
	 * @param xpmobsSid
	 * @param regmSid
	 * @param filePath
	 * @param fileSuf
	 * return
	 */
	@Override
	public String exportPxpmExperts(String xpmobsSid, String regmSid,String filePath,String fileSuf) {
		// Only xpmobsSid and regmSid are set, so findAllByParam filters on those two fields alone.
		DD dd = new DD();
		PxpmExperts pxpmExperts = new PxpmExperts();
		pxpmExperts.setXpmobsSid(xpmobsSid);
		pxpmExperts.setRegmSid(regmSid);
		
		String sheetName = "expertsTables";
		// The header order must match the cell order below and the column order import reads.
		String[] fieldName = {"姓名","性别","单位","职位","电话","邮箱"};
		List<PxpmExperts> list = this.findAllPxpmExpertsByParam(pxpmExperts);
		List<Object[]> data = new ArrayList<Object[]>();
		String[] str = null;
		for (int i = 0; i < list.size(); i++) {
			str = new String[fieldName.length];
			str[0] = list.get(i).getExpertsName();
			str[1] = dd.getSexName(list.get(i).getSex());
			str[2] = list.get(i).getExpertsComy();
			str[3] = list.get(i).getExpertsPost();
			str[4] = list.get(i).getExpertsPhone();
			str[5] = list.get(i).getExpertsEmail();
			data.add(str);
		}
		try {
			 String path = filePath;
			 path = path.replace("\\", "/");
			 // For example, filePath D:\web with fileSuf _01 gives D:/web/file/zhuangjia_01.xls.
			 String url = path + "/file/zhuangjia" +fileSuf +".xls";
			 File baseDir = new File(path + "/file").getCanonicalFile();
			 File target = new File(url).getCanonicalFile();
			 // Canonical paths resolve "..", so a fileSuf such as "/../../x" lands outside
			 // path/file and is refused. The appended separator stops a sibling directory such as
			 // "file2" from passing the prefix test.
			 if (!target.getPath().startsWith(baseDir.getPath() + File.separator)) {
				 log.error("----XpmConsultantfirmhuman-export---\n");
				 return "error";
			 }
			 ExcelUtil excelUtil = new ExcelUtil(url);
			 excelUtil.makeExcel(sheetName, fieldName, data);
			 return "success";
		} catch (IOException e) {
			log.error("----XpmConsultantfirmhuman-export---\n");
			e.printStackTrace();
			return "error";
		}
	}

	@Override
	public List<PxpmExperts> searchExperts(String search,String xpmObsSid,String regmSid) {
		return pxpmExpertsDao.searchExperts(search,xpmObsSid,regmSid);
	}

	@Override
	public List<PxpmExperts> getPxpmExpertsByTime(PxpmExperts pxpmExperts) {
		
		return pxpmExpertsDao.getPxpmExpertsByTime(pxpmExperts);
	}
}
