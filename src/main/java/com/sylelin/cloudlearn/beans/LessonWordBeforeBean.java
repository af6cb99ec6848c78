/*
 * Carries eight string fields for one previewed word, each read and written through its own getter
 * and setter with no validation or conversion. The no-argument constructor leaves every field
 * null, so a reader must allow for any value that was never set. Because every field is a String,
 * Java serialization writes and reads back an instance whole.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One word of the word preview: spelling, phonetics, meaning, example sentence and voices.
 */
public class LessonWordBeforeBean implements Serializable {
    private String english;
    private String ps;
    private String chinese;
    private String picture;
    /**
     * manVoice and womanVoice are separate fields, so a caller picks one of the two voices;
     * neither getter falls back to the other when its value is null.
     */
    private String manVoice;
    private String womanVoice;
    private String sentence;
    private String sentenceCh;

    public LessonWordBeforeBean() {
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getPs() {
        return ps;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    public String getChinese() {
        return chinese;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getManVoice() {
        return manVoice;
    }

    public void setManVoice(String manVoice) {
        this.manVoice = manVoice;
    }

    public String getWomanVoice() {
        return womanVoice;
    }

    public void setWomanVoice(String womanVoice) {
        this.womanVoice = womanVoice;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public String getSentenceCh() {
        return sentenceCh;
    }

    public void setSentenceCh(String sentenceCh) {
        this.sentenceCh = sentenceCh;
    }
}
