/*
 * Empty interface that declares no callbacks, so implementing it adds no methods.
 */
package com.selmevan.study.ui.view;

public interface SpecialEvaluationFragmentView {

}
