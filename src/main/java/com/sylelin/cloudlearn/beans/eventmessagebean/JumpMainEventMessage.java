/*
 * Event carrying a jump target as free text. Because it is a string, receivers match it with
 * equals, and an unrecognised value matches no branch.
 */
package com.sylelin.cloudlearn.beans.eventmessagebean;

import com.sylelin.cloudlearn.beans.BaseEventMessage;

/**
 * 跳转到主页 (EventBusCode.JUMPMAIM)
 */
public class JumpMainEventMessage extends BaseEventMessage {

    /** 跳转类型, 如 "shopping" */
    private String mType;

    public JumpMainEventMessage(int message, String mType) {
        super(message);
        this.mType = mType;
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }
}
