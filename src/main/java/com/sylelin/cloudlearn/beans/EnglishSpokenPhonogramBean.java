/*
 * Gathers four strings (name, description, picture and mpFile) and three string lists (manVoice,
 * womanVoice and words). No method ties the lists together, so nothing requires them to have equal
 * lengths or matching positions.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 音标
 */
public class EnglishSpokenPhonogramBean implements Serializable {
    private String name;
    private String description;
    private String picture;
    private String mpFile;
    /**
     * Each of the three lists is kept and returned by reference, so a caller's later change to a
     * list it passed in shows through the getter.
     */
    private List<String> manVoice;
    private List<String> womanVoice;
    /**
     * Null until set, so readers must check before iterating.
     */
    private List<String> words;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getMpFile() {
        return mpFile;
    }

    public void setMpFile(String mpFile) {
        this.mpFile = mpFile;
    }

    public List<String> getManVoice() {
        return manVoice;
    }

    public void setManVoice(List<String> manVoice) {
        this.manVoice = manVoice;
    }

    public List<String> getWomanVoice() {
        return womanVoice;
    }

    public void setWomanVoice(List<String> womanVoice) {
        this.womanVoice = womanVoice;
    }

    public List<String> getWords() {
        return words;
    }

    public void setWords(List<String> words) {
        this.words = words;
    }
}
