/*
 * Keeps a process-wide key-value map that callers reach through getInstance. add works as
 * insert-if-absent, so when two callers add the same key only one of them gets true. Entries stay
 * until delete removes them and are lost when the JVM stops.
 */
package com.syraro.common.listener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache of CAS login keys used by CookieUtils. No cache server is configured, so the entries are
 * kept in memory in this JVM.
 */
public class CasMemCachedManager {

	private static final CasMemCachedManager instance = new CasMemCachedManager();

	/**
	 * ConcurrentHashMap rejects null keys and values with NullPointerException.
	 */
	private final Map<String, Object> cache = new ConcurrentHashMap<String, Object>();

	private CasMemCachedManager() {
	}

	public static CasMemCachedManager getInstance() {
		return instance;
	}

	/**
	 * Stores the value only when the key is absent; returns true when it was stored.
	 */
	public boolean add(String key, Object value) {
		return cache.putIfAbsent(key, value) == null;
	}

	/**
	 * Removes the key; returns true when it was present.
	 */
	public boolean delete(String key) {
		return cache.remove(key) != null;
	}

	/**
	 * Returns the value, or null when the key is absent.
	 */
	public Object get(String key) {
		return cache.get(key);
	}
}
