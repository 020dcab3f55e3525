/*
 * Groups three strings into one value: a name, a content and a status; status is plain text, so
 * any string is accepted.
 */
package com.selmevan.study.bean;

import lombok.Data;

@Data
public class SensoryContentBean {

    private String name;
    private String content;
    private String status;

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
