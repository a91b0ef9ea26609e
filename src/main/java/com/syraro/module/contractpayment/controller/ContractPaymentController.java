/*
 * Spring MVC controller for contract payment records. Page handlers return view names. The
 * add-init handler builds an unsaved ContractPayment prefilled from an out-contract and a payment
 * request. The edit and view inits load a record and format its dates into string fields. Save and
 * update later parse those string fields back with the same patterns. The JSON endpoints list,
 * save, update, delete and start a workflow, always stamping or filtering by the session user's
 * regm and xpmobs ids, and they catch every exception so failure shows in the returned map rather
 * than as an error response.
 */
package com.syraro.module.contractpayment.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.log.SystemControllerLog;
import com.syraro.module.contractpayment.model.ContractPayment;
import com.syraro.module.contractpayment.service.IContractPaymentService;
import com.syraro.module.outcontract.model.Outcontract;
import com.syraro.module.outcontract.service.IOutcontractService;
import com.syraro.module.paymentrequest.model.PaymentRequest;
import com.syraro.module.paymentrequest.service.IPaymentRequestService;
import com.syraro.module.prcess.service.IWorkFlowService;
import com.syraro.module.xpmcoderule.service.XpmCoderuleService;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmUser;
import com.syraro.module.xpmhuman.service.XpmHumanService;
import com.syraro.module.xpmproject.service.XpmProjectService;
import com.syraro.utils.CodeGenerator;
import com.syraro.utils.StrUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 合同付款
 */
@Controller
public class ContractPaymentController extends BaseController{
	@Resource
	private XpmProjectService xpmProjectService;
	@Resource
	private IWorkFlowService iWorkFlowService;
	@Resource
	private XpmHumanService xpmHumanService;
	/**
	 * Injected by bean name, so a bean registered under "contractPaymentService" must exist; the
	 * other named resources follow the same rule.
	 */
	@Resource(name="contractPaymentService")
	private IContractPaymentService contractPaymentService;
    @Resource(name="outcontractService")
	private IOutcontractService outcontractService;
    @Resource
	private XpmCoderuleService xpmCoderuleService;
    @Resource(name="paymentRequestService")
   	private IPaymentRequestService paymentRequestService;
	/**
	 * One static logger shared by all requests; the handlers log only at info or error level and
	 * also print stack traces.
	 */
	private static Log log = LogFactory.getLog(ContractPaymentController.class);
	/**
	 * 跳转至合同付款列表
	 * @return
	 */
	@RequestMapping("/module/xpmContract/gotoContractPaymentlist")
	public String gotoContract() {
		return "/xpmContract/xpmContractPayList";
	}
	
	/**
	 * 跳转至付款申请列表
	 * @return
	 */
	@RequestMapping("/module/xpmContract/gotoContractPay")
	public String gotoContractPay() {
		return "/xpmContract/xpmContractPay";
	}
	
	@RequestMapping("/module/xpmContract/gotoContractPayment")
	public String gotoContractPayment() {
		return "/xpmContract/xpmContractPayment";
	}
	
	@RequestMapping("/module/xpmContract/gotoPayRequestList")
	public String gotoPayRequestList(HttpServletRequest request,String id) {
		// The out-contract id is passed to the selection page as the request attribute
		// outContractSid instead of through the model.
		request.setAttribute("outContractSid",id);
		return "/xpmContract/selectPayRequestlist";
	}
	
