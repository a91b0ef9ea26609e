/*
 * Plain holder for upload parameters with getters, setters and a toString over all eleven fields.
 * The only use shown is checkFileUpload in XpmAttachfilesDao, which reads orgFileName,
 * attachSuffix and ywSid and matches ywSid as a prefix.
 */
package com.syraro.common.fileupload.model;

/**
 * 参数
 */
public class FileuploadParm {
	private String target; // 上传目录
	private String ywSid; // 业务ID
	/**
	 * Matched exactly against attach_name by checkFileUpload.
	 */
	private String orgFileName; // 文件原名
	private String alixname; // 附件别名
	/**
	 * Matched exactly against attach_suffix by checkFileUpload.
	 */
	private String attachSuffix; // 附件后缀
	private String xpmobsSid; // 观察项ID
	private String attachSid; // 附件ID
	private String docManagementSid; // 文档管理根节点ID
	private String proSid; // 项目id
	private String serverPath; // 服务器上传路径
	/**
	 * Held as a String, not a boolean; no shown code reads it.
	 */
	private String isRename; // 是否原名称

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getYwSid() {
		return ywSid;
	}

	public void setYwSid(String ywSid) {
		this.ywSid = ywSid;
	}

	public String getOrgFileName() {
		return orgFileName;
	}

	public void setOrgFileName(String orgFileName) {
		this.orgFileName = orgFileName;
	}

	public String getAlixname() {
		return alixname;
	}

	public void setAlixname(String alixname) {
		this.alixname = alixname;
	}

	public String getAttachSuffix() {
		return attachSuffix;
	}

	public void setAttachSuffix(String attachSuffix) {
		this.attachSuffix = attachSuffix;
	}

	public String getXpmobsSid() {
		return xpmobsSid;
	}

	public void setXpmobsSid(String xpmobsSid) {
		this.xpmobsSid = xpmobsSid;
	}

	public String getAttachSid() {
		return attachSid;
	}

	public void setAttachSid(String attachSid) {
		this.attachSid = attachSid;
	}

	public String getDocManagementSid() {
		return docManagementSid;
	}

	public void setDocManagementSid(String docManagementSid) {
		this.docManagementSid = docManagementSid;
	}

	public String getProSid() {
		return proSid;
	}

	public void setProSid(String proSid) {
		this.proSid = proSid;
	}

	public String getServerPath() {
		return serverPath;
	}

	public void setServerPath(String serverPath) {
		this.serverPath = serverPath;
	}

	public String getIsRename() {
		return isRename;
	}

	public void setIsRename(String isRename) {
		this.isRename = isRename;
	}

	@Override
	public String toString() {
		return "FileuploadParm [target=" + target + ", ywSid=" + ywSid + ", orgFileName=" + orgFileName + ", alixname="
				+ alixname + ", attachSuffix=" + attachSuffix + ", xpmobsSid=" + xpmobsSid + ", attachSid=" + attachSid
				+ ", docManagementSid=" + docManagementSid + ", proSid=" + proSid + ", serverPath=" + serverPath
				+ ", isRename=" + isRename + "]";
	}
}
