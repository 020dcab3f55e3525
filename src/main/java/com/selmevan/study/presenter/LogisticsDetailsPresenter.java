/*
 * Contract with one call that traces a shipment from its company and its express number.
 */
package com.selmevan.study.presenter;

public interface LogisticsDetailsPresenter {

    void logisticTrace(String company, String expressNo);
}
