/*
 * Reads people for audit roles through Hibernate. One HQL query lists humans whose humanEnabled is
 * '0' and who are not in a given list, narrowed by the session user's enterprise and department. A
 * native SQL query reads the v_auditrole_human view into beans. Both methods build the query text
 * first, then bind parameters inside a HibernateCallback, repeating the same tests so that every
 * named parameter in the text gets a value. The three overrides give the base DAO the entity class
 * and the way to read an entity's id.
 */
package com.syraro.module.xpmauditrole.dao;

import com.syraro.common.enumerable.UserType;
import com.syraro.module.xpmauditrole.model.VauditroleHuman;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmHuman;
import com.syraro.utils.StrUtil;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository
public class VauditroleHumanDao extends
        BaseHibernateDao<VauditroleHuman, String> {

    public String getDefaultSortColumn() {
        return null;
    }

    public Class<VauditroleHuman> getEntityClass() {
        return VauditroleHuman.class;
    }

    @Override
    public String getEntityId(VauditroleHuman entity) {
        // The id is auditRoleHumanSid, the view's @Id column.
        return entity.getAuditRoleHumanSid();
    }

    /**
     * 描述:获取审核职位可添加的人员集合
     * @param li
     * @param sysUser
     * @return
     */
    public List<XpmHuman> getAddAuditHumanList(final List<String> li,SysUserSession sysUser) {
        StringBuffer sb = new StringBuffer(200);
        sb.append("select new XpmHuman(humanSid, humanCode, humanName) from XpmHuman ");
        // Starting with 1=1 lets every later condition be appended with a leading AND.
        sb.append("where 1=1 and  humanEnabled='0'");

        // The not-in clause is added only for a non-null, non-empty li, and the binding below uses
        // the same test. For an empty list no clause and no parameter are added, so all enabled
        // humans that pass the scope conditions are returned.
        if ((li != null) && (li.size() != 0)) {
            sb.append(" and  humanSid not in (:list) ");
        }
        // 如果不是超级管理员
        if(!UserType.SUPER_ADMIN.getCode().equals(sysUser.getUserType())){
            // 如果不是系统管理员，添加企业条件
            if("0".equals(sysUser.getRoleFlag()) ){
                // A group admin with roleFlag "0" gets only this enterprise condition. Any other
                // non-super user with roleFlag "0" also gets the department condition. A super
                // admin, or a user with another roleFlag, gets neither.
                sb.append("  AND regmSid =  '" + sysUser.getRegmID() +"' ") ;
                // 如果不是分组管理员 添加部门条件
                if(!UserType.GROUP_ADMIN.getCode().equals(sysUser.getUserType())){
                    sb.append("AND xpmobsSid =  '" + sysUser.getXpmobssid() +"' ") ;
                }
            }
        }
        final String queryString = sb.toString();
        // The query text is built outside the callback and held in a final variable so the
        // anonymous callback can read it. The result holds XpmHuman objects made by the HQL
        // constructor expression, carrying only sid, code and name.
        return (List<XpmHuman>) getHibernateTemplate().execute(new HibernateCallback() {
                public Object doInHibernate(Session session)
                    throws HibernateException, SQLException {
                    Query query = session.createQuery(queryString);

                    if ((li != null) && (li.size() != 0)) {
                        query.setParameterList("list", li);
                    }

                    return query.list();
                }
            });
    }
    /**
     * describe：通过角色ID查询可选人员list
     * @param vman
     * @return
     */
    public List<VauditroleHuman> findAuditHumanListByID(final VauditroleHuman vman) {
        return (List<VauditroleHuman>) getHibernateTemplate().execute(new HibernateCallback() {
            @Override
            public Object doInHibernate(Session session) throws HibernateException,
                    SQLException {

                // DISTINCT collapses view rows that repeat the same person. For example, one
                // person listed under two roles yields a single row when no role filter is given.
                String sql = "SELECT DISTINCT v.human_sid as humanSid,v.human_code as humanCode,v.human_name as humanName "
                           + "FROM v_auditrole_human v  WHERE 1=1 ";
                // The role filter is added when auditroleSid is non-null, and the department
                // filter when StrUtil.isNotNull(deptId). The same tests guard the bindings below,
                // so the text and the parameters always match.
                if(vman.getAuditroleSid() != null){
                    sql +=" AND v.audit_role_sid= :auditRoleSid";
                }
                if(StrUtil.isNotNull(vman.getDeptId())){
                    sql +=" AND v.dept_id = :deptId";
                }


                // 创建查询
                SQLQuery q = session.createSQLQuery(sql);
                if(vman.getAuditroleSid() != null){
                    q.setParameter("auditRoleSid", vman.getAuditroleSid());
                }
                if(StrUtil.isNotNull(vman.getDeptId())){
                    q.setParameter("deptId", vman.getDeptId());
                }
                //重命名增加的字段，这样才能获取到全部的需要的值
                q.addScalar("humanSid", Hibernate.STRING)
                .addScalar("humanCode", Hibernate.STRING)
                .addScalar("humanName", Hibernate.STRING)
                .setResultTransformer(Transformers.aliasToBean(VauditroleHuman.class));
                // Each result is a VauditroleHuman with only humanSid, humanCode and humanName
                // set. addScalar types the aliases so aliasToBean can pass them to the matching
                // setters.
                return q.list();
            }
        });
    }
}
