/*
 * Holds one received reply as six strings and a list of StudyReplyChildBean items, read and
 * written through accessors that pass values unchanged. noteId and name identify the owning post,
 * so the reply can be traced to it, but the bean has no id for the reply itself. The child list is
 * kept by reference, not copied, and stays null until set.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * One reply received by the user, with the post it belongs to (noteId, name) and the replies under it.
 */
public class StudyReplyBean implements Serializable {
    private String noteId;
    private String name;
    private String username;
    private String userPicture;
    private String time;
    private String content;
    /**
     * This list uses StudyReplyChildBean, the same child type that StudyDetailListBean holds, so a
     * change to that class affects both threads.
     */
    private List<StudyReplyChildBean> studyReplyChildBeen;

    public StudyReplyBean() {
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

    public List<StudyReplyChildBean> getStudyReplyChildBeen() {
        return studyReplyChildBeen;
    }

    public void setStudyReplyChildBeen(List<StudyReplyChildBean> studyReplyChildBeen) {
        this.studyReplyChildBeen = studyReplyChildBeen;
    }
}
