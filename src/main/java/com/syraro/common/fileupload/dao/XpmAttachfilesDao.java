/*
 * Data access for attachment rows in xpm_attachfiles, built on BaseHibernateDao, with each custom
 * query run inside a HibernateTemplate callback. Some methods use HQL over XpmAttachfiles
 * properties, while others use native SQL on the table and column names, so renaming a mapped
 * column means changing both. deleteFileByFK is the only method that touches the disk: it deletes
 * each row's file under the upload folder before deleting the rows. The update methods move
 * uploaded rows into place by setting yw_type, rewriting attach_url and attaching rows to a
 * document-management node.
 */
package com.syraro.common.fileupload.dao;

import com.syraro.common.fileupload.model.FileuploadParm;
import com.syraro.common.fileupload.model.XpmAttachfiles;
import com.syraro.utils.GetValueForConfig;
import com.syraro.utils.StrUtil;
import com.kotelmems.platform.dao.hibernate.BaseHibernateDao;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Repository;

@Repository
public class XpmAttachfilesDao extends BaseHibernateDao<XpmAttachfiles, String> {
	/**
	 * Upload root returned by GetValueForConfig.getFolder for the key "upload.path", read once
	 * when the DAO instance is created; deleteFileByFK joins it with attachUrl to locate files on
	 * disk.
	 */
	private String folder = new GetValueForConfig().getFolder("upload.path");
	
	/**
	 * The id hook for BaseHibernateDao: the key is the String attachSid.
	 */
	@Override
	public String getEntityId(XpmAttachfiles entity) {
		return entity.getAttachSid();
	}

	/**
	 * "registerDate desc" is an HQL property name with a direction, not the column registerdate.
	 */
	public String getDefaultSortColumn() {
		return XpmAttachfiles.DEFAULT_SORT_COLUMNS;
	}

	public Class<XpmAttachfiles> getEntityClass() {
		return XpmAttachfiles.class;
	}
	
	/**
	 * 根据外键删除附件文件
	 */
	public void deleteFileByFK(String ywSid){
		// A probe entity with only ywSid set, so findAllByParam can match rows by that foreign
		// key.
		XpmAttachfiles file = new XpmAttachfiles();
		file.setYwSid(ywSid);
		List<XpmAttachfiles> list = findAllByParam(file);
		for (XpmAttachfiles x : list) {
			// The disk path is folder + separator + attachUrl, so folder "/data/up" and attachUrl
			// "a/b.pdf" give "/data/up/a/b.pdf" on Unix.
			File f = new File(folder.concat(File.separator) + x.getAttachUrl());
			if (f.isFile() && f.exists()) {
				f.delete();
			}
		}
		// The rows are deleted after the file loop; File.delete reports failure by returning false
		// instead of throwing, so the rows go even if a file stays.
		deleteAll(list);
	}
	
	/**
	 * 根据业务主键、附件类型删除附件
	 * @param ywid 业务主键
	 * @param temp 附件类型
	 * @return 成功返回int型
	 */
	public int deleteFileByYwid(final String ywid, final String temp) {
		return (Integer) getHibernateTemplate().execute(new HibernateCallback(){
			@Override
			public Object doInHibernate(Session ses) throws HibernateException {
				// A bulk HQL delete that returns the row count; unlike deleteFileByFK, it leaves
				// files on disk alone.
				String hql = "delete XpmAttachfiles as x where x.ywSid=:ywSid";
				if (StrUtil.isNotNull(temp)) {
					hql += " and x.ywType=:ywType";
				}
				Query query = ses.createQuery(hql);
				query.setString("ywSid", ywid);
				// This must use the same StrUtil.isNotNull test as the HQL branch, or a named
				// parameter would be bound without its clause or left unbound.
				if (StrUtil.isNotNull(temp)) {
					query.setString("ywType", temp);
				}
				return query.executeUpdate();
			}
		});
	}

