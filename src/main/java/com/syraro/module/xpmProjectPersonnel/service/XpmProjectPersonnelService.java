/*
 * Defines the project-personnel operations: querying person-project rows, replacing a project's
 * whole member list from a comma-separated id string, and listing people not yet added to a
 * project.
 */
package com.syraro.module.xpmProjectPersonnel.service;

import com.syraro.module.xpmProjectPersonnel.model.VXpmProjectHuman;
import com.syraro.module.xpmenterprise.model.SysUserSession;
import com.syraro.module.xpmhuman.model.XpmHuman;

import java.util.List;

public interface XpmProjectPersonnelService {

	List<VXpmProjectHuman> findAllByParam(Object vXpmProjectHuman);

	/**
	 * haveHumanSid is a comma-separated list of person sids that becomes the project's complete
	 * member list.
	 */
	void saveProjectPersonnel(String projectSid, String haveHumanSid);

	List<XpmHuman> getunaddProjectPersonnel(String projectid, SysUserSession user);

}
