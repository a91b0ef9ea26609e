/*
 * Contract for deleting, saving, listing by an untyped filter and fetching by id the one-to-one
 * child rows.
 */
package com.syraro.module.demo.service;

import com.syraro.module.demo.model.DemoChildrenOne;

import java.util.List;

public interface DemoChildrenOneService {

    void deleteById(String id);

    void saveOrUpdate(DemoChildrenOne demoChildrenOne);

    List<DemoChildrenOne> findAllByParam(Object param);

    DemoChildrenOne getById(String id);

}
