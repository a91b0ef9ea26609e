/*
 * Implements the document-tree service on top of XpmDocmanagementDao and XpmAttachfilesDao.
 * Insert, update and delete return SuccessStatus names, not exceptions. Insert and update reject a
 * name already in use by the probe rows they match. Delete refuses a node that still has
 * attachments or children. Reads hand straight off to the base DAO's findAllByParam, findPage and
 * getById, or to findFolderByPid. The write methods are @Transactional; the reads are not.
 */
package com.syraro.module.xpmdocmanagement.service.impl;

import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.common.fileupload.model.XpmAttachfiles;
import com.syraro.module.xpmdocmanagement.dao.XpmDocmanagementDao;
import com.syraro.module.xpmdocmanagement.model.XpmDocmanagement;
import com.syraro.module.xpmdocmanagement.service.XpmDocmanagementService;
import com.syraro.utils.CodeGenerator;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 文档管理接口实现类
 * @ClassName: XpmDocmanagementServiceImpl 
 *
*/
@Service
public class XpmDocmanagementServiceImpl implements XpmDocmanagementService {
	public static Log log = LogFactory.getLog(XpmDocmanagementServiceImpl.class);
    @Resource(name = "xpmDocmanagementDao")
    private XpmDocmanagementDao xpmDocmanagementDao;
	@Resource
    private XpmAttachfilesDao xpmAttachfilesDao;

	/**
	 *
	 * 添加对象
	 *
     */
    @Override
    @Transactional
	public String insertXpmDocmanagement(XpmDocmanagement xpmDocmanagement) {
        log.info("---xpmDocmanagementDao---insert---\n");
        // The probe copies parent, name, docType, xpmobsSid and regmSid from the input and is
        // passed to findAllByParam; any returned row blocks the insert.
        XpmDocmanagement doc=new XpmDocmanagement();
        doc.setpId(xpmDocmanagement.getpId());
        doc.setName(xpmDocmanagement.getName());
        doc.setDocType(xpmDocmanagement.getDocType());//类型
		doc.setXpmobsSid(xpmDocmanagement.getXpmobsSid());
		doc.setRegmSid(xpmDocmanagement.getRegmSid());
        List<XpmDocmanagement> list=xpmDocmanagementDao.findAllByParam(doc);
        if(list.size()>=1){
			return SuccessStatus.FAILURE.getName();//名称重复
		}
        // The input is inserted as given, so its id must already be set.
        xpmDocmanagementDao.insert(xpmDocmanagement);
		return SuccessStatus.SUCCESS.getName();
	}
	
	/**
	 *
	 * 根据id删除对象
	 *
	 */
	@Override
	@Transactional
	public String deleteXpmDocmanagementById(String id) {
		log.info("---XpmDocmanagementServiceImpl---deleteById---in\n");
		// Two probes: attachments whose docManagementSid is the id, and documents whose parent is
		// the id.
		XpmAttachfiles files=new XpmAttachfiles();
		files.setDocManagementSid(id);

		XpmDocmanagement doc=new XpmDocmanagement();
		doc.setpId(id);
		List<XpmDocmanagement> list = findAllXpmDocmanagementByParam(doc);
		List<XpmAttachfiles> list1 = xpmAttachfilesDao.findAllByParam(files);
		// Attachments are checked before children, so a node with both is refused at this point.
		if(list1.size()>0){
			return SuccessStatus.FAILURE.getName();//有附件不能删除
		}
		if(list.size()>0){
		     for (int i = 0; i <list.size() ; i++) {
		          // A row whose own id equals the target is skipped, so a node listed as its own
		          // parent does not block deletion. For example, deleting A with children [A]
		          // succeeds, while [A, B] fails at B.
		          if(!list.get(i).getId().equals(id)){
						return SuccessStatus.FAILURE.getName();// 文档下有子文档不能删除
					}
			}
		}
		xpmDocmanagementDao.deleteById(id);
		return SuccessStatus.SUCCESS.getName();
	}
	
