/*
 * One live IM signalling message, carrying chat, game, video-view list, user and board-brush list
 * fields, with Lombok-generated accessors.
 */
package com.selmevan.study.bean;

import java.util.List;

import lombok.Data;

/**
 * 回调
 * */
@Data
public class LiveMessageCallBackBean {
    /*----------------------------IM直播----------------------------*/
    //信令类型
    private String type;
    //信令发出时间
    private String time;
    //名字
    private String name;
    //小孩子名字
    private String child;
    //发送消息
    private String text;

    private String state;

    private String gameImgUrl;
    private String gameName;
    private String gameUrl;
    private String gameId;
    private String level;

    /**
     * Uninitialised lists stay null, so check before iterating either list.
     */
    private List<LiveVideoViewBean> list;

    private String userId;

    /**
     * 板书
     */
    private List<BoardBrushColor> userIdList;

}
