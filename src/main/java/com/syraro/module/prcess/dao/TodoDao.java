package com.syraro.module.prcess.dao;

import com.syraro.module.prcess.model.Todo;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import org.springframework.stereotype.Repository;

/**
 * 
 * 类描述: 功能描述：待办经办
 * 
 */
@Repository
public class TodoDao extends BaseHibernateDao<Todo, String> {

	@Override
	public String getEntityId(Todo p) {

		return p.getBusinessProessSid();
	}

	public String getDefaultSortColumn() {

		// No default sort column is supplied.
		return null;
	}

	public Class<Todo> getEntityClass() {

		return Todo.class;
	}

}
