/*
 * Holds the parameters for one WeChat Pay request: app ID, partner ID, prepay ID, nonce,
 * timestamp, package value and signature. Every field, timestamp included, is a String that is
 * stored and returned unchanged. WeChat Pay checks sign against the other values, so the request
 * fails if any of them is altered after the signature was made.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

/**
 * <继承> 微信支付下单参数, 用来发起 PayReq{@link BaseBean}
 */
public class PayWXpayDetailStructure extends BaseBean {
    /** 应用ID */
    private String appid;

    /** 商户号 */
    private String partnerid;

    /** 预支付交易会话ID */
    private String prepayid;

    /** 随机字符串 */
    private String noncestr;

    /** 时间戳 */
    private String timestamp;

    /** 扩展字段 */
    private String packagevalue;

    /** 签名 */
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The field is named packagevalue because package is a reserved word in Java and cannot be a
     * field name.
     */
    public String getPackagevalue() {
        return packagevalue;
    }

    public void setPackagevalue(String packagevalue) {
        this.packagevalue = packagevalue;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
