package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * The user's clock-in answers for a day; flag 0 means not clocked in yet.
 */
public class JRDKUserAnswerDateList implements Serializable {
    private int flag;
    private List<CYDKJoinInBean> answers;

    public JRDKUserAnswerDateList() {
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public List<CYDKJoinInBean> getAnswers() {
        return answers;
    }

    public void setAnswers(List<CYDKJoinInBean> answers) {
        this.answers = answers;
    }
}
