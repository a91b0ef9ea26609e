/*
 * Spring service implementing the audit log contract by delegating each call to AuditlogDao. Write
 * methods run inside Spring transactions, and the save and delete methods also carry
 * SystemServiceLog descriptions. Read methods are not annotated as transactional here and pass
 * their arguments straight through to the DAO.
 */
package com.syraro.auditLog.service.impl;

import com.syraro.auditLog.dao.AuditlogDao;
import com.syraro.auditLog.model.Auditlog;
import com.syraro.auditLog.service.IAuditlogService;
import com.syraro.common.log.SystemServiceLog;
import com.syraro.module.demo.dao.DemoDao;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AuditlogServiceImpl implements IAuditlogService {
    public static Log log = LogFactory.getLog(AuditlogServiceImpl.class);

    @Resource
    private AuditlogDao auditlogDao;
    @Resource
    private DemoDao demoDao;

    @Override
    @Transactional
    public void insertVo(Auditlog s) {
        auditlogDao.insert(s);
    }

    @Override
    @Transactional
    public void updateVo(Auditlog s) {
        auditlogDao.update(s);
    }

    @Override
    @SystemServiceLog(description = "保存用户service")
    @Transactional
    public void saveOrUpdateVo(Auditlog s) {
        // A blank ID, which includes an empty one, becomes null so the uuid generator assigns a
        // fresh key; for example "" or "  " leads to a new row, while "abc" updates or inserts
        // under that key.
        if (StringUtils.isBlank(s.getAuditId()) || StringUtils.isEmpty(s.getAuditId())) {
            s.setAuditId(null);
        }
        auditlogDao.saveOrUpdate(s);
    }

    @Override
    @SystemServiceLog(description = "删除用户日志")
    @Transactional
    public void deleteVo(String id) {
        auditlogDao.deleteById(id);
    }

    @Override
    @SystemServiceLog(description = "删除用户batch")
    @Transactional
    public void deleteVoBatch(String ids) {
        log.info("del.......ids:" + ids + "\n");
        List<Auditlog> lsVo = new ArrayList<Auditlog>();
        // For null or blank input the list stays empty and deleteAll is called with no entities.
        if (StringUtils.isNotBlank(ids) && StringUtils.isNotEmpty(ids)) {
            // Pieces are not trimmed and String.split drops trailing empty strings: "a,b," yields
            // "a","b"; "a, b" yields "a"," b"; "a,,b" yields "a","","b".
            String[] strIds = ids.split(",");
            for (int i = 0; i < strIds.length; i++) {
                // Each entity carries only its ID, which is all the DAO needs to identify the row
                // to delete.
                Auditlog vo = new Auditlog();
                vo.setAuditId(strIds[i]);
                lsVo.add(vo);
            }
        }
        log.info("del.......lsVo.size():" + lsVo.size() + "\n");
        auditlogDao.deleteAll(lsVo);
    }

    @Override
    public List<Auditlog> queryList() {
        return auditlogDao.findAll();
    }

    @Override
    public List<Auditlog> findAllByParam(Object param) {
        return auditlogDao.findAllByParam(param);
    }

    @Override
    public Page queryListPage(final PageRequest pageReq) {
        return auditlogDao.findAll(pageReq);
    }

    @Override
    public Page queryListPageParam(final PageRequest pageReq,Object param) {
        return auditlogDao.findPage(pageReq,param);
    }

    @Override
    public Auditlog findVoById(String id) {
        return auditlogDao.getById(id);
    }
}
