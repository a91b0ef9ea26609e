package com.syraro.onlinedocument.util;

import java.io.File;
import java.util.Map;

/**
 * 附件在线预览：把office文档转换为浏览器可直接查看的文件
 */
public interface OfficeViewUtil {

	/**
	 * 该类型能否转换预览（类型为空或"undefined"时按文件名判断，返回true）
	 * @param fileType 文件后缀，不含点
	 */
	boolean isChange(String fileType);

	/**
	 * 开始转换，类型取自文件名info或文件本身
	 */
	void generateDoc(String key, File file, String info, String userCode);

	/**
	 * 开始转换（异步），转换状态用getlisten/isEndOrError查询
	 */
	void generateDoc(String key, File file, String fileType, String info, String userCode);

	/**
	 * 转换结果的访问地址
	 */
	String getUrl(String key, String fileType);

	/**
	 * 转换是否已结束（成功或失败）
	 */
	boolean isEndOrError(String key);

	/**
	 * 转换状态：结果已可查看时返回true；状态(state)及地址(curentUrl)放入map
	 */
	boolean getlisten(String key, Map<String, Object> map);

	/**
	 * 转换结果的类型，如 pdf、html
	 */
	String getViewType();
}
