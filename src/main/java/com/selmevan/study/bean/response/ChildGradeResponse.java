/*
 * Lombok data holder pairing a gradeCode string with a gradeName string.
 */
package com.selmevan.study.bean.response;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class ChildGradeResponse {
	private String gradeCode;
	private String gradeName;
}
