/*
 * Declares no methods, so implementing it requires no members.
 */
package com.selmevan.study.ui.view;

public interface PlanetDetailView {
}
