/*
 * saveOrUpdate takes DemoTest, but lists and id lookups return DemoTestQuery, so the objects saved
 * and loaded are of different types.
 */
package com.syraro.module.demo.service;

import com.syraro.module.demo.model.DemoTest;
import com.syraro.module.demo.model.DemoTestQuery;

import java.util.List;

public interface DemoTestService {

    void deleteById(String id);

    void saveOrUpdate(DemoTest demoTest);

    List<DemoTestQuery> findAllByParam(Object param);

    DemoTestQuery getById(String id);

}
