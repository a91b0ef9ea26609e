/*
 * Implements the document service by delegating entry records to VdocumentsAttDao and uploaded
 * attachments to XpmAttachfilesDao. The generic operations log on entry. Insert, update,
 * saveOrUpdate and delete run in Spring transactions. The finders, lookups and delTemoFile carry
 * no @Transactional and run inside whatever transaction the caller has. Deleting an entry also
 * deletes its attachments in the same transaction.
 */
package com.syraro.module.vdocumentsatt.service.impl;

import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.common.fileupload.model.XpmAttachfiles;
import com.syraro.module.vdocumentsatt.dao.VdocumentsAttDao;
import com.syraro.module.vdocumentsatt.model.VdocumentsAtt;
import com.syraro.module.vdocumentsatt.service.VdocumentsAttService;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

//基本的CRUD

@Service
public class VdocumentsAttServiceImpl implements VdocumentsAttService {
    public static Log log = LogFactory.getLog(VdocumentsAttServiceImpl.class);

    /**
     * Injected by bean name, so a bean named vdocumentsAttDao must exist in the context.
     */
    @Resource(name = "vdocumentsAttDao")
    private VdocumentsAttDao vdocumentsAttDao;
    @Resource
    private XpmAttachfilesDao xpmAttachfilesDao;

    @Transactional
    public VdocumentsAtt insertVdocumentsAtt(VdocumentsAtt vdocumentsAtt) {
        log.info("---vdocumentsAttDao---insert---\n");
        return ((VdocumentsAtt) this.vdocumentsAttDao.insert(vdocumentsAtt));
    }

    @Transactional
    public void deleteVdocumentsAttById(String id) {
        log.info("---VdocumentsAttServiceImpl---deleteById---in\n");

        // Attachments keyed to this entry id are removed before the entry itself, inside one
        // transaction. A runtime failure in either step therefore rolls back both, and no
        // half-removed entry is left.
        this.xpmAttachfilesDao.deleteFileByFK(id);
        this.vdocumentsAttDao.deleteById(id);
        log.info("---vdocumentsAttServiceImpl---deleteById---out\n");
    }

    @Transactional
    public void updateVdocumentsAtt(VdocumentsAtt vdocumentsAtt) {
        log.info("---vdocumentsAttDao---update---\n");
        this.vdocumentsAttDao.update(vdocumentsAtt);
    }

    @Transactional
    public void saveOrUpdateVdocumentsAtt(VdocumentsAtt vdocumentsAtt) {
        log.info("---VdocumentsAttServiceImpl---saveOrUpdate---in\n");
        this.vdocumentsAttDao.saveOrUpdate(vdocumentsAtt);

        log.info("---VdocumentsAttServiceImpl---saveOrUpdate---out\n");
    }

    public List<VdocumentsAtt> findAllVdocumentsAttByParam(Object params) {
        log.info("---VdocumentsAttDao---findAllByParam---\n");
        return this.vdocumentsAttDao.findAllByParam(params);
    }

    public Page<VdocumentsAtt> findVdocumentsAttPage(PageRequest pageRequest,
            Object params) {
        log.info("---VdocumentsAttDao---findPage---\n");
        return this.vdocumentsAttDao.findPage(pageRequest, params);

    }

    public VdocumentsAtt getVdocumentsAttById(String id) {
        log.info("---VdocumentsAttDao---getById---\n");
        return (VdocumentsAtt) this.vdocumentsAttDao.getById(id);
    }

    /**
     * Delegates to searchFile, which matches name as a substring within the given xpmobsSid and
     * regmSid scope.
     */
    @Override
    public List<VdocumentsAtt> getDocumentByLike(String name,String xpmobsSid,String regmSid) {

        return vdocumentsAttDao.searchFile(name,xpmobsSid,regmSid);
    }

    @Override
    public List<VdocumentsAtt> findRoot(String xpmobsSid,String regmSid,String targer) {
        return vdocumentsAttDao.findRoot(xpmobsSid,regmSid,targer);
    }

    @Override
    public void delTemoFile(String ywSid, String humanSid) {
        log.info("---XpmAttachfilesServiceImpl---moveFile--保存文件至正式目录---in\n");
        XpmAttachfiles xfile =new XpmAttachfiles();
        xfile.setYwSid(ywSid);
        xfile.setYwType("temp");
        xfile.setRegisterhumanSid(humanSid);

        xpmAttachfilesDao.deleteAllByParameter(xfile);
        log.info("---XpmAttachfilesServiceImpl---moveFile--保存文件至正式目录---out\n");
    }

    @Override
    public List<VdocumentsAtt> findFolder(String xpmobsSid,String regmSid,String targer,String pId) {
        return vdocumentsAttDao.findFolder(xpmobsSid,regmSid,targer,pId);
    }
}