	/**
	 * 修改上传的附件
	 * @param list 附件id集合
	 */
	public int updateAttach(final List<String> list,final String type) {
		StringBuffer sb = new StringBuffer(200);
		// Native SQL, so the table and column names must match the @Column names on
		// XpmAttachfiles.
		sb.append("UPDATE `xpm_attachfiles` AS `x` SET `x`.`yw_type` = :type, ");
		// REPLACE rewrites every occurrence of 'temp' in attach_url, so "temp/a.doc" becomes
		// "xpmPlus/a.doc", and a file name that contains "temp" is rewritten as well.
		sb.append("`x`.`attach_url` = REPLACE(`x`.`attach_url`, 'temp', 'xpmPlus') WHERE ");
		sb.append("`x`.`attach_sid` in(:list) ");
		final String sql = sb.toString();
		return (Integer) getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				SQLQuery query = session.createSQLQuery(sql);
				query.setString("type", type);
				// setParameterList expands in(:list) into one placeholder for each id.
				query.setParameterList("list", list);
				return query.executeUpdate();
			}
		});
	}
	
	/**
	 * 修改上传的文档管理模块附件
	 * @param list 附件id集合
	 */
	public int updateMyfileAttach(final List<String> list,final String type,final String documentSid) {
		StringBuffer sb = new StringBuffer(200);
		// Does the same as updateAttach, but also sets docManagement_sid on every listed row.
		sb.append("UPDATE `xpm_attachfiles` AS `x` SET `x`.`yw_type` = :type, `x`.`docManagement_sid` = :documentSid ,");
		sb.append("`x`.`attach_url` = REPLACE(`x`.`attach_url`, 'temp', 'xpmPlus') WHERE ");
		sb.append("`x`.`attach_sid` in(:list) ");
		final String sql = sb.toString();
		return (Integer) getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				SQLQuery query = session.createSQLQuery(sql);
				query.setString("type", type);
				query.setString("documentSid", documentSid);
				query.setParameterList("list", list);
				return query.executeUpdate();
			}
		});
	}
	
	
	/**
	 * 根据业务ID集合获取所有该业务ID的附件
	 * @param list 业务ID集合
	 * @param type 业务类型
	 * @return 业务类型附件
	 */
	public List<XpmAttachfiles> findAllByYwidList(final List<String> list,final String type) {
		// A row must match both the given type and one of the business ids.
		final String sql = "FROM XpmAttachfiles x WHERE x.ywType = :type and x.ywSid in(:list)";
		return (List<XpmAttachfiles>) getHibernateTemplate().execute(new HibernateCallback() {

			@Override
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Query query = session.createQuery(sql);
				query.setString("type", type);
				query.setParameterList("list", list);
				return query.list();
			}
		});
	}
	
	
	/**
	 * 根据业务ID，附件类型获取所有该业务ID下的特定附件
	 * @param ywSid 业务ID
	 * @param type 业务类型
	 * @return 业务类型附件
	 */
	public List<XpmAttachfiles> findAllByYwid(final String ywSid,final String type) {
		final String sql = "FROM XpmAttachfiles x WHERE x.ywType = :type and x.ywSid = :ywSid";
		return (List<XpmAttachfiles>) getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Query query = session.createQuery(sql);
				query.setString("type", type);
				query.setString("ywSid", ywSid);
				return query.list();
			}
		});
	}
	
	
	/**
	 * 将附件挂到文档管理目录下
	 * @param docManagementSid  文档根目录id
	 * @param attachSidStr  附件id集合
	 */
	public int fileDocMangement(final String docManagementSid, final String attachSidStr) {
		StringBuffer sb = new StringBuffer(200);
		sb.append("UPDATE `xpm_attachfiles` `x` ");
		sb.append("SET `x`.`docManagement_sid` = :docManagementSid");
		sb.append(" WHERE `x`.`attach_sid` in (:attachSids) ");
		final String sql = sb.toString();
		// The comma-separated ids are turned into a list here, before the callback, so they can be
		// bound as a parameter list.
		final List<String> attachSids = splitSidList(attachSidStr);
		return (Integer) getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException {
				SQLQuery query = session.createSQLQuery(sql);
				query.setString("docManagementSid", docManagementSid);
				query.setParameterList("attachSids", attachSids);
				return query.executeUpdate();
			}
		});
	}
	
	/**
	 * Splits on commas, trims each part and strips one pair of enclosing single quotes, so " 'a1',
	 * b2" gives [a1, b2]. An empty string gives one empty id, and a lone "'" is kept as it is.
	 */
	private static List<String> splitSidList(String str) {
		List<String> ids = new ArrayList<String>();
		for (String s : str.split(",")) {
			String id = s.trim();
			if (id.length() > 1 && id.startsWith("'") && id.endsWith("'")) {
				id = id.substring(1, id.length() - 1);
			}
			ids.add(id);
		}
		return ids;
	}
	
	
	
	/**
	 * 通过yw_sid集合获取xpm_attchfiles文件
	 */
	public List<XpmAttachfiles> fileInYwidList(final List<String> attachSidList) {
		// The ids are matched against ywSid, not attachSid.
		final String sql = "From XpmAttachfiles x where x.ywSid in(:list) ";
		return (List<XpmAttachfiles>) getHibernateTemplate().execute(new HibernateCallback() {

			@Override
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Query q = session.createQuery(sql);
				q.setParameterList("list", attachSidList);
				return q.list();
			}
		});
	}
	
	/**
	 * 判断文件是否已上传
	 * @param parm 参数
	 * @return 已存在返回true，不存在返回false
	 */
	public boolean checkFileUpload(final FileuploadParm parm) {
		StringBuffer sb = new StringBuffer(200);
		sb.append("SELECT `x`.`attach_sid` FROM `xpm_attachfiles` `x` "); // 表名
		sb.append("WHERE `x`.`attach_name` = :attachName");
		sb.append(" AND `x`.`attach_suffix` = :attachSuffix");
		// yw_sid is matched as a prefix, because ":ywSid" is bound with "%" appended.
		sb.append(" AND `x`.`yw_sid` like :ywSid ");
		final String sql = sb.toString();
		return (Boolean) getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				SQLQuery q = session.createSQLQuery(sql);
				q.setString("attachName", parm.getOrgFileName());
				q.setString("attachSuffix", parm.getAttachSuffix());
				// If the ywSid is "abc", the bound value is "abc%", which matches any yw_sid
				// starting with "abc".
				q.setString("ywSid", parm.getYwSid() + "%");
				return StrUtil.listIsNotNull(q.list());
			}
		});
	}

	/**
	 * 按分类查询附件
	 * @param values 以逗号分隔：目录ID,项目ID(为0时查无项目的附件),对比ID,为1时只查文档管理附件
	 */
	public List<XpmAttachfiles> classficationFile(final String values) {
		StringBuffer sb = new StringBuffer(200);
		// values needs at least four comma-separated parts; because split drops trailing empty
		// parts, "d1,p1,d2," has only three, and arr[3] then throws.
		final String []arr = values.split(",");
		if(!arr[1].equals("0")){
			sb.append("From XpmAttachfiles x where x.proSid=:proSid ");
		}else{
			sb.append("From XpmAttachfiles x where x.proSid is null ");
		}
		// The directory filter is added only when the first and third parts differ and the third
		// is not the text "null". For "d1,p1,d2,1" the query filters on proSid p1,
		// docManagementSid d1 and ywType DocManagement.
		if(!arr[0].equals(arr[2])&&!arr[2].equals("null")){
			sb.append(" and x.docManagementSid=:docManagementSid ");
		}
		if(arr[3].equals("1")){
			sb.append(" and x.ywType=:ywType ");
		}
		final String sql = sb.toString();
		return (List<XpmAttachfiles>) getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Query q = session.createQuery(sql);
				// Each binding repeats the test used to build its clause, so that parameters and
				// clauses stay paired.
				if(!arr[1].equals("0")){
					q.setParameter("proSid",arr[1]);
				}
				if(!arr[0].equals(arr[2])&&!arr[2].equals("null")){
					q.setParameter("docManagementSid",arr[0]);		
				}
				if(arr[3].equals("1")){
					// A fourth part of "1" fixes ywType to the literal "DocManagement".
					q.setParameter("ywType","DocManagement");
				}
				return q.list();
			}
		});
	}
	
}
