/*
 * Stand-in for the absent outside framework com.kotelmems.platform: a small working replacement
 * with only the members the project calls.
 */
package com.kotelmems.platform.dao.hibernate;

import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.hibernate.EntityMode;
import org.hibernate.HibernateException;
import org.hibernate.NonUniqueObjectException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.type.EntityType;
import org.hibernate.type.Type;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Generic Hibernate DAO. All work goes through HibernateTemplate, so the methods also run outside a
 * Spring transaction (one session per call, flushed at its end).
 *
 * The "param" or example object of the find and delete methods is an entity whose non-null simple
 * properties must all be equal, and whose parents, when set, match by their id (its own id and its
 * collections are ignored); null means no filter. Results are
 * sorted by PageRequest.sortColumns when it is not blank, otherwise by getDefaultSortColumn(); both
 * are appended as they are to the HQL ORDER BY.
 */
public abstract class BaseHibernateDao<T, ID extends Serializable> extends HibernateDaoSupport {

	public abstract ID getEntityId(T entity);

	public abstract Class<T> getEntityClass();

	public abstract String getDefaultSortColumn();

	/**
	 * HibernateDaoSupport.setSessionFactory is final, so the single "sessionFactory" bean is
	 * injected through this method.
	 */
	@Resource(name = "sessionFactory")
	public void setSessionFactoryOverride(SessionFactory sessionFactory) {
		super.setSessionFactory(sessionFactory);
	}

	/** Hook called before an entity is inserted. */
	protected void prepareObjectForInsert(T o) {
	}

	/** Hook called before an entity is updated. */
	protected void prepareObjectForUpdate(T o) {
	}

	public T insert(T entity) {
		prepareObjectForInsert(entity);
		getHibernateTemplate().save(entity);
		return entity;
	}

