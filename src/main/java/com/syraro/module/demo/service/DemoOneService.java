/*
 * Contract for deleting, saving, listing by an untyped filter and fetching DemoOne records by id.
 */
package com.syraro.module.demo.service;

import com.syraro.module.demo.model.DemoOne;

import java.util.List;

public interface DemoOneService {

    void deleteById(String id);

    void saveOrUpdate(DemoOne demoOne);

    List<DemoOne> findAllByParam(Object param);

    DemoOne getById(String id);

}
