/*
 * Wraps UpMdUserRequest records under the field upMdUserRequestList, unlike requestList in the
 * other two wrappers.
 */
package com.selmevan.study.bean.request;

import java.util.List;

import lombok.Data;

@Data
public class UpMdUserRequestList {
   private List<UpMdUserRequest> upMdUserRequestList;
}
