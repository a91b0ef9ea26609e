/*
 * Maps a row of v_documents_att to a JPA entity describing a document or folder entry. It holds an
 * id, a display name, a parent id, a type, a url, the xpmobsSid and regmSid the entry belongs to,
 * a count kept as text, and a docType1 flag. Entries form a tree through pId; the DAO treats a
 * null or empty pId as top level. Every field is a String exposed through a plain getter and
 * setter.
 */
package com.syraro.module.vdocumentsatt.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "v_documents_att")
public class VdocumentsAtt {
    @Id
    @Column(name = "docManagement_sid", unique = false, nullable = false, length = 60)
    private String id;

    @Column(name = "docManagement_name_zn", unique = false, nullable = true, length = 200)
    private String name;

    @Column(name = "parent_sid", unique = false, nullable = true, length = 60)
    private String pId;

    /**
     * The DAO finders treat the value 'folder' as marking a folder entry.
     */
    @Column(name = "doctype", unique = false, nullable = true, length = 20)
    private String doctype;

    @Column(name = "url", unique = false, nullable = true, length = 200)
    private String url;

    @Column(name = "xpmobs_sid", unique = false, nullable = true, length = 60)
    private String xpmobsSid;

    /**
     * Named length in Java but mapped to the countsum column, and stored as a String, so any
     * arithmetic on it needs parsing first.
     */
    @Column(name = "countsum", unique = false, nullable = false, length = 19)
    private String length;

    @Column(name = "regm_sid", unique = false, nullable = false, length = 19)
    private String regmSid;

    /**
     * The DAO compares this column with '1' when targer is "1" to choose which folders to return.
     */
    @Column(name = "doc_type1", unique = false, nullable = false, length = 19)
    private String docType1;

    public String getDocType1() {
        return docType1;
    }

    public void setDocType1(String docType1) {
        this.docType1 = docType1;
    }

    public void setRegmSid(String regmSid) {
        this.regmSid = regmSid;
    }

    public String getRegmSid() {
        return regmSid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * HQL in the DAO refers to this field as pId, the field name, not the name implied by this
     * accessor.
     */
    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getDoctype() {
        return doctype;
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getXpmobsSid() {
        return xpmobsSid;
    }

    public void setXpmobsSid(String xpmobsSid) {
        this.xpmobsSid = xpmobsSid;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    @Override
    public String toString() {
        return "VdocumentsAtt [id=" + id + ", name=" + name + ", pId=" + pId
                + ", doctype=" + doctype + ", url=" + url + ", xpmobsSid="
                + xpmobsSid + ", length=" + length + ", regmSid=" + regmSid
                + ", docType1=" + docType1 + "]";
    }
}