	/**
	 * 跳转合同付款添加页面 并加载数据
	 * @param id 合同标识码
	 * @param paymentRequestSid 付款申请单ID
	 * @return
	 */
	@RequestMapping("/module/xpmContract/initContractPaymentAdd")
	public ModelAndView initContractPaymentAdd(String id,String paymentRequestSid) {
		ModelAndView view = new ModelAndView("/xpmContract/xpmContractPaymentAdd");
		ContractPayment contractPayment = new ContractPayment();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Both lookups may return null. Without an out-contract only the new id and the contract
		// id are set, and the request id is then left unset as well.
		Outcontract outcontract = outcontractService.findOutcontractId(id);
		// A fresh UUID is generated on every visit to the add page, before anything is stored.
		contractPayment.setContractPaymentSid(CodeGenerator.getUUID()); //合同付款ID
		contractPayment.setContractSid(id);	//合同ID  
		if(outcontract!=null) {
			contractPayment.setContractCode(outcontract.getContractCode()); //合同编号
			contractPayment.setContractName(outcontract.getContractName()); //合同名称
			contractPayment.setProjectSid(outcontract.getProjSid()); //项目结构ID
			contractPayment.setProjectName(outcontract.getProjName()); //项目名称
			contractPayment.setRequestSid(paymentRequestSid); //付款申请单ID
			contractPayment.setContractAmount(outcontract.getContractAmount());//合同总金额
			contractPayment.setCollectionAccount(outcontract.getAccountNumberB()); //收款账户
		}
		PaymentRequest paymentRequest = paymentRequestService.getPaymentRequestById(paymentRequestSid);
		// The code rule service is asked for a code under the key HTFK with argument 6, and the
		// same prefix is then prepended to form the document code.
		String code = xpmCoderuleService.getCustomRule("HTFK", 6);
		contractPayment.setDocumentCode("HTFK"+code); //单据编号
		if(paymentRequest!=null) {
			contractPayment.setPayee(paymentRequest.getPayee());//收款单位
			contractPayment.setBankOfDeposit(paymentRequest.getBankOfDeposit()); //开户行
			// Going through String.valueOf and BigDecimal.toPlainString keeps the amount out of
			// exponent notation: a value that prints as 1.0E7 is shown on the form as 10000000.
			BigDecimal h = new BigDecimal(String.valueOf(paymentRequest.getPaymentAmount()));
			String m = h.toPlainString();
			contractPayment.setPayment(m); //付款金额
			contractPayment.setRequestCode(paymentRequest.getDocumentCode()); //付款申请单编号
		}
		view.addObject("contractPayment", contractPayment);
		// Today's date in yyyy-MM-dd, exposed separately from the record as newTime.
		String newTime = sdf.format(new Date());
		view.addObject("newTime", newTime);
		return view;
	}
	
	/**
	 * 跳转合同修改付款页面
	 * @param id 合同付款标识码
	 * @return
	 */
	@RequestMapping("/module/xpmContract/initContractPaymentEditor")
	public ModelAndView initContractPaymentEditor(String id) {
		ModelAndView view = new ModelAndView("/xpmContract/xpmContractPaymentEditor");
		try {
			log.info("*****根据ID开始获取合同付款****");
			// If the id matches nothing, or the payment date or creation time is null, formatting
			// throws. The catch only logs, so the view is returned without a contractPayment
			// object.
			ContractPayment contractPayment = contractPaymentService.getContractPaymentById(id);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// These string forms are what updateContractPayment parses back: the payment date as
			// yyyy-MM-dd and the creation time to the second, so both patterns must stay in step
			// with that method.
			contractPayment.setStrPaymentDate(sdf.format(contractPayment.getPaymentDate())); 
			contractPayment.setStrCreationTime(sdf1.format(contractPayment.getCreationTime()));
			log.info("*****根据ID获取合同付款完成****");
			view.addObject("contractPayment", contractPayment);
			String newTime = sdf.format(new Date());
			view.addObject("newTime", newTime);
		} catch (Exception e) {
			log.info("*****根据ID获取数据异常*****"+e.getMessage());
			e.printStackTrace();
		}
		return view;
	}
	
	/**
	 * 跳转合同付款查看页面
	 * @param id 合同付款标识码
	 * @return
	 */
	@RequestMapping("/module/xpmContract/initContractPaymentView")
	public ModelAndView initContractPaymentView(String id) {
		ModelAndView view = new ModelAndView("/xpmContract/xpmContractPaymentView");
		try {
			log.info("*****根据ID开始获取合同付款****");
			// Same loading and formatting as the editor init; only the template differs.
			ContractPayment contractPayment = contractPaymentService.getContractPaymentById(id);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			contractPayment.setStrPaymentDate(sdf.format(contractPayment.getPaymentDate())); 
			contractPayment.setStrCreationTime(sdf1.format(contractPayment.getCreationTime()));
			log.info("*****根据ID获取合同付款完成****");
			view.addObject("contractPayment", contractPayment);
			String newTime = sdf.format(new Date());
			view.addObject("newTime", newTime);
		} catch (Exception e) {
			log.info("*****根据ID获取数据异常*****"+e.getMessage());
			e.printStackTrace();
		}
		return view;
	}
	
