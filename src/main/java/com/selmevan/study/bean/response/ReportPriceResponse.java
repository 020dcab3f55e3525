/*
 * Carries an item id with its current and original prices as BigDecimal values.
 */
package com.selmevan.study.bean.response;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ReportPriceResponse {
  private BigDecimal currentPrice;
  private String id;
  private BigDecimal originalPrice;
}
