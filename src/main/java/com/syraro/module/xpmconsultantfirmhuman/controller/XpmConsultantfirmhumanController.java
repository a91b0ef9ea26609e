/*
 * Spring MVC controller for people records tied to a consultant firm: it serves the add, edit,
 * view and list pages, and answers JSON calls for lists, paging, save, update, delete and import
 * by handing them to XpmConsultantfirmhumanService. Most JSON handlers catch and log exceptions
 * and put either the result list or a SUCCESS/FAILURE status name under the "data" key. Excel
 * export takes two steps that share one request. exportXpmConsultantfirmhuman writes a workbook
 * under the web root's file folder and stores its path as a request attribute. export then reads
 * that path back, streams the file to the client and deletes it.
 */
package com.syraro.module.xpmconsultantfirmhuman.controller;

import com.syraro.common.controller.BaseController;
import com.syraro.common.enumerable.SuccessStatus;
import com.syraro.common.fileupload.service.XpmAttachfilesService;
import com.syraro.common.utils.ExcelUtil;
import com.syraro.module.xpmcoderule.service.XpmCoderuleService;
import com.syraro.module.xpmconsultantfirmhuman.model.VxpmConsultantfirmhumanXpmConsultantfirmhumanRe;
import com.syraro.module.xpmconsultantfirmhuman.model.XpmConsultantfirmhuman;
import com.syraro.module.xpmconsultantfirmhuman.service.XpmConsultantfirmhumanService;
import com.syraro.module.xpmconsultantfirmhuman.util.DD;
import com.syraro.utils.CodeGenerator;
import com.syraro.utils.GetValueForConfig;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * XpmConsultantfirmhumanController
 */
@Controller
public class XpmConsultantfirmhumanController extends BaseController {

	public static Log log = LogFactory.getLog(XpmConsultantfirmhumanController.class);

	@Resource
	private XpmConsultantfirmhumanService xpmConsultantfirmhumanService;

	@Resource
	private XpmCoderuleService xpmCoderuleService;

	@Resource
	private XpmAttachfilesService attachfilesService;

	/**
	 * Config reader shared by the two static settings below; it is declared first so it is already
	 * set when their initializers run.
	 */
	private static GetValueForConfig GetValueForConfig = new GetValueForConfig();
	/**
	 * Read once at class load; Long.valueOf throws NumberFormatException if the configured value
	 * is not numeric, which would fail initialization of the whole class.
	 */
	private static long fileMaxSize = Long.valueOf(GetValueForConfig.getFolder("upload.fileMaxSize")).longValue();
	private static String folder = GetValueForConfig.getFolder("upload.path");

