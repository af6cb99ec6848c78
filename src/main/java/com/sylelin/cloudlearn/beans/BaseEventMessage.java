package com.sylelin.cloudlearn.beans;

/**
 * EventBus 消息的父类, eventCode 取自 {@link com.sylelin.cloudlearn.common.EventBusCode}
 */
public class BaseEventMessage {

    /** 消息code, 见 EventBusCode */
    private int eventCode;

    public BaseEventMessage(int eventCode) {
        this.eventCode = eventCode;
    }

    public int getEventCode() {
        return eventCode;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }
}
