/*
 * Holds a text label with two independent flags, select and disable; nothing here keeps both from
 * being true at once.
 */
package com.selmevan.study.bean;

import lombok.Data;

@Data
public class TypeLabelBean {
    private String label;
    private boolean select;
    private boolean disable;

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
