/*
 * Holds one menu option's icon source, label and clicked state; Lombok generates isClick() and
 * setClick() for the flag.
 */
package com.selmevan.study.bean;

import lombok.Data;

@Data
public class MenuBean {
    private int optionSrc;
    private String optionName;
    private boolean isClick;
}
