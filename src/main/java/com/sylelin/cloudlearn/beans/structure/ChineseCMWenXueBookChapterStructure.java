/*
 * A BaseBean holding a single ChineseCMWenXueChapters under a field named chapter rather than
 * rows.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;
import com.sylelin.cloudlearn.beans.ChineseCMWenXueChapters;

public class ChineseCMWenXueBookChapterStructure extends BaseBean {
    private ChineseCMWenXueChapters chapter;

    public ChineseCMWenXueChapters getChapter() {
        return chapter;
    }

    public void setChapter(ChineseCMWenXueChapters chapter) {
        this.chapter = chapter;
    }
}
