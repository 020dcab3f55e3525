/*
 * Carries one boolean, existsFlag; Lombok generates accessors, equality and toString.
 */
package com.selmevan.study.bean.response;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class CheckBillResponse {
	private boolean existsFlag;
}
