/*
 * Describes one gesture option by an int id, an optionSrc string and an int rotation, with Lombok
 * @Data generating getters, equals, hashCode and toString.
 */
package com.selmevan.study.bean;

import lombok.Data;

@Data
public class SelectGesturesBean {

    private int id;
    private String optionSrc;
    private int rotation;

    public void setId(int id) {
        this.id = id;
    }

    public void setOptionSrc(String optionSrc) {
        this.optionSrc = optionSrc;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
