/*
 * JPA entity over the same t_demo_children table as DemoChildren, but here the DEMO_ID column is
 * reached only through the demoOne association, so there is no string parent id to set. A DemoOne
 * has to exist before a row can be saved, because the link is mandatory and only refresh cascades
 * to it.
 */
package com.syraro.module.demo.model;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * <strong>
 * DemoChildrenOne
 * </strong>
 * entity class,mapping table "t_demo_children".
 */
@Entity
@Table(name = "t_demo_children")
public class DemoChildrenOne {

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
     * Stored as a full timestamp. Nothing in this class assigns it, so it is null unless
     * setCreatdate is called.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "creatdate")
    private Date creatdate;


    // One-one
    @OneToOne(optional = false, cascade = CascadeType.REFRESH)
    @JoinColumn(name = "DEMO_ID", referencedColumnName = "id", unique = true)
    private DemoOne demoOne;

    public String getId() {
        return this.id;
    }

    /**
     * No generator is mapped for id, so the caller assigns it before persisting.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getRemark1() {
        return this.remark1;
    }

    /**
     * REMARK1 is declared two characters long, so a longer value does not fit the column.
     */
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

    public DemoOne getDemoOne() {
        return demoOne;
    }

    /**
     * The link must be non-null at flush because the association is not optional. Persist and
     * remove are not cascaded, so the DemoOne passed in must already be stored or managed, and
     * only a refresh of this entity also refreshes it. DEMO_ID is declared unique, so at most one
     * child row can point at each DemoOne.
     */
    public void setDemoOne(DemoOne demoOne) {
        this.demoOne = demoOne;
    }

}
