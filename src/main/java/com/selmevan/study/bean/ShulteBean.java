/*
 * Holds a cell's name, a right flag and an int color, and is Serializable; every field type here
 * (String, boolean, int) can be serialized.
 */
package com.selmevan.study.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ShulteBean  implements Serializable {
    private String name;
    /**
     * For this primitive boolean, Lombok names the getter isRight().
     */
    private boolean right;
    private int color;

    public void setColor(int color) {
        this.color = color;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRight(boolean right) {
        this.right = right;
    }
}
