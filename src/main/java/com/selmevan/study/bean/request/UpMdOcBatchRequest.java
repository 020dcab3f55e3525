/*
 * Wraps a list of UpMdOcRequest records so several can travel in one body. The list stays null
 * until it is set.
 */
package com.selmevan.study.bean.request;

import java.util.List;

import lombok.Data;

@Data
public class UpMdOcBatchRequest {
    private List<UpMdOcRequest> requestList;
}
