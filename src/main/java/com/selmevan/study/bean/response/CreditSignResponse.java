/*
 * Data holder with top-level identifier, name and day-count fields plus a list of nested record
 * beans. Lombok's @Data generates getters, setters, equals, hashCode and toString for both
 * classes, so every value, counts and dates included, is held as a String.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

@Data
public class CreditSignResponse {
    private String customerId;
    private String productCode;
    private String productName;
    private String instanceCode;
    private String instanceName;
    private String signDayCnt;
    private String unsignDayCnt;
    /**
     * Lombok adds no default, so this list stays null until set.
     */
    private List<RecordListBean> recordList;

    /**
     * Static nested class, so records are created without an outer CreditSignResponse instance.
     */
    @Data
    public static class RecordListBean {
        private String pointRecordId;
        private String customerId;
        private String productId;
        private String instanceId;
        private String orderId;
        private String pointNumber;
        private String expiredPointNumber;
        private String receivedFlag;
        private String receivedDate;
        private String expiredDate;
        private String comments;
        private String updateDate;
        private String updateBy;
        private String createDate;
        private String createBy;
    }
}
