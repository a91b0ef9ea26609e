/*
 * Contract for Demo records: separate insert, update and save-or-update, lists and pages filtered
 * by an untyped parameter, and a no-argument test operation.
 */
package com.syraro.module.demo.service;

import com.syraro.module.demo.model.Demo;
import com.kotelmems.platform.page.Page;
import com.kotelmems.platform.page.PageRequest;

import java.util.List;

public interface DemoService {


    void test();

    Demo insert(Demo demo);

    void deleteById(String id);

    void update(Demo demo);

    void saveOrUpdate(Demo demo);

    List<Demo> findAllByParam(Object param);

    Page<Demo> findPage(PageRequest pageRequest, Object param);

    Demo getById(String id);
}
