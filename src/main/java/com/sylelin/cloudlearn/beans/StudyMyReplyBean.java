/*
 * Holds one of the user's replies as seven strings and a list of StudyMyReplyChildBean entries,
 * each with a getter and setter that pass values through unchanged. noteId ties the reply to its
 * post, while id names the reply itself; the bean keeps the two apart and checks neither. The
 * child list is stored by reference and is null, not empty, after the empty constructor, so
 * readers must handle null before iterating.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * One of the user's own replies, with the post it answers (noteId, name) and the replies under it.
 */
public class StudyMyReplyBean implements Serializable {
    private String id;
    private String noteId;
    private String name;
    private String username;
    private String userPicture;
    /**
     * time is text only, and no format is enforced.
     */
    private String time;
    private String content;
    private List<StudyMyReplyChildBean> studyMyReplyChildBeen;

    public StudyMyReplyBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public void setUserPicture(String userPicture) {
        this.userPicture = userPicture;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<StudyMyReplyChildBean> getStudyMyReplyChildBeen() {
        return studyMyReplyChildBeen;
    }

    public void setStudyMyReplyChildBeen(List<StudyMyReplyChildBean> studyMyReplyChildBeen) {
        this.studyMyReplyChildBeen = studyMyReplyChildBeen;
    }
}
