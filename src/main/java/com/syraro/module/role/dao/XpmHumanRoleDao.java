/*
 * Reads and writes the links between humans and roles. Each method first builds an HQL or native
 * SQL string, then runs it inside a HibernateCallback from getHibernateTemplate, binding the named
 * parameters there. The human lookups return XpmHuman rows that are outside an id list or a role,
 * or inside an id list, and some sessions narrow results to their own regmSid.
 * deleteRoleHumanDataByRoleSid clears a role's link rows, and saveHumanRoleDataOfRoleSid inserts
 * link rows selected straight from xpm_human.
 */
package com.syraro.module.role.dao;

import com.syraro.common.enumerable.UserType;
import com.syraro.module.role.model.XpmHumanRole;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmHuman;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository
public class XpmHumanRoleDao extends BaseHibernateDao<XpmHumanRole, String> {

	    @Override
	    public String getEntityId(XpmHumanRole entity){
			return entity.getRoleHumanSid();
	 }

	    public String getDefaultSortColumn() {
			return null;
		}

		public Class<XpmHumanRole> getEntityClass() {
			return XpmHumanRole.class;
		}
		
		/**
		 * Returns the humans whose humanSid is not in li, selecting only humanSid, humanCode and
		 * humanName through the three-argument XpmHuman constructor.
		 */
		public List<XpmHuman> getXpmHumanList(final List<String> li,final SysUserSession sysUser) {
			   StringBuffer sb = new StringBuffer(200);
			   sb.append("select new XpmHuman(humanSid, humanCode, humanName) from XpmHuman ");
			   sb.append("where humanSid not in (:list) ");
			   // Any user type other than the SUPER_ADMIN code adds the regmSid filter, and the
			   // same flag decides below whether that parameter is bound.
			   final boolean byRegm = !UserType.SUPER_ADMIN.getCode().equals(sysUser.getUserType());
			   if(byRegm) {
					   sb.append("AND regmSid = :regmSid ");
				   }
			   final String queryString = sb.toString();

				return (List<XpmHuman>) this.getHibernateTemplate().execute(new HibernateCallback() {
					public Object doInHibernate(Session session) throws HibernateException, SQLException {
						Query query = session.createQuery(queryString);
						query.setParameterList("list", li);
						if (byRegm) {
							query.setString("regmSid", sysUser.getRegmID());
						}
						return query.list();
					}
				});
			}
		
		/**
		 * With staut true, excludes the ids listed in paramsdata; otherwise excludes humans
		 * already linked to roleSid through VXpmHumanRole, and a non-super-admin whose roleFlag is
		 * "0" sees only their own regmSid.
		 */
		public List<XpmHuman> getXpmHumanList(final String roleSid,final SysUserSession sysUser, final String paramsdata, final boolean staut) {
			   StringBuffer sb = new StringBuffer(200);
			   sb.append("from XpmHuman x where x.humanSid not in ");
			   final List<String> excluded;
			   boolean regmFilter = false;
			   if(staut) {
				   if(!"".equals(paramsdata) && paramsdata != null) {
					   // Splits on quote-comma-quote with limit -1, so "a','b" gives [a, b] and
					   // trailing empty pieces are kept; null input fails the second test and goes
					   // to the else branch.
					   excluded = Arrays.asList(paramsdata.split("','", -1));
				   }else {
					   // One empty-string element keeps the IN parameter list non-empty.
					   excluded = Arrays.asList("");
				   }
				   sb.append("(:excluded)");
			   }else {
				   excluded = null;
				   sb.append("(select v.humanSid From VXpmHumanRole v where v.roleSid = :roleSid) ");
				   //非超管且 roleFlag 为 "0" 时，只查本公司人员
				   if(!UserType.SUPER_ADMIN.getCode().equals(sysUser.getUserType())) {
					   if("0".equals(sysUser.getRoleFlag())) {
						   sb.append("AND x.regmSid = :regmSid ");
						   regmFilter = true;
					   }

				   }
			   }

			   final String queryString = sb.toString();
			   // regmFilter is reassigned above, so the anonymous callback needs this final copy.
			   final boolean byRegm = regmFilter;

				return (List<XpmHuman>) this.getHibernateTemplate().execute(new HibernateCallback() {
					public Object doInHibernate(Session session) throws HibernateException, SQLException {
						Query query = session.createQuery(queryString);
						// Binds exactly the parameters that the chosen branch wrote into the query
						// text.
						if (!staut) {
							query.setString("roleSid", roleSid);
							if (byRegm) {
								query.setString("regmSid", sysUser.getRegmID());
							}
						} else {
							query.setParameterList("excluded", excluded);
						}
						return query.list();
					}
				});
			}
		
