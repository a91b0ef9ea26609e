/*
 * Implements the consultant-firm staff service using DAOs for staff rows, firm-to-staff link rows,
 * a combined view and attachment records. Single inserts and deletes keep the two tables in step
 * by writing the link row alongside the staff row. The import looks up the uploaded spreadsheet
 * through the attachment records keyed by the given id and reads sheet 0. It then builds staff and
 * link rows in memory, saves both lists and deletes the file. The attachment records for that id
 * are removed whatever the outcome.
 */
package com.syraro.module.xpmconsultantfirmhuman.service.impl;

import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.common.fileupload.model.XpmAttachfiles;
import com.syraro.common.utils.ExcelUtil;
import com.syraro.module.xpmconsultantfirmhuman.dao.VxpmConsultantfirmhumanXpmConsultantfirmhumanReDao;
import com.syraro.module.xpmconsultantfirmhuman.dao.XpmConsultantfirmhumanDao;
import com.syraro.module.xpmconsultantfirmhuman.dao.XpmConsultantfirmhumanReDao;
import com.syraro.module.xpmconsultantfirmhuman.model.VxpmConsultantfirmhumanXpmConsultantfirmhumanRe;
import com.syraro.module.xpmconsultantfirmhuman.model.XpmConsultantfirmhuman;
import com.syraro.module.xpmconsultantfirmhuman.model.XpmConsultantfirmhumanRe;
import com.syraro.module.xpmconsultantfirmhuman.service.XpmConsultantfirmhumanService;
import com.syraro.module.xpmconsultantfirmhuman.util.DD;
import com.syraro.utils.CodeGenerator;
import com.syraro.utils.GetValueForConfig;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class XpmConsultantfirmhumanServiceImpl implements XpmConsultantfirmhumanService {
	public static Log log = LogFactory.getLog(XpmConsultantfirmhumanServiceImpl.class);

	@Resource(name = "xpmConsultantfirmhumanDao")
	private XpmConsultantfirmhumanDao xpmConsultantfirmhumanDao;
	@Resource(name = "vxpmConsultantfirmhumanXpmConsultantfirmhumanReDao")
	private VxpmConsultantfirmhumanXpmConsultantfirmhumanReDao vxpmConsultantfirmhumanXpmConsultantfirmhumanReDao;
	@Resource(name = "xpmConsultantfirmhumanReDao")
	private XpmConsultantfirmhumanReDao xpmConsultantfirmhumanReDao;
	@Resource
	private XpmAttachfilesDao xpmAttachfilesDao;

	@Transactional
	@Override
	public XpmConsultantfirmhuman insertXpmConsultantfirmhuman(
			XpmConsultantfirmhuman xpmConsultantfirmhuman,String id,String business) {
		log.info("---xpmConsultantfirmhumanDao---insert---\n");
		
		//添加中间表
		XpmConsultantfirmhumanRe xpmConsultantfirmhumanRe = new XpmConsultantfirmhumanRe();
		// The link row takes the staff row's humanSid, so the caller must set humanSid before
		// calling; the link insert runs first and the staff insert's result is returned.
		xpmConsultantfirmhumanRe.setConsultantfirmSid(id);
		xpmConsultantfirmhumanRe.setHumanSidSid(xpmConsultantfirmhuman.getHumanSid());
		
		log.info("---xpmConsultantfirmhumanReDao---insert---\n");
		xpmConsultantfirmhumanReDao.insert(xpmConsultantfirmhumanRe);
		log.info("---xpmConsultantfirmhumanReDao---insert--out----\n");
		return xpmConsultantfirmhumanDao.insert(xpmConsultantfirmhuman);
	}

	@Transactional
	@Override
	public void deleteXpmConsultantfirmhumanById(String humanSid) {
		log.info("---XpmConsultantfirmhumanServiceImpl---deleteById---in\n");
		//删除中间表信息
		XpmConsultantfirmhumanRe xpmConsultantfirmhumanRe = new XpmConsultantfirmhumanRe();
		// Link rows matching this staff id are deleted before the staff row, both in one
		// transaction.
		xpmConsultantfirmhumanRe.setHumanSidSid(humanSid); //人员id
		xpmConsultantfirmhumanReDao.deleteAllByParameter(xpmConsultantfirmhumanRe);
		xpmConsultantfirmhumanDao.deleteById(humanSid);
		log.info("---xpmConsultantfirmhumanServiceImpl---deleteById---out\n");
	}

	@Transactional
	@Override
	public void updateXpmConsultantfirmhuman(XpmConsultantfirmhuman xpmConsultantfirmhuman) {
		log.info("---xpmConsultantfirmhumanDao---update---\n");
		xpmConsultantfirmhumanDao.update(xpmConsultantfirmhuman);
	}

	@Transactional
	@Override
	public void saveOrUpdateXpmConsultantfirmhuman(
			XpmConsultantfirmhuman xpmConsultantfirmhuman) {
		log.info("---XpmConsultantfirmhumanServiceImpl---saveOrUpdate---in\n");
		xpmConsultantfirmhumanDao.saveOrUpdate(xpmConsultantfirmhuman);
		log.info("---XpmConsultantfirmhumanServiceImpl---saveOrUpdate---out\n");
	}

	@Override
	public List<XpmConsultantfirmhuman> findAllXpmConsultantfirmhumanByParam(
			Object parameterModel) {
		log.info("---XpmConsultantfirmhumanDao---findAllByParam---\n");
		return xpmConsultantfirmhumanDao.findAllByParam(parameterModel);
	}

	@Override
	public Page<XpmConsultantfirmhuman> findXpmConsultantfirmhumanPage(
			PageRequest pageRequest, Object parameterModel) {
		log.info("---XpmConsultantfirmhumanDao---findPage---\n");
		return xpmConsultantfirmhumanDao.findPage(pageRequest, parameterModel);
	}

	@Override
	public XpmConsultantfirmhuman getXpmConsultantfirmhumanById(String humanSid) {
		log.info("---XpmConsultantfirmhumanDao---getById---\n");
		return xpmConsultantfirmhumanDao.getById(humanSid);
	}

	@Override
	public List<VxpmConsultantfirmhumanXpmConsultantfirmhumanRe> findAllVxpmConsultantfirmhumanXpmConsultantfirmhumanReByParam(
			Object parameterModel) {
		log.info("---VxpmConsultantfirmhumanXpmConsultantfirmhumanReDao---findAllByParam---\n");
		return vxpmConsultantfirmhumanXpmConsultantfirmhumanReDao.findAllByParam(parameterModel);
	}
	@Transactional
	@Override
	public String importXpmConsultantfirmhuman(String id) {
		log.info("------inportXpmconsutantfirmhuman---\n");
		//附件查询条件，导入结束后删除对应附件记录
		XpmAttachfiles xpmAttachfiles=new XpmAttachfiles();
		try {
			//字典表
			DD dd=new DD();
			xpmAttachfiles.setYwSid(id);
			String filePath=getExcelPath(id);
			
			ExcelUtil excelUtil=new ExcelUtil(filePath);
			List list=excelUtil.read(0);
			List<XpmConsultantfirmhuman> humanList=new ArrayList<XpmConsultantfirmhuman>();
			List<XpmConsultantfirmhumanRe> xReList=new ArrayList<XpmConsultantfirmhumanRe>();
			XpmConsultantfirmhuman xpmConsultantfirmhuman=null;
			XpmConsultantfirmhumanRe xRe=null;
			Object[] rowObject=null;
			//excel封装
			for (int i = 1; i < list.size(); i++) {
				 xRe=new XpmConsultantfirmhumanRe();
				 rowObject=(Object[]) list.get(i);
				//封装
				 xpmConsultantfirmhuman=new XpmConsultantfirmhuman();
				 xpmConsultantfirmhuman.setHumanSid(CodeGenerator.getUUID());
				 // Cells 0 to 6 are cast to String; a cell of another type throws
				 // ClassCastException, which is caught below and gives "error".
				 xpmConsultantfirmhuman.setHumanCode((String)rowObject[0]);
				 xpmConsultantfirmhuman.setHumanName((String)rowObject[1]);
				 // DD turns the sex text into a code: 男 gives "0", and any other text gives "1".
				 xpmConsultantfirmhuman.setSex(dd.setSetNum((String)rowObject[2]));
				 xpmConsultantfirmhuman.setDeptName((String)rowObject[3]);
				 xpmConsultantfirmhuman.setJobName((String)rowObject[4]);
				 xpmConsultantfirmhuman.setPhone((String)rowObject[5]);
				 xpmConsultantfirmhuman.setPrincipalEmail((String)rowObject[6]);
				//封装中间表
				 xRe.setConsultantfirmSid(id.substring(0,(id.length()-3)));//consultantfirmSid
				 xRe.setHumanSidSid(xpmConsultantfirmhuman.getHumanSid());
				 humanList.add(xpmConsultantfirmhuman);
				 xReList.add(xRe);
			}
			// Staff rows are saved before link rows, and the file is deleted only after both saves
			// return.
			xpmConsultantfirmhumanDao.saveAll(humanList);
			xpmConsultantfirmhumanReDao.saveAll(xReList);
			desFile(filePath);
			return "success";
		} catch (Exception e) {
			log.info("------inportXpmconsutantfirmhuman-error--\n");
			e.printStackTrace();
			return "error";
		}finally {
			xpmAttachfilesDao.deleteAllByParameter(xpmAttachfiles);
		}
	}
	private static GetValueForConfig getValueForConfig = new GetValueForConfig();
	//根据id找excel路径
	public String getExcelPath(String id) {
		XpmAttachfiles xpmAttachfiles=new XpmAttachfiles();
		xpmAttachfiles.setYwSid(id);
		List<XpmAttachfiles> list=xpmAttachfilesDao.findAllByParam(xpmAttachfiles);
		String folder = getValueForConfig.getFolder("upload.path");
		//拿到第一条文件
		if(list.size()>0) {
			String localPath = folder.concat(File.separator).replaceAll("\\\\", "/")+list.get(0).getAttachUrl();
			return localPath;
		}
		// With no attachment record, the literal "nff" is returned as the path.
		return "nff";
	}
	//删除excel文件
	@Override
	public void desFile(String filePath) {
		 File file=new File(filePath);
		 // The boolean from delete is ignored, so a missing file or a failed delete passes
		 // silently.
		 file.delete();
	}

}
