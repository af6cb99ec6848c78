/*
 * Holds nine string fields for one word, each exposed through a getter and a setter that store and
 * return the value unchanged. Nothing is checked or derived: the no-argument constructor leaves
 * every field null, and setting null is accepted. Because all fields are Strings, Java
 * serialization of the bean writes every value.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One word of the word memory and dictation screens.
 */
public class LessonWordMemoryBean implements Serializable {
    /**
     * wordId is the only identifier field here, but the bean defines no equals or hashCode, so two
     * instances with the same wordId still compare as different objects.
     */
    private String wordId;
    private String word;
    private String ps;
    private String chinese;
    private String picture;
    private String voiceMan;
    private String voiceWoman;
    private String sentence;
    private String sentenceCh;

    public LessonWordMemoryBean() {
    }

    public String getWordId() {
        return wordId;
    }

    public void setWordId(String wordId) {
        this.wordId = wordId;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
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

    public String getVoiceMan() {
        return voiceMan;
    }

    public void setVoiceMan(String voiceMan) {
        this.voiceMan = voiceMan;
    }

    public String getVoiceWoman() {
        return voiceWoman;
    }

    public void setVoiceWoman(String voiceWoman) {
        this.voiceWoman = voiceWoman;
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
