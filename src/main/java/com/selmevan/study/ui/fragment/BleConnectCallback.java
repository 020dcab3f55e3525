/*
 * Forwards the BLE tool's next-action signal to SysTrainFragment, which then opens the game entry
 * with a null MAC address.
 */
package com.selmevan.study.ui.fragment;

import com.selmevan.baselibrary.utils.BleToolUtil;

class BleConnectCallback implements BleToolUtil.OnBLEStateCallback {

    final SysTrainFragment fragment;

    BleConnectCallback(SysTrainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void toNextAction() {
        fragment.toGameEntryActivity(null);
    }
}
