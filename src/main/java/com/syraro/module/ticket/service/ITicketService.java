/*
 * Declares the ticket service operations: queries, add, update and delete by SID, starting an
 * approval workflow for a ticket, and listing the tickets reachable from a user's project
 * assignments.
 */
package com.syraro.module.ticket.service;

import com.syraro.module.ticket.model.Ticket;
import com.syraro.module.xpmenterprise.model.SysUserSession;

import java.util.List;
import java.util.Map;

public interface ITicketService {
	/**
	 * 按条件查询(责任工单)
	 * @param param
	 */
	List<Ticket> getTicketByParam(Object param);

	/**
	 * 查询所有(责任工单)
	 */
	List<Ticket>getTicketAll();
	
	/**
	 * 更新(责任工单)
	 * @param ticket
	 */
	void updateTicket(Ticket ticket) throws Exception;
	
	/**
	 * 添加(责任工单)
	 * @param ticket
	 */
	void addTicket(Ticket ticket) throws Exception;
	
	/**
	 * 通过SID删除(责任工单)
	 * @param id
	 */
	void delTicketById(String id);
	
	/**
	 * 通过SID查询(责任工单)
	 * @param id
	 */
	Ticket getTicketById(String id);

	/**
	 * 启动流程
	 * 
	 * @param wfmap
	 * @return if succeed
	 */
	boolean stratWorkFlow(Map<String, Object> wfmap, Ticket ticket);
	
	/**
	 * Returns tickets for contracts on projects where the user is listed as personnel; the status
	 * filters are those in TicketDao's query.
	 */
	List<Ticket> findAllPaymentRequestByGroupPersonnel(SysUserSession user);
}
