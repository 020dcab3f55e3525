/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package com.selmevan.study.ui.view;

public interface AddressBookPersonDetailDialogView {
}