	/**
	 * 合同付款列表
	 */
	@RequestMapping("/module/xpmContract/contractPaymentList")
	@ResponseBody
	public Map<String, Object> contractPaymentList(HttpServletRequest request,String id) {
		Map<String, Object> map = new HashMap<String,Object>();
		try {
			ContractPayment contractPayment = new ContractPayment();
			// The list is always limited to the session user's regm and xpmobs ids; a missing
			// session user throws here and the map is returned empty.
			SysUserSession sysUser = this.getSysUser(request);
			contractPayment.setRegmSid(sysUser.getRegmID());
			contractPayment.setXpmobsSid(sysUser.getXpmobssid());
			// Only null skips the contract filter; an empty string is still set as the contract
			// id.
			if(id!=null) {
				contractPayment.setContractSid(id);
			}
			log.info("*****开始获取合同付款列表*****");
			List<ContractPayment> list = contractPaymentService.getContractPaymentByParam(contractPayment);
			log.info("*****获取合同付款列表完毕*****");
			// On any exception the map has no data key at all.
			map.put("data", list);
		} catch (Exception e) {
			log.info("*****获取合同付款列表数据异常*****"+e.getMessage());
			e.printStackTrace();
		}
		
		return map;
	}

	/**
	 * 查询合同付款
	 */
	@RequestMapping("/module/xpmContract/contractPaymentList1")
	@ResponseBody
	public Map<String, Object> contractPaymentList1(HttpServletRequest request,String id) {
		Map<String, Object> map = new HashMap<String,Object>();
		List<ContractPayment> list = new ArrayList<ContractPayment>();
		try {
			ContractPayment contractPayment = new ContractPayment();
			// Besides what StrUtil.isNull rejects, the literal string "undefined" is treated as no
			// id. Either branch filters by regm id only, never by xpmobs id.
			if(!StrUtil.isNull(id) && !"undefined".equals(id)) {
				contractPayment.setContractSid(id);
				contractPayment.setRegmSid(this.getSysUser(request).getRegmID());
			}else {
				SysUserSession sysUser = this.getSysUser(request);
				contractPayment.setRegmSid(sysUser.getRegmID());
			}
			list = contractPaymentService.getContractPaymentByParam(contractPayment);
		} catch (Exception e) {
			log.info(e.getMessage()+"------contractPaymentList1------");
			e.printStackTrace();
		}
		// Unlike contractPaymentList, data is always present and is an empty list when the query
		// fails.
		map.put("data", list);
		return map;
	}
	
	
	/**
	 * 删除合同付款
	 */
	@RequestMapping("/module/xpmContract/delContractPayment")
	@ResponseBody
	public Map<String, Object> delContractPayment(String id, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String,Object>();
		try {
			log.info("*****开始删除合同付款数据*****");
			ContractPayment contractPayment = contractPaymentService.getContractPaymentById(id);
			// Deletion happens only when the record exists and its regm id equals the session
			// user's; otherwise false is returned and nothing is deleted.
			if (contractPayment == null || !getSysUser(request).getRegmID().equals(contractPayment.getRegmSid())) {
				map.put("data", false);
				return map;
			}
			contractPaymentService.delContractPaymentById(id);
			log.info("*****删除合同付款数据完成*****");
			map.put("data", true);
		} catch (Exception e) {
			map.put("data", false);
			log.info("*****删除付计划数据异常*****"+e.getMessage());
			e.printStackTrace();
		}
		return map;
	}
	
	
	
