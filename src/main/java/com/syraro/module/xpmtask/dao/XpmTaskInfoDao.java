/*
 * Hibernate DAO for task info records, built on BaseHibernateDao; it supplies the entity class,
 * taskSid as the entity id and newest-first createTime as the default sort.
 */
package com.syraro.module.xpmtask.dao;

import com.syraro.module.xpmtask.model.XpmTaskInfo;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

/**
 * 任务信息表
 */
@Repository
public class XpmTaskInfoDao extends BaseHibernateDao<XpmTaskInfo, String> {

	@Override
	public String getEntityId(XpmTaskInfo entity) {
		return entity.getTaskSid();
	}

	@Override
	public String getDefaultSortColumn() {
		return " createTime desc";
	}

	@Override
	public Class<XpmTaskInfo> getEntityClass() {
		return XpmTaskInfo.class;
	}
}
