/*
 * Wraps the FastBle BleManager singleton so the rest of the app calls static helpers. init
 * configures that singleton once: logging on, one reconnect try after 5000 ms, a 20000 ms connect
 * timeout, a 5000 ms operation timeout, and a scan rule that filters by advertised name with
 * autoConnect off and a 10000 ms scan timeout. Every other method forwards to the same singleton,
 * so init must run before scan, connect or notify. The LogUtils calls have empty bodies and print
 * nothing.
 */
package com.selmevan.baselibrary.utils;

import android.app.Application;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;

public class FastBleUtil {

    private static final String TAG = "FastBleUtil";

    public static void init(Application context){
        //蓝牙信息初始化，全局唯一，必须在应用初始化时调用
        BleManager.getInstance().init(context);
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setConnectOverTime(20000)
                .setOperateTimeout(5000);
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setDeviceName(true, "FOCUS")   // 只扫描指定广播名的设备
                .setAutoConnect(false)      // 连接时的autoConnect参数
                .setScanTimeOut(10000)              // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);

    }

    public static void scan(BleScanCallback callback){
        LogUtils.d(TAG, "scan");
        // Uses the scan rule set in init; results and the end of the scan arrive on the callback.
        BleManager.getInstance().scan(callback);
    }
    public static void cancelScan(){
        LogUtils.d(TAG, "cancelScan");
        BleManager.getInstance().cancelScan();
    }
    public static void connect(BleDevice bleDevice, BleGattCallback callback){
        LogUtils.d(TAG, "connect");
        // Connection success, failure and disconnection are reported on the callback, not
        // returned.
        BleManager.getInstance().connect(bleDevice, callback);
    }
    public static boolean isConnected(BleDevice bleDevice){
        return BleManager.getInstance().isConnected(bleDevice);
    }
    public static void disConnect(BleDevice bleDevice){
        LogUtils.d(TAG, "disConnect");
        BleManager.getInstance().disconnect(bleDevice);
    }


    public static void notify(BleDevice bleDevice,
                              String uuid_service,
                              String uuid_notify,
                              BleNotifyCallback callback){
        LogUtils.d(TAG, "notify");
        // Subscribes to the characteristic uuid_notify inside service uuid_service; changed values
        // arrive on the callback, so the device should already be connected.
        BleManager.getInstance().notify(bleDevice, uuid_service, uuid_notify, callback);
    }

}
