/*
 * Implements the ticket service by delegating to TicketDao. On add and update it moves a ticket's
 * attachments under the "Ticket" type. Once the workflow service reports a started workflow, it
 * marks the ticket with status "1".
 */
package com.syraro.module.ticket.service.impl;

import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.module.prcess.service.IWorkFlowService;
import com.syraro.module.ticket.dao.TicketDao;
import com.syraro.module.ticket.model.Ticket;
import com.syraro.module.ticket.service.ITicketService;
import com.syraro.module.xpmenterprise.model.SysUserSession;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("ticketService")
public class TicketServiceImpl implements ITicketService {


	@Resource
	private TicketDao ticketDao;
	
	@Resource
	private IWorkFlowService iWorkFlowService;
	
	@Resource
	private XpmAttachfilesService attachfilesService;

	@Override
	public List<Ticket> getTicketByParam(Object param) {
		return ticketDao.findAllByParam(param);
	}

	@Override
	public List<Ticket> getTicketAll() {
		return ticketDao.findAll();
	}

	@Override
	public void updateTicket(Ticket ticket) throws Exception {
		// Attachments move before the row is updated, so if moveFile throws, the update never
		// runs.
		attachfilesService.moveFile(ticket.getTicketSid(), "Ticket");
		ticketDao.update(ticket);
	}

	@Override
	public void addTicket(Ticket ticket) throws Exception {
		// The row is inserted first and the attachments moved afterwards, keyed by the ticketSid
		// the caller set on the ticket.
		ticketDao.insert(ticket);
		attachfilesService.moveFile(ticket.getTicketSid(), "Ticket");
	}

	@Override
	public void delTicketById(String id) {
		ticketDao.deleteById(id);
	}
	@Override
	public Ticket getTicketById(String id) {
		return (Ticket) ticketDao.getById(id);
	}

	@Override
	public boolean stratWorkFlow(Map<String, Object> map, Ticket ticket) {
		// Only the map reaches the workflow service, since the second argument is always null
		// here. The ticket is changed and saved only when the call returns true.
		boolean b = iWorkFlowService.stratWorkFlow(map, null);
		if(b){
			ticket.setTicketStatus("1");
			ticketDao.update(ticket);
		}
		return b;
	}
	
    @Override
	public List<Ticket> findAllPaymentRequestByGroupPersonnel(SysUserSession user) {
		return ticketDao.findAllPaymentRequestByGroupPersonnel(user);
	}
}
