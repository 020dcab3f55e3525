package com.selmevan.study.ui.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One key of the number keypad: its view type (1 a labelled key, 2 the back key), the grid columns
 * it spans and the text it enters.
 */
public class NumKeyBoardEntity implements MultiItemEntity {
    private final int itemType;
    private final int spanSize;
    private final String content;

    public NumKeyBoardEntity(int itemType, int spanSize, String content) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.content = content;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public String getContent() {
        return content;
    }
}
