/*
 * Two boolean evaluation flags, parent and child, with Lombok-generated accessors.
 */
package com.selmevan.study.bean;

import lombok.Data;

@Data
public class EvaParentChildBean {

    private boolean parentEvaluated;

    private boolean childEvaluated;
}
