/*
 * Empty presenter contract; it declares no operations for implementers to provide.
 */
package com.selmevan.study.presenter;

public interface AboutUsPresenter {
}
