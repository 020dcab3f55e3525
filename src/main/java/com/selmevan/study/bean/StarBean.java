/*
 * Saves a star count against a title id string; starCount starts at 0 until set.
 */
package com.selmevan.study.bean;

import lombok.Data;

/***
 * 星星保存
 */
@Data
public class StarBean {
    private String titleId;
    private int starCount;

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    @Override
    public String toString() {
        // Only titleId is quoted, so a null id prints as 'null' and the count as a bare number.
        return "StarBean{" +
                "titleId='" + titleId + '\'' +
                ", starCount=" + starCount +
                '}';
    }
}