	/**
	 * 保存合同付款
	 */
	@RequestMapping("/module/xpmContract/saveContractPayment")
	@ResponseBody
	public Map<String, Object> saveContractPayment(@RequestBody ContractPayment contractPayment,HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String,Object>();
		try {
			SysUserSession sysUser = this.getSysUser(request);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
			// Formatting and reparsing the current time drops milliseconds, so creation and update
			// times are identical and second-precise.
			String time = sdf.format(new Date());
			contractPayment.setCreationTime(sdf.parse(time));
			contractPayment.setUpdateTime(sdf.parse(time)); //更新日期
			contractPayment.setInputPerson(sysUser.getUsername()); //录入人
			contractPayment.setUpdatePerson(sysUser.getUsername());//更新人
			contractPayment.setXpmobsSid(sysUser.getXpmobssid());
			contractPayment.setRegmSid(sysUser.getRegmID());
			// Every newly saved payment starts in state "0", whatever the client sent.
			contractPayment.setContractPaymentState("0");
			// strPaymentDate must be in yyyy-MM-dd. A null or malformed value throws before the
			// insert, so nothing is stored and data is false.
			contractPayment.setPaymentDate(sdf1.parse(contractPayment.getStrPaymentDate()));
			log.info("*****开始保存合同付款数据*****");
			contractPaymentService.addContractPayment(contractPayment);
			log.info("*****保存合同付款数据完成*****");
			map.put("data", true);
		} catch (Exception e) {
			map.put("data", false);
			log.info("*****保存合同付款数据异常*****"+e.getMessage());
			e.printStackTrace();
		}
		return map;
	}
	
	
	/**
	 * 修改合同付款
	 */
	@RequestMapping("/module/xpmContract/updateContractPayment")
	@ResponseBody
	public Map<String, Object> updateContractPayment(@RequestBody ContractPayment contractPayment, HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String,Object>();
		try {
			SysUserSession sysUser = this.getSysUser(request);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
			String time = sdf.format(new Date());
			contractPayment.setUpdateTime(sdf.parse(time)); //更新日期
			contractPayment.setUpdatePerson(sysUser.getUsername());//更新人
			contractPayment.setXpmobsSid(sysUser.getXpmobssid());
			// The regm and xpmobs ids from the body are overwritten with the session user's. The
			// input person is left as the body supplied it.
			contractPayment.setRegmSid(sysUser.getRegmID());
			contractPayment.setPaymentDate(sdf1.parse(contractPayment.getStrPaymentDate()));
			// The creation time comes back from the client as the yyyy-MM-dd HH:mm:ss string the
			// editor page was given. If it is missing or malformed, the update is skipped and
			// false is returned.
			contractPayment.setCreationTime(sdf.parse(contractPayment.getStrCreationTime()));
			log.info("*****开始修改合同付款数据*****");
			contractPaymentService.updateContractPayment(contractPayment);
			log.info("*****修改合同付款数据完成*****");
			map.put("data", true);
		} catch (Exception e) {
			map.put("data", false);
			log.info("*****修改合同付款数据异常*****"+e.getMessage());
			e.printStackTrace();
		}
		return map;
	}
	
	
	/**
     * 流程发起
     * @param request
     */
    @SystemControllerLog(description="xpm_contract_payment|申请提交")
    @RequestMapping("/module/xpmContractPayment/stratWorkFlow")
    @ResponseBody
    public Map<String, Object> stratWorkFlow(HttpServletRequest request,@RequestBody Map<String,String> parm){
    	Map<String, Object> rma = new HashMap<String, Object>();
    	try {
            // The body must carry humanSid (the assignee), ywid (the payment id) and description.
            // A null user or record throws, and the result is FAILURE.
            XpmUser xpmUser = xpmHumanService.findXpmUserByHID(parm.get("humanSid"));
            SysUserSession user = super.getSysUser(request);
            ContractPayment  contractPayment=contractPaymentService.getContractPaymentById(parm.get("ywid"));
            Map<String, Object> map = new HashMap<String, Object>();
            // The workflow is keyed by the table name plus the payment id as businessKey. The
            // assignee's user code and name go in as the assignee, and the session user is
            // recorded as the owner.
            map.put("tableName", "xpm_contract_payment");
            map.put("businessName", contractPayment.getDocumentName());
            map.put("businessKey",parm.get("ywid"));
            map.put("assigneeOrRole",xpmUser.getUserCode());
            map.put("xpmobsSid",user.getXpmobssid());
            map.put("regmId",user.getRegmID());
            map.put("assigneeOrRoleName",xpmUser.getUserName());
            map.put("ownerName",user.getUsername());//申请人(登录用户名)
            map.put("owner",user.getUsercode());//申请Code(登录帐号code)
            map.put("description",parm.get("description"));
            // The service's boolean goes into returnstr, while data reports SUCCESS whenever no
            // exception occurred, even if the boolean is false.
            boolean b= contractPaymentService.stratWorkFlow(map,contractPayment);
            rma.put("returnstr", b);
            rma.put("data",SuccessStatus.SUCCESS.getName());
        } catch (Exception e) {
            // On failure the map has no returnstr entry, only data set to FAILURE.
            rma.put("data", SuccessStatus.FAILURE.getName());
    		log.error("----delXpmProject----\n");
            e.printStackTrace();
        }
        return rma;
    }
    
    @RequestMapping("/module/xpmContract/findAllContractPaymentByGroupPersonnel")
    @ResponseBody
    public Map<String,Object> findAllContractPaymentByGroupPersonnel(HttpServletRequest request){
    	Map<String, Object> map = new HashMap<String, Object>();
		try {
			SysUserSession sysUser = this.getSysUser(request);
			log.info("*****开始根据项目成员获取合同付款列表*****");
			// The whole session object is handed to the service, which decides the filtering; on
			// exception the map has no data key.
			List<ContractPayment> list = contractPaymentService.findAllContractPaymentByGroupPersonnel(sysUser);
			log.info("*****根据项目成员获取合同付款列表完毕*****");
			map.put("data", list);
		} catch (Exception e) {
			log.info("*****获取列表数据异常*****"+e.getMessage());
			e.printStackTrace();
		}
		return map;
    }
}
