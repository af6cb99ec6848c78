package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * Detail of one of the user's classes; flagEva is 0 while the user has not rated the class.
 */
public class WoDeBanJiData implements Serializable {
    private String name;
    private int studyDay;
    private int flagEva;

    public WoDeBanJiData() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStudyDay() {
        return studyDay;
    }

    public void setStudyDay(int studyDay) {
        this.studyDay = studyDay;
    }

    public int getFlagEva() {
        return flagEva;
    }

    public void setFlagEva(int flagEva) {
        this.flagEva = flagEva;
    }
}
