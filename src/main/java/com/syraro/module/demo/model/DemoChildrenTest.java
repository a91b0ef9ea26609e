/*
 * JPA entity used to write rows of t_demo_children_test, with the parent key DEMO_ID held as a
 * plain string. DemoChildrenTestQuery maps the same table with a many-to-one parent link and is
 * the type the service returns on reads, so a column change here has to be matched there.
 */
package com.syraro.module.demo.model;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * <strong>
 * DemoChildrenTest
 * </strong>
 * entity class,mapping table "t_demo_children_test".
 */
@Entity
@Table(name = "t_demo_children_test")
public class DemoChildrenTest {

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
     * demoid : 主表id
     */
    @Column(name = "DEMO_ID", length = 50)
    private String demoid;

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
     * Stored as a timestamp with time of day. It is null unless setCreatdate is called before
     * saving.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "creatdate")
    private Date creatdate;

    public String getId() {
        return this.id;
    }

    /**
     * There is no generated-value mapping, so the id must be assigned here before the row is
     * persisted.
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
     * REMARK4 is mapped with precision 22 and scale 6, but the Float field keeps only about seven
     * significant digits.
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

    public String getDemoid() {
        return demoid;
    }

    /**
     * DEMO_ID is a raw string of up to fifty characters, and nothing here checks that it names an
     * existing parent row.
     */
    public void setDemoid(String demoid) {
        this.demoid = demoid;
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

}
