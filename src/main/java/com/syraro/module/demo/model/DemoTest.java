/*
 * JPA mapping of t_demo_test with a caller-assigned string id and four data columns, without the
 * children list that DemoTestQuery adds on the same table. Loading this class therefore never
 * reads the child rows.
 */
package com.syraro.module.demo.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * <strong>
 * DemoTest
 * </strong>
 * entity class,mapping table "t_demo_test".
 */
@Entity
@Table(name = "t_demo_test")
public class DemoTest {

    /**
     * id : 主键id
     */
    @Id
    @Column(name = "ID", unique = true, nullable = false)
    private String id;

    /**
     * name : 名称
     */
    @Column(name = "NAME")
    private String name;

    /**
     * sex : 性别
     */
    @Column(name = "SEX")
    private String sex;

    /**
     * birthday : 生日
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "BIRTHDAY")
    private Date birthday;

    /**
     * createtime : 创建时间. DemoTestQuery maps the same table and also carries the children.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATETIME")
    private Date createtime;

    public String getId() {
        return this.id;
    }

    /**
     * Nothing generates the id; it must be set, and must be unique in t_demo_test, before saving.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return this.sex;
    }

    /**
     * sex takes any text; no fixed set of values is checked here.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    public Date getBirthday() {
        return this.birthday;
    }

    /**
     * Dates are kept as the same object the caller passed and are stored with their time of day.
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public Date getCreatetime() {
        return this.createtime;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

}
