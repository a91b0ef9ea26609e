/*
 * Custom JSP tag that renders an enum type either as a read-only text input or as a drop-down
 * list. When styleClass contains "disabled" after its first character, only the localized name of
 * the item matching value is shown; otherwise a select inside two spans lists the type's items,
 * optionally led by an empty placeholder in Chinese or English. Options are filtered by
 * boundaryValue and, when selectLevel is set, by admin level, while the item matching value is
 * always kept and marked selected.
 */
package com.syraro.common.jspTag;

import com.syraro.common.enumerable.EnterpriseType;
import com.syraro.common.enumerable.LanguageType;
import com.syraro.common.enumerable.UserType;
import com.syraro.common.utils.CustomCommonUtils;
import com.syraro.utils.EnumUtil;
import com.syraro.utils.StrUtil;
import com.kotelmems.platform.enumerable.EnumItem;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.lang.StringUtils;

/**
 * 表单枚举 标签 如果有DISABLED 标签不会变成下拉框 ,式查询不要DISABLED 标签
 */
public class SelectTag extends TagSupport {
	private String value;
	/**
	 * When true, the list starts with an option whose value is empty.
	 */
	private boolean defaltValue;
	private String boundaryValue = null;	//边界值，小于这个值的不展示
	private String styleClass = null;
	private String type = null;
	private String id = null;
	private String name = null;
	/**
	 * Admin level of the viewer; when set, the filtered option loop is used instead of the plain
	 * one.
	 */
	private String selectLevel=null;

	@Override
	public int doStartTag() throws JspTagException {
		return TagSupport.EVAL_BODY_INCLUDE;
	}

	@Override
	public int doEndTag() throws JspTagException {
		com.kotelmems.platform.enumerable.Enum enumHelp = EnumUtil.getInstance();
		List<EnumItem> list = enumHelp.getByType(type);
		JspWriter out = this.pageContext.getOut();
		StringBuffer sb = new StringBuffer();
		// Same test as in RadioTag: "form-control disabled" matches, a class of exactly "disabled"
		// does not.
		if (StringUtils.isNotBlank(this.styleClass) && this.styleClass.indexOf("disabled") > 0) {
			sb.append(" <input type='text' disabled ");
			sb.append("name='" + this.name + "' ");
			sb.append("id='" + this.id + "' ");
			sb.append("class='" + this.styleClass + "' ");
			for (EnumItem enumItem : list) {
				// If no code matches, the input gets no value attribute and shows empty; value
				// must not be null.
				if (this.value.equals(enumItem.getCode()) || this.value == enumItem.getCode()) {
					String v_name = CustomCommonUtils.languageType((HttpServletRequest) this.pageContext.getRequest(),enumItem);
					sb.append("value='" + v_name + "' ");
					break;
				}
			}
			sb.append("/>");
		} else {
			sb.append(" <span id='sleBG'>");
			sb.append(" <span id='sleHid'>");
			sb.append("<select id='" + this.id + "' ");
			sb.append("name='" + this.name + "'");
			if (StringUtils.isNotBlank(this.styleClass) && this.styleClass.indexOf("disabled") > 0) {
				sb.append(" disabled='disabled' ");
			}
			sb.append("class='" + this.styleClass + "'>");
			if (this.defaltValue) {
				String v_langauageTag = CustomCommonUtils
						.getCurrentlanguage((HttpServletRequest) this.pageContext.getRequest());
				// Only the Chinese language name gets the Chinese placeholder; every other
				// language gets the English one.
				if(v_langauageTag.equalsIgnoreCase(LanguageType.LANGUANGE_ZH.getName())){
					sb.append("<option value=''>请选择</option>");
				}else{
					sb.append("<option value=''>--select option--</option>");
				}
			}
			// Kept only while boundaryValue is empty; both loops test boundaryValue again before
			// comparing against it.
			int boundaryValueInt = -2;
			if (StrUtil.isNotNull(boundaryValue)) {
				// boundaryValue and every unselected item code compared against it must parse as
				// integers, otherwise NumberFormatException escapes the tag.
				boundaryValueInt = Integer.parseInt(boundaryValue);
			}
			if (StringUtils.isNotBlank(this.selectLevel) && StringUtils.isNotEmpty(this.selectLevel)) {
				for(EnumItem enumItem:list){
					if(this.value.equals(enumItem.getCode())||this.value==enumItem.getCode()){
						sb.append("<option value='"+enumItem.getCode()+"' selected='selected'>");
					}else {
						//边界值筛选，注意要在权限等级之前
						if (StrUtil.isNotNull(boundaryValue) && Integer.parseInt(enumItem.getCode()) < boundaryValueInt) {
							continue;
						}
						//权限边界筛选
						if(UserType.GROUP_ADMIN.getCode().equals(this.selectLevel) && !enumItem.getCode().equals(EnterpriseType.GROUP.getCode())) {
							sb.append("<option value='" + enumItem.getCode() + "'>");//集团管理员不能筛选到集团
						} else if(UserType.SUBCOMPANY_ADMIN.getCode().equals(this.selectLevel) && !enumItem.getCode().equals(EnterpriseType.GROUP.getCode()) && !enumItem.getCode().equals(EnterpriseType.SUBCOMPANY.getCode())){
							sb.append("<option value='" + enumItem.getCode() + "'>");//子公司管理员不能筛选到集团和子公司
						} else {
							// Any other selectLevel value leaves only the selected item in the
							// list.
							continue;
						}
					}
					String v_name = CustomCommonUtils.languageType((HttpServletRequest) this.pageContext.getRequest(), enumItem);
					sb.append(v_name+"</option>");
				}
			}else{
			// Without selectLevel, every item at or above the boundary is listed, plus the
			// selected one.
			for (EnumItem enumItem : list) {
				if (this.value.equals(enumItem.getCode()) || this.value == enumItem.getCode()){
					sb.append("<option value='" + enumItem.getCode() + "' selected='selected'>");
				}else{
					//边界值筛选,被选中选项不筛选
					if(StrUtil.isNotNull(boundaryValue)
							&& Integer.parseInt(enumItem.getCode()) < boundaryValueInt){
						continue;
					}
					sb.append("<option value='" + enumItem.getCode() + "'>");
				}
				String v_name = CustomCommonUtils.languageType((HttpServletRequest) this.pageContext.getRequest(), enumItem);
				sb.append(v_name+"</option>");
			}
             }
			sb.append("</select>");
			sb.append("</span>");
			sb.append("</span>");
		}

		try {
			// An IOException is printed and swallowed; the tag still skips its body.
			out.println(sb.toString());
		} catch (IOException e) {
			e.printStackTrace();
		}

		return SKIP_BODY;
	}

	@Override
	public void release() {
		super.release();
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
	
	public boolean isDefaltValue() {
		return defaltValue;
	}

	public void setDefaltValue(boolean defaltValue) {
		this.defaltValue = defaltValue;
	}

	public String getStyleClass() {
		return styleClass;
	}

	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSelectLevel() {
		return selectLevel;
	}

	public void setSelectLevel(String selectLevel) {
		this.selectLevel = selectLevel;
	}

	public String getBoundaryValue() {
		return boundaryValue;
	}

	public void setBoundaryValue(String boundaryValue) {
		this.boundaryValue = boundaryValue;
	}

}
