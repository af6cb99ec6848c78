/*
 * Event pairing the int code given to BaseEventMessage with a finish flag. Both are set at
 * construction, though setFinish can change the flag afterwards.
 */
package com.sylelin.cloudlearn.beans.eventmessagebean;

import com.sylelin.cloudlearn.beans.BaseEventMessage;

/**
 * 结束页面 (EventBusCode.FINISH)
 */
public class FinishEventMessage extends BaseEventMessage {

    /** 是否结束页面 */
    private boolean finish;

    public FinishEventMessage(int message, boolean finish) {
        super(message);
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
