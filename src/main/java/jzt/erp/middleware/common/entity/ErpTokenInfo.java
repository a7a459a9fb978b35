/*
 * Carries the identity claims of the caller's token. ErpTokenUtil fills an instance either claim
 * by claim through the setters or by mapping the token's JSON payload straight onto it. The
 * @JsonProperty names bind the standard claims sub, preferred_username and client_id to userId,
 * staffNo and clientId, and the other fields keep their own names. Every field starts null, so an
 * instance built after a failed token read returns null from all getters.
 */
package jzt.erp.middleware.common.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * token时附近的信息
 *
 */
public class ErpTokenInfo implements Serializable {
    @JsonProperty("client_id")
    private String clientId;
    @JsonProperty("preferred_username")
    private String staffNo;
    private String staffName;
    private String branchId;
    @JsonProperty("sub")
    private String userId;
    private String staffId;
    private String userName;
    private String loginKey;
    private String role;
    /**
     * Holds the role names as a list, read from an array-valued claim.
     */
    private List<String> roleName;

    public String getClientId() {
        return clientId;
    }

    public String getStaffNo() {
        return staffNo;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getUserId() {
        return userId;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getUserName() {
        return userName;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public String getRole() {
        return role;
    }

    public List<String> getRoleName() {
        return roleName;
    }

    /**
     * The JSON name is repeated on each renamed setter so that JSON input under client_id,
     * preferred_username or sub lands in the matching field.
     */
    @JsonProperty("client_id")
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    @JsonProperty("preferred_username")
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    @JsonProperty("sub")
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRoleName(List<String> roleName) {
        this.roleName = roleName;
    }
}
