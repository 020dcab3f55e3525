package com.selmevan.study.bean.response;

import java.math.BigDecimal;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 碎片掉落相关信息
 */
@Data
@NoArgsConstructor
@ToString
public class DropFragmentResponse {
    /**
     * 主键id
     */
    private String id;
    /**
     * 家长Id
     */
    private String parentId;
    /**
     * 小孩Id
     */
    private String childId;
    /**
     * 小孩姓名
     */
    private String childName;
    /**
     * 交易订单号
     */
    private String billNo;
    /**
     * 出售订单id
     */
    private String sellId;
    /**
     * 出售种类
     */
    private String sellTypeKey;
    /**
     * 出售目标（符合种类）id
     */
    private String targetId;
    /**
     * 出售类型
     */
    private String targetType;
    /**
     * 出售目标名称
     */
    private String targetName;
    /**
     * 出售目标描述
     */
    private String targetContent;
    /**
     * 购买状态
     */
    private String status;
    /**
     * 购买的流程状态
     */
    private String statusProcess;
    /**
     * 购买编号
     */
    private String targetSeqNo;
    /**
     * 已购买天数
     */
    private long targetPeriodDays;
    /**
     * 物流id
     */
    private String logisticId;
    /**
     * 快递单号
     */
    private String trackingNumber;
    /**
     * 孩子地址
     */
    private String addressId;
    /**
     * 孩子联系地址
     */
    private String address;
    /**
     * 支付渠道
     */
    private String payChannel;
    /**
     * 支付订单编号
     */
    private String payBillNo;
    /**
     * 原始价格
     */
    private BigDecimal originalMoney;
    /**
     * 折扣金额
     */
    private BigDecimal discountMoney;
    /**
     * 支付金额
     */
    private BigDecimal payMoney;
    /**
     * 备注
     */
    private String remark;
    /**
     * 证书购买日志开始有效日期
     */
    private String targetStartTime;
    /**
     * 证书购买日志结束有效日期
     */
    private String targetEndTime;
    /**
     * 付款时间
     */
    private String payTime;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 修改时间
     */
    private String updateTime;
    /**
     * 是否显示物流查询按钮
     */
    private boolean showLogisticButton;
    /**
     * 报名费用的物流id
     */
    private String billDropLogisticId;
    /**
     * 报名费用的物流单号
     */
    private String billDropTrackingNumber;
    /**
     * 报名费用的物流运费
     */
    private String billDropSendProxy;
}
