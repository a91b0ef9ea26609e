/*
 * saveOrUpdate takes DemoChildrenTest, while list, page and id lookups return
 * DemoChildrenTestQuery. Both map t_demo_children_test, so a row saved with a plain parent id is
 * read back with its DemoTestQuery parent attached.
 */
package com.syraro.module.demo.service;

import com.syraro.module.demo.model.DemoChildrenTest;
import com.syraro.module.demo.model.DemoChildrenTestQuery;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

public interface DemoChildrenTestService {

    void deleteById(String id);

    void saveOrUpdate(DemoChildrenTest demoChildrenTest);

    List<DemoChildrenTestQuery> findAllByParam(Object param);

    Page<DemoChildrenTestQuery> findPage(PageRequest pageRequest, DemoChildrenTestQuery demoChildrenTestQuery);

    DemoChildrenTestQuery getById(String id);

}
