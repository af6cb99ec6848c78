/*
 * Adds seven private String fields to BaseBean and implements Serializable; none is transient, so
 * Java serialization writes all seven.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

import java.io.Serializable;

public class WeiXinDetailStructure extends BaseBean implements Serializable {
    private String appid;

    private String noncestr;

    private String packager;

    private String partnerid;

    private String prepayid;

    private String sign;

    private String timestamp;
}
