/*
 * Service contract for audit log records: single-record insert, update, save-or-update and delete
 * by ID, batch delete from one comma-separated ID string, and full, by-ID, paged and
 * parameter-filtered queries.
 */
package com.syraro.auditLog.service;

import com.syraro.auditLog.model.Auditlog;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

public interface IAuditlogService {
    void insertVo(Auditlog s);

    void updateVo(Auditlog s);

    void saveOrUpdateVo(Auditlog s);

    void deleteVo(String id);

    void deleteVoBatch(String ids);

    List<Auditlog> queryList();

    Auditlog findVoById(String id);

    Page queryListPage(PageRequest pageReq);

    Page queryListPageParam(PageRequest pageRequest, Object param);

    List<Auditlog> findAllByParam(Object s);
}
