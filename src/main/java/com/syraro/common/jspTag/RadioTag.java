/*
 * Custom JSP tag that renders one radio button per item of the enum type given by type, read from
 * the platform enum registry. Each input is wrapped in a label, shares the name attribute and is
 * checked when its code matches value; the markup is written at the end tag after the body has
 * been included.
 */
package com.syraro.common.jspTag;

import com.syraro.common.utils.CustomCommonUtils;
import com.syraro.utils.EnumUtil;
import com.kotelmems.platform.enumerable.EnumItem;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.lang.StringUtils;

public class RadioTag extends TagSupport {

	private String value;
	private String styleClass=null;
	private String type=null;
	private String id=null;
	private String name=null;
	
	@Override
    public int doStartTag() throws JspTagException {
	    return TagSupport.EVAL_BODY_INCLUDE;
    }
	
	@Override
	public int doEndTag() throws JspTagException {
		com.kotelmems.platform.enumerable.Enum enumHelp = EnumUtil.getInstance();
	    // A null or empty list writes only an empty line and no inputs.
	    List<EnumItem> list = enumHelp.getByType(type);
	    JspWriter out = this.pageContext.getOut(); 
	    StringBuffer sb = new StringBuffer();
	    String classValue="";
	    if(StringUtils.isNotBlank(this.styleClass)&&StringUtils.isNotEmpty(this.styleClass)){
	    	classValue=this.styleClass;
	    }
	    if(list!=null&&list.size()>0){
	    	for(int i=0;i<list.size();i++){
	    	EnumItem enumItem=list.get(i);
	    	sb.append("<label class='mt-radio mt-radio-outline'>");
	    	// Ids are the id attribute plus the item index, e.g. id gender gives gender_0 and
	    	// gender_1.
	    	sb.append("<input id='"+this.id+"_"+i+"' type='radio'");
	    	// value must be set, since equals is called on it for every item.
	    	if(this.value.equals(enumItem.getCode())||this.value==enumItem.getCode()){
	    		sb.append("checked='checked'");	
	    	}
	    	sb.append(" class='"+classValue+"' ");
	    	sb.append(" name='"+this.name+"'");
	    	// indexOf must be greater than 0, so "form-control disabled" disables the input but a
	    	// class of exactly "disabled" does not.
	    	if(StringUtils.isNotBlank(this.styleClass)&&this.styleClass.indexOf("disabled")>0){
	    		sb.append(" disabled ");
	    	}
	    	sb.append(" value=" + "'" + enumItem.getCode() + "'/>");
	    	// The label text follows the input and is localized from the current request.
	    	String v_name = CustomCommonUtils.languageType((HttpServletRequest) this.pageContext.getRequest(), enumItem);
	    	sb.append(v_name);
	    	sb.append("<span></span></label>");
	    		
	    	}
	    
	    }
	    try
	    {
	        out.println(sb.toString());
	    }
	    catch (IOException e)
	    {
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
}
