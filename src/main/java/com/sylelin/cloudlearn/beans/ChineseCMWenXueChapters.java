/*
 * Serializable chapter entry with id, name, content and video, all strings, with no logic beyond
 * the getters and setters.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;

/**
 * 文学名著章节
 */
public class ChineseCMWenXueChapters implements Serializable {
    private String id;
    private String name;
    private String content;
    /**
     * Independent of content; a chapter may set either, both or neither, since nothing here
     * requires one of them.
     */
    private String video;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
