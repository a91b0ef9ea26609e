/*
 * Manages the rows that link a notice to its recipients, and the files attached to them, by
 * delegating to DAOs for the link table, a read view of it and attachments. Writes go through
 * pxpmNoticeHumanDao. List reads of the joined data go through vnoticeHumanDao, so those reads
 * return VnoticeHuman, not PxpmNoticeHuman. insertPxpmNoticeHumanList rebuilds a notice's
 * recipient set from scratch: it moves the notice's uploaded files, deletes every existing link
 * for the notice, then inserts new links according to the notice's right type.
 */
package com.syraro.module.pxpmnoticehuman.service.impl;

import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.pxpmnotice.model.PxpmNotice;
import com.syraro.module.pxpmnoticehuman.dao.PxpmNoticeHumanDao;
import com.syraro.module.pxpmnoticehuman.dao.VnoticeHumanDao;
import com.syraro.module.pxpmnoticehuman.model.PxpmNoticeHuman;
import com.syraro.module.pxpmnoticehuman.model.VnoticeHuman;
import com.syraro.module.pxpmnoticehuman.service.PxpmNoticeHumanService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.dao.XpmHumanDao;
import com.syraro.module.xpmhuman.model.XpmHuman;
import com.syraro.utils.CodeGenerator;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PxpmNoticeHumanServiceImpl implements PxpmNoticeHumanService {
    
    public static Log log = LogFactory.getLog(PxpmNoticeHumanServiceImpl.class);
    @Resource(name = "pxpmNoticeHumanDao")
    private PxpmNoticeHumanDao pxpmNoticeHumanDao;
    @Resource(name = "vnoticeHumanDao")
    private VnoticeHumanDao vnoticeHumanDao;
    @Resource
	private XpmAttachfilesDao xpmAttachfilesDao;
    @Resource
	private XpmAttachfilesService xpmAttachfilesService;
    @Resource private XpmHumanDao xpmHumanDao;
    @Override
    @Transactional
    public PxpmNoticeHuman insertPxpmNoticeHuman(PxpmNoticeHuman pxpmNoticeHuman) {
       log.info("---pxpmNoticeHumanDao---insert---\n");
       return (PxpmNoticeHuman) pxpmNoticeHumanDao.insert(pxpmNoticeHuman);
    }

    @Override
    @Transactional
    public void deletePxpmNoticeHumanById(String id) {
       // Attached files are removed by foreign key before the link row itself. Both happen inside
       // the one transaction, so a failure in either step rolls back both.
       log.info("---PxpmNoticeHumanServiceImpl---deleteById---in\n");
       //删除消息人员关系表关联的文件
       xpmAttachfilesDao.deleteFileByFK(id);
       //删除消息人员关系表
       pxpmNoticeHumanDao.deleteById(id);
       log.info("---pxpmNoticeHumanServiceImpl---deleteById---out\n");
    }

    @Override
    @Transactional
    public void updatePxpmNoticeHuman(PxpmNoticeHuman pxpmNoticeHuman) {
        log.info("---pxpmNoticeHumanDao---update---\n");
        pxpmNoticeHumanDao.update(pxpmNoticeHuman);
    }

    @Override
    @Transactional
    public void saveOrUpdatePxpmNoticeHuman(PxpmNoticeHuman pxpmNoticeHuman) {
      log.info("---PxpmNoticeHumanServiceImpl---saveOrUpdate---in\n");
      pxpmNoticeHumanDao.saveOrUpdate(pxpmNoticeHuman);
      log.info("---PxpmNoticeHumanServiceImpl---saveOrUpdate---out\n");
    }

    /**
     * Reads from the view DAO rather than the link-table DAO, so the result holds view rows. The
     * parameters object is handed through unchanged.
     */
    @Override
    public List<VnoticeHuman> findAllPxpmNoticeHumanByParam(Object parameters) {
        log.info("---PxpmNoticeHumanDao---findAllByParam---\n");
        return vnoticeHumanDao.findAllByParam(parameters);
    }

    @Override
    public Page<PxpmNoticeHuman> findPxpmNoticeHumanPage(PageRequest pageRequest, Object parameters) {
        log.info("---PxpmNoticeHumanDao---findPage---\n");
        return pxpmNoticeHumanDao.findPage(pageRequest, parameters);
    }

    @Override
    public PxpmNoticeHuman getPxpmNoticeHumanById(String id) {
        log.info("---PxpmNoticeHumanDao---getById---\n");
        return (PxpmNoticeHuman) pxpmNoticeHumanDao.getById(id);
    }

	@Override
	public void insertPxpmNoticeHumanList(PxpmNotice pxpmNotice, String humanSid) {
		// A failure while moving the uploaded files is only printed, so the recipient rows below
		// are still rebuilt even when the files were not moved.
		try {
			//将消息编辑界面上传的文件移动至正式表
			xpmAttachfilesService.moveFile(pxpmNotice.getNoticeSid(), "pxpmNotice");
		} catch (Exception e) {
			e.printStackTrace();
		}
			log.info("---XpmAuditRoleDao---insertAuditRoleHuman---\n");
			// The same object first serves as the delete filter, holding only noticeSid. It is
			// then filled in and reused as the single row to insert.
			PxpmNoticeHuman human = new PxpmNoticeHuman();
			human.setNoticeSid(pxpmNotice.getNoticeSid());
			//在保存前删除所有该消息下的消息人员关系表
			pxpmNoticeHumanDao.deleteAllByParameter(human);//在保存前删除所有
				//如果是全部新增全部成员，仅自己则新增发布人
			if(pxpmNotice.getRightType().equals("0") || pxpmNotice.getRightType().equals("2")) { 
				// Right type "0" stores one row whose human id is the literal "all", and type "2"
				// stores one row for the given humanSid. getRightType must not be null, or the
				// equals calls throw.
				human.setNoticeHumanSid(CodeGenerator.getUUID());
				human.setNoticeSid(pxpmNotice.getNoticeSid());
				human.setUmanSid(pxpmNotice.getRightType().equals("0") ? "all" : humanSid);
				pxpmNoticeHumanDao.insert(human);
			}
			//则为指定成员
			if(pxpmNotice.getRightType().equals("1")) {
			//新建消息人员集合
				List<PxpmNoticeHuman> list = new ArrayList();
			//解析humanSid
				humanSid = humanSid.substring(0, humanSid.length()-1);
				// humanSid is expected to end with one trailing comma, which the substring above
				// drops: "a,b," becomes "a,b" and splits into two rows, for a and b. An empty
				// humanSid makes substring throw.
				String[] sid = humanSid.split(",");
				for(int i=0;i<sid.length;i++) {
					PxpmNoticeHuman nhuman = new PxpmNoticeHuman();
					// Each recipient row gets its own UUID key, and all rows are written in one
					// saveAll call after the loop.
					nhuman.setNoticeHumanSid(CodeGenerator.getUUID());
					nhuman.setNoticeSid(pxpmNotice.getNoticeSid());
					nhuman.setUmanSid(sid[i]);
					list.add(nhuman);
				}
				pxpmNoticeHumanDao.saveAll(list);
			}
	}

	@Override
	public List<VnoticeHuman> findNoticeNews(String ids) {
		return vnoticeHumanDao.findNoticeNews(ids);
	}

	@Override
	public List<XpmHuman> findNoticeHuman(List<String> li, SysUserSession sysUser) {
		return pxpmNoticeHumanDao.findNoticeHuman(li, sysUser);
	}
	
}
