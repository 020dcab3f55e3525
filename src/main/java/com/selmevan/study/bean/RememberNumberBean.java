/*
 * Plain data holder for a shown number string, the expected correct number string and an int sort
 * type; Lombok @Data fills in getters, equals and hashCode, and skips the setters and toString
 * written by hand.
 */
package com.selmevan.study.bean;

import lombok.Data;

@Data
public class RememberNumberBean {
    private String showNumber;
    private String correctNumber;
    private int sortType;

    public void setCorrectNumber(String correctNumber) {
        this.correctNumber = correctNumber;
    }

    public void setShowNumber(String showNumber) {
        this.showNumber = showNumber;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public String toString() {
        // Both strings are wrapped in single quotes, so a null field prints as 'null'.
        return "RememberNumberBean{" +
                "showNumber='" + showNumber + '\'' +
                ", correctNumber='" + correctNumber + '\'' +
                ", sortType=" + sortType +
                '}';
    }
}
