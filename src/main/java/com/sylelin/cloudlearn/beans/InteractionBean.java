/*
 * Carries five Strings for one entry (mIcon, mName, mDeta, mLeaveMessage and mLeaveImg), each
 * stored and returned unchanged by its own accessor; all start null.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

public class InteractionBean implements Serializable {
    private String mIcon;
    private String mName;
    private String mDeta;
    /**
     * mLeaveMessage and mLeaveImg are set independently, so either can be present without the
     * other.
     */
    private String mLeaveMessage;
    private String mLeaveImg;

    public String getmIcon() {
        return mIcon;
    }

    public void setmIcon(String mIcon) {
        this.mIcon = mIcon;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmDeta() {
        return mDeta;
    }

    public void setmDeta(String mDeta) {
        this.mDeta = mDeta;
    }

    public String getmLeaveMessage() {
        return mLeaveMessage;
    }

    public void setmLeaveMessage(String mLeaveMessage) {
        this.mLeaveMessage = mLeaveMessage;
    }

    public String getmLeaveImg() {
        return mLeaveImg;
    }

    public void setmLeaveImg(String mLeaveImg) {
        this.mLeaveImg = mLeaveImg;
    }
}
