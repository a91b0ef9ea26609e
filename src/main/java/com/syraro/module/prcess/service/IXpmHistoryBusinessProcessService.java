/*
 * Declares saving and sample-based lookup of XpmHistoryBusinessProcess records, plus fetching the
 * first HaveTodo that matches a sample.
 */
package com.syraro.module.prcess.service;

import com.syraro.module.prcess.model.HaveTodo;
import com.syraro.module.prcess.model.XpmHistoryBusinessProcess;

public interface IXpmHistoryBusinessProcessService {
	void saveHistoryBusinessProcess(XpmHistoryBusinessProcess xpmhistorybusinessprocess);
	XpmHistoryBusinessProcess gethistoryBusinessProcess(XpmHistoryBusinessProcess xpmhistorybusinessprocess);
	
	HaveTodo findFirstHaveTodo(HaveTodo havetodo);
}
