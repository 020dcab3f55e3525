/*
 * Wraps a single integer version number; Lombok generates its getter and setter.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class ResVersionBean {
  private int version;
}
