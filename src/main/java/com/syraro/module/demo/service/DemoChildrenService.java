/*
 * Contract for child rows that keep the parent id as a string: separate insert, update and
 * save-or-update, a filtered list, and paged search that takes a DemoChildren as the filter.
 */
package com.syraro.module.demo.service;

import com.syraro.module.demo.model.DemoChildren;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

public interface DemoChildrenService {

    DemoChildren insert(DemoChildren demoChildren);

    void deleteById(String id);

    void update(DemoChildren demoChildren);

    void saveOrUpdate(DemoChildren demoChildren);

    List<DemoChildren> findAllByParam(Object param);

    Page<DemoChildren> findPage(PageRequest pageRequest, DemoChildren demoChildren);

    DemoChildren getById(String id);

}
