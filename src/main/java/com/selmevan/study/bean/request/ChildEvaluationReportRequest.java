/*
 * Mutable Lombok data holder for a purchase, with amounts as BigDecimal, identifiers and codes as
 * strings, and a list of discount entries whose element type is nested in
 * PreferentialPriceResponse.
 */
package com.selmevan.study.bean.request;

import com.selmevan.study.bean.response.PreferentialPriceResponse;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class ChildEvaluationReportRequest {
    private String                                          type;          // 购买类型
    private String                                          typeCategory;  // 商品类型编码
    private String                                          childId;
    /**
     * BigDecimal keeps the amounts exact in decimal, and Lombok equals compares them with
     * BigDecimal.equals, so 1.0 and 1.00 count as different.
     */
    private BigDecimal                                      discountMoney; // 优惠金额
    private BigDecimal                                      originalMoney; // 原始付款金额
    private String                                          parentId;
    private String                                          payChannel;    // 付款方式
    private BigDecimal                                      payMoney;      // 实际付款金额
    private String                                          remark;        // 备注
    private String                                          sellId;
    private String                                          targetType;
    private String                                          upAbiCostConfigId;
    /**
     * The list is null until set, and the generated equals compares it element by element through
     * List.equals.
     */
    private List<PreferentialPriceResponse.UserDiscountIdListBean> userDiscountIdList;
    private String                                          payBillNo;
    private String                                          status;
    private String                                          upAbiUserBillId;
    private String                                          version;

}
