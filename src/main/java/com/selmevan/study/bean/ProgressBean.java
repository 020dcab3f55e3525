/*
 * Holds a progress value with a maximum and a weight; the no-argument constructor keeps the
 * defaults, max 100 and weight 1.
 */
package com.selmevan.study.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ProgressBean {
    private int progress;
    private int max = 100;
    private int weight = 1;

    /**
     * These setters are written by hand, so Lombok skips generating its own for weight and max.
     */
    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
