/*
 * Contract with one call that awards points to a user for a given source code and name.
 */
package com.selmevan.study.presenter;

public interface FindWebPresenter {
    void earnPoints(String userCode, String source, String sourceCode,String sourceName);

}
