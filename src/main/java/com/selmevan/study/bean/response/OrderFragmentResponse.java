/*
 * Holds one order record as a flat response object; Lombok generates its accessors, equals,
 * hashCode and toString, and no field has logic or validation.
 */
package com.selmevan.study.bean.response;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class OrderFragmentResponse {
    private String id;
    private String parentId;
    private String childId;
    private String childName;
    private String billNo;
    private String sellId;
    private String sellTypeKey;
    private String targetId;
    private String targetType;
    private String targetName;
    private String targetContent;
    private String status;
    private String statusProcess;
    private String targetSeqNo;
    /**
     * A primitive long, so an unset value reads as 0 rather than null.
     */
    private long targetPeriodDays;
    private String logisticId;
    private String trackingNumber;
    private String addressId;
    private String address;
    private String payChannel;
    private String payBillNo;
    /**
     * The money fields are BigDecimal and stay null until set.
     */
    private BigDecimal originalMoney;
    private BigDecimal discountMoney;
    private BigDecimal payMoney;
    private String remark;
    /**
     * Times are plain strings, and no format is enforced here.
     */
    private String targetStartTime;
    private String targetEndTime;
    private String payTime;
    private String createTime;
    private String updateTime;
    /**
     * A primitive boolean defaults to false, and Lombok names its getter isShowLogisticButton.
     */
    private boolean showLogisticButton;
    private String billDropLogisticId;
    private String billDropTrackingNumber;
    private String billDropSendProxy;
    private String sendProxy;
    private String protocolUrl;
    private String protocolHtml;
}
