/*
 * Declares the daily report service: create, update, save-or-update and delete by id, list and
 * page queries driven by an untyped parameter object, an enterprise lookup, and period queries
 * filtered by the registering person.
 */
package com.syraro.module.pxpmdailyreport.service;

import com.syraro.module.pxpmdailyreport.model.PxpmDailyreport;
import com.syraro.module.xpmenterprise.model.XpmEnterprise;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

public interface PxpmDailyreportService {
	PxpmDailyreport insertPxpmDailyreport(PxpmDailyreport pxpmDailyreport);

	void deletePxpmDailyreportById(String id);

	void updatePxpmDailyreport(PxpmDailyreport pxpmDailyreport);

	void saveOrUpdatePxpmDailyreport(PxpmDailyreport pxpmDailyreport);

	List<PxpmDailyreport> findAllPxpmDailyreportByParam(Object paramBean);

	Page<PxpmDailyreport> findPxpmDailyreportPage(PageRequest pageRequest, Object paramBean);

	PxpmDailyreport getPxpmDailyreportById(String id);

	List<XpmEnterprise> getEnterpriseById(String id);

	/**
	 * Returns labels of recent periods without a report. The implementation recognises only the
	 * report types "day", "week" and "month" and returns an empty list for any other.
	 */
	List<String> findDailyreport(String projSid, String reportType, String registerHumanSid);

	List<PxpmDailyreport> getPxpmDailyreportListByWeek(List<String> dateList, String sortOrder,
			String registerHumanSid);

	List<String> getDaysOFMonthYear(String year,String registerHumanSid);

	List<String> getreportListByWeekNoRepeat(String sortOrder, String projSid, String registerHumanSid);

}
