/*
 * Collects a list of HelpTeacherDetail rows together with seven String fields whose names refer to
 * a question, its user, a class, a creation value and a status. Every one of these fields,
 * including created and status, is a String, so any ordering or comparison on them is textual; for
 * example, "10" sorts before "9" under String.compareTo. Each getter returns exactly what its
 * setter stored, or null if that setter was never called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.HelpTeacherDetail;

import java.util.List;

public class HelpTeacherDetailStructure extends BaseBean {
    private List<HelpTeacherDetail> rows;
    private String created;
    private String className;
    private String questionContent;
    private String questionName;
    private String  questionUserName;
    private String   questionUserPicture;
    /**
     * The setter accepts any text, and no set of allowed status values is enforced.
     */
    private String status;

    public List<HelpTeacherDetail> getRows() {
        return rows;
    }

    public void setRows(List<HelpTeacherDetail> rows) {
        this.rows = rows;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public String getQuestionUserName() {
        return questionUserName;
    }

    public void setQuestionUserName(String questionUserName) {
        this.questionUserName = questionUserName;
    }

    public String getQuestionUserPicture() {
        return questionUserPicture;
    }

    public void setQuestionUserPicture(String questionUserPicture) {
        this.questionUserPicture = questionUserPicture;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
