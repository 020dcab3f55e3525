/*
 * Holds a response with four string values and a list of bill entries, each a nested bean of
 * string fields; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

@Data
public class TrainTabBean {
    private String haveSystem;
    private String haveExperience;
    private String version;
    private String choice;
    private List<ResultUserBillBean> resultUserBill;



    @Data
    public class ResultUserBillBean {


        private String key;
        private String name;
        private String pkgId;
        /**
         * Times are kept as plain strings, so no date format is checked here.
         */
        private String payTime;
        private String targetStartTime;
        private String targetEndTime;
        private String receiveFlag;
        private String remark;
        private String liveType;
    }
}
