package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * Data of a push message: its type code (ACTIVITY, LIVE, SIGN...), the text shown, and extra, the id handed to the opened screen.
 */
public class PushMainBean implements Serializable {
    private String type;
    private String message;
    private String extra;

    public PushMainBean() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
