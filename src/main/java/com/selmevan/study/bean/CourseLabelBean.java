/*
 * Course label with an optional code and invalid and selected flags, which default to false.
 */
package com.selmevan.study.bean;

import lombok.Data;

/**
 * 文件描述：课程标签
 */

@Data
public class CourseLabelBean {

    private String code;
    private String label; //标签
    private boolean invalid; //是否失效
    private boolean select; //是否点击

    public CourseLabelBean() {
    }

    /**
     * Sets only the label, so the code stays null.
     */
    public CourseLabelBean(String label) {
        this.label = label;
    }

    public CourseLabelBean(String code, String label) {
        this.code = code;
        this.label = label;
    }
}
