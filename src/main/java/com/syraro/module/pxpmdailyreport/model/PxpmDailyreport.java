/*
 * Maps one row of the p_xpm_dailyreport table to a JPA entity holding a project report: project
 * identifiers, the period it covers (year text, month, season, week), the reporting unit and
 * department, weather, three long free-text fields, approval state, and who registered and last
 * updated it. Every field is reached through a plain getter and setter that stores or returns the
 * reference as given, with no checks. toString prints all fields in declaration order.
 */
package com.syraro.module.pxpmdailyreport.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "p_xpm_dailyreport")
public class PxpmDailyreport {

	/**
	 * Comma-separated "column direction" pairs for an ORDER BY clause. The first sorts by
	 * DailyReport_sid ascending and then by createtime descending. The second names its columns in
	 * upper case.
	 */
	public static final String DEFAULT_SORT_COLUMNS_HIBERNATE = "DailyReport_sid asc,createtime desc";
	public static final String DEFAULT_SORT_COLUMNS_MYBATIS = "DAILYREPORT_SID asc,DATA_NAME desc";

	/**
	 * Primary key of up to 36 characters with no generation strategy, so the caller must assign it
	 * before persisting. The service also uses it as the key for moving attachments before the
	 * insert runs.
	 */
	@Id
	@Column(name = "DailyReport_sid", nullable = false, unique = true, length = 36)
	private String dailyReportSid;

	@Column(name = "proj_sid", nullable = true, unique = false, length = 36)
	private String projSid;

	@Column(name = "proj_code", nullable = true, unique = false, length = 30)
	private String projCode;

	@Column(name = "proj_name", nullable = true, unique = false, length = 200)
	private String projName;

	@Column(name = "Report_type", nullable = true, unique = false, length = 30)
	private String reportType;

	/**
	 * Held as text. For week and month reports the service parses its first four characters as the
	 * year. For day reports it passes the whole value as a date string, so the value must begin
	 * with a four-digit year.
	 */
	@Column(name = "Year", nullable = true, unique = false, length = 30)
	private String reportYear;

	/**
	 * Boxed so the column can be null. The service unboxes it into an int when scanning month
	 * reports, and a null there throws a NullPointerException. JPA applies length only to string
	 * columns, so it has no effect here.
	 */
	@Column(name = "Month", nullable = true, unique = false, length = 10)
	private Integer month;

	@Column(name = "Season", nullable = true, unique = false, length = 30)
	private String season;

	/**
	 * Stored as text, but the service parses it with Integer.parseInt for week reports, so those
	 * rows need a plain integer here or parsing throws NumberFormatException.
	 */
	@Column(name = "Week", nullable = true, unique = false, length = 30)
	private String week;  

	@Column(name = "WeekD", nullable = true, unique = false, length = 30)
	private String weekD;	 

	@Column(name = "Report_unit", nullable = true, unique = false, length = 100)
	private String reportUnit;  
	
	@Column(name = "Report_dept", nullable = true, unique = false, length = 100)
	private String reportDept;

	@Column(name = "Weather", nullable = true, unique = false, length = 30)
	private String weather;

	/**
	 * The 16777215 length lets schema generation size this column for long text. The next-work and
	 * problem-description fields use the same limit.
	 */
	@Column(name = "ThisComplete_work", nullable = true, unique = false, length = 16777215)
	private String thisCompleteWork;

	@Column(name = "NextComplete_work", nullable = true,unique = false, length = 16777215)
	private String nextCompleteWork;

	@Column(name = "Problem_description", nullable = true, unique = false, length = 16777215)
	private String problemDescription;

	@Column(name = "approval", nullable = true, unique = false, length = 10)
	private String approval;

	@Column(name = "RegisterHuman_sid", nullable = true, unique = false, length = 60)
	private String registerHumanSid;

	@Column(name = "Register_name", nullable = true, unique = false, length = 30)
	private String registerName;

	/**
	 * Length has no effect on a Date column; the same holds for update_date below.
	 */
	@Column(name = "RegisterDate", nullable = true, unique = false, length = 0)
	private Date registerDate;

	@Column(name = "xpmobs_sid", nullable = true, unique = false, length = 60)
	private String xpmobsSid;

	@Column(name = "regm_sid", nullable = true, unique = false, length = 60)
	private String regmSid;

	@Column(name = "Approve_status", nullable = true, unique = false, length = 30)
	private String approveStatus;

	@Column(name = "update_human_name", nullable = true, unique = false, length = 30)
	private String updateHumanName;

	@Column(name = "update_human_sid", nullable = true, unique = false, length = 60)
	private String updateHumanSid;

	@Column(name = "update_date", nullable = true, unique = false, length = 0)
	private Date updateDate;

	public void setDailyReportSid(String value) {
		this.dailyReportSid = value;
	}

	public String getDailyReportSid() {
		return dailyReportSid;
	}

	public void setProjSid(String value) {
		this.projSid = value;
	}

	public String getProjSid() {
		return projSid;
	}

	public void setProjCode(String value) {
		this.projCode = value;
	}

