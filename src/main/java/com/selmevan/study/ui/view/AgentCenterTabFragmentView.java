/*
 * Declares an empty interface with no methods, so it serves only as a type.
 */
package com.selmevan.study.ui.view;

public interface AgentCenterTabFragmentView {
}
