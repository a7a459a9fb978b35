/*
 * Central list of cache key prefixes, grouped into base lookup data, trading partners, products
 * and the accounting centre. Each key is a colon-separated path under ERP, so code that writes an
 * entry and code that reads it must use the same constant.
 */
package jzt.erp.middleware.common.entity;

/**
 * 中台缓存类型管理
 */
public class MiddleWareCacheClassType {
    /**
     * 基础查找类缓存前缀
     */
    public static final String LOOKUP_COMMON = "ERP:LOOKUP:COMMON";
    /**
     * Lookup keys end in mixed-case words such as Dict and Org, while the BASIS keys are upper
     * case. Key text is matched exactly, so changing the case on only one side breaks the match.
     */
    public static final String LOOKUP_DICT = "ERP:LOOKUP:Dict";

    public static final String LOOKUP_ORG = "ERP:LOOKUP:Org";
    public static final String LOOKUP_STAFF = "ERP:LOOKUP:Staff";
    public static final String LOOKUP_OBJCATA = "ERP:LOOKUP:ObjectCatalog";
    public static final String LOOKUP_STORE = "ERP:LOOKUP:Store";
    public static final String LOOKUP_AREA = "ERP:LOOKUP:Area";

    /**
     * 往来单位缓存key管理
     */
    public static final String BASIS_CUST = "ERP:BASIS:CUST";

    public static final String BASIS_CUSTNO10 = "ERP:BASIS:CUSTNO10";
    public static final String BASIS_CUSTNAMECUSTNO = "ERP:BASIS:CUSTNAMECUSTNO";
    public static final String BASIS_CUSTLIC = "ERP:BASIS:CUSTLIC";
    public static final String BASIS_CUSTCONWAY = "ERP:BASIS:CUSTCONWAY";
    public static final String BASIS_CUSTEMPREL = "ERP:BASIS:CUSTEMPREL";

    /**
     * 产品缓存key管理
     */
    public static final String BASIS_PROD = "ERP:BASIS:PROD";

    public static final String BASIS_PRODNO10 = "ERP:BASIS:PRODNO10";
    public static final String BASIS_PRODLIC = "ERP:BASIS:PRODLIC";
    public static final String BASIS_SUPPPRODLIC = "ERP:BASIS:SUPPPRODLIC";

    /**
     * 核算中心缓存费key管理
     */
    public static final String ACCOUNT_ACCOUNTINGPARAM = "ERP:ACCOUNTCENTRE:ACCOUNTINGPARAM";
    /**
     * The constant names contain CACHE, but the string segment is ACCOUNTCENTRE. Only the string
     * value forms the key.
     */
    public static final String ACCOUNT_CACHE_BRANINVEN = "ERP:ACCOUNTCENTRE:BRANINVEN";
    public static final String ACCOUNT_CACHE_CUSTOMER = "ERP:ACCOUNTCENTRE:CUSTOMER";
    public static final String ACCOUNT_CACHE_STOREINVEN = "ERP:ACCOUNTCENTRE:STOREINVEN";
    public static final String ACCOUNT_CACHE_WHSEINVEN = "ERP:ACCOUNTCENTRE:WHSEINVEN";
    public static final String ACCOUNT_CACHE_LOTINVEN = "ERP:ACCOUNTCENTRE:LOTINVEN";
}
