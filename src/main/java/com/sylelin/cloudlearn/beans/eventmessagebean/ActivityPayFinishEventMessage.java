/*
 * Event carrying only the int code, which it hands unchanged to BaseEventMessage. Receivers tell
 * outcomes apart by that code.
 */
package com.sylelin.cloudlearn.beans.eventmessagebean;

import com.sylelin.cloudlearn.beans.BaseEventMessage;

/**
 * 微信支付结束, code 23 (EventBusCode.ACTIVITY_PAY_SUCCESS) 为支付成功
 */
public class ActivityPayFinishEventMessage extends BaseEventMessage {

    public ActivityPayFinishEventMessage(int message) {
        super(message);
    }
}
