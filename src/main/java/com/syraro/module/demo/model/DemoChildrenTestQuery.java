/*
 * Read-side JPA entity over t_demo_children_test, the same table DemoChildrenTest writes, but with
 * DEMO_ID mapped as a many-to-one link to DemoTestQuery instead of a string.
 * DemoChildrenTestService returns this type from its list, page and id lookups, so a loaded child
 * carries its parent object.
 */
package com.syraro.module.demo.model;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * <strong>
 * DemoChildrenTestQuery
 * </strong>
 * entity class,mapping table "t_demo_children_test".
 */
@Entity
@Table(name = "t_demo_children_test")
public class DemoChildrenTestQuery {

    /**
     * Default sort
     */
    public static final String DEFAULT_SORT_COLUMNS = "id asc";


    /**
     * id : 主键id
     */
    @Id
    @Column(name = "ID", unique = true, nullable = false)
    private String id;

    /**
     * remark1 : test
     */
    @Column(name = "REMARK1", length = 2)
    private String remark1;

    /**
     * remark2 : test
     */
    @Column(name = "REMARK2", length = 50)
    private String remark2;

    /**
     * remark3 : test
     */
    @Column(name = "REMARK3", precision = 22, scale = 6)
    private BigDecimal remark3;
    /**
     * remark4 : test
     */
    @Column(name = "REMARK4", precision = 22, scale = 6)
    private Float remark4;

    /**
     * remark5 : test
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "REMARK5")
    private Date remark5;


    /**
     * temp : 临时字段：
     */
    @Column(name = "temp")
    private String temp;

    /**
     * Stored as a timestamp. It stays null unless setCreatdate is called.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "creatdate")
    private Date creatdate;


    // many-one
    @ManyToOne(targetEntity = DemoTestQuery.class)
    @JoinColumn(name = "DEMO_ID", insertable = true, updatable = false)
    private DemoTestQuery demoTestQuery;


    public String getId() {
        return this.id;
    }

    /**
     * No generator is mapped, so the caller sets the id before persisting.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getRemark1() {
        return this.remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark2() {
        return this.remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public BigDecimal getRemark3() {
        return this.remark3;
    }

    public void setRemark3(BigDecimal remark3) {
        this.remark3 = remark3;
    }

    public Float getRemark4() {
        return this.remark4;
    }

    /**
     * The column is mapped with precision 22 and scale 6, yet the Float field holds only about
     * seven significant digits.
     */
    public void setRemark4(Float remark4) {
        this.remark4 = remark4;
    }

    public Date getRemark5() {
        return this.remark5;
    }

    public void setRemark5(Date remark5) {
        this.remark5 = remark5;
    }

    public String getTemp() {
        return this.temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public Date getCreatdate() {
        return creatdate;
    }

    public void setCreatdate(Date creatdate) {
        this.creatdate = creatdate;
    }

    public DemoTestQuery getDemoTestQuery() {
        return demoTestQuery;
    }

    /**
     * DEMO_ID is written on insert but left out of updates, so pointing an already stored row at
     * another DemoTestQuery through this setter does not change the column. Many-to-one links load
     * eagerly by JPA default, so reading a child also loads its parent.
     */
    public void setDemoTestQuery(DemoTestQuery demoTestQuery) {
        this.demoTestQuery = demoTestQuery;
    }

}
