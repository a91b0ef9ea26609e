/*
 * JPA entity for one xpm_coderule row, holding a code rule's identity, code, name, links to other
 * records, registration details and status. Its coderule_sid is the value that XpmCoderuleList and
 * XpmCoderuleMax rows carry in their own coderule_sid columns, and XpmCoderuleDao reads and writes
 * it through the generic base DAO.
 */
package com.syraro.module.xpmcoderule.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the xpm_coderule database table.
 * 
 */
@Entity
@Table(name="xpm_coderule")
public class XpmCoderule {

	/**
	 * Ready-made sort strings in column form for two data-access styles; the shown XpmCoderuleDao
	 * does not use them and returns no default sort column.
	 */
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = "coderule_sid asc,createtime desc";
	public static final String DEFAULT_SORT_COLUMNS_MYBATIS = "CODERULE_SID asc,DATA_NAME desc";

	/**
	 * Primary key, declared unique and non-null, up to 60 characters; XpmCoderuleDao.getEntityId
	 * returns it.
	 */
	@Id
	@Column(name = "coderule_sid", unique = true, nullable = false, length=60)
	private String coderuleSid;//规则Sid
	/**
	 * Ordering is held as text in the iOrder column, so sorting on it compares characters: 10
	 * sorts before 9.
	 */
	@Column(name = "iOrder", unique = false, nullable = true, length=15)
	private String iorder;//排列顺序
	@Column(name = "xpmobs_sid", unique = false, nullable = true, length=60)
	private String xpmobsSid;//镜像指向
	@Column(name = "regm_sid", unique = false, nullable = true, length=60)
	private String regmSid;//注册模型Sid
	/**
	 * Code and name are optional strings of up to 60 and 100 characters.
	 */
	@Column(name = "coderule_code",unique = false,nullable = true,length = 60)
	private String coderuleCode;//编码
	@Column(name = "coderule_name",unique = false,nullable = true,length = 100)
	private String coderuleName;//名称
	@Column(name = "mod_sid",unique = false,nullable = true,length = 60)
	private String modSid;//表名
	@Column(name = "actived",unique = false,nullable = true,length = 1)
	private String actived;//是否有效
	/**
	 * The registering user's sid and display name are stored side by side, each up to 60
	 * characters; nothing here keeps them consistent.
	 */
	@Column(name = "RegisterHuman_sid",unique = false,nullable = true,length = 60)
	private String registerHumanSid;//注册人sid
	@Column(name = "RegisterHuman",unique = false,nullable = true,length = 60)
	private String registerHuman;//注册人
	/**
	 * JPA applies length only to string columns, so the 0 here has no effect on this date column.
	 */
	@Column(name = "RegisterDate",unique = false,nullable = true,length = 0)
	private Date registerDate;//注册时间
	@Column(name = "status",unique = false,nullable = true,length = 10)
	private String status;//状态
	@Column(name = "remark",unique = false,nullable = true,length = 300)
	private String remark;//备注

	/**
	 * Public no-argument constructor, which JPA needs in order to instantiate the entity when
	 * loading rows.
	 */
	public XpmCoderule() {
	}

	public String getCoderuleSid() {
		return this.coderuleSid;
	}

	public void setCoderuleSid(String coderuleSid) {
		this.coderuleSid = coderuleSid;
	}

	public String getIorder() {
		return this.iorder;
	}

	public void setIorder(String iorder) {
		this.iorder = iorder;
	}

	public String getXpmobsSid() {
		return this.xpmobsSid;
	}

	public void setXpmobsSid(String xpmobsSid) {
		this.xpmobsSid = xpmobsSid;
	}

	public String getRegmSid() {
		return this.regmSid;
	}

	public void setRegmSid(String regmSid) {
		this.regmSid = regmSid;
	}

	public String getCoderuleCode() {
		return this.coderuleCode;
	}

	public void setCoderuleCode(String coderuleCode) {
		this.coderuleCode = coderuleCode;
	}

	public String getCoderuleName() {
		return this.coderuleName;
	}

	public void setCoderuleName(String coderuleName) {
		this.coderuleName = coderuleName;
	}

	public String getModSid() {
		return this.modSid;
	}

	public void setModSid(String modSid) {
		this.modSid = modSid;
	}

	public String getActived() {
		return this.actived;
	}

	public void setActived(String actived) {
		this.actived = actived;
	}

	public String getRegisterHumanSid() {
		return this.registerHumanSid;
	}

	public void setRegisterHumanSid(String registerHumanSid) {
		this.registerHumanSid = registerHumanSid;
	}

	public String getRegisterHuman() {
		return this.registerHuman;
	}

	public void setRegisterHuman(String registerHuman) {
		this.registerHuman = registerHuman;
	}

	public Date getRegisterDate() {
		return this.registerDate;
	}

	public void setRegisterDate(Date registerDate) {
		this.registerDate = registerDate;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRemark() {
		return this.remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Prints all thirteen fields in declaration order, with registerDate rendered by
	 * Date.toString; null fields print as null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("XpmCoderule [coderuleSid=");
		builder.append(coderuleSid);
		builder.append(", iorder=");
		builder.append(iorder);
		builder.append(", xpmobsSid=");
		builder.append(xpmobsSid);
		builder.append(", regmSid=");
		builder.append(regmSid);
		builder.append(", coderuleCode=");
		builder.append(coderuleCode);
		builder.append(", coderuleName=");
		builder.append(coderuleName);
		builder.append(", modSid=");
		builder.append(modSid);
		builder.append(", actived=");
		builder.append(actived);
		builder.append(", registerHumanSid=");
		builder.append(registerHumanSid);
		builder.append(", registerHuman=");
		builder.append(registerHuman);
		builder.append(", registerDate=");
		builder.append(registerDate);
		builder.append(", status=");
		builder.append(status);
		builder.append(", remark=");
		builder.append(remark);
		builder.append("]");
		return builder.toString();
	}


}
