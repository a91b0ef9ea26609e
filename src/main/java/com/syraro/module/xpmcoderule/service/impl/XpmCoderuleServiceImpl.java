/*
 * Manages numbering rules, their typed segment rows and a per-rule counter row, and builds codes
 * from them. Normal rules are looked up with actived "0", while getCustomRule keeps plain counters
 * under rules with actived "3". Segments are auto-increment, random, date-time or fixed text. The
 * counter row stores one comma-separated value per auto-increment segment, in segment order.
 * saveOrUpXpmCoderuleListAll resets those values to zero, and gainCoderuleList,
 * insertXpmCoderuleList and updateXpmCoderuleList advance them through NumberUtil, which saves the
 * new values; the two code generators are synchronized, so callers on this instance run one at a
 * time.
 */
package com.syraro.module.xpmcoderule.service.impl;

import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.module.xpmcoderule.dao.VxpmcoderuleDao;
import com.syraro.module.xpmcoderule.dao.XpmCoderuleDao;
import com.syraro.module.xpmcoderule.dao.XpmCoderuleListDao;
import com.syraro.module.xpmcoderule.dao.XpmCoderuleMaxDao;
import com.syraro.module.xpmcoderule.model.Vxpmcoderule;
import com.syraro.module.xpmcoderule.model.XpmCoderule;
import com.syraro.module.xpmcoderule.model.XpmCoderuleList;
import com.syraro.module.xpmcoderule.model.XpmCoderuleMax;
import com.syraro.module.xpmcoderule.service.XpmCoderuleService;
import com.syraro.utils.CodeGenerator;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class XpmCoderuleServiceImpl implements XpmCoderuleService {
	
	public static Log log = LogFactory.getLog(XpmCoderuleServiceImpl.class);
	@Resource(name = "xpmCoderuleDao")
	private XpmCoderuleDao xpmCoderuleDao;
	@Resource(name = "xpmCoderuleListDao")
	private XpmCoderuleListDao xpmCoderuleListDao;
	/**
	 * Counter rows: codeMax is a comma-separated list with one value per auto-increment segment,
	 * e.g. "4,9" for two such segments.
	 */
	@Resource(name = "xpmCoderuleMaxDao")
	private XpmCoderuleMaxDao xpmCoderuleMaxDao;
	@Resource(name = "vxpmcoderuleDao")
	private VxpmcoderuleDao vxpmcoderuleDao;
	@Resource
	private XpmAttachfilesDao xpmAttachfilesDao;
	
	@Transactional
	@Override
	public String insertXpmCoderule(XpmCoderule xpmCoderule) {
		
		log.info("---xpmCoderuleDao---insert---\n");
		XpmCoderule codeRule = new XpmCoderule();
		codeRule.setActived("0");
		codeRule.setXpmobsSid(xpmCoderule.getXpmobsSid());
		codeRule.setRegmSid(xpmCoderule.getRegmSid());
		codeRule.setModSid(xpmCoderule.getModSid());
		// An existing active rule with the same xpmobsSid, regmSid and modSid blocks the insert,
		// and its name is returned instead of the success name.
		if (findAllXpmCoderuleByParam(codeRule).size()>0) {
			return this.findAllXpmCoderuleByParam(codeRule).get(0).getCoderuleName();
		}
		xpmCoderuleDao.insert(xpmCoderule);
		return SuccessStatus.SUCCESS.getName();
	}
	
	@Transactional
	@Override
	public void deleteXpmCoderuleMaxById(String id) {
		log.info("---XpmCoderuleMaxServiceImpl---deleteById---in\n");
		xpmCoderuleMaxDao.deleteById(id);
		log.info("---xpmCoderuleMaxServiceImpl---deleteById---out\n");
	}
	
	
	@Transactional
	@Override
	public void deleteXpmCoderuleById(String id) {
		
		log.info("---XpmCoderuleServiceImpl---deleteXpmCoderuleListByPram--- \n");
		XpmCoderuleList xpmCoderuleList = new XpmCoderuleList();
		xpmCoderuleList.setCoderuleSid(id);
		// Segment rows go first, then the rule, then its counter row; only the first counter row
		// found is deleted.
		deleteXpmCoderuleListByPram(xpmCoderuleList);
		
		log.info("---xpmCoderuleServiceImpl---deleteById---\n");
		xpmCoderuleDao.deleteById(id);
		
		log.info("---xpmCoderuleServiceImpl---deleteXpmCoderuleMaxById---\n");
		XpmCoderuleMax xMax=new XpmCoderuleMax();
		xMax.setCoderuleSid(id);
		if (this.findAllXpmCoderuleMaxByParam(xMax).size()>0) {
			xMax=this.findAllXpmCoderuleMaxByParam(xMax).get(0);
			this.deleteXpmCoderuleMaxById(xMax.getCoderuleMaxSid());
		}
		
	}
	
	@Transactional
	@Override
	public String updateXpmCoderule(XpmCoderule xpmCoderule) {
		
		log.info("---xpmCoderuleDao---update---\n");
		XpmCoderule codeRule = new XpmCoderule();
		// Only activation (actived "0") is checked for conflicts, and a null getActived() throws
		// here. The query matches on modSid alone: one match lets the update through, while two or
		// more return the first rule's name without saving.
		if (xpmCoderule.getActived().equals("0")) {
			codeRule.setActived("0");
			codeRule.setModSid(xpmCoderule.getModSid());
			List<XpmCoderule> list =this.findAllXpmCoderuleByParam(codeRule);
			if (list.size()>1) {
				return this.findAllXpmCoderuleByParam(codeRule).get(0).getCoderuleName();
			}else {
				xpmCoderuleDao.update(xpmCoderule);
				return SuccessStatus.SUCCESS.getName();
			}
		}else {
			xpmCoderuleDao.update(xpmCoderule);
			return SuccessStatus.SUCCESS.getName();
		}
	}
	
	@Transactional
	@Override
	public void saveOrUpdateXpmCoderule(XpmCoderule xpmCoderule) {
		
		log.info("---XpmCoderuleServiceImpl---saveOrUpdate---in\n");
		xpmCoderuleDao.saveOrUpdate(xpmCoderule);
		log.info("---XpmCoderuleServiceImpl---saveOrUpdate---out\n");
	}
	
	@Override
	public List<XpmCoderule> findAllXpmCoderuleByParam(Object parameters) {
		log.info("---XpmCoderuleDao---findAllByParam---\n");
		return xpmCoderuleDao.findAllByParam(parameters);
	}
	
	@Override
	public Page<XpmCoderule> findXpmCoderulePage(PageRequest pageRequest, Object parameters) {
		log.info("---XpmCoderuleDao---findPage---\n");
		return xpmCoderuleDao.findPage(pageRequest, parameters);
	}
	
	@Override
	public XpmCoderule getXpmCoderuleById(String id) {
		log.info("---XpmCoderuleDao---getById---\n");
		return (XpmCoderule) xpmCoderuleDao.getById(id);
	}
	
	@Override
	public List<XpmCoderuleList> findAllXpmCoderuleListByParam(Object parameters) {
		log.info("---XpmCoderuleListDao---findAllByParam---\n");
		return xpmCoderuleListDao.findAllByParam(parameters);
	}
	
	@Transactional
	@Override
	public void deleteXpmCoderuleListById(String id) {
		log.info("---XpmCoderuleListServiceImpl---deleteById---in\n");
		xpmCoderuleListDao.deleteById(id);
		log.info("---xpmCoderuleListServiceImpl---deleteById---out\n");
	}
	
	@Override
	public XpmCoderuleMax getXpmCoderuleMaxById(String id) {
		log.info("---XpmCoderuleMaxDao---getById---\n");
		return (XpmCoderuleMax) xpmCoderuleMaxDao.getById(id);
	}
	
	@Override
	public synchronized String gainCoderuleList(String id,String name) {
		
		XpmCoderuleList xCoderuleList = new XpmCoderuleList();
		// id arrives as "modSid,scope" and is replaced by the active rule's key; "0" means no
		// active rule, so an empty code is returned.
		id = getCodeRuleSid(id, name);

		if (id.equals("0")) {
			return "";
		}
		xCoderuleList.setCoderuleSid(id);
		
		List<XpmCoderuleList> list = xpmCoderuleListDao.selectCodeRule(id);
		String str = "";
		if (list.size()==0) {
			// 无规则明细时：名称 + 时间 + 四位随机数
			return name + DateUtil("yyyyMMddhhmmss") + RandomUtil("####");
		}
		String maxCode = "";
		String max = "";
		int i = 0;
		for(XpmCoderuleList xpmCoderuleList : list) {
			// 随机 adds as many random digits as the init value has characters, 日期时间 uses the init
			// value as a SimpleDateFormat pattern, 固定字符 copies it as is, and any other type adds
			// nothing.
			switch (xpmCoderuleList.getAtype()) {
			case "自增":
				// NumberUtil runs once per call, on the first auto-increment segment: it advances
				// and saves every counter, and later segments reuse that result through index i.
				if (maxCode.equals("")) {
					maxCode = NumberUtil(xpmCoderuleList.getInitValue(),xpmCoderuleList.getCoderuleSid());
				}
				// Example: stored "4,9" becomes "5,10", and init values "0000" and "000" turn
				// these into "0005" and "010".
				max = getMax(xpmCoderuleList.getInitValue(),Long.parseLong(maxCode.split(",")[i]));
				i++;
				str += max;
				break;
			case "随机":
				str += RandomUtil(xpmCoderuleList.getInitValue());
				break;
			case "日期时间":
				str += DateUtil(xpmCoderuleList.getInitValue());
				break;
			case "固定字符":
				str += xpmCoderuleList.getInitValue();
				break;
			default:
				break;
			}
		}
		return str;
	}
	/**
	 * Uses the first rule found for modSid, whatever its actived value, and its first counter row,
	 * adding one to codeMax read as a single number ("3" becomes "4"); a missing rule or counter
	 * row throws IndexOutOfBoundsException.
	 */
	@Override
	public void updateCoderuleMax(String id) {
		
		XpmCoderule xpmCoderule = new XpmCoderule();
		xpmCoderule.setModSid(id);
		xpmCoderule = this.xpmCoderuleDao.findAllByParam(xpmCoderule).get(0);
		
		XpmCoderuleMax xpmM = new XpmCoderuleMax();
		xpmM.setCoderuleSid(xpmCoderule.getCoderuleSid());
		List<XpmCoderuleMax> listM = this.xpmCoderuleMaxDao.findAllByParam(xpmM);
		
		xpmM = listM.get(0);
		xpmM.setCodeMax(Long.parseLong(xpmM.getCodeMax())+1+"");
		
		this.xpmCoderuleMaxDao.update(xpmM);
	}
	
	@Override
	public XpmCoderuleList insertXpmCoderuleList(XpmCoderuleList xpmCoderuleList) {
		log.info("---xpmCoderuleListDao---insert---\n");
		XpmCoderuleMax xpmCoderuleMax = new XpmCoderuleMax();
		// Adding an auto-increment segment advances the existing counters by one (NumberUtil saves
		// them, then the same value is saved again here). If the rule has no counter row yet, one
		// holding "0" is created instead.
		if (xpmCoderuleList.getAtype().equals("自增")) {
			xpmCoderuleMax.setCoderuleSid(xpmCoderuleList.getCoderuleSid());
			List<XpmCoderuleMax> maxList = this.findAllXpmCoderuleMaxByParam(xpmCoderuleMax);
			if (maxList.size()>0) {
				xpmCoderuleMax = maxList.get(0);
				xpmCoderuleMax.setCodeMax(NumberUtil(xpmCoderuleList.getInitValue(),xpmCoderuleList.getCoderuleSid()));
				this.xpmCoderuleMaxDao.update(xpmCoderuleMax);
			}else {
				xpmCoderuleMax.setCoderuleMaxSid(CodeGenerator.getUUID());
				xpmCoderuleMax.setCoderuleSid(xpmCoderuleList.getCoderuleSid());
				xpmCoderuleMax.setCodeMax("0");
				this.xpmCoderuleMaxDao.insert(xpmCoderuleMax);
			}
		}
		return (XpmCoderuleList) xpmCoderuleListDao.insert(xpmCoderuleList);
	}
	
	/**
	 * Formats the current time with the given pattern; an invalid pattern makes SimpleDateFormat
	 * throw IllegalArgumentException.
	 */
	public String DateUtil(String dateType) {// 时间类型处理
		Date date = new Date();
		SimpleDateFormat timeFormater = new SimpleDateFormat(dateType);
		String str = timeFormater.format(date);
		return str;
	}
	
	/**
	 * Reads the rule's first counter row, which throws if there is none. It adds one to each
	 * comma-separated value, then saves and returns the new list, so "0,0" becomes "1,1". A
	 * non-numeric value throws NumberFormatException.
	 */
	public String NumberUtil(String numberType, String id) { // 自增值逐项加一并保存
		XpmCoderuleMax xpmCoderuleMax = new XpmCoderuleMax();
		xpmCoderuleMax.setCoderuleSid(id);
		List<XpmCoderuleMax> list = this.findAllXpmCoderuleMaxByParam(xpmCoderuleMax);
		xpmCoderuleMax = list.get(0); 
		String[] arr = xpmCoderuleMax.getCodeMax().split(",");
		String codeMax  = "";
		for (int i = 0; i < arr.length-1; i++) {
			codeMax += (Long.parseLong(arr[i])+1)+",";
		}
		codeMax += Long.parseLong(arr[arr.length-1])+1;
		xpmCoderuleMax.setCodeMax(codeMax);
		xpmCoderuleMaxDao.update(xpmCoderuleMax);
		return codeMax;
	}
	
	/**
	 * Pads value with zeros to the length of numberType. Below 10 it adds length-1 zeros.
	 * Otherwise value is reused to hold its digit count minus one, so length-digits zeros are
	 * added: ("0000", 5) gives "0005" and ("0000", 123) gives "0123". A value longer than the
	 * pattern comes back unpadded.
	 */
	public String getMax(String numberType,long value) { // 编号处理 左补0
		
		long length = numberType.length();
		String reStr = Long.toString(value);
		if (value<10) {
			for (int i = 0; i < length-1; i++) {
				reStr = 0 + reStr;		
			}
			return reStr;
		}else {
			value = (Long.toString(value/10).length());
		}
		for (int i = 0; i < length-value-1; i++) {
			reStr = 0 + reStr;		
		}
		return reStr;
	}
	
	/**
	 * Emits one digit per character of numberType; nextInt(9) yields 0 to 8, so "####" gives four
	 * digits in that range.
	 */
	public String RandomUtil(String numberType) { // 随机类型处理
		
		int length = numberType.length();
		Random random = new Random();
		String reStr = "";
		for (int i = 0; i < length; i++) {
			reStr +=  random.nextInt(9);			
		}
		return reStr;
	}
	@Override
	public List<XpmCoderuleMax> findAllXpmCoderuleMaxByParam(Object parameters) {
		log.info("---XpmCoderuleMaxDao---findAllByParam---\n");
		return xpmCoderuleMaxDao.findAllByParam(parameters);
	}
	
	@Transactional
	@Override
	public void updateXpmCoderuleList(XpmCoderuleList xpmCoderuleList) {
		log.info("---xpmCoderuleListDao---update---\n");
		if (xpmCoderuleList.getAtype().equals("自增")) {
			XpmCoderuleMax max = new XpmCoderuleMax();
			max.setCoderuleSid(xpmCoderuleList.getCoderuleSid());
			// Assumes a counter row exists, since an empty result throws here. Counters are
			// advanced and saved before the segment row itself is updated.
			List<XpmCoderuleMax> list = this.xpmCoderuleMaxDao.findAllByParam(max);
			max = list.get(0);
			max.setCoderuleSid(xpmCoderuleList.getCoderuleSid());
			max.setCodeMax(NumberUtil(xpmCoderuleList.getInitValue(),xpmCoderuleList.getCoderuleSid()));
			xpmCoderuleMaxDao.update(max);
		}
		xpmCoderuleListDao.update(xpmCoderuleList);
	}
	
	@Override
	public String getCodeRuleSid(String modSid,String name) {
		XpmCoderule xpmCoderule =new XpmCoderule();
		// modSid must hold at least two comma-separated parts, and the second is used for both
		// xpmobsSid and regmSid. Only active rules (actived "0") match, and "0" is returned when
		// none does.
		String[] str = modSid.split(",");
		xpmCoderule.setModSid(str[0]);
		xpmCoderule.setXpmobsSid(str[1]);
		xpmCoderule.setRegmSid(str[1]);
		xpmCoderule.setActived("0");
		List<XpmCoderule> list = this.xpmCoderuleDao.findAllByParam(xpmCoderule);
		if (list.size()>0) {
			return list.get(0).getCoderuleSid();
		}else {
			return "0";
		}
	}
	
	@Override
	public List<Vxpmcoderule> findAllVxpmcoderuleByParam(Object parameters) {
		return vxpmcoderuleDao.findAllByParam(parameters);
	}
	
	@Override
	public Vxpmcoderule getVxpmcoderuleById(String id) {
		log.info("---VxpmcoderuleDao---getById---\n");
		return (Vxpmcoderule) vxpmcoderuleDao.getById(id);
	}
	
	@Transactional
	@Override
	public void deleteXpmCoderuleListByPram(XpmCoderuleList xpmCoderuleList) {
		log.info("");
		// Deletes the segment rows matching the example object; deleteXpmCoderuleById passes one
		// with only coderuleSid set.
		xpmCoderuleListDao.deleteAllByParameter(xpmCoderuleList);
	}
	
	@Transactional
	@Override
	public void saveOrUpXpmCoderuleListAll(List<XpmCoderuleList> list) {
		
		List<XpmCoderuleMax> MaxList = new ArrayList<XpmCoderuleMax>();
		XpmCoderuleMax max = new XpmCoderuleMax();
		log.info("---xpmCoderuleListDao---saveOrUpXpmCoderuleListAll---\n");
		String maxCode ="";
		// Counts the auto-increment segments: three rows with two of that type give "0,0," and,
		// after the trailing comma is dropped, a stored codeMax of "0,0".
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).getAtype().equals("自增")) {
				maxCode += "0,";
			}
		}
		if (!maxCode.equals("")) {
			// All rows are taken to share the first row's coderuleSid. Old counter rows are
			// deleted, so counting restarts at zero with one value per auto-increment segment,
			// matching the index gainCoderuleList uses. An empty list, or one without
			// auto-increment segments, leaves the counters untouched.
			max.setCoderuleSid(list.get(0).getCoderuleSid());
			xpmCoderuleMaxDao.deleteAllByParameter(max);
			max.setCodeMax(maxCode.substring(0, maxCode.length()-1));
			max.setCoderuleMaxSid(CodeGenerator.getUUID());
			MaxList.add(max);
			xpmCoderuleMaxDao.insert(max);
		}
		xpmCoderuleListDao.saveOrUpdateAll(list);
	}
	
	@Override
	public synchronized String getCustomRule(String ruleName,int length) {
		
		XpmCoderule rule = new XpmCoderule();
		XpmCoderuleMax max = new XpmCoderuleMax();
		String value = "";
		String defaultValue = "";
		rule.setCoderuleName(ruleName);
		// For each rule named ruleName with actived "3", the stored value is the one issued and
		// value+1 is saved. With several such rules each advances, and the last one's value is
		// used.
		List<XpmCoderule> list = this.xpmCoderuleDao.findAllByParam(rule);
		if (list.size()!=0) {
			for (XpmCoderule xpmCoderule : list) {
				if (xpmCoderule.getActived().equals("3")) {
					max.setCoderuleSid(xpmCoderule.getCoderuleSid());
					List<XpmCoderuleMax> mList = this.xpmCoderuleMaxDao.findAllByParam(max);
					value = mList.get(0).getCodeMax();
					mList.get(0).setCodeMax((Integer.parseInt(value)+1)+"");
					this.xpmCoderuleMaxDao.update(mList.get(0));
				}else if (value.equals("") && xpmCoderule == list.get(list.size()-1)) {
					rule.setCoderuleSid(CodeGenerator.getUUID());
					rule.setActived("3");
					rule.setCoderuleName(ruleName);
					this.xpmCoderuleDao.insert(rule);
					max.setCoderuleMaxSid(CodeGenerator.getUUID());
					max.setCoderuleSid(rule.getCoderuleSid());
					max.setCodeMax("2"); // 1 is issued now; codeMax holds the next number (read above)
					this.xpmCoderuleMaxDao.insert(max);
					value = "1";
				} 
			}
		}else {
			// No rule with this name exists yet, so it and its counter are created as in the
			// branch above.
			rule.setCoderuleSid(CodeGenerator.getUUID());
			rule.setActived("3");
			rule.setCoderuleName(ruleName);
			this.xpmCoderuleDao.insert(rule);
			max.setCoderuleMaxSid(CodeGenerator.getUUID());
			max.setCoderuleSid(rule.getCoderuleSid());
			max.setCodeMax("2"); // 1 is issued now; codeMax holds the next number (read above)
			this.xpmCoderuleMaxDao.insert(max);
			value = "1";
		}
		// Pads to length digits, or to 6 when length is 0: value "7" with length 4 gives "0007",
		// and values at least that long are returned as they are.
		if (length==0) {
			if (value.length()>=6) {
				return value;
			}
			for (int i = 0; i < 6-value.length(); i++) {
				defaultValue += "0";
			}
		}else {
			if (value.length()>=length) {
				return value;
			}
			for (int i = 0; i < length-value.length(); i++) {
				defaultValue += "0";
			}
		}
		
		return defaultValue + value;
	}
	
}
