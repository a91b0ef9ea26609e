/*
 * Custom JSP tag that writes a JavaScript object named Enums into the page, built from the
 * platform enum registry for each type named in the comma-separated types attribute. Each type
 * becomes a property holding its Java-enum items, keyed by the item's toString, each with code and
 * localized name, followed by an $EXT array holding the items whose class is not a Java enum. The
 * tag body is included first and the script is written at the end tag.
 */
package com.syraro.common.jspTag;

import com.syraro.common.utils.CustomCommonUtils;
import com.syraro.utils.EnumUtil;
import com.kotelmems.platform.enumerable.EnumItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.lang.StringUtils;

public class EnumTag  extends TagSupport {
	/**
	 * Comma-separated type keys, e.g. "A,B" produces properties A and B in that order; null or
	 * blank produces an empty Enums object.
	 */
	private String types=null;

	public String getTypes() {
		return types;
	}


	public void setTypes(String types) {
		this.types = types;
	}

	@Override
    public int doStartTag() throws JspTagException {
	    return TagSupport.EVAL_BODY_INCLUDE;
    }
	
@Override
public int doEndTag() throws JspTagException {
	    JspWriter out = this.pageContext.getOut(); 
	    StringBuffer sb = new StringBuffer();
	    sb.append("var Enums = {\n");
       if(StringUtils.isNotBlank(types)&&StringUtils.isNotEmpty(types)){
    	   String[] typesR=types.split(",");
    	   for(int i=0;i<typesR.length;i++){
    		   sb.append(typesR[i]+": { \n");
    		   List<EnumItem> enumList=getEnumList(typesR[i]);
    		   // Each item entry closes with a comma, including the last one of the type.
    		   for (int j=0,count=enumList.size(); j<count; j++){
    			   EnumItem enumItem=enumList.get(j);
    			   sb.append(enumItem.toString()+" : {         \n");
    			  sb.append("         code: '" + enumItem.getCode() + "', \n");
				 // The display name is resolved from the current request together with the item.
				 String name   =CustomCommonUtils.languageType((HttpServletRequest) this.pageContext.getRequest(), enumItem);
				 sb.append("         name: '" + name + "'  \n");
				 sb.append("     },              \n");
    		   }
    		   List<EnumItem> notEnumList=getNotEnumList(typesR[i]);
    		   if(notEnumList!=null&&notEnumList.size()>0){
    			   sb.append(" $EXT: [         \n");
    			   for (int k=0,count1=notEnumList.size(); k<count1; k++){
    				   EnumItem enumItem=notEnumList.get(k);
    				   sb.append( "{ ");
    				   sb.append("         code: '" + enumItem.getCode() + "', \n");
    				   String name = CustomCommonUtils.languageType((HttpServletRequest) this.pageContext.getRequest(), enumItem);
					 sb.append("         name: '" + name + "'  \n");
    				   sb.append("},");
    			   }
    			   sb.append("     ]\n");
    		   }
    		   // Separates types, e.g. for "A,B" the A block closes with "}, " and the B block
    		   // with "} ".
    		   if(i<(typesR.length-1)){
    			   sb.append(" }, \n");
    		   }else{
    			   sb.append(" } \n");
    		   }
    	   }
       }
       sb.append("}\n");
       try
       {
           // An IOException is only printed, so the tag still returns normally.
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
	/**
	 * getEnumList and getNotEnumList each query the registry for the type and split its items by
	 * whether the item's class is a Java enum, so together they cover every item exactly once.
	 */
	public List<EnumItem> getEnumList(String strType){
		com.kotelmems.platform.enumerable.Enum enumHelp = EnumUtil.getInstance();
		List<EnumItem> enumList=new ArrayList<EnumItem>();
		 List<EnumItem> list = enumHelp.getByType(strType);
		 for(EnumItem enumItem:list){
			 if(enumItem.getClass().isEnum()){
				 enumList.add(enumItem);
			 }
		 	}
		return enumList;
	}
public List<EnumItem> getNotEnumList(String strType){
	com.kotelmems.platform.enumerable.Enum enumHelp = EnumUtil.getInstance();
	List<EnumItem> notEnumList=new ArrayList<EnumItem>();
	 List<EnumItem> list = enumHelp.getByType(strType);
	 for(EnumItem enumItem:list){
		 if(!enumItem.getClass().isEnum()){
			 notEnumList.add(enumItem);
		 }
	 	}
	return notEnumList;
	}
}
