/*
 * Reads PxpmDailyreport records through Hibernate for the report pages. The generic
 * BaseHibernateDao is given the entity class and a String key taken from dailyReportSid. Each
 * query method builds its HQL once and runs it inside a HibernateCallback on the template's
 * session. Named parameters are bound there, and the method returns whole entities or single
 * string columns. Parameters are final because the anonymous callback reads them when the template
 * executes it.
 */
package com.syraro.module.pxpmdailyreport.dao;

import com.syraro.module.pxpmdailyreport.model.PxpmDailyreport;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

/**
 * DAO：PxpmDailyreport
 */
@Repository
public class PxpmDailyreportDao extends  BaseHibernateDao<PxpmDailyreport, String> {
   @Override
   public String getEntityId(PxpmDailyreport entity) {
       // The key is dailyReportSid, matching the String id type declared for the base DAO.
       return entity.getDailyReportSid();
   }

   public String getDefaultSortColumn() {
       // No default sort column is supplied; each query below sets its own order by.
       return null;
   }

   public Class<PxpmDailyreport> getEntityClass() {
       return PxpmDailyreport.class;
   }
    /**
    * 根据报告类型、项目以及当前用户获取最近的10条数据
    * 
    * @param proSid
    * @param type
    * @param humanSid
    */
   public List<PxpmDailyreport> getDailyreportTen(final String proSid,final String type,final String humanSid){
	    
	    StringBuffer sb = new StringBuffer();
        sb.append("From PxpmDailyreport ");
		sb.append(" where  reportType =:type ");
	    sb.append(" and  projSid =:proSid ");
	    sb.append(" and  registerHumanSid =:humanSid ");
	    // Descending by reportYear, so the cap below keeps the ten records with the highest
	    // reportYear text for this type, project and user.
	    sb.append(" order by reportYear desc");
        
	    final String sql=sb.toString();
	     
	    return (List<PxpmDailyreport>) getHibernateTemplate().execute(
                new HibernateCallback() {
                   @Override
                   public Object doInHibernate(Session session)
                           throws HibernateException, SQLException {

                       Query query = session.createQuery(sql);
                       query.setParameter("type", type);
                       query.setParameter("proSid", proSid);
                       query.setParameter("humanSid", humanSid);
                       // HQL has no "limit"; cap the result here
                       query.setMaxResults(10);
                       return query.list();
                   }
               });
   }
   
   /**
    *  根据报告类型以及项目获取近10个月的数据
    * 
    * @param proSid
    * @param type
    */
  
   public List<PxpmDailyreport> getDailyreportMonthTen(final String proSid,final String type){
	    
	    StringBuffer sb = new StringBuffer();
        sb.append("From PxpmDailyreport ");
		// The lower bound comes from the application's clock while NOW() is evaluated by the
		// database, so the window is exact only when the two clocks agree.
		sb.append(" where  registerDate BETWEEN :fromDate AND NOW() ");
		sb.append(" and  reportType =:type ");
	    sb.append(" and  projSid =:proSid ");
	    sb.append(" order by registerDate desc ");
        
	    final String sql=sb.toString();
	     
	    return (List<PxpmDailyreport>) getHibernateTemplate().execute(
                new HibernateCallback() {
                   @Override
                   public Object doInHibernate(Session session)
                           throws HibernateException, SQLException {

                       Query query = session.createQuery(sql);
                       // Computed inside the callback, so each execution uses the current time.
                       // Calendar.add clamps the day: run on the 31st, when the month ten months
                       // back has 30 days, from becomes the 30th.
                       Calendar from = Calendar.getInstance();
                       from.add(Calendar.MONTH, -10);
                       query.setTimestamp("fromDate", from.getTime());
                       query.setParameter("type", type);
                       query.setParameter("proSid", proSid);
                       return query.list();
                   }
               });
   }
   
   /**
    * 根据报告类型获取指定日期列表内的数据
    * 
    * @param list
    * @param type
    * @param humanSid
    */
   
   public List<PxpmDailyreport> getDailyreportByWeek(final List<String> list,final String type,final String humanSid){
	    
	    StringBuffer sb = new StringBuffer();
        sb.append("From PxpmDailyreport ");
		sb.append(" where reportType =:type");
	    sb.append(" and reportYear in (:list)");
	    sb.append(" order by reportYear asc ");
        
	    final String sql=sb.toString();
	     
	    return (List<PxpmDailyreport>) getHibernateTemplate().execute(
                new HibernateCallback() {
                   @Override
                   public Object doInHibernate(Session session)
                           throws HibernateException, SQLException {

                       Query query = session.createQuery(sql);
                       query.setParameter("type", type);
                       // setParameterList expands :list into one bound value per element, so each
                       // string must equal a stored reportYear exactly; trimming is the caller's
                       // job.
                       query.setParameterList("list", list);
                       return query.list();
                   }
               });
   }
   
   /**
    * 根据年月查询该月有记录的日期
    * 
    */
   
   public List<String> getDaysOFMonthYear(final String date,final String humanSid){
	    
	    StringBuffer sb = new StringBuffer();
	    // Only the reportYear column is selected, so the result is a list of strings rather than
	    // entities.
	    sb.append(" select reportYear From PxpmDailyreport ");
		sb.append(" where reportYear like :date");
	    sb.append(" and  registerHumanSid =:humanSid ");
	    sb.append(" order by reportYear asc ");
        
	    final String sql=sb.toString();
	     
	    return (List<String>) getHibernateTemplate().execute(
                new HibernateCallback() {
                   @Override
                   public Object doInHibernate(Session session)
                           throws HibernateException, SQLException {

                       Query query = session.createQuery(sql);
                       query.setParameter("humanSid", humanSid);
                       // Appending % turns date into a prefix match: value X finds every
                       // reportYear beginning with X for this user. Any % or _ inside date also
                       // acts as a wildcard.
                       query.setParameter("date", date+"%");
                       return query.list();
                   }
               });
   }
   
   /**
    * 取小于等于指定周的所有周列表（去重）
    * 
    * @param endWeek
    * @param type
    * @param humanSid
    */
   
   public List<String> getreportListByWeekNoRepeat(final String endWeek,final String type,final String humanSid){
	    
	    StringBuffer sb = new StringBuffer();
	    // distinct collapses reports that share a week into one value.
	    sb.append("select distinct week From PxpmDailyreport ");
		sb.append(" where reportType =:type ");
	    // week is compared as text, so the range holds only for two-digit zero-padded values. With
	    // endWeek 09, week 05 is included and week 10 is not.
	    sb.append(" and week >= '01' AND week<=:endWeek ");
	    sb.append(" order by week asc ");
        
	    final String sql=sb.toString();
	     
	    return (List<String>) getHibernateTemplate().execute(
                new HibernateCallback() {
                   @Override
                   public Object doInHibernate(Session session)
                           throws HibernateException, SQLException {

                       Query query = session.createQuery(sql);
                       query.setParameter("type", type);
                       query.setParameter("endWeek", endWeek);
                       return query.list();
                   }
               });
   }
   
}
