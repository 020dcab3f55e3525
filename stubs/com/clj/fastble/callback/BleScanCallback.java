/*
 * Stand-in for FastBle (com.clj.fastble:FastBleLib, not served): see com.clj.fastble.BleManager.
 */
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);

    /** Once for each new device that passes the scan rule. */
    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
