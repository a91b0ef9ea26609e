/*
 * Spring service that keeps message records through XpmMesgmanaDao and reads Vmegmana rows through
 * VmegmanaDao. Writes run in transactions. Insert first calls batchUpdate to raise the read
 * counter on existing replies to the parent sid, so the counter update and the insert commit or
 * fail together. Reads pass a parameter object to the DAO. getXpmMesgmanaList runs two such
 * queries and merges their results into a threaded list. saveProPersonalMeg turns comma-separated
 * id strings into one broadcast message plus one personal message per recipient, then saves them
 * in a single DAO call.
 */
package com.syraro.module.xpmmesgmana.service.impl;

import com.syraro.common.fileupload.dao.XpmAttachfilesDao;
import com.syraro.module.xpmmesgmana.dao.VmegmanaDao;
import com.syraro.module.xpmmesgmana.dao.XpmMesgmanaDao;
import com.syraro.module.xpmmesgmana.model.Vmegmana;
import com.syraro.module.xpmmesgmana.model.XpmMesgmana;
import com.syraro.module.xpmmesgmana.service.XpmMesgmanaService;
import com.syraro.utils.CodeGenerator;
import com.syraro.utils.StrUtil;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class XpmMesgmanaServiceImpl implements XpmMesgmanaService {
	public static Log log = LogFactory.getLog(XpmMesgmanaServiceImpl.class);
	
	@Resource(name = "xpmMesgmanaDao")
	private   XpmMesgmanaDao  xpmMesgmanaDao;
	
	@Resource
	private   XpmAttachfilesDao  xpmAttachfilesDao;
	
	@Resource(name = "vmegmanaDao")
	private   VmegmanaDao vmegmanaDao;
	
	@Override
	@Transactional
	public XpmMesgmana insertXpmMesgmana(XpmMesgmana xpmMesgmana,String pSid) {
		log.info("---xpmMesgmanaDao---insert---\n");
		// This runs before the insert, so the new record is never among those counted. A
		// non-numeric read value throws here, and the transaction rolls back with nothing
		// inserted.
		this.batchUpdate(xpmMesgmana,pSid);
		return xpmMesgmanaDao.insert(xpmMesgmana);
	}

	@Override
	@Transactional
	public void deleteXpmMesgmanaById(String id) {
		log.info("---XpmMesgmanaServiceImpl---deleteById---in\n");
		xpmMesgmanaDao.deleteById(id);
		log.info("---xpmMesgmanaServiceImpl---deleteById---out\n");
		
	}

	@Override
	@Transactional
	public void updateXpmMesgmana(XpmMesgmana xpmMesgmana) {
		log.info("---xpmMesgmanaDao---update---\n");
		xpmMesgmanaDao.update(xpmMesgmana);
		
	}

	@Override
	@Transactional
	public void saveOrUpdateXpmMesgmana(XpmMesgmana xpmMesgmana) {
		log.info("---XpmMesgmanaServiceImpl---saveOrUpdate---in\n");
		xpmMesgmanaDao.saveOrUpdate(xpmMesgmana);
		log.info("---XpmMesgmanaServiceImpl---saveOrUpdate---out\n");
		
	}


	@Override
	public List<XpmMesgmana> findAllXpmMesgmanaByParam(Object parameterObject) {
		log.info("---XpmMesgmanaDao---findAllByParam---\n");
		return xpmMesgmanaDao.findAllByParam(parameterObject);
	}

	@Override
	public Page<XpmMesgmana> findXpmMesgmanaPage(PageRequest pageRequest,
			Object parameters) {
		log.info("---XpmMesgmanaDao---findPage---\n");
		return xpmMesgmanaDao.findPage(pageRequest, parameters);
	}

	@Override
	public XpmMesgmana getXpmMesgmanaById(String id) {
		log.info("---XpmMesgmanaDao---getById---\n");
		return xpmMesgmanaDao.getById(id);
	}

	@Override
	public List<XpmMesgmana> getXpmMesgmanaList(String id) {
		List<XpmMesgmana> list=new ArrayList<XpmMesgmana>();
		//获取主消息列表
		XpmMesgmana xMesgmana=new XpmMesgmana();
		xMesgmana.setClassify("0");//全体消息
		xMesgmana.setTaskSid(id);
		xMesgmana.setIdentification("0");//主消息
		List<XpmMesgmana> rootMeg=findAllXpmMesgmanaByParam(xMesgmana);
		// The same parameter object is reused and only identification changes, so the reply query
		// keeps classify "0" and the same task sid.
		xMesgmana.setIdentification("1");//回复信息
		List<XpmMesgmana> replyMeg=findAllXpmMesgmanaByParam(xMesgmana);
		//对比排序
		for(int i=0;i<rootMeg.size();i++){
			list.add(rootMeg.get(i));
			for(int j=0;j<replyMeg.size();j++){
				if(rootMeg.get(i).getMessageSid().equals(replyMeg.get(j).getReplyMessageSid())){
					list.add(replyMeg.get(j));
				}
			}
		}
		return list;
	}

	
	@Override
	@Transactional
	public void saveProPersonalMeg(String sid, String shumanSid, String name) {
		List<XpmMesgmana> list=new ArrayList<XpmMesgmana>();
		XpmMesgmana xpmMesgmana = null;
		// prosid[0] is the task, prosid[1] the xpmobs sid and prosid[2] the regm sid. With fewer
		// than three parts the later index reads throw ArrayIndexOutOfBoundsException.
		String[] prosid = sid.split(",");
		// Only the first part is checked. An empty project id throws before anything is built.
		if (StrUtil.isNull(prosid[0])) {
			throw new NullPointerException("项目id为空");
		}
		// The first entry is both the sender and the recipient of the broadcast message.
		String[] sid2 = shumanSid.split(",");
		xpmMesgmana = new XpmMesgmana();
		xpmMesgmana.setMessageSid(CodeGenerator.getUUID());
		// A message built here has its reply sid equal to its own sid, because each one starts its
		// own thread.
		xpmMesgmana.setReplyMessageSid(xpmMesgmana.getMessageSid());
		xpmMesgmana.setShumanSid(sid2[0]);
		xpmMesgmana.setRhumanSid(sid2[0]);
		xpmMesgmana.setTaskSid(prosid[0]);
		xpmMesgmana.setRead("1");//未读
		xpmMesgmana.setClassify("0");//全体消息
		xpmMesgmana.setContent(name);
		xpmMesgmana.setDigest(name+"[项目]");
		xpmMesgmana.setIdentification("0");
		xpmMesgmana.setXpmobsSid(prosid[1]);
		xpmMesgmana.setRegmSid(prosid[2]);
		Date dt = new Date();
		SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		xpmMesgmana.setSendtime(time.format(dt));
		list.add(xpmMesgmana);
		// Starts at 1 and skips entries equal to the sender, so the sender gets no personal copy.
		// Repeats among the later entries are not filtered. For example, "u1,u2,u1,u3" yields a
		// broadcast u1→u1 plus personal u1→u2 and u1→u3.
		for (int i = 1; i < sid2.length; i++) {
			if (!sid2[i].equals(sid2[0])) {
				xpmMesgmana = new XpmMesgmana();
				xpmMesgmana.setMessageSid(CodeGenerator.getUUID());
				xpmMesgmana.setReplyMessageSid(xpmMesgmana.getMessageSid());
				xpmMesgmana.setShumanSid(sid2[0]);
				xpmMesgmana.setRhumanSid(sid2[i]);
				xpmMesgmana.setTaskSid(prosid[0]);
				xpmMesgmana.setRead("1");//未读消息
				xpmMesgmana.setClassify("1");//个人消息
				xpmMesgmana.setContent(name);
				xpmMesgmana.setDigest(name+"[项目]");
				xpmMesgmana.setIdentification("0");
				xpmMesgmana.setXpmobsSid(prosid[1]);
				xpmMesgmana.setRegmSid(prosid[2]);
				// A fresh Date is used for each message, so send times in one batch can differ by
				// a second.
				xpmMesgmana.setSendtime(time.format(new Date()));
				list.add(xpmMesgmana);
			}
		}
		// All messages are saved in one call inside the transaction, so a failure stores none of
		// them.
		xpmMesgmanaDao.saveOrUpdateAll(list);
	}

	
	//同一任务下回复该消息的记录, read计数加一
	public void batchUpdate(XpmMesgmana xpmMesgmana,String pSid) {
		log.info("---XpmMesgmanaDao---getById---\n");
		XpmMesgmana param=new XpmMesgmana();
		// A null message leaves the task sid null in the query parameter instead of throwing.
		param.setTaskSid(xpmMesgmana == null ? null : xpmMesgmana.getTaskSid());
		param.setReplyMessageSid(pSid);
		List<XpmMesgmana>list=findAllXpmMesgmanaByParam(param);
		for(XpmMesgmana megList:list){
			megList.setRead(Integer.parseInt(megList.getRead())+1+"");
			updateXpmMesgmana(megList);
		}
	}

	@Override
	public List<Vmegmana> selectAllMeg() {
		return vmegmanaDao.findAll();
	}

	@Override
	public List<Vmegmana> selectMyAllMeg(String taskSid) {
		List<String> list=new ArrayList<String>();
		// Each comma-separated task sid becomes a list element. An empty string yields a list
		// holding one empty string.
		for (String string : taskSid.split(",")) {
			list.add(string);
		}
		return vmegmanaDao.findMyAll(list);
	}


}
