/*
 * Carries one word with its picture, voice and womanVoice strings and a questions list of
 * WordReviewQuestions entries. All five are set independently and stored unchanged.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 单词复习
 */
public class EnglishReviewBean implements Serializable {
    private String word;
    private String picture;
    private String voice;
    private String womanVoice;
    /**
     * Serializing the bean also writes this list, which works only when the list object and every
     * WordReviewQuestions element are serializable. The list is shared by reference with callers.
     */
    private List<WordReviewQuestions> questions;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getWomanVoice() {
        return womanVoice;
    }

    public void setWomanVoice(String womanVoice) {
        this.womanVoice = womanVoice;
    }

    public List<WordReviewQuestions> getQuestions() {
        return questions;
    }

    public void setQuestions(List<WordReviewQuestions> questions) {
        this.questions = questions;
    }
}
