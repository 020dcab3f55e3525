/*
 * Carries one ability-training expansion record as Lombok data beans: flat item fields, one nested
 * game-info object, and two lists, one of story resource entries and one of code/value content
 * pairs. The outer class and all three nested classes implement Serializable, so the nested types
 * do not stop Java serialization of the whole object.
 */
package com.selmevan.study.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Description :能力训练拓展包
 */

@Data
public class AbilityGameDataBean implements Serializable {

    /**
     * Primitive int ids default to 0, not null, when a source omits them.
     */
    private int libExpItemDetailId;
    private int expItemId;
    private String expKey;
    private String name;
    private String content;
    private String contentType;
    private String note;
    private String configProperty;
    private String configRecord;
    private String libResourceId;
    private String rule;
    //游戏配置信息
    private ExpGameInfoBean expGameInfo;
    //相关故事绘本列表
    private List<StoryResListBean> storyResList;
    private int showGameTime;
    private List<ContentListBean> contentList;

    /**
     * Static nested, so instances need no enclosing object.
     */
    @Data
    public static class ExpGameInfoBean implements Serializable {

        private String expPkgMdlItemId;
        private String expPkgId;
        private String parentId;
        private int expItemId;
        private int fitStartAge;
        private int fitEndAge;
        private double trainCostTime;
        private int duration;
    }

    @Data
    public static class StoryResListBean implements Serializable {

        private int expItemId;
        private int libExpItemDetailId;
        private String name;
        private String content;
        private String contentType;
        private String note;
        private String configProperty;
        private String libResourceId;
        private String rule;
    }

    @Data
    public static class ContentListBean implements Serializable {

        private String code;
        private String val;
    }
}
