/*
 * Boots the root and MVC contexts through WebTestBase, then checks two things. Every concrete bean
 * of both contexts can be fetched, and every mapped Hibernate entity can run a one-row query
 * against its table or view.
 */
package com.syraro;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.context.ApplicationContext;

/**
 * Both XML contexts start on the MariaDB schema and every bean of them is created and wired; every
 * entity maps onto its table or view.
 */
public class ContextStartTest extends WebTestBase {

	@Test
	public void everyBeanOfBothContextsIsCreated() {
		// The root context is the parent of the MVC context that is injected as wac, so getParent
		// yields the root beans.
		ApplicationContext root = wac.getParent();
		assertNotNull(root);
		for (org.springframework.context.ConfigurableApplicationContext c : new org.springframework.context.ConfigurableApplicationContext[] { (org.springframework.context.ConfigurableApplicationContext) root, (org.springframework.context.ConfigurableApplicationContext) wac }) {
			for (String name : c.getBeanDefinitionNames()) {
				// Abstract definitions are only templates for child beans and cannot be
				// instantiated, so calling getBean on them would throw.
				if (!c.getBeanFactory().getBeanDefinition(name).isAbstract()) {
					assertNotNull(name, c.getBean(name));
				}
			}
		}
		assertTrue(root.containsBean("processEngine"));
		assertTrue(root.containsBean("enumhelp"));
	}

	@Test
	public void everyEntityReadsAPageOfItsTableOrView() {
		SessionFactory sessionFactory = (SessionFactory) wac.getBean("sessionFactory");
		Session session = sessionFactory.openSession();
		try {
			for (String entity : sessionFactory.getAllClassMetadata().keySet()) {
				// setMaxResults(1) keeps each query to at most one row, so every mapping is
				// touched without loading whole tables.
				session.createQuery("from " + entity).setMaxResults(1).list();
			}
			// The loop passes even on an empty metadata map, so this count check is what fails
			// when fewer than 71 entities are mapped.
			assertTrue(sessionFactory.getAllClassMetadata().size() > 70);
		} finally {
			session.close();
		}
	}
}
