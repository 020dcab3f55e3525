/*
 * Lombok bean pairing a brush colour string with its id string.
 */
package com.selmevan.study.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@Data
@ToString
public class BoardBrushColor {
    private String id;
    private String brushColor;
}