	public void update(final T entity) {
		prepareObjectForUpdate(entity);
		getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				try {
					session.update(entity);
				} catch (NonUniqueObjectException e) {
					// the same row is already loaded in this transaction: write the detached copy onto it
					session.merge(entity);
				}
				return null;
			}
		});
	}

	public void saveOrUpdate(T entity) {
		if (getEntityId(entity) == null) {
			prepareObjectForInsert(entity);
		} else {
			prepareObjectForUpdate(entity);
		}
		getHibernateTemplate().saveOrUpdate(entity);
	}

	public void delete(T entity) {
		getHibernateTemplate().delete(entity);
	}

	public void deleteById(ID id) {
		T entity = getById(id);
		if (entity != null) {
			getHibernateTemplate().delete(entity);
		}
	}

	public void deleteAll(Collection<T> entities) {
		getHibernateTemplate().deleteAll(entities);
	}

	/**
	 * Deletes every row that matches the example.
	 */
	public void deleteAllByParameter(final Object example) {
		getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				for (Object entity : new ExampleQuery(example).createQuery(session, false, null).list()) {
					session.delete(entity);
				}
				return null;
			}
		});
	}

	public void saveAll(Collection<T> entities) {
		for (T entity : entities) {
			insert(entity);
		}
	}

	public void saveOrUpdateAll(Collection<T> entities) {
		for (T entity : entities) {
			saveOrUpdate(entity);
		}
	}

	/** Returns the entity, or null when no row has this id. */
	public T getById(ID id) {
		return getHibernateTemplate().get(getEntityClass(), id);
	}

	public List<T> findAll() {
		return findAllByParam(null);
	}

	public Page<T> findAll(PageRequest pageRequest) {
		return findPage(pageRequest, null);
	}

	@SuppressWarnings("unchecked")
	public List<T> findAllByParam(final Object example) {
		return (List<T>) getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				return new ExampleQuery(example).createQuery(session, false, null).list();
			}
		});
	}

	/** Returns the first match in the default order, or null when nothing matches. */
	@SuppressWarnings("unchecked")
	public T findFirst(final Object example) {
		return (T) getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				List<?> list = new ExampleQuery(example).createQuery(session, false, null).setMaxResults(1).list();
				return list.isEmpty() ? null : list.get(0);
			}
		});
	}

	/**
	 * One page of the rows that match the example. pageNumber is 1-based (values below 1 mean 1);
	 * a pageSize of 0 or less returns all rows.
	 */
	@SuppressWarnings("unchecked")
	public Page<T> findPage(final PageRequest pageRequest, final Object example) {
		return (Page<T>) getHibernateTemplate().execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				ExampleQuery exampleQuery = new ExampleQuery(example);
				String sortColumns = pageRequest == null ? null : pageRequest.getSortColumns();
				int pageSize = pageRequest == null ? 0 : pageRequest.getPageSize();
				int pageNumber = pageRequest == null ? 1 : Math.max(pageRequest.getPageNumber(), 1);
				Number total = (Number) exampleQuery.createQuery(session, true, null).uniqueResult();
				Query query = exampleQuery.createQuery(session, false, sortColumns);
				if (pageSize > 0) {
					query.setFirstResult((pageNumber - 1) * pageSize);
					query.setMaxResults(pageSize);
				}
				return new Page<T>(query.list(), total == null ? 0 : total.intValue());
			}
		});
	}

	public Page<T> findPageAllByParam(PageRequest pageRequest, Object example) {
		return findPage(pageRequest, example);
	}

	/**
	 * Builds "from Entity where p1 = :p0 and ..." from the non-null simple mapped properties of
	 * the example, and from the ids of the parents it holds.
	 */
	private class ExampleQuery {
		private final String entityName;
		private final List<String> names = new ArrayList<String>();
		private final List<Object> values = new ArrayList<Object>();
		private final List<Type> types = new ArrayList<Type>();

		ExampleQuery(Object example) {
			ClassMetadata metadata = getSessionFactory().getClassMetadata(getEntityClass());
			entityName = metadata.getEntityName();
			if (example == null) {
				return;
			}
			boolean entity = getEntityClass().isInstance(example);
			BeanWrapper wrapper = entity ? null : new BeanWrapperImpl(example);
			String[] propertyNames = metadata.getPropertyNames();
			Type[] propertyTypes = metadata.getPropertyTypes();
			for (int i = 0; i < propertyNames.length; i++) {
				Type type = propertyTypes[i];
				if (type.isCollectionType() || type.isComponentType()) {
					continue;
				}
				Object value;
				if (entity) {
					value = metadata.getPropertyValue(example, propertyNames[i], EntityMode.POJO);
				} else if (wrapper.isReadableProperty(propertyNames[i])) {
					value = wrapper.getPropertyValue(propertyNames[i]);
				} else {
					continue;
				}
				if (value != null && type.isEntityType()) {
					// a parent set on the example matches by its id
					ClassMetadata parent = getSessionFactory().getClassMetadata(((EntityType) type).getAssociatedEntityName());
					value = parent.getIdentifier(value, EntityMode.POJO);
					if (value != null) {
						names.add(propertyNames[i] + ".id");
						values.add(value);
						types.add(parent.getIdentifierType());
					}
				} else if (value != null && !type.isAssociationType()) {
					names.add(propertyNames[i]);
					values.add(value);
					types.add(type);
				}
			}
		}

		Query createQuery(Session session, boolean count, String sortColumns) {
			StringBuilder hql = new StringBuilder(count ? "select count(*) from " : "from ").append(entityName);
			for (int i = 0; i < names.size(); i++) {
				hql.append(i == 0 ? " where " : " and ").append(names.get(i)).append(" = :p").append(i);
			}
			if (!count) {
				String sort = StringUtils.isNotBlank(sortColumns) ? sortColumns : getDefaultSortColumn();
				if (StringUtils.isNotBlank(sort)) {
					hql.append(" order by ").append(sort);
				}
			}
			Query query = session.createQuery(hql.toString());
			for (int i = 0; i < names.size(); i++) {
				query.setParameter("p" + i, values.get(i), types.get(i));
			}
			return query;
		}
	}
}
