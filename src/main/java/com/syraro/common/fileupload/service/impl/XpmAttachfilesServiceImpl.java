/*
 * Implements attachment storage by delegating record work to XpmAttachfilesDao and view searches
 * to VAttachfilesDao, while handling the physical files itself under an upload folder read from
 * configuration. Files are located by joining that folder, the platform separator and each
 * record's attach URL. Records with business type "temp" are uploads not yet confirmed: a first
 * lookup for a business id deletes them and their files. The move methods relocate their files
 * with FileOperateUtil.fileMove and then update only the records whose move succeeded.
 */
package com.syraro.common.fileupload.service.impl;

import com.syraro.common.fileupload.dao.VAttachfilesDao;
import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.common.fileupload.model.FileuploadParm;
import com.syraro.common.fileupload.model.VAttachfiles;
import com.syraro.common.fileupload.model.XpmAttachfiles;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.utils.FileOperateUtil;
import com.syraro.utils.GetValueForConfig;
import com.syraro.utils.StrUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class XpmAttachfilesServiceImpl implements XpmAttachfilesService {
	private static Log log = LogFactory.getLog(XpmAttachfilesServiceImpl.class);
	/**
	 * Shared configuration reader; the folder fields below are read from it once per service
	 * instance, when the instance is constructed.
	 */
	private static GetValueForConfig getValueForConfig = new GetValueForConfig();
	/**
	 * Root directory that every attachment's stored URL is resolved against.
	 */
	private String folder = getValueForConfig.getFolder("upload.path");
	private String urlPath = getValueForConfig.getFolder("upload.uploadPath.replace");
	@Resource
    private XpmAttachfilesDao xpmAttachfilesDao;
	@Resource
    private VAttachfilesDao vAttachfilesDao;
    
    /**
     * 保存
     */
    @Override
    @Transactional
    public XpmAttachfiles insert(XpmAttachfiles xpmAttachfiles) {
    	log.info("---xpmAttachfilesDao---insert---\n");
        return xpmAttachfilesDao.insert(xpmAttachfiles);
    }
    
    /**
     * 删除
     */
    @Override
    @Transactional
	public void deleteById(String id) {
    	log.info("---xpmAttachfilesDao---deleteById---\n");
    	xpmAttachfilesDao.deleteById(id);
	}

    /**
     * 更新
     */
    @Override
    @Transactional
	public void update(XpmAttachfiles xpmAttachfiles) {
    	log.info("---xpmAttachfilesDao---update---\n");
    	xpmAttachfilesDao.update(xpmAttachfiles);
	}

    /**
     * 保存或者更新
     */
    @Override
    @Transactional
	public void saveOrUpdate(XpmAttachfiles xpmAttachfiles) {
    	log.info("---xpmAttachfilesDao---saveOrUpdate---\n");
    	xpmAttachfilesDao.saveOrUpdate(xpmAttachfiles);
	}

    /**
     * 根据业务类型查询 ，isFirst：是否是第一次查询（第一次查询会删除非正式上传文件）
     */
	@Override
	public List<XpmAttachfiles> findAllByParam(XpmAttachfiles xpmAttachfiles, String isFirst) {
		log.info("---XpmAttachfilesServiceImpl---findAllByParam---\n");
		// Only the exact string "first" triggers cleanup; null or any other value goes straight to
		// the caller's query.
		if ("first".equals(isFirst)) {
			// Query template matching only temp records of the same business id, so the other
			// records of that id are left alone.
			XpmAttachfiles file = new XpmAttachfiles();
			file.setYwType("temp");
			file.setYwSid(xpmAttachfiles.getYwSid());
			List<XpmAttachfiles> list = xpmAttachfilesDao.findAllByParam(file);
			//删除物理文件
			for (XpmAttachfiles x : list) {
			    // For example, folder /data/upload and attach URL doc/a.pdf give
			    // /data/upload/doc/a.pdf; a missing file or a directory is skipped rather than
			    // failing.
			    File f = new File(folder.concat(File.separator) +x.getAttachUrl());
			    if (f.isFile() && f.exists()) {
			        f.delete();
			   }
			}
			//从数据库中删除
			log.info("---xpmAttachfilesDao---deleteAll---删除非正式上传记录---\n");
			// All temp records found are removed, whether or not their file was on disk, before
			// the caller's own query runs, so that query cannot return them.
			xpmAttachfilesDao.deleteAll(list);
		}
		return xpmAttachfilesDao.findAllByParam(xpmAttachfiles);
	}
	
	/**
     * 根据ID查询
     */
	@Override
    public XpmAttachfiles getById(String id) {
        log.info("---xpmAttachfilesDao---getById---\n");
        return xpmAttachfilesDao.getById(id);
    }

    /**
     * 根据业务sid集合，把所有文件保存到正式目录
     */
	@Override
	@Transactional
	public int moveFile(List<String> ywSid, String type) throws Exception {
		log.info("---XpmAttachfilesServiceImpl---moveFile--保存文件至正式目录---in\n");
		boolean b = false;
		// Loads temp records for all given business ids in one query; an empty result returns 0
		// without touching disk or database.
		List<XpmAttachfiles> xpmFiles = xpmAttachfilesDao.findAllByYwidList(ywSid, "temp");
		if (StrUtil.listIsNull(xpmFiles)) {
			return 0;
		}
		//存放移动成功的
		List<String> li = new ArrayList<String>();
		// Only records whose file exists and moves successfully are collected, so a failed move
		// leaves that record with its temp status.
		for (XpmAttachfiles f : xpmFiles) {
			File file = new File(folder.concat(File.separator) + f.getAttachUrl());
			if (file.isFile() && file.exists()) {
				b = FileOperateUtil.fileMove(file);
				log.info("---FileOperateUtil.fileMove---移动文件是否成功>>>" + b + "\n");
				if (b) {
					li.add(f.getAttachSid());
				}
			}
		}
		
		//修改文件业务状态
		if (StrUtil.listIsNotNull(li)) {
			// The status change runs once for the whole batch and is skipped when nothing moved,
			// so no update is issued with an empty id list.
			xpmAttachfilesDao.updateAttach(li, type);
		}
		log.info("---XpmAttachfilesServiceImpl---moveFile--保存文件至正式目录---out\n");
		// Count of moved files, e.g. 3 temp records with one file missing on disk returns 2.
		return li.size();
	}
	
	
    /**
     * 根据业务ID，把所有匹配业务Id的文件保存到正式目录，返回移动成功的文件个数
     */
	@Override
	@Transactional
	public int moveFile(String ywSid, String type) throws Exception {
		log.info("---XpmAttachfilesServiceImpl---moveFile--保存文件至正式目录---in\n");
		boolean b = false;
		// Same flow as the list version, but the temp records are selected for a single business
		// id.
		List<XpmAttachfiles> xpmFiles = xpmAttachfilesDao.findAllByYwid(ywSid, "temp");
		if (StrUtil.listIsNull(xpmFiles)) {
			return 0;
		}
		//存放移动成功的
		List<String> li = new ArrayList<String>();
		for (XpmAttachfiles f : xpmFiles) {
			File file = new File(folder.concat(File.separator) + f.getAttachUrl());
			if (file.isFile() && file.exists()) {
				b = FileOperateUtil.fileMove(file);
				log.info("---FileOperateUtil.fileMove---移动文件是否成功>>>" + b + "\n");
				if (b) {
					li.add(f.getAttachSid());
				}
			}
		}
		
		//修改文件业务状态
		if (StrUtil.listIsNotNull(li)) {
			xpmAttachfilesDao.updateAttach(li, type);
		}
		log.info("---XpmAttachfilesServiceImpl---moveFile--保存文件至正式目录---out\n");
		return li.size();
	}

	@Override
	public List<XpmAttachfiles> findAllByParam(XpmAttachfiles xpmAttachfiles) {
		return xpmAttachfilesDao.findAllByParam(xpmAttachfiles);
	}

	@Transactional
	@Override
	public int byParamUpdate(String attachSid, String docId) {
		// The attachment sid is wrapped in single quotes before being handed over, e.g. abc
		// becomes 'abc'.
		return xpmAttachfilesDao.fileDocMangement(docId, "'" + attachSid + "'");
	}
	
	/**
     * @Description: 查询附件
     */
	@Override
	public boolean checkFileUpload(FileuploadParm parm) {
		return xpmAttachfilesDao.checkFileUpload(parm);
	}

	/**
	 * 按条件查询附件视图
	 */
	@Override
	public List<VAttachfiles> searFile(String value, String xpmobsSid, String regmSid) {
		return vAttachfilesDao.searchFile(value, xpmobsSid, regmSid);
	}
	/**
	  * 根据业务sid，把所有文件保存到正式目录
	  */
	@Override
	@Transactional
	public int moveMyFile(String ywSid, String type) throws Exception {
		log.info("---XpmAttachfilesServiceImpl---moveFile--保存文件至正式目录---in\n");
		boolean b = false;
		// Same selection and move loop as moveFile; only the final status update differs.
		List<XpmAttachfiles> xpmFiles = xpmAttachfilesDao.findAllByYwid(ywSid, "temp");
		if (StrUtil.listIsNull(xpmFiles)) {
			return 0;
		}
		//存放移动成功的
		List<String> li = new ArrayList<String>();
		for (XpmAttachfiles f : xpmFiles) {
			File file = new File(folder.concat(File.separator) + f.getAttachUrl());
			if (file.isFile() && file.exists()) {
				b = FileOperateUtil.fileMove(file);
				log.info("---FileOperateUtil.fileMove---移动文件是否成功>>>" + b + "\n");
				if (b) {
					li.add(f.getAttachSid());
				}
			}
		}
		
		//修改文件业务状态
		if (StrUtil.listIsNotNull(li)) {
			// Unlike moveFile, the business id is passed to the update together with the moved
			// sids and the type.
			xpmAttachfilesDao.updateMyfileAttach(li, type, ywSid);
		}
		log.info("---XpmAttachfilesServiceImpl---moveFile--保存文件至正式目录---out\n");
		return li.size();
	}
	//文件分类
	@Override
	public List<XpmAttachfiles> classificationFile(String values){
		return xpmAttachfilesDao.classficationFile(values);
	}
}
