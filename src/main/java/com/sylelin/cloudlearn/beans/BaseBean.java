package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 所有接口返回数据的父类: success 请求是否成功, errorCode 错误码 (1 为用户未登录/登录失效),
 * error 错误提示, kill 未登录时交给 noLogin(int) 的标识
 */
public class BaseBean implements Serializable {

    /** 请求是否成功 */
    private boolean success;
    /** 错误码, 1 表示用户未登录 */
    private int errorCode;
    /** 错误提示信息 */
    private String error;
    /** 登录失效类型, 传给 noLogin */
    private int kill;

    public BaseBean() {
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public int getKill() {
        return kill;
    }

    public void setKill(int kill) {
        this.kill = kill;
    }
}
