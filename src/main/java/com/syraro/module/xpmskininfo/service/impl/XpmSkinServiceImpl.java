/*
 * Implements the skin template service by passing each call to the injected DAO, with every public
 * method running in a Spring transaction. Reads come back from the DAO as raw rows, whose columns
 * are copied one by one into a new model object. Counts come back as an untyped value that is cast
 * to BigInteger and narrowed to int.
 */
package com.syraro.module.xpmskininfo.service.impl;

import com.syraro.module.xpmskininfo.dao.XpmSkinDao;
import com.syraro.module.xpmskininfo.model.XpmSkinInfo;
import com.syraro.module.xpmskininfo.service.XpmSkinService;

import java.math.BigInteger;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 个性化模板 xpm_skin_info实现接口
 *
 */
@Service
@Transactional
public class XpmSkinServiceImpl implements XpmSkinService  {
	 public static Log log = LogFactory.getLog(XpmSkinServiceImpl.class);
	@Resource
	private XpmSkinDao xpmSkinDao;
	
	
	@Override
	public void saveXpmSkinInfo(XpmSkinInfo xpmSkinInfo){
		 log.info("---xpmSkinDao---\u57f7\u884cxpm_skin_info\u7684\u65b0\u589e\u529f\u80fd---\n");
		xpmSkinDao.insert(xpmSkinInfo);
	}


	@Override
	public void updateXpmSkinInfo(XpmSkinInfo xpmSkinInfo,
			String loginUserId) {
		
		xpmSkinDao.updateXpmSkinInfo(xpmSkinInfo, loginUserId);
	}


	/*
	 * 获取xpmSkinInfo
	 */
	@Override
	public XpmSkinInfo getXpmSkinInfoById(String loginUserId) {
		// The DAO result is treated as a list of Object[] rows, and only the first row is read
		// even if several come back.
		List list = xpmSkinDao.getXpmSkinInfoById(loginUserId);
		XpmSkinInfo xpmSkinInfo = new XpmSkinInfo();
		// With a null or empty result the caller still gets a new, blank model object, never null.
		if (list != null && list.size() > 0) {
			Object[] obj =  (Object[]) list.get(0);
			// Columns 0 and 2 are skipped, and indexes 1 and 3 to 12 feed the setters in order.
			// Objects.toString with a null default keeps a null column null instead of turning it
			// into the text "null".
			xpmSkinInfo.setSkinCode(Objects.toString(obj[1], null));
			xpmSkinInfo.setSkinThemeStyle(Objects.toString(obj[3], null));
			xpmSkinInfo.setSkinLayout(Objects.toString(obj[4], null));
			xpmSkinInfo.setSkinTop(Objects.toString(obj[5], null));
			xpmSkinInfo.setSkinTopDropdown(Objects.toString(obj[6], null));
			xpmSkinInfo.setSkinSideIsfixed(Objects.toString(obj[7], null));
			xpmSkinInfo.setSkinSideStyle(Objects.toString(obj[8], null));
			xpmSkinInfo.setSkinSideMenu(Objects.toString(obj[9], null));
			xpmSkinInfo.setSkinSidePosition(Objects.toString(obj[10], null));
			xpmSkinInfo.setSkinBottom(Objects.toString(obj[11], null));
			xpmSkinInfo.setMainPage(Objects.toString(obj[12], null));
		}
		return xpmSkinInfo;
	}


	@Override
	public int getXpmSkinInfoCount(String loginUserId) {
		// The DAO must hand back a BigInteger, or the cast throws. intValue keeps only the low 32
		// bits, so a count above Integer.MAX_VALUE would not come through intact.
		BigInteger ojb = (BigInteger) xpmSkinDao.getXpmSkinInfoCount(loginUserId);
		return ojb.intValue();
	}

}
