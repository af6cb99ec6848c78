/*
 * Pairs an english string with a chinese string. They are independent fields, so nothing keeps
 * them aligned or requires both to be set.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 阅读新闻
 */
public class EnglishReadingNewsBean implements Serializable {
    private String english;
    private String chinese;

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getChinese() {
        return chinese;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }
}