	/**
	 *
	 * 更新对象
	 *
     */
	@Override
	@Transactional
	public String updateXpmDocmanagement(XpmDocmanagement xpmDocmanagement) {
		log.info("---xpmDocmanagementDao---update---\n");

        // Unlike insert, this probe matches only parent, name and docType, not xpmobsSid or
        // regmSid.
        XpmDocmanagement doc=new XpmDocmanagement();
        doc.setpId(xpmDocmanagement.getpId());
        doc.setName(xpmDocmanagement.getName());
		doc.setDocType(xpmDocmanagement.getDocType());//类型
        List<XpmDocmanagement> list=xpmDocmanagementDao.findAllByParam(doc);
        if(list.size()==1){//如果只为1 说明名称没有改变 给其他属性赋值
        	// When the one existing row is this same document, the
        	// incoming values are copied onto the loaded instance, and that instance is what gets
        	// updated.
        	if(list.get(0).getId().equals(xpmDocmanagement.getId())){
        		// Spring copies every readable property of the input onto the loaded row, nulls
        		// included, so any field the caller leaves null is cleared.
        		BeanUtils.copyProperties(xpmDocmanagement,list.get(0));
	        	xpmDocmanagementDao.update(list.get(0));
	        	return SuccessStatus.SUCCESS.getName();
        	}else{
				return SuccessStatus.FAILURE.getName();//名称重复
        	}
        	
        }else if(list.size()==0){//说明数据库中没有 进行修改
        	// No row has this name under this parent and type, so the input itself is updated; its
        	// id must name an existing row.
        	xpmDocmanagementDao.update(xpmDocmanagement);
        	return SuccessStatus.SUCCESS.getName();
        }else{
			// Two or more rows already share the name, so the update fails even if one of them is
			// this document.
			return SuccessStatus.FAILURE.getName();//名称重复
        }
	}

	/**
	 *
	 * 更新或插入对象
	 *
     */
    @Override
    @Transactional
	public void saveOrUpdateXpmDocmanagement(XpmDocmanagement xpmDocmanagement) {
        log.info("---XpmDocmanagementServiceImpl---saveOrUpdate---in\n");
		xpmDocmanagementDao.saveOrUpdate(xpmDocmanagement);
        log.info("---XpmDocmanagementServiceImpl---saveOrUpdate---out\n");
	}

	/**
	 *
	 * 按条件获取对象
	 *
     */
	@Override
	public List<XpmDocmanagement> findAllXpmDocmanagementByParam(Object parameters) {
        log.info("---XpmDocmanagementDao---findAllByParam---\n");
		return xpmDocmanagementDao.findAllByParam(parameters);
	}

	/**
	 *
	 * 分页条件查询对象
	 *
     */
    @Override
	public Page<XpmDocmanagement> findXpmDocmanagementPage(PageRequest pageRequest,Object parameters) {
        log.info("---XpmDocmanagementDao---findPage---\n");
		return xpmDocmanagementDao.findPage(pageRequest, parameters);
	}

    @Override
	public XpmDocmanagement getXpmDocmanagementById(String id) {
        log.info("---XpmDocmanagementDao---getById---\n");
		return xpmDocmanagementDao.getById(id);
	}

	/**  
	 * 按条件获取树形数据
	 */
	@Override
	public List<XpmDocmanagement> getTreeData(XpmDocmanagement xpmDocmanagement) {
		log.info("---XpmDocmanagementServiceImpl---getTreeData---\n");

		// The entity is passed straight in as the parameter object for findAllByParam.
		List<XpmDocmanagement> list=findAllXpmDocmanagementByParam(xpmDocmanagement);
		return list;
	}

	@Override
	public void saveProjectDoc(String proSid) {
		    XpmDocmanagement xpmDocmanagement=new XpmDocmanagement();
			xpmDocmanagement.setId(CodeGenerator.getUUID());//设置ID
			// An empty-string parent marks a root, which matches the DAO's null-or-empty root
			// test.
			xpmDocmanagement.setpId("");//父级节点
			xpmDocmanagement.setDocType(proSid);//类型/项目ID
			
	}

	@Override
	public List<XpmDocmanagement> findFolder(String xpmobsSid,String regmSid,String pId,String proSid) {
		// Pass pId as the string "null" to list top-level folders.
		List<XpmDocmanagement> list=xpmDocmanagementDao.findFolderByPid(xpmobsSid,regmSid, pId,proSid);
		return list;
	}

	





    
}
