/*
 * Response bean for a payment request, carrying our bill id, the validity window, payment
 * parameters and channel, plus a list of assistant records; Lombok @Data generates accessors,
 * equals, hashCode and toString for both classes.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

@Data
public class SendPayResponse {

    /**
     * 我方账单id
     */
    private String upAbiUserBillId;
    /**
     * 对目标有效开始时间
     */
    private String targetStartTime;
    /**
     * 对目标有效结束时间
     */
    private String targetEndTime;
    /**
     * 支付参数
     */
    private String payParameter;
    /**
     * 支付类型
     */
    private String payChannel;
    /**
     * 学霸助手列表
     */
    private List<AssistantListBean> assistantList;
    private String cognitionKey;

    /**
     * Each assistant entry holds contact details and its own validity window as plain strings, so
     * no date parsing happens in this class.
     */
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
        private String validStartTime;
        private String validEndTime;
        private String createTime;
        private String udpateTime;
        private String updateById;
        private String updateByName;
    }
}
