/*
 * Lombok @Data holder for the payment callback check result, generating accessors, equals,
 * hashCode and toString for the bill id, a target time window and nested assistant entries.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

/**
 * 支付回调 验证返回
 */
@Data
public class PayOrderCallBackResponse {
    private String upAbiUserBillId;
    private String targetStartTime;
    private String targetEndTime;
    /**
     * Lombok adds no null checks, so this list can be null if no value is ever set.
     */
    private List<AssistantListBean> assistantList;

    @Data
    public static class AssistantListBean {
        private String id;
        private String name;
        private String nickName;
        private String header;
        private String gender;
        private String phoneNo;
        private String wechatNo;
        private String wechatQrCode;
        private String qqNo;
        private String remark;
        /**
         * Validity times are plain strings, so any parsing or comparison happens outside this
         * class.
         */
        private String validStartTime;
        private String validEndTime;
        private String createTime;
        private String udpateTime;
        private String updateById;
        private String updateByName;
    }
}