	/**
	 * 
	* @Title: gotoAddPage
	* @Description: 跳转到添加xpmConsultantfirmhuman页面
	* @param business 业务
	* @param request
	* @return ModelAndView    返回类型 
	* @throws
	 */
	@RequestMapping("/module/xpmConsultantfirmhuman/gotoAddPage")
	public ModelAndView gotoAddPage(String business, HttpServletRequest request) {
		ModelAndView mv = new ModelAndView("/xpmConsultantfirmhuman/xpmConsultantfirmhumanAdd");
		try {
			XpmConsultantfirmhuman xpmConsultantfirmhuman = new XpmConsultantfirmhuman();
			xpmConsultantfirmhuman.setHumanSid(CodeGenerator.getUUID());
			// Appends the current user's two ids to the business string, comma-separated, so "B1"
			// becomes "B1,<xpmobssid>,<regmID>"; a null business becomes the text "null" at the
			// front.
			business += "," + getSysUser(request).getXpmobssid() + "," + getSysUser(request).getRegmID();
			// The code-rule service turns that composite key into the next human code, which
			// pre-fills the form along with a fresh UUID as the record id.
			String coderule = xpmCoderuleService.gainCoderuleList(business, "");
			xpmConsultantfirmhuman.setHumanCode(coderule);
			mv.addObject("xpmConsultantfirmhuman", xpmConsultantfirmhuman);
		} catch (Exception e) {
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * 
	* @Title: gotoEditPage
	* @Description: 跳转到修改xpmConsultantfirmhuman页面
	* @param id
	* @return ModelAndView    返回类型 
	* @throws
	 */
	@RequestMapping("/module/xpmConsultantfirmhuman/gotoEditPage")
	public ModelAndView gotoEditPage(String id) {
		ModelAndView mv = new ModelAndView("/xpmConsultantfirmhuman/xpmConsultantfirmhumanEdit");
		try {
			// Edit and view pages share this lookup by primary key; if it fails the view is
			// returned without the model object.
			XpmConsultantfirmhuman xpmConsultantfirmhuman = xpmConsultantfirmhumanService.getXpmConsultantfirmhumanById(id);
			mv.addObject("xpmConsultantfirmhuman", xpmConsultantfirmhuman);
		} catch (Exception e) {
			log.error("----gotoEditPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * 
	 * @Title: gotoListPage 
	 * @Description: 跳转到详细页面，传递参数，业务id 
	 * @param @param xpmbusinessID 业务id
	 * @param @return   
	 * @return ModelAndView    返回类型 
	 * @throws
	 */
	@RequestMapping("/module/xpmConsultantfirmhuman/gotoListPage")
	public ModelAndView gotoListPage(String xpmbusinessID) {
		ModelAndView mv = new ModelAndView("/xpmConsultantfirmhuman/xpmConsultantfirmhuman");
		try {
			String business = xpmbusinessID;
			// The business id is only passed through to the list view; nothing is loaded here.
			mv.addObject("business", business);
		} catch (Exception e) {
			log.error("----gotoAddPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * 
	* @Title: gotoListConsultantfirmhumanPage
	* @Description: 跳转到人员列表页面
	* @param @return   
	* @return String    返回类型 
	* @throws
	 */
	@RequestMapping("/module/xpmConsultantfirmhumantable/gotoListConsultantfirmhumanPage")
	public String gotoListConsultantfirmhumanPage() {
		return "/xpmConsultantfirmhuman/xpmConsultantfirmhumantable";
	}

	/**
	 * 
	* @Title: gotoViewPage
	* @Description: 跳转到查看页面
	* @param @param id
	* @param @return   
	* @return ModelAndView    返回类型 
	* @throws
	 */
	@RequestMapping("/module/xpmConsultantfirmhuman/gotoViewPage")
	public ModelAndView gotoViewPage(String id) {
		ModelAndView mv = new ModelAndView("/xpmConsultantfirmhuman/xpmConsultantfirmhumanView");
		try {
			XpmConsultantfirmhuman xpmConsultantfirmhuman = xpmConsultantfirmhumanService.getXpmConsultantfirmhumanById(id);
			mv.addObject("xpmConsultantfirmhuman", xpmConsultantfirmhuman);
		} catch (Exception e) {
			log.error("----gotoViewPage----\n");
			e.printStackTrace();
		}
		return mv;
	}

	/**
	 * 
	* @Title: getMapXpmConsultantfirmhumanList
	* @Description: 异步查询返回结果集（不带查询条件）
	* @param id 未使用
	* @param response
	* @return
	* 	Map<String,Object>    返回类型 
	* @throws
	 */
	@RequestMapping("/module/xpmConsultantfirmhuman/getMapXpmConsultantfirmhumanList")
	@ResponseBody
	public Map<String, Object> getMapXpmConsultantfirmhumanList(String id, HttpServletResponse response) {
		Map<String, Object> map = new HashMap<String, Object>();
		List<XpmConsultantfirmhuman> list = new ArrayList<XpmConsultantfirmhuman>();
		try {
			// An empty probe object is passed as the filter, so every record the service matches
			// with no criteria is returned.
			XpmConsultantfirmhuman xpmConsultantfirmhuman = new XpmConsultantfirmhuman();
			list = xpmConsultantfirmhumanService.findAllXpmConsultantfirmhumanByParam(xpmConsultantfirmhuman);
		} catch (Exception e) {
			log.error("----getMapXpmConsultantfirmhumanList----\n");
			e.printStackTrace();
		}
		// If the query failed, "data" still holds the empty list created above, so the client sees
		// no rows rather than an error.
		map.put("data", list);
		return map;
	}

	/**
	 * 
	* @Title: getMapVxpmConsultantfirmhumanXpmConsultantfirmhumanReList
	* @Description: 异步查询返回结果集
	* @param id XPM_CONSULTANTFIRM表主健
	* @param response
	* @return
	* 	Map<String,Object>    返回类型 
	* @throws
	 */
	@RequestMapping("/module/vxpmConsultantfirmhumanXpmConsultantfirmhumanRe/getMapVxpmConsultantfirmhumanXpmConsultantfirmhumanReList")
	@ResponseBody
	public Map<String, Object> getMapVxpmConsultantfirmhumanXpmConsultantfirmhumanReList(String id, HttpServletResponse response) {
		Map<String, Object> map = new HashMap<String, Object>();
		List<VxpmConsultantfirmhumanXpmConsultantfirmhumanRe> list = new ArrayList<VxpmConsultantfirmhumanXpmConsultantfirmhumanRe>();
		try {
			VxpmConsultantfirmhumanXpmConsultantfirmhumanRe vxpmConsultantfirmhumanXpmConsultantfirmhumanRe = new VxpmConsultantfirmhumanXpmConsultantfirmhumanRe();
			// Narrows the view query to people whose consultantfirmSid equals the request id.
			vxpmConsultantfirmhumanXpmConsultantfirmhumanRe.setConsultantfirmSid(id);
			list = xpmConsultantfirmhumanService.findAllVxpmConsultantfirmhumanXpmConsultantfirmhumanReByParam(vxpmConsultantfirmhumanXpmConsultantfirmhumanRe);
		} catch (Exception e) {
			log.error("----getMapVxpmConsultantfirmhumanXpmConsultantfirmhumanReList----\n");
			e.printStackTrace();
		}
		// Each returned row is printed to standard output via toString before the list is sent
		// back.
		for (VxpmConsultantfirmhumanXpmConsultantfirmhumanRe vxpmConsultantfirmhumanXpmConsultantfirmhumanRe : list) {
			System.out.println(vxpmConsultantfirmhumanXpmConsultantfirmhumanRe.toString());
		}
		map.put("data", list);
		return map;
	}

	/**
	 * 
	* @Title: getMapXpmConsultantfirmhumanPageList
	* @Description: 异步分页列表动态获取
	* @param pageRequest
	* @return Map<String,Object>    返回类型 
	* @throws
	 */
	@RequestMapping("/module/xpmConsultantfirmhuman/getMapDemoPageList")
	@ResponseBody
	public Map<String, Object> getMapXpmConsultantfirmhumanPageList(PageRequest pageRequest) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// A null filter is handed to the paged query, so paging is driven only by pageRequest.
			XpmConsultantfirmhuman xpmConsultantfirmhuman = null;
			Page<XpmConsultantfirmhuman> page = xpmConsultantfirmhumanService.findXpmConsultantfirmhumanPage(pageRequest, xpmConsultantfirmhuman);
			map.put("data", page.getResult());
			// Both count keys get the same total, so the filtered and unfiltered counts reported
			// to the client are always equal.
			map.put("iTotalRecords", page.getTotalCount());
			map.put("iTotalDisplayRecords", page.getTotalCount());
		} catch (Exception e) {
			log.error("----getMapXpmConsultantfirmhumanPageList----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 
	* @Title: saveXpmConsultantfirmhuman
	* @Description: 保存数据，返回提示结果
	* @param xpmConsultantfirmhuman        
	* @param id关联表id   
	* @param business  业务id，业务类型
	* @return
	* 	Map<String,Object>    返回类型 
	* @throws
	 */
	@RequestMapping("/module/xpmConsultantfirmhuman/saveXpmConsultantfirmhuman")
	@ResponseBody
	public Map<String, Object> saveXpmConsultantfirmhuman(@RequestBody XpmConsultantfirmhuman xpmConsultantfirmhuman, String id, String business) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The id and business parameters go to the service together with the posted record;
			// what it does with them is decided there.
			xpmConsultantfirmhumanService.insertXpmConsultantfirmhuman(xpmConsultantfirmhuman,id,business);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			// Clients tell success from failure only by the status name under "data"; the
			// exception itself is only logged.
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----saveXpmConsultantfirmhuman----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 *
	* @Title: updateXpmConsultantfirmhuman
	* @Description: 修改数据，返回提示结果
	* @param xpmConsultantfirmhuman
	* @return
	* 	Map<String,Object>    返回类型
	* @throws
	 */
	@RequestMapping("/module/xpmConsultantfirmhuman/updateXpmConsultantfirmhuman")
	@ResponseBody
	public Map<String, Object> updateXpmConsultantfirmhuman(@RequestBody XpmConsultantfirmhuman xpmConsultantfirmhuman) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			xpmConsultantfirmhumanService.updateXpmConsultantfirmhuman(xpmConsultantfirmhuman);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----updateXpmConsultantfirmhuman----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 
	* @Title: delXpmConsultantfirmhuman
	* @Description: 删除数据
	* @param id 主健 
	* @return
	* 	Map<String,Object>    返回类型 
	* @throws
	 */
	@RequestMapping("/module/xpmConsultantfirmhuman/delXpmConsultantfirmhuman")
	@ResponseBody
	public Map<String, Object> delXpmConsultantfirmhuman(String id) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Delete by primary key; a failure in the service comes back as the FAILURE status
			// name rather than an HTTP error.
			xpmConsultantfirmhumanService.deleteXpmConsultantfirmhumanById(id);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----delXpmConsultantfirmhuman----\n");
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 
	* @Title: exportXpmConsultantfirmhuman
	* @Description: 将机构下的人员列表写入Excel文件
	* @param id 机构主健
	* @param reqeust        
	* @throws
	 */
	public void exportXpmConsultantfirmhuman(String id, HttpServletRequest reqeust) {
		// dd maps the stored sex value to a display name for the third column.
		DD dd = new DD();
		VxpmConsultantfirmhumanXpmConsultantfirmhumanRe vxpmConsultantfirmhumanXpmConsultantfirmhumanRe = new VxpmConsultantfirmhumanXpmConsultantfirmhumanRe();
		vxpmConsultantfirmhumanXpmConsultantfirmhumanRe.setConsultantfirmSid(id);
		String sheetName = "人员列表";
		// Column headers; each row below fills the same seven positions in this order, so adding a
		// column means changing both places.
		String[] fieldName = new String[] { "工号", "姓名", "性别", "部门", "职位", "电话", "邮箱" };
		List<VxpmConsultantfirmhumanXpmConsultantfirmhumanRe> list = xpmConsultantfirmhumanService
				.findAllVxpmConsultantfirmhumanXpmConsultantfirmhumanReByParam(vxpmConsultantfirmhumanXpmConsultantfirmhumanRe);
		List<Object[]> data = new ArrayList<Object[]>();
		String[] row = null;
		// One String[] per person, in the same order as fieldName; an empty list gives no data
		// rows.
		for (int i = 0; i < list.size(); i++) {
			row = new String[fieldName.length];
			row[0] = list.get(i).getHumanCode();
			row[1] = list.get(i).getHumanName();
			row[2] = dd.getSexName(list.get(i).getSex());
			row[3] = list.get(i).getDeptName();
			row[4] = list.get(i).getJobName();
			row[5] = list.get(i).getPhone();
			row[6] = list.get(i).getPrincipalEmail();
			data.add(row);
		}
		try {
			String path = null;
			// Normalises the web root's real path to forward slashes, so "C:\app" becomes "C:/app"
			// before the file name is appended.
			path = reqeust.getSession().getServletContext().getRealPath("");
			path = path.replace("\\", "/");
			// export reads this path back from the request attribute.
			String url = path + "/file/OrderHuman" + CodeGenerator.getUUID() + ".xls";
			// The attribute is set before the workbook is written, so if makeExcel throws
			// IOException export still gets a path and relies on file.exists() to notice that
			// nothing was written.
			reqeust.setAttribute("OrderHumanUrl", url);
			ExcelUtil excelUtil = new ExcelUtil(url);
			excelUtil.makeExcel(sheetName, fieldName, data);
		} catch (IOException e) {
			log.error("----XpmConsultantfirmhuman-export---\n");
			e.printStackTrace();
		}
	}

	/**
	 * Returns the view name for the file model page; no data is added.
	 */
	@RequestMapping("/module/xpmConsultantfirmhuman/fileModel")
	public String fileModel() {
		return "/xpmConsultantfirmhuman/fileModel";
	}

	/**
	 * 
	* @Title: export
	* @Description: 生成并下载机构人员列表Excel文件
	* @param id 主健
	* @param reqeust
	* @param response
	* @return
	* 	Map<String,Object>    返回类型 
	* @throws
	 */
	@RequestMapping("/module/xpmConsultantfirmhuman/export")
	@ResponseBody
	public Map<String, Object> export(String id, HttpServletRequest reqeust, HttpServletResponse response) {
		// The file is regenerated on every call at a path unique to this request, so it holds
		// only this firm's export.
		exportXpmConsultantfirmhuman(id, reqeust);
		Map<String, Object> map = new HashMap<String, Object>();
		// Only works because exportXpmConsultantfirmhuman above has just run on this same request
		// object.
		String url = (String) reqeust.getAttribute("OrderHumanUrl");

		InputStream inputStream;
		ServletOutputStream ouputStream;
		File file = new File(url);
		if (file.exists()) {
			response.setContentType("application/octet-stream");
			// The download name is fixed and does not include the firm id, so every export arrives
			// under the same file name.
			response.setHeader("Content-Disposition", "attachment;filename=\"" + "OrderHuamn" + ".xls" + "\"");
			try {
				inputStream = new FileInputStream(file);
				ouputStream = response.getOutputStream();
				// Copies the workbook to the response in 1024-byte chunks until read returns -1 at
				// end of file.
				byte[] buffer = new byte[1024];
				int length;
				while ((length = inputStream.read(buffer)) != -1) {
					ouputStream.write(buffer, 0, length);
				}
				ouputStream.close();
				inputStream.close();
				// The generated file is removed after streaming so each export leaves nothing
				// behind under the file folder.
				file.delete();
				map.put("data", SuccessStatus.SUCCESS.getName());
				log.error("----/module/xpmConsultantfirmhuman/export--success--\n");
				return null; // the file is the whole answer: no JSON may be written after it
			} catch (Exception e) {
				// A failure while streaming reports "error" rather than the FAILURE status name
				// used elsewhere; by then headers may already have been sent.
				map.put("data", "error");
				log.error("----/module/xpmConsultantfirmhuman/export--Exception--\n");
			}
		} else {
			// Reached when the workbook was never written, for example after an IOException during
			// generation.
			map.put("data", "error");
			log.error("----/module/xpmConsultantfirmhuman/export----\n");
		}
		return map;
	}

	/**
	 * 下载组织人员导入模板
	 */
	@RequestMapping("/module/xpmConsultantfirmhuman/exportModel")
	@ResponseBody
	public Map<String, Object> exportModel(HttpServletRequest reqeust, HttpServletResponse response) {
		Map<String, Object> map = new HashMap<String, Object>();
		String path = reqeust.getSession().getServletContext().getRealPath("");
		path = path.replace("\\", "/");
		// A fixed template file under the web root, shared by all requests; unlike export, it is
		// not deleted after download.
		String url = path + "/file/组织人员模板" + ".xls";
		InputStream inputStream;
		ServletOutputStream ouputStream;
		File file = new File(url);
		if (file.exists()) {
			response.setContentType("application/octet-stream");
			// The template is served under its own fixed download name, separate from the one used
			// by export.
			response.setHeader("Content-Disposition", "attachment;filename=\"OrderHuamnModel.xls\"");
			try {
				inputStream = new FileInputStream(file);
				ouputStream = response.getOutputStream();
				byte[] buffer = new byte[1024];
				int length;
				// Same chunked copy as export, 1024 bytes at a time until end of file.
				while ((length = inputStream.read(buffer)) != -1) {
					ouputStream.write(buffer, 0, length);
				}
				ouputStream.close();
				inputStream.close();
				map.put("data", SuccessStatus.SUCCESS.getName());
				log.error("----/module/xpmConsultantfirmhuman/export--success--\n");
				return null; // the file is the whole answer: no JSON may be written after it
			} catch (Exception e) {
				map.put("data", "error");
				log.error("----/module/xpmConsultantfirmhuman/export--Exception--\n");
			}
		} else {
			// Reached when the template is missing from the file folder; the client gets "error"
			// instead of a download.
			map.put("data", "error");
			log.error("----/module/xpmConsultantfirmhuman/export----\n");
		}
		return map;
	}

	/**
	 * 
	* @Title: fileUploadOperator
	* @Description: 导入Excel表格
	* @param id 业务操作代码
	* @return
	* 	Map<String,Object>    返回类型 
	* @throws
	 */
	@RequestMapping("/module/xpmConsultantfirmhuman/import")
	@ResponseBody
	public Map<String, Object> fileUploadOperator(String id) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The whole import, including reading the file identified by id, happens in the
			// service; this handler only turns the outcome into a status.
			xpmConsultantfirmhumanService.importXpmConsultantfirmhuman(id);
			map.put("data", SuccessStatus.SUCCESS.getName());
		} catch (Exception e) {
			// Unlike the other handlers, no stack trace is printed here, so only this short log
			// line marks a failed import.
			map.put("data", SuccessStatus.FAILURE.getName());
			log.error("----fileUploadOperator--\n");
		}

		return map;
	}
}
