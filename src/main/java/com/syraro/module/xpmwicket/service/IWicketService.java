/*
 * Declares saving, updating and listing wicket rows, deleting all rows of a user, and a per-user
 * lookup with an untyped result.
 */
package com.syraro.module.xpmwicket.service;

import com.syraro.module.xpmwicket.model.Wicket;

import java.util.List;

public interface IWicketService {
	public void saveWicket(Wicket wicket);
	public void updateWicket(Wicket wicket);
	public void delWicket(String userId);
	public List<Wicket> getWicketByParam(Wicket wicket);
	public Object findAllByUser(final String userId,final String type);
}
