/*
 * Declares the attachment operations used by upload code: saving, updating and deleting attachment
 * records, querying them by example, by business id or through a view, and promoting files stored
 * under the "temp" business type into the formal directory while updating their status. The move
 * methods return how many files were actually moved.
 */
package com.syraro.common.fileupload.service;

import com.syraro.common.fileupload.model.FileuploadParm;
import com.syraro.common.fileupload.model.VAttachfiles;
import com.syraro.common.fileupload.model.XpmAttachfiles;

import java.util.List;

public interface XpmAttachfilesService {
	//保存
    public XpmAttachfiles insert(XpmAttachfiles xpmAttachfiles);
    //删除
	public void deleteById(String id);
	public void update(XpmAttachfiles xpmAttachfiles);
	public void saveOrUpdate(XpmAttachfiles xpmAttachfiles);
	//根据业务类型查询 ，isFirst：是否是第一次查询（第一次查询会删除非正式上传文件），
	public List<XpmAttachfiles> findAllByParam(XpmAttachfiles xpmAttachfiles, String isFirst);
	/**
	 * Same query as the two-argument version but never deletes temp records first.
	 */
	public List<XpmAttachfiles> findAllByParam(XpmAttachfiles xpmAttachfiles);
	public XpmAttachfiles getById(String id);
	//保存文件至正式目录并修改业务状态
   public int moveFile(List<String> ywSid, String type) throws Exception;
   public int moveFile(String ywSid, String type) throws Exception;
   /**
    * @Description:  附件存表
    */
   public int moveMyFile(String ywSid, String type) throws Exception;
   
   public int byParamUpdate(String attachSid, String docId);
   
   /**
    * @Description: 查询附件
    */
   public boolean checkFileUpload(FileuploadParm parm);
   
	/**
	 * 按条件查询附件视图
	 */
	public List<VAttachfiles> searFile(String value, String xpmobsSid, String regmSid);
	
	//文件分类
	public List<XpmAttachfiles> classificationFile(String values);
}
