/*
 * Batch holder for UpMdUvRequest records; Lombok @Data generates the accessors.
 */
package com.selmevan.study.bean.request;

import java.util.List;

import lombok.Data;

@Data
public class UpMdUvRequestList {

    private List<UpMdUvRequest> requestList;

}
