/*
 * Declares the service operations on VdocumentsAtt entries. These cover generic create, update,
 * delete and lookup, a name substring search, tree navigation by root and by parent folder, and
 * removal of temporary attachments.
 */
package com.syraro.module.vdocumentsatt.service;

import com.syraro.module.vdocumentsatt.model.VdocumentsAtt;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

public abstract interface VdocumentsAttService {
	// 基本的增删改查方法
	public VdocumentsAtt insertVdocumentsAtt(VdocumentsAtt vdocumentsAtt);

	public void deleteVdocumentsAttById(String id);

	public void updateVdocumentsAtt(VdocumentsAtt vdocumentsAtt);

	public void saveOrUpdateVdocumentsAtt(VdocumentsAtt vdocumentsAtt);

	public List<VdocumentsAtt> findAllVdocumentsAttByParam(Object paramObject);

	public Page<VdocumentsAtt> findVdocumentsAttPage(PageRequest pageRequest,
                                                 Object paramObject);

	public VdocumentsAtt getVdocumentsAttById(String id);

    public List<VdocumentsAtt> getDocumentByLike(String name,String xpmobsSid,String regmSid);

    /**
     * targer selects the scope, "1" or "5", that the implementation passes to the DAO unchanged.
     */
    List<VdocumentsAtt> findRoot(String xpmobsSid,String regmSid,String targer);

    void delTemoFile(String ywSid,String humanSid);

    /**
     * An empty pId asks for top-level folders.
     */
    List<VdocumentsAtt> findFolder(String xpmobsSid,String regmSid,String targer,String pId);
}
