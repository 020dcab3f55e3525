/*
 * Carries one training game's detail as a flat bean, and Lombok's @Data builds its getters,
 * setters, equals, hashCode and toString from the fields. Every value, flags and levels included,
 * is a String, so nothing here parses or checks it.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class SysTrainFreeDetailBean {

      /**
       * id
       */
      private String id ;
      /**
       * 名称
       */
      private String name;
      /**
       * 游戏类型
       */
      private String gameLx;
      /**
       * 内容
       */
      private String content ;
      /**
       * 是否锁 0未解锁，1已解锁
       */
      private String islock  ;
      /**
       * 结束等级
       */
      private String endLevel ;
      /**
       * 游戏背景图
       */
      private String bg ;
      /**
       * 封面图
       */
      private String cover ;
      /**
       * 游戏级别（多个拼接）（训练营5个级别,10个级别）
       */
      private String gameType   ;
      /**
       * 视频url
       */
      private String videoUrl   ;
      /**
       * 能力（多个拼接）
       */
      private String  ability ;

      private String createBy  ;

      /**
       * Audit times are plain Strings, so their format is whatever the filler supplies and no date
       * handling runs here.
       */
      private String updateTime ;

      private String createTime ;

      private String updateBy ;

      private String tenantId ;
      /**
       * 0 未删除，1 已删除
       */
      private String delFlag ;
      /**
       * 游戏大标题（不一定有）
       */
      private String title  ;
      /**
       * 游戏大标题背景色（默认为空暂不处理）
       */
      private String titleBg  ;

      private String gameId ;
      /**
       * 游戏描述（介绍）
       */
      private String describe  ;

      /**
       * Like gameId, this is a bare String, and this class checks no link between it and any other
       * field.
       */
      private String videoId;
      /**
       * 游戏类型 sys_game_game_category
       */
      private String categoryLx ;
      /**
       * 游戏类型 sys_game_game_category
       */
      private String categoryString ;

}
