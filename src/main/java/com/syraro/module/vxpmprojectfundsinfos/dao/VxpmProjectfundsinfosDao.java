/*
 * Hibernate DAO for the fund entity, keyed by contract_sid and sorted by signDate by default.
 * findLeadConuntByParm builds an HQL query from an optional year filter and an optional regmSid
 * filter. It then binds the same choices as named parameters inside a HibernateCallback.
 */
package com.syraro.module.vxpmprojectfundsinfos.dao;

import com.syraro.module.vxpmprojectfundsinfos.model.VxpmProjectfundsinfos;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.utils.StrUtil;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

/**
 * 
 * @title: 项目建设资金dao类
 * 
 */
@Repository
public class VxpmProjectfundsinfosDao extends BaseHibernateDao<VxpmProjectfundsinfos, String>{
	@Override
	public String getDefaultSortColumn() {
		// Default ordering comes from the entity constant, which sorts by signDate ascending.
		return VxpmProjectfundsinfos.DEFAULT_SORT_COLUMNS_HIBERNATE;
	}
	@Override
	public String getEntityId(VxpmProjectfundsinfos entity) {
		return entity.getContract_sid();
	}
	@Override
	public Class<VxpmProjectfundsinfos> getEntityClass() {
		return VxpmProjectfundsinfos.class;
	}
	
	/**
	 * 根据选中的年份找出需要显示的数据   以签订日期排序
	 * @param parm
	 * @return
	 */
	public List<VxpmProjectfundsinfos> findLeadConuntByParm(final String parm,final SysUserSession user,final boolean b) {
		// "1=1" lets each optional clause begin with "And" whether or not an earlier clause was
		// added.
		String sql1 = "From VxpmProjectfundsinfos v where 1=1 ";
		// A parm that fails StrUtil.isNotNull gives an empty list, so no year filter is applied
		// and rows from all years come back.
		final List<String> years = StrUtil.isNotNull(parm) ? splitYears(parm) : new ArrayList<String>();
		if(!years.isEmpty())
			sql1+="And v.signDateYear in (:signDateYears) ";
		if(b){
			sql1 += "And v.regmSid = :regmSid ";
		}
		
		sql1 += " order by v.signDate";
		// The final copy is needed because the anonymous callback captures it. The same years and
		// b tests decide both the HQL text and the bindings, so the two must stay in step.
		final String sql=sql1;
		return (List<VxpmProjectfundsinfos>) getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException,
			SQLException {
				Query query = session.createQuery(sql);
				if(!years.isEmpty()){
					query.setParameterList("signDateYears", years);
				}
				if(b){
					// When b is true, user must be non-null, or getRegmID throws here.
					query.setString("regmSid", user.getRegmID());
				}
				return query.list();
			}
		});
	}
	
	/**
	 * Splits on commas, trims each item, strips one pair of surrounding single quotes and drops
	 * empty results. For example, "'2019', 2020 ,''" gives [2019, 2020]. A lone "'" is too short
	 * to strip, so it is kept as it is.
	 */
	private static List<String> splitYears(String parm) {
		List<String> years = new ArrayList<String>();
		for (String item : parm.split(",")) {
			String year = item.trim();
			if (year.length() > 1 && year.startsWith("'") && year.endsWith("'")) {
				year = year.substring(1, year.length() - 1).trim();
			}
			if (year.length() > 0) {
				years.add(year);
			}
		}
		return years;
	}
}
