/*
 * Mapped superclass that gives each subclass entity a primary key, an optimistic-lock version,
 * creation and modification times, a company id, a delete flag and a note. The columns carry both
 * MyBatis-Plus and JPA/Hibernate annotations, and the key and creation date also carry Spring Data
 * ones, so the same subclass maps under each framework. Defaults are set at construction, so a new
 * instance already has version 1, delete flag 0 and both timestamps set to the moment it was
 * built.
 */
package jzt.erp.middleware.common.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.Version;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.jzt.wotu.data.annotation.ChangedIgnore;
import com.jzt.wotu.data.annotation.ModifyTime;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.UpdateTimestamp;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.Id;

/**
 * 虚拟实体基类
 *
 */
@MappedSuperclass
public class MiddlewareBaseDomainEntity
        implements Serializable {

    /**
     * The key comes from the generator registered as custom_id, backed by the wotu IdGenerator
     * class, and MyBatis-Plus stores it in column PK. As a primitive long it is 0, never null,
     * until assigned.
     */
    @TableId(value = "PK")
    @Schema(title = "主键")
    @ChangedIgnore
    @Id
    @javax.persistence.Id
    @GenericGenerator(name = "custom_id", strategy = "com.jzt.wotu.data.jpa.IdGenerator")
    @GeneratedValue(generator = "custom_id")
    private long pk = 0;

    /**
     * 版本号，乐观锁
     */
    @Version
    @javax.persistence.Version
    @Schema(title = "版本号")
    @ChangedIgnore
    private Integer version = 1;

    /**
     * 最后修改时间
     */
    @Schema(title = "最后修改时间")
    @ModifyTime
    @JsonFormat(timezone = "GMT+8")
    @Temporal(TemporalType.TIMESTAMP)
    @UpdateTimestamp
    private Date lastModifyTime = new Date();

    @ChangedIgnore
    @JsonFormat(timezone = "GMT+8")
    @CreatedDate
    @Temporal(TemporalType.TIMESTAMP)
    @CreationTimestamp
    //创建时间
    private Date createTime = new Date();

    /**
     * Defaults to empty text rather than null when no company id is set.
     */
    @Schema(title = "公司标识")
    private String branchId = "";

    /**
     * 删除标识
     */
    @Schema(title = "删除标识")
    private Integer deleteFlag = 0;

    @Schema(title = "备注")
    private String note;

    public long getPk() {
        return pk;
    }

    public Integer getVersion() {
        return version;
    }

    public Date getLastModifyTime() {
        return lastModifyTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getBranchId() {
        return branchId;
    }

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public String getNote() {
        return note;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    /**
     * Under JPA, an update whose version no longer matches the stored row fails with an
     * optimistic-lock error, so copying a stale version here makes the next save fail.
     */
    public void setVersion(Integer version) {
        this.version = version;
    }
    @JsonFormat(timezone = "GMT+8")
    public void setLastModifyTime(Date lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    @JsonFormat(timezone = "GMT+8")
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setNote(String note) {
        this.note = note;
    }

}
