/*
 * Holds one entry's id, name, picture, users and comments counts, teacher name and picture, grade,
 * book_version and a selection flag, all through plain accessors. Because it is Serializable, the
 * flag and the counts are serialized along with the String fields.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

public class HotLearnPlantBean implements Serializable {
    private String id;
    private String name;
    private String picture;
    /**
     * users and comments are ints that read 0 when never set and are stored as given, with no
     * lower-bound check.
     */
    private int users;
    private int comments;
    private String teacher_name;
    private String teacher_picture;
    private String grade;
    private String book_version;
    /**
     * Starts true for every new instance, unlike the other fields, which start null or 0; under
     * JavaBeans naming, isSelect and setSelect form a property called select.
     */
    private boolean isSelect = true;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getUsers() {
        return users;
    }

    public void setUsers(int users) {
        this.users = users;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_picture() {
        return teacher_picture;
    }

    public void setTeacher_picture(String teacher_picture) {
        this.teacher_picture = teacher_picture;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getBook_version() {
        return book_version;
    }

    public void setBook_version(String book_version) {
        this.book_version = book_version;
    }
}
