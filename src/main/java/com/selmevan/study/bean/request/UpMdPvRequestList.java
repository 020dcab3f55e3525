/*
 * Wraps a list of UpMdPvRequest records, with Lombok @Data supplying its accessors.
 */
package com.selmevan.study.bean.request;

import java.util.List;

import lombok.Data;

@Data
public class UpMdPvRequestList {
    private List<UpMdPvRequest> requestList;
}
