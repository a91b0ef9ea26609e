/*
 * Implements the purchase-contract service as a thin layer over outcontractDao, passing queries
 * and deletes straight through. Insert and update first persist the contract, then move its
 * uploaded attachments into the "OutContract" folder keyed by the contract sid. A workflow start
 * goes to the workflow service, and only a successful start changes the contract's status and
 * saves it.
 */
package com.syraro.module.outcontract.service.impl;

import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.outcontract.dao.OutcontractDao;
import com.syraro.module.outcontract.model.Outcontract;
import com.syraro.module.outcontract.service.IOutcontractService;
import com.syraro.module.prcess.service.IWorkFlowService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 
 * @Description:采购合同相关业务接口实现类
 * @ClassName: OutcontractServiceImpl
 */
@Service("outcontractService")
public class OutcontractServiceImpl implements IOutcontractService {

	@Resource(name = "outcontractDao")
	private OutcontractDao outcontractDao;

	@Resource
	private IWorkFlowService iWorkFlowService;

	@Resource
	private XpmAttachfilesService attachfilesService;

	@Override
	public void insertOutcontract(Outcontract outcontract) throws Exception {
		outcontractDao.insert(outcontract);
		// 正式上传附件到指定文件夹
		attachfilesService.moveFile(outcontract.getOutContractSid(), "OutContract");

	}

	@Override
	public void updateOutcontract(Outcontract outcontract) throws Exception {
		outcontractDao.update(outcontract);
		// 正式上传附件到指定文件夹
		attachfilesService.moveFile(outcontract.getOutContractSid(), "OutContract");
	}

	@Override
	public void delOutcontractById(String outcontractId) {
		outcontractDao.deleteById(outcontractId);
	}

	@Override
	public List<Outcontract> queryList() {
		return outcontractDao.findAll();
	}

	@Override
	public Page<Outcontract> queryListPage(PageRequest request) {
		return outcontractDao.findAll(request);
	}

	@Override
	public Outcontract findOutcontractId(String outcontractId) {
		return outcontractDao.getById(outcontractId);
	}

	@Override
	public Page<Outcontract> queryListPageParam(PageRequest request, Object param) {
		return outcontractDao.findPage(request, param);
	}

	@Override
	public List<Outcontract> queryListByParam(Object param) {
		return this.outcontractDao.findAllByParam(param);
	}

	@Override
	public boolean stratWorkFlow(Map<String, Object> map,Outcontract o) {
		// 启动流程
		boolean flag = iWorkFlowService.stratWorkFlow(map,null);
		// On false, neither the contract object nor its stored row is changed, and false is
		// returned to the caller.
		if (flag) {
		o.setContractStatus("1");
		outcontractDao.update(o);
		}
		return flag;
	}
	
	@Override
	public List<Outcontract> findAllOutcontractByGroupPersonnel(SysUserSession sysUserSession,boolean verificationNumber) {
		// The session and the flag are forwarded unchanged; any filtering by group personnel
		// happens in the DAO.
		return outcontractDao.findAllOutcontractByGroupPersonnel(sysUserSession,verificationNumber);
	}
	
}
