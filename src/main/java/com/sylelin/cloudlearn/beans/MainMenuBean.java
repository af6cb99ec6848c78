package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * One entry of the home page menu grid: its label and icon resource.
 */
public class MainMenuBean implements Serializable {
    private String name;
    private int img;

    public MainMenuBean() {
    }

    public MainMenuBean(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
