/*
 * Lombok data holder bundling withdrawalFlag, a withdrawalDay count, a message and an amount.
 */
package com.selmevan.study.bean.response;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class CheckWithdrawalResponse {
	private boolean withdrawalFlag;
	private long withdrawalDay;
	/**
	 * BigDecimal keeps the amount exact, without binary floating-point rounding.
	 */
	private BigDecimal avaWithdrawTotal;
	private String message;
}