		public List<XpmHuman> getXpmHumanInList(final List<String> list) {
			StringBuffer queryStringBuff = new StringBuffer(200);
			queryStringBuff.append(" select new XpmHuman(humanSid,humanCode,humanName) from XpmHuman ");
			queryStringBuff.append("where humanSid in (:list)");

			final String queryString = queryStringBuff.toString();

			return (List<XpmHuman>) this.getHibernateTemplate().execute(new HibernateCallback() {
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					Query query = session.createQuery(queryString);
					query.setParameterList("list", list);
					return query.list();
				}
			});
		}

		/**
		 * 根据角色编号删除数据
		 *
		 * @Title: deleteRoleHumanDataByRoleSid
		 * @param roleSid
		 * @return int
		 */
		public int deleteRoleHumanDataByRoleSid(final String roleSid) {
			// HQL bulk delete of every link for roleSid; the count of affected rows is returned,
			// so zero means the role had no links.
			final String sql = "DELETE from XpmHumanRole where roleSid = :roleSid";
			return (Integer) this.getHibernateTemplate()
					.execute(new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							Query query = session.createQuery(sql);
							query.setParameter("roleSid", roleSid);
							return query.executeUpdate();
						}
					});
		}

		/**
		 * 由sql插入满足主键外键唯一且外键关联人员表不为空的数据
		 *
		 * @Title: saveHumanRoleDataOfRoleSid
		 * @param roleSid
		 * @param humanSids
		 * @return int
		 */
		public int saveHumanRoleDataOfRoleSid(
				final String roleSid, final String humanSids) {
			final StringBuffer sqlbuff = new StringBuffer(200);
			// Each key is human_sid followed by roleSid, so human h1 and role r9 give h1r9. Only
			// ids that exist in xpm_human produce rows.
			sqlbuff.append("INSERT INTO xpm_human_role(role_human_sid,human_sid,role_sid)                       \n");
			sqlbuff.append("SELECT concat(human_sid, :roleSid) AS role_human_sid,  \n");
			sqlbuff.append("       human_sid,                                                                   \n");
			sqlbuff.append("       :roleSid AS role_sid                           \n");
			sqlbuff.append("FROM xpm_human xh                                                                   \n");
			sqlbuff.append("WHERE xh.human_sid IN(:humanSids)                       \n");
			// The ids are bound as a parameter list and are not spliced into the SQL.
			final List<String> humanSidList = toIdList(humanSids);
			return (Integer) this.getHibernateTemplate()
					.execute(new HibernateCallback() {
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							Query query = session.createSQLQuery(sqlbuff.toString());
							query.setString("roleSid", roleSid);
							query.setParameterList("humanSids", humanSidList);
							return query.executeUpdate();
						}
					});
		}

		/**
		 * Splits on commas, trims each piece and strips one enclosing pair of single quotes, so
		 * "'a', b ,''" gives [a, b, ""]. Empty input gives one empty id, and null throws
		 * NullPointerException.
		 */
		private static List<String> toIdList(String ids) {
			List<String> result = new ArrayList<String>();
			for (String id : ids.split(",")) {
				String value = id.trim();
				// The length check keeps a lone quote from counting as both opening and closing,
				// which would make substring(1, 0) throw.
				if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
					value = value.substring(1, value.length() - 1);
				}
				result.add(value);
			}
			return result;
		}

}
