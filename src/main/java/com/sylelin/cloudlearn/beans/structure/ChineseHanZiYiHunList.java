/*
 * Describes one group of easily confused characters: a title, the option texts, the question texts
 * and an explanation. Each of the two nested static classes wraps one string. Both implement
 * Serializable like the outer class, so the whole object can be written by Java serialization as
 * long as the list objects set here are serializable too.
 */
package com.sylelin.cloudlearn.beans.structure;

import java.io.Serializable;
import java.util.List;

/**
 * 汉字易混: 一组易混字, 含可拖动的选项、题目与解析. 整个列表经 Intent 传递, 所以实现 Serializable
 */
public class ChineseHanZiYiHunList implements Serializable {
    /** 列表中显示的标题 */
    private String content;

    /** 可拖动的选项 (2~4 个) */
    private List<OptionsBean> options;

    /** 依次作答的题目 */
    private List<QuestionsBean> questions;

    /** 解析, 全部题目答完后显示 */
    private String resolution;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * setOptions accepts a list of any size, or null. Code that relies on the size range in the
     * field comment should check it first.
     */
    public List<OptionsBean> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    /**
     * 选项
     */
    public static class OptionsBean implements Serializable {

        /** 选项文字 */
        private String option;

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }
    }

    /**
     * 题目
     */
    public static class QuestionsBean implements Serializable {

        /** 题目文字 */
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