	public String getProjCode() {
		return projCode;
	}

	public void setProjName(String value) {
		this.projName = value;
	}

	public String getProjName() {
		return projName;
	}

	public void setReportType(String value) {
		this.reportType = value;
	}

	public String getReportType() {
		return reportType;
	}

	public void setReportYear(String value) {
		this.reportYear = value;
	}

	public String getReportYear() {
		return reportYear;
	}

	public void setMonth(Integer value) {
		this.month = value;
	}

	public Integer getMonth() {
		return month;
	}

	public void setSeason(String value) {
		this.season = value;
	}

	public String getSeason() {
		return season;
	}

	public void setWeek(String value) {
		this.week = value;
	}

	public String getWeek() {
		return week;
	}
	public void setWeekD(String value) {
		this.weekD = value;
	}
	public String getWeekD() {
		return weekD;
	}

	public void setReportUnit(String value) {
		this.reportUnit = value;
	}

	public String getReportUnit() {
		return reportUnit;
	}
	public void setReportDept(String reportDept) {
		this.reportDept = reportDept;
	}

	public String getReportDept() {
		return reportDept;
	}
	public void setWeather(String value) {
		this.weather = value;
	}

	public String getWeather() {
		return weather;
	}

	public void setThisCompleteWork(String value) {
		this.thisCompleteWork = value;
	}

	public String getThisCompleteWork() {
		return thisCompleteWork;
	}

	public void setNextCompleteWork(String value) {
		this.nextCompleteWork = value;
	}

	public String getNextCompleteWork() {
		return nextCompleteWork;
	}

	public void setProblemDescription(String value) {
		this.problemDescription = value;
	}

	public String getProblemDescription() {
		return problemDescription;
	}

	public void setApproval(String value) {
		this.approval = value;
	}

	public String getApproval() {
		return approval;
	}

	public void setRegisterHumanSid(String value) {
		this.registerHumanSid = value;
	}

	public String getRegisterHumanSid() {
		return registerHumanSid;
	}

	public void setRegisterName(String value) {
		this.registerName = value;
	}

	public String getRegisterName() {
		return registerName;
	}

	/**
	 * The Date is stored and returned by reference, so changing the returned object later also
	 * changes this entity's register date. The update date accessors behave the same way.
	 */
	public void setRegisterDate(Date value) {
		this.registerDate = value;
	}

	public Date getRegisterDate() {
		return registerDate;
	}

	public void setXpmobsSid(String value) {
		this.xpmobsSid = value;
	}

	public String getXpmobsSid() {
		return xpmobsSid;
	}
	
	public void setRegmSid(String value) {
		this.regmSid = value;
	}

	public String getRegmSid() {
		return regmSid;
	}

	public void setApproveStatus(String value) {
		this.approveStatus = value;
	}

	public String getApproveStatus() {
		return approveStatus;
	}

	public void setUpdateHumanName(String value) {
		this.updateHumanName = value;
	}

	public String getUpdateHumanName() {
		return updateHumanName;
	}

	public void setUpdateHumanSid(String value) {
		this.updateHumanSid = value;
	}

	public String getUpdateHumanSid() {
		return updateHumanSid;
	}

	public void setUpdateDate(Date value) {
		this.updateDate = value;
	}

	public Date getUpdateDate() {
		return updateDate;
	}
	
	@Override
	public String toString() {
		// Appends every field, including the three long text fields, so the result can be very
		// large. Null fields print as "null" because StringBuilder.append writes that text for
		// null references.
		return new StringBuilder("PxpmDailyreport [DailyReportSid=").append(dailyReportSid).append(",")
				.append("ProjSid=").append(projSid).append(",")
				.append("ProjCode=").append(projCode).append(",")
				.append("ProjName=").append(projName).append(",")
				.append("ReportType=").append(reportType).append(",")
				.append("reportYear=").append(reportYear).append(",")
				.append("Month=").append(month).append(",")
				.append("Season=").append(season).append(",")
				.append("Week=").append(week).append(",")
				.append("WeekD=").append(weekD).append(",")				
				.append("ReportUnit=").append(reportUnit).append(",")
				.append("ReportDept=").append(reportDept).append(",")
				.append("Weather=").append(weather).append(",")
				.append("ThisCompleteWork=").append(thisCompleteWork).append(",")
				.append("NextCompleteWork=").append(nextCompleteWork).append(",")
				.append("ProblemDescription=").append(problemDescription).append(",")
				.append("Approval=").append(approval).append(",")
				.append("RegisterHumanSid=").append(registerHumanSid).append(",")
				.append("RegisterName=").append(registerName).append(",")
				.append("RegisterDate=").append(registerDate).append(",")
				.append("XpmobsSid=").append(xpmobsSid).append(",")
				.append("RegmSid=").append(regmSid).append(",")
				.append("ApproveStatus=").append(approveStatus).append(",")
				.append("UpdateHumanName=").append(updateHumanName).append(",")
				.append("UpdateHumanSid=").append(updateHumanSid).append(",")
				.append("UpdateDate=").append(updateDate).append("]").toString();
	}
}
