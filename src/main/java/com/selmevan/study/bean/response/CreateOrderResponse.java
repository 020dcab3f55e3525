/*
 * Plain data holder with ids, a start and end time, a key and a list of contact entries, all kept
 * as strings. Lombok's @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

@Data
public class CreateOrderResponse {

    private String upAbiUserBillId;
    private String upAbiTrainingPkgId;
    /**
     * Times stay unparsed strings, so no format or ordering is checked here.
     */
    private String targetStartTime;
    private String targetEndTime;
    private String cognitionKey;
    /**
     * Left null until set, since nothing initializes it.
     */
    private List<AssistantListBean> assistantList;

    /**
     * Static nested, so entries can be created without an outer instance.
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
