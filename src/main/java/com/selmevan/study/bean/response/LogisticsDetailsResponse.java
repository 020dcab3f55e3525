package com.selmevan.study.bean.response;

import java.util.List;

import lombok.Data;

/**
 * @Description 物流详情信息
 */
@Data
public class LogisticsDetailsResponse {

    //物流信息
    private UpLogisticManageBean upLogisticManage;

    //物流详情
    private List<UpLogisticTraceListBean> upLogisticTraceList;

    @Data
    public static class UpLogisticManageBean {
        private String logisticId;  //物流下单ID
        private String orderId;  //订单id
        private String logisticType;  //物流类型
        private String logisticCode;  //物流单号
        private String shipperCode;  //物流公司代号
        private String shipperName;  //物流公司名称
        /**
         * Primitive boolean, so an unset value reads as false, i.e. failure. Lombok names the
         * getter isSuccess(), not getSuccess().
         */
        private boolean success;  //是否调用成功
        private String reason;  // 失败原因
        private String state;  //物流状态
        /**
         * Dates are kept as plain strings; nothing here parses or checks their format.
         */
        private String createDate;  //创建时间
        private String createBy;  //创建人id
        private String updateDate;  //更新时间
        private String updateBy;  //更新人id
    }

    @Data
    public static class UpLogisticTraceListBean {
        private String logisticTraceId;  //物流轨迹id
        private String logisticId;  //物流下单id
        private String acceptTime;  //后台数据时间
        private String acceptStation;  //描述
        private String remark;
        private String createDate;  //创建时间
        private String createBy;  //创建人id
        private String updateDate;  //更新时间
        private String updateBy;  //更新人id

        /**
         * Nothing in this class derives these from acceptTime, so they stay null unless the
         * builder of the bean sets them.
         */
        private String acceptTimeStr;  //时间（时分）
        private String acceptDateStr;  //时间（年月日）
    }
}
