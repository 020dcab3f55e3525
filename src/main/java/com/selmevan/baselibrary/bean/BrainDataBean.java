/*
 * Serializable holder for a list of RawData readings, each with signal, attention, meditation,
 * blink and eight integers from delta to middleGamma; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.selmevan.baselibrary.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class BrainDataBean implements Serializable {

    private List<RawData> list;

    @Data
    public static class RawData implements Serializable {
        private int signal;
        private int attention;
        private int meditation;
        private int blink;
        private int delta;
        private int theta;
        private int lowAlpha;
        private int highAlpha;
        private int lowBeta;
        private int highBeta;
        private int lowGamma;
        private int middleGamma;
    }
}
