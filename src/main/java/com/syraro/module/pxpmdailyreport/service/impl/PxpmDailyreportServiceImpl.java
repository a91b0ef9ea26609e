/*
 * Spring service that forwards report operations to the report DAO and adds attachment handling
 * and a gap search. Insert and update first ask the attachment service to move files stored under
 * the report sid into the "dailyreport" area, printing and ignoring any failure, and then write
 * the report. Delete removes attachment rows by the report id before deleting the report, both in
 * one transaction. findDailyreport loads a report list for a project, type and person, then walks
 * ten periods back from today and collects labels for those that no report covers.
 */
package com.syraro.module.pxpmdailyreport.service.impl;

import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.pxpmdailyreport.dao.PxpmDailyreportDao;
import com.syraro.module.pxpmdailyreport.model.PxpmDailyreport;
import com.syraro.module.pxpmdailyreport.service.PxpmDailyreportService;
import com.syraro.module.xpmenterprise.dao.XpmEnterpriseDao;
import com.syraro.module.xpmenterprise.model.XpmEnterprise;
import com.syraro.utils.DateUtils;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PxpmDailyreportServiceImpl implements PxpmDailyreportService {

	/**
	 * Public and static, so one logger is shared by every instance and can be reached from other
	 * classes.
	 */
	public static Log log = LogFactory.getLog(PxpmDailyreportServiceImpl.class);

	@Resource(name = "pxpmDailyreportDao")
	private PxpmDailyreportDao pxpmDailyreportDao;
	@Resource
	private XpmAttachfilesDao xpmAttachfilesDao;
	@Resource
	private XpmAttachfilesService xpmAttachfilesService;
	@Resource
	private XpmEnterpriseDao xpmEnterpriseDao;
	@Transactional
	public PxpmDailyreport insertPxpmDailyreport(PxpmDailyreport pxpmDailyreport) {
		log.info("---pxpmDailyreportDao---insert---\n");
		try {
			// The sid must already be set on the entity, since attachments are moved under it
			// before the insert. Because the exception is caught here, a failed move neither stops
			// the insert nor rolls back the transaction.
			xpmAttachfilesService.moveFile(pxpmDailyreport.getDailyReportSid(), "dailyreport");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return pxpmDailyreportDao.insert(pxpmDailyreport);
	}

	@Transactional
	public void deletePxpmDailyreportById(String id) {
		log.info("---PxpmDailyreportServiceImpl---deleteById---in\n");
		// Attachment rows go first, inside the same transaction, so under Spring's default rule a
		// runtime failure in either delete rolls back both.
		xpmAttachfilesDao.deleteFileByFK(id);
		pxpmDailyreportDao.deleteById(id);
		log.info("---pxpmDailyreportServiceImpl---deleteById---out\n");
	}

	@Transactional
	public void updatePxpmDailyreport(PxpmDailyreport pxpmDailyreport) {
		log.info("---pxpmDailyreportDao---update---\n");
		try {
			xpmAttachfilesService.moveFile(pxpmDailyreport.getDailyReportSid(), "dailyreport");
		} catch (Exception e) {
			e.printStackTrace();
		}
		pxpmDailyreportDao.update(pxpmDailyreport);
	}

	@Transactional
	public void saveOrUpdatePxpmDailyreport(PxpmDailyreport pxpmDailyreport) {
		log.info("---PxpmDailyreportServiceImpl---saveOrUpdate---in\n");
		// Unlike insert and update, this path moves no attachments.
		pxpmDailyreportDao.saveOrUpdate(pxpmDailyreport);
		log.info("---PxpmDailyreportServiceImpl---saveOrUpdate---out\n");
	}

	public List<PxpmDailyreport> findAllPxpmDailyreportByParam(Object paramBean) {
		log.info("---PxpmDailyreportDao---findAllByParam---\n");
		return pxpmDailyreportDao.findAllByParam(paramBean);
	}

	public Page<PxpmDailyreport> findPxpmDailyreportPage(PageRequest pageRequest, Object paramBean) {
		log.info("---PxpmDailyreportDao---findPage---\n");
		return pxpmDailyreportDao.findPage(pageRequest, paramBean);
	}

	public PxpmDailyreport getPxpmDailyreportById(String id) {
		log.info("---PxpmDailyreportDao---getById---\n");
		return pxpmDailyreportDao.getById(id);
	}

	public List<XpmEnterprise> getEnterpriseById(String id) {
		log.info("---PxpmDailyreportDao---getById---\n");
		// Looks up enterprises by passing the id as the full code, with an empty string as the
		// second argument.
		return xpmEnterpriseDao.findAllByFullcode(id,"");
	}

	/**
	 * Lists up to ten recent periods (day, week or month) for which no report has been filed yet.
	 */
	public List<String> findDailyreport(String projsid,String type,String humen) {
		// DateUtils is instantiated for its instance methods calculateDaysByString and
		// stringtoDate; the other helpers are called statically.
		DateUtils dateUtils = new DateUtils();
		List<PxpmDailyreport> list = pxpmDailyreportDao.getDailyreportTen(projsid,type,humen);
		List<String> str = new ArrayList<>();
		String time = "";
		String ltime = "";
		int week = 0;
		int lweek = -1;
		// poor holds the gap in periods between now and the current report, and i indexes the next
		// unmatched report; both persist across the ten steps. When step j matches, i advances
		// instead of adding a label. Because i only moves forward, later reports can match only if
		// the list is ordered newest first.
		int poor = -1;
		int mnum = 0;
		int maxWeek = 0;
		int wnum = 0;
		int month = 0;
		int lmonth = -1;
		int i = 0;
		// type.equals throws on a null type. Any value other than day, week or month skips every
		// branch and returns the empty list.
		if (type.equals("day")) {
			time = DateUtils.formatDate(new Date()); 
			for (int j = 0;j<10;j++ ) {
				if(list.size()>i){
					// ltime is reloaded from the report at i only on the first step or right after
					// a match. A match is detected by poor still equalling the gap of the step
					// just matched.
					if (j == 0 || poor == j) {
						ltime = list.get(i).getReportYear();
					}
					poor = dateUtils.calculateDaysByString(ltime, time);
					// A report whose day gap is j+1 covers step j and is consumed. Otherwise the
					// label for j days back from today is added.
					if(poor != j+1){
						str.add(dateUtils.stringtoDate(time, j));
					}else{
						i = i+1;
					}
				}else{
					str.add(dateUtils.stringtoDate(time, j));
				}
			}
		}
		if (type.equals("week")) {
			week = DateUtils.getWeekOfYear(new Date());
			for (int j = 0;j<10;j++ ) {
				if(list.size()>i){
					// After a match at step j-1, poor equals j-1, which triggers reading the next
					// report's week.
					if (j == 0 || poor == j-1) {
						lweek = Integer.parseInt(list.get(i).getWeek());
					}
					if(Integer.parseInt(list.get(i).getReportYear().substring(0, 4))==DateUtils.getYear()){
						poor = week - lweek;
					}
					if (Integer.parseInt(list.get(i).getReportYear().substring(0, 4))+1==DateUtils.getYear()) {
						maxWeek = DateUtils.getMaxWeekNumOfYear(Integer.parseInt(list.get(i).getReportYear().substring(0, 4)));
						// For a previous-year report the gap adds that year's week count. With
						// current week 3 and a report in week 51 of a 52-week year, poor is
						// 3+52-51 = 4, matching step 4. Reports older than that leave poor
						// unchanged.
						poor = week+maxWeek-lweek;
					}
					if(poor != j){
						// When stepping back crosses week 1, the label uses the previous year and
						// adds maxWeek. Single-digit week numbers get a leading 0, so week 7
						// prints as 第07周.
						if ((DateUtils.getWeekOfYear(new Date())-j)<=0) {
							wnum = DateUtils.getWeekOfYear(new Date()) - j +maxWeek ;
							if(wnum<10){
								str.add(DateUtils.getYear()-1+"年-第0"+(DateUtils.getWeekOfYear(new Date()) - j +maxWeek)+"周");
							}else{
								str.add(DateUtils.getYear()-1+"年-第"+(DateUtils.getWeekOfYear(new Date()) - j +maxWeek)+"周");
							}
						}else{
							wnum = DateUtils.getWeekOfYear(new Date()) - j;
							if(wnum<10){
								str.add(DateUtils.getYear()+"年-第0"+(DateUtils.getWeekOfYear(new Date()) - j)+"周");
							}else{
								str.add(DateUtils.getYear()+"年-第"+(DateUtils.getWeekOfYear(new Date()) - j)+"周");
							}
						}
					}else{
						i = i+1;
					}
				}else{
					// Once every report is consumed, the remaining labels are built directly,
					// taking maxWeek from the previous year.
					if(DateUtils.getWeekOfYear(new Date())-j<=0){
						maxWeek = DateUtils.getMaxWeekNumOfYear(DateUtils.getYear(new Date())-1);
						wnum = DateUtils.getWeekOfYear(new Date()) - j +maxWeek ;
						if(wnum<10){
							str.add(DateUtils.getYear()-1+"年-第0"+(DateUtils.getWeekOfYear(new Date()) - j +maxWeek)+"周");
						}else{
							str.add(DateUtils.getYear()-1+"年-第"+(DateUtils.getWeekOfYear(new Date()) - j +maxWeek)+"周");
						}
					}else {
						wnum = DateUtils.getWeekOfYear(new Date()) - j;
						if(wnum<10){
							str.add(DateUtils.getYear()+"年-第0"+(DateUtils.getWeekOfYear(new Date()) - j)+"周");
						}else{
							str.add(DateUtils.getYear()+"年-第"+(DateUtils.getWeekOfYear(new Date()) - j)+"周");
						}
					}
				}
			}
		}
		if (type.equals("month")) {
			month = DateUtils.getMoth();
			for (int j = 0;j<10;j++ ) {
				if(list.size()>i){
					if (j == 0 || poor == j-1) {
						lmonth = list.get(i).getMonth();
					}
					if (Integer.parseInt(list.get(i).getReportYear().substring(0, 4))==DateUtils.getYear()) {
						poor = month - lmonth;
					}
					if (Integer.parseInt(list.get(i).getReportYear().substring(0, 4))+1==DateUtils.getYear()) {
						// Previous-year reports add 12 months. In month 2, a report for month 11
						// gives 2+12-11 = 3, so it covers step 3.
						poor = month+12-lmonth;
					}
					if(poor != j){
						// The label wraps to the previous year: month 2 at step 3 gives 2-3+12 =
						// 11, and the label year is one less. Months below 10 get a leading 0.
						if(DateUtils.getMoth()-j<=0){
							mnum = DateUtils.getMoth() - j +12;
							if(mnum<10){
								str.add(DateUtils.getYear()-1+"年-0"+(DateUtils.getMoth() - j +12)+"月");
							}else{
								str.add(DateUtils.getYear()-1+"年-"+(DateUtils.getMoth() - j +12)+"月");
							}
						}else{
							mnum = DateUtils.getMoth() - j;
							if(mnum<10){
								str.add(DateUtils.getYear()+"年-0"+(DateUtils.getMoth() - j)+"月");
							}else{
								str.add(DateUtils.getYear()+"年-"+(DateUtils.getMoth() - j)+"月");
							}
						}
					}else{
						i = i+1;
					}
				}else{
					if(DateUtils.getMoth()-j<=0){
						if(DateUtils.getMoth()-j+12 < 10){
							str.add(DateUtils.getYear()-1+"年-0"+(DateUtils.getMoth() - j +12)+"月");
						}else{
							str.add(DateUtils.getYear()-1+"年-"+(DateUtils.getMoth()-j +12)+"月");
						}
					}else{
						if(DateUtils.getMoth()-j < 10){
							str.add(DateUtils.getYear()+"年-0"+(DateUtils.getMoth() - j)+"月");
						}else{
							str.add(DateUtils.getYear()+"年-"+(DateUtils.getMoth() - j)+"月");
						}
					}
				}
			}
		 return str;

		}
		return str;
	}

	@Override
	public List<PxpmDailyreport> getPxpmDailyreportListByWeek(List<String> dateList, String sortOrder,
			String registerHumanSid) {
		return pxpmDailyreportDao.getDailyreportByWeek(dateList,sortOrder,registerHumanSid);
	}

	@Override
	public List<String> getreportListByWeekNoRepeat(String sortOrder, String projSid, String registerHumanSid) {
		return pxpmDailyreportDao.getreportListByWeekNoRepeat(sortOrder, projSid,registerHumanSid);
	}

	@Override
	public List<String> getDaysOFMonthYear(String year,String registerHumanSid) {
		return pxpmDailyreportDao.getDaysOFMonthYear(year,registerHumanSid);
	}


}
