package com.selmevan.study.bean.response;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates accessors, equals and hashCode over every field.
 */
@Data
public class OrderDetailsResponse implements Serializable {

  private String id;//订单ID

  private String parentId;//家长ID

  private String childId;//学生ID

  private String childName;//学生名称

  private String billNo;//交易账单编号

  private String sellId;

  private String sellType;// 商品类型（商品类型：1.固定课表课目 2.自由组合课目 3.固定课表班级 4.答疑 5.讲座 6.试听课）

  private String sellTypeKey;// 商品类型对应key

  private String targetId;//目标ID

  private String targetType;//目标类型（1  固定课表 2  固定课表班级）

  private String targetName;//目标名称

  private String targetContent;//目标内容

  private String status;//阶段:1,未开始,2,正在进行中,11,结束

  private String targetSeqNo;//具体的班级流水号,方便参加直播

  /**
   * Primitive long, so an unset period reads as 0 rather than null.
   */
  private long targetPeriodDays;//周期天数

  private String logisticId;//物流ID

  private String trackingNumber;//物流单号

  private String addressId;//收获地址ID

  private String address;

  private String payChannel;//系统收款账号ID

  private String payBillNo;//支付账单编号

  /**
   * BigDecimal keeps amounts exact; compare them with compareTo, since equals also checks scale.
   */
  private BigDecimal originalMoney;//原始金额

  private BigDecimal discountMoney;//优惠金额

  private BigDecimal payMoney;//实付金额

  private String remark;//订单备注或原因,支付成功后变为备注,支付之前显示为订单备注

  private String targetStartTime;

  private String targetEndTime;

  private String payTime;//到帐时间

  private String createTime;//创建时间

  private String updateTime;//更新时间

  /**
   * Primitive boolean, so Lombok names the getter isShowdDropButton, and the flag reads false when
   * never set.
   */
  private boolean showdDropButton;//是否有权申请退课

  private String sendProxy;//发货地址代理

  private String dropOutReason;//退课原因;

  private String liveFlag;//直播标志 1：未开通直播，2：预计该直播日期开通该直播，3：可进入直播观看，4：已结束

  private String startLiveDate;//开通直播查询排序

  private String liveTime;//直播的日期时间

  private String teacherName;//老师名字
}
