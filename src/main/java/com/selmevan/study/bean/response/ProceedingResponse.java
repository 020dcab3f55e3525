/*
 * Holds a child id, a class id, ten integer fields named one through ten, a level and a title,
 * with Lombok-generated accessors.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class ProceedingResponse {
  private String childId;
  private String classId;
  private int one;
  private int two;
  private int three;
  private int four;
  private int five;
  private int six;
  private int seven;
  private int eight;
  private int nine;
  private int ten;
  private String level;
  private String title;
}
