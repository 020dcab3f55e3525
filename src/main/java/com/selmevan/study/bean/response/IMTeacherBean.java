/*
 * Response holder of five strings, with accessors, equals, hashCode and toString generated by
 * Lombok @Data.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class IMTeacherBean {
  private String showFlag;
  private String userId;
  private String userSig;
  private String toId;
  private String toName;
}
