/*
 * Three primitive boolean flags with Lombok-generated accessors; each is false until set.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class SpecialDetailsDateResponse {

	private boolean hasStartEvalu;
	private boolean hasEvaluationReport;
	private boolean hasTicket;

}
