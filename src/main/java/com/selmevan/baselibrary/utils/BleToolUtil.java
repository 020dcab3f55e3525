/*
 * Finds one BLE headset, connects to it, and turns its notification packets into brain-signal
 * samples for the rest of the app. scan checks permissions, shows a loading popup and starts a
 * scan. A 3-second timer opens a failure dialog unless the first advertisement containing "lyx"
 * cancels both, which leads to a device dialog and then a connect. A successful connect subscribes
 * to notifications whose packets are decoded only while collectData(true) is in effect. Each
 * decoded packet overwrites requestMap with its latest values and is appended to mBrainDataBean,
 * which getBrainDataFormat later joins per field. Connection events are forwarded to every
 * BleGattCallback registered through setBleGattCallback.
 */
package com.selmevan.baselibrary.utils;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.selmevan.baselibrary.bean.BrainDataBean;
import com.selmevan.baselibrary.bean.DeviceListBean;
import com.selmevan.baselibrary.widget.dailog.DialogBLE;
import com.selmevan.baselibrary.widget.dailog.DialogBLEScan;
import com.selmevan.baselibrary.widget.popup.LoadingPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All state lives in instance fields, so callers share it only when they go through getInstance.
 * The scan, connect and notify callbacks all read and write the same fields.
 */
public class BleToolUtil {
    /**
     * Gates decodeData inside the notify callback; packets that arrive while this is false are
     * dropped and never reach requestMap or the sample list.
     */
    private boolean collect = false;
    /**
     * Service and characteristic pair passed to FastBleUtil.notify once a connection succeeds.
     */
    private static String UUID_SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb";
    private static String UUID_NOTIFY = "0000fff1-0000-1000-8000-00805f9b34fb";
    private static final String TAG = "BleToolUtil";
    /**
     * Stays null until the first registration and goes back to null after removeAllCallback; while
     * it is null, connection events reach no listener and the failure and disconnect toasts are
     * not shown either.
     */
    private List<BleGattCallback> bleGattCallbackList;
    /**
     * Assigned only in onConnectSuccess and never reset here, so isConnected asks FastBleUtil
     * about it rather than trusting that the field is set.
     */
    private BleDevice curBleDevice;
    /**
     * Latest single reading. collectData(true) zeroes it, and each decoded packet replaces its
     * contents and adds status 1.
     */
    private  Map<String, Object> requestMap = new HashMap<>();
    private OnBLEStateCallback onBLEStateCallback;
    private LoadingPopup loadingPopup;
    private Handler mTimeoutHandler;
    /**
     * Every decoded packet since the last collectData(true); getBrainDataFormat reads it.
     */
    private BrainDataBean mBrainDataBean = new BrainDataBean();
    /**
     * Read when the timeout dialog is built and when its enter button fires, so it must be set
     * before the 3-second timeout runs.
     */
    private boolean forceConnect;
    private OnDialogStateCallback onDialogStateCallback;
    public void setOnDialogStateCallback(OnDialogStateCallback onDialogStateCallback) {
        this.onDialogStateCallback = onDialogStateCallback;
    }

    /**
     * Lazily creates the list. Duplicates are kept, so the same callback registered twice is
     * invoked twice per event.
     */
    public void setBleGattCallback(BleGattCallback bleGattCallback) {
        if(bleGattCallbackList == null){
            bleGattCallbackList = new ArrayList<>();
        }
        bleGattCallbackList.add(bleGattCallback);
    }

    public void removeCallback(BleGattCallback bleGattCallback) {
        if(bleGattCallbackList != null){
            bleGattCallbackList.remove(bleGattCallback);
        }
    }

    public void removeAllCallback() {
        if(bleGattCallbackList != null){
            bleGattCallbackList.clear();
            bleGattCallbackList = null;
        }
    }

    /**
     * Gives the sample list a value up front so decodeData, collectData and getBrainDataFormat can
     * call getList() without null checks.
     */
    public BleToolUtil() {
        mBrainDataBean.setList(new ArrayList<>());
    }

    private static class SingletonHolder {
        private static final BleToolUtil sInstance = new BleToolUtil();
    }

    /**
     * The holder class is initialized on the first call, and JVM class initialization makes that
     * creation happen once.
     */
    public static BleToolUtil getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * Case-sensitive substring test on the decoded advertisement; a null argument throws.
     */
    public boolean isLYXBrain(String scanRecord) {
        return scanRecord.contains("lyx");
    }

    public boolean isConnected(){
        return curBleDevice == null? false: FastBleUtil.isConnected(curBleDevice);
    }

    public void disConnect(){
        if (curBleDevice != null) {
            FastBleUtil.disConnect(curBleDevice);
        }
    }

    /**
     * Returns this so it can be chained before scan, e.g.
     * getInstance().setForce(true).scan(activity, listener).
     */
    public BleToolUtil setForce(boolean force) {
        this.forceConnect = force;
        return this;
    }

    /**
     * Returns silently when the permission check fails, leaving the previous listener in place.
     * Each successful call replaces the popup and the handler. new Handler() binds to the calling
     * thread's Looper, so it must be called from a thread that has one.
     */
    public void scan(Activity activity, OnBLEStateCallback listener) {
        if (!new BLEPermissionUtils(activity).checkPermission()) {
            return;
        }
        this.onBLEStateCallback = listener;
        loadingPopup = new LoadingPopup(activity, "设备搜索中...");
        mTimeoutHandler = new Handler();
        searchBle(activity);
    }

    /**
     * Hides the popup and stops a pending scan and timeout. Nulling the handler means a later
     * search needs a fresh scan call to recreate it.
     */
    public void destroy() {
        LogUtils.d(TAG, "destroy");
        if (loadingPopup != null) {
            loadingPopup.doHide();
        }
        if(mTimeoutHandler != null){
            // Runnables posted with postDelayed are queued as what-0 messages, so this drops the
            // pending timeout as well.
            mTimeoutHandler.removeMessages(0);
            FastBleUtil.cancelScan();
            mTimeoutHandler = null;
        }
    }

    /**
     * Relies on scan having set loadingPopup and mTimeoutHandler. The research button re-enters
     * here with the same activity and reuses both.
     */
    private void searchBle(Activity activity) {
        loadingPopup.doShow();
        // Fires after 3000 ms unless onScanning finds a matching device first and removes it. It
        // stops the scan and replaces the popup with the retry dialog.
        mTimeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                FastBleUtil.cancelScan();
                loadingPopup.doHide();
                DialogBLE dialogBLE = new DialogBLE(activity);
                // In force mode the button text changes, and enterGame below only reports a close
                // instead of switching the app off BLE.
                if (forceConnect){
                    dialogBLE.getBtnView().setText("关闭");
                }
                dialogBLE.setOnDialogStateCallback(new DialogBLE.OnDialogStateCallback() {
                    @Override
                    public void dialogClose() {
                        if (onDialogStateCallback != null) {
                            onDialogStateCallback.onDialogClose();
                        }
                    }
                });
                dialogBLE.setConfirmResponseCallBack(new DialogBLE.ConfirmResponseCallBack() {
                    @Override
                    public void research() {
                        searchBle(activity);
                    }

                    @Override
                    public void enterGame() {
                        // Force mode never records the no-BLE choice or advances; the dialog-close
                        // listener decides what happens next.
                        if (forceConnect){
                            if (onDialogStateCallback != null) {
                                onDialogStateCallback.onDialogClose();
                            }
                            return;
                        }
                        // Records the no-BLE choice both in the global flag and in stored
                        // preferences ("useBT" = "0"), then lets the caller continue without a
                        // headset.
                        ConstantsBase.USE_BLE = false;
                        ContentUtils.putSP("user", "useBT", "0");
                        if (onBLEStateCallback != null) {
                            onBLEStateCallback.toNextAction();
                        }
                    }
                });
                dialogBLE.show();
            }
        }, 3000);
        FastBleUtil.scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                LogUtils.d(TAG, "onScanStarted");
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                LogUtils.d(TAG, "onScanning");
                // Raw advertisement bytes are turned into text with the platform default charset
                // so the marker can be found by a string search.
                String scanRecord = new String(bleDevice.getScanRecord());
                if (getInstance().isLYXBrain(scanRecord)) {
                    // The first match ends the search. The scan, the popup and the timeout are all
                    // stopped so the failure dialog cannot also appear.
                    FastBleUtil.cancelScan();
                    LogUtils.d(TAG, bleDevice.getName() + "，蓝牙广播包：" + scanRecord);
                    loadingPopup.doHide();
                    mTimeoutHandler.removeMessages(0);
                    String macAddress;
                    try {
                        // Takes the seven characters after the marker. If "lyx" starts at index 5,
                        // this is substring(8, 15). A record too short for that throws, and the
                        // suffix falls back to empty.
                        macAddress = scanRecord.substring(scanRecord.indexOf("lyx") + 3, scanRecord.indexOf("lyx") + 10);
                    } catch (Exception e) {
                        macAddress = "";
                    }
                    DeviceListBean deviceListBean = new DeviceListBean();
                    deviceListBean.setDevice(bleDevice);
                    deviceListBean.setName(bleDevice.getName() + macAddress);
                    deviceListBean.setMacAddress(bleDevice.getMac());
                    // The single found device is preselected in the dialog.
                    deviceListBean.setSelect(true);

                    showBLEScanDialog(activity, deviceListBean);
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResults) {
                LogUtils.d(TAG, "onScanFinished");
            }
        });
    }

    private void showBLEScanDialog(Activity activity, DeviceListBean deviceListBean) {
        DialogBLEScan dialogBLEScan = new DialogBLEScan(activity, deviceListBean);
        dialogBLEScan.setOnDialogStateCallback(new DialogBLEScan.OnDialogStateCallback() {
            @Override
            public void selectDevice(BleDevice bleDevice) {
                // A separate popup from the scan one, hidden on connect failure or success; it is
                // left alone on disconnect.
                LoadingPopup loadingPopup = new LoadingPopup(activity, "正在连接设备");
                loadingPopup.doShow();
                FastBleUtil.connect(bleDevice, new BleGattCallback() {
                    @Override
                    public void onStartConnect() {
                        LogUtils.d(TAG, "onStartConnect");
                        // Each connection event goes to every registered listener in registration
                        // order.
                        if (bleGattCallbackList != null) {
                            for (BleGattCallback callback : bleGattCallbackList) {
                                callback.onStartConnect();
                            }
                        }
                    }

                    @Override
                    public void onConnectFail(BleDevice bleDevice, BleException exception) {
                        LogUtils.d(TAG, "onConnectFail");
                        if (bleGattCallbackList != null) {
                            // The toast sits inside the null check, so it appears only while at
                            // least one listener is registered.
                            ToastUtils.showToastAtCenter("设备连接失败");
                            for (BleGattCallback callback : bleGattCallbackList) {
                                callback.onConnectFail(bleDevice, exception);
                            }
                        }
                        loadingPopup.doHide();
                    }

                    @Override
                    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                        LogUtils.d(TAG, "onConnectSuccess");
                        if (bleGattCallbackList != null) {
                            for (BleGattCallback callback : bleGattCallbackList) {
                                callback.onConnectSuccess(bleDevice, gatt, status);
                            }
                        }
                        loadingPopup.doHide();
                        // Sets the global BLE flag and remembers the device before subscribing, so
                        // isConnected and disConnect work from here on. toNextAction runs right
                        // after the subscribe request without waiting for onNotifySuccess.
                        ConstantsBase.USE_BLE = true;
                        curBleDevice = bleDevice;
                        FastBleUtil.notify(
                                bleDevice,
                                UUID_SERVICE,
                                UUID_NOTIFY,
                                new BleNotifyCallback() {
                                    @Override
                                    public void onNotifySuccess() {
                                        LogUtils.d(TAG, "onNotifySuccess");
                                    }

                                    @Override
                                    public void onNotifyFailure(BleException exception) {
                                        LogUtils.d(TAG, "onNotifyFailure");
                                    }

                                    @Override
                                    public void onCharacteristicChanged(byte[] data) {
                                        LogUtils.d(TAG, "onCharacteristicChanged");
                                        // Checked per packet, so toggling collectData takes effect
                                        // on the next notification.
                                        if (collect) {
                                            decodeData(data);
                                        }
                                    }
                                }
                        );
                        if (onBLEStateCallback != null) {
                            onBLEStateCallback.toNextAction();
                        }
                    }

                    @Override
                    public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                        LogUtils.d(TAG, "onDisConnected");
                        if (bleGattCallbackList != null) {
                            ToastUtils.showToastAtCenter("设备连接断开");
                            for (BleGattCallback callback : bleGattCallbackList) {
                                callback.onDisConnected(isActiveDisConnected, bleDevice, gatt, status);
                            }
                        }
                    }
                });
            }


            @Override
            public void dialogClose() {
                if (onDialogStateCallback != null) {
                    onDialogStateCallback.onDialogClose();
                }
            }
        });
        dialogBLEScan.show();
    }

    public boolean getCollect(){
        return collect;
    }

    /**
     * Returns this for chaining. Starting collection resets requestMap to zeroed keys without
     * "status" and empties the sample list. Stopping leaves both intact, so getBrainDataFormat can
     * still read the finished session.
     */
    public BleToolUtil collectData(boolean collect) {
        LogUtils.d(TAG, "collectData:" + collect);
        this.collect = collect;
        if (collect) {
            requestMap.clear();
            requestMap.put("eegDelta", 0);
            requestMap.put("eegTheta", 0);
            requestMap.put("eegLowAlpha", 0);
            requestMap.put("eegHighAlpha", 0);
            requestMap.put("eegLowBeta", 0);
            requestMap.put("eegHighBeta", 0);
            requestMap.put("eegLowGamma", 0);
            requestMap.put("eegMiddleGamma", 0);
            requestMap.put("signal", 0);
            requestMap.put("attention", 0);
            requestMap.put("meditation", 0);
            mBrainDataBean.getList().clear();
        }
        return this;
    }

    /**
     * Builds a new map, separate from the field, with one comma-joined string per field in arrival
     * order. With two samples whose delta is 10 and then 20, "eegDelta" becomes "10,20" and
     * "dataLength" 2.
     */
    public Map<String,Object> getBrainDataFormat(){
        Map<String,Object> requestMap = new HashMap<>();
        StringBuilder eegDeltaSb = new StringBuilder();
        StringBuilder eegThetaSb = new StringBuilder();
        StringBuilder eegLowAlphaSb = new StringBuilder();
        StringBuilder eegHighAlphaSb = new StringBuilder();
        StringBuilder eegLowBetaSb = new StringBuilder();
        StringBuilder eegHighBetaSb = new StringBuilder();
        StringBuilder eegLowGammaSb = new StringBuilder();
        StringBuilder eegMiddleGammaSb = new StringBuilder();
        StringBuilder signalSb = new StringBuilder();
        StringBuilder attentionSb = new StringBuilder();
        StringBuilder meditationSb = new StringBuilder();
        StringBuilder blinkSb = new StringBuilder();
        int dataLength = mBrainDataBean.getList().size();
        for (BrainDataBean.RawData rawData : mBrainDataBean.getList()) {
            eegDeltaSb.append(rawData.getDelta() + ",");
            eegThetaSb.append(rawData.getTheta() + ",");
            eegLowAlphaSb.append(rawData.getLowAlpha() + ",");
            eegHighAlphaSb.append(rawData.getHighAlpha() + ",");
            eegLowBetaSb.append(rawData.getLowBeta() + ",");
            eegHighBetaSb.append(rawData.getHighBeta() + ",");
            eegLowGammaSb.append(rawData.getLowGamma() + ",");
            eegMiddleGammaSb.append(rawData.getMiddleGamma() + ",");
            signalSb.append(rawData.getSignal() + ",");
            attentionSb.append(rawData.getAttention() + ",");
            meditationSb.append(rawData.getMeditation() + ",");
            blinkSb.append(rawData.getBlink() + ",");
        }
        // Any sample leaves a trailing comma; with no samples the map is returned empty, without
        // even "dataLength".
        if (eegDeltaSb.toString().endsWith(",")) {
            requestMap.put("eegDelta", StrUtils.cutEnd(eegDeltaSb.toString(), 1));
            requestMap.put("eegTheta", StrUtils.cutEnd(eegThetaSb.toString(), 1));
            requestMap.put("eegLowAlpha", StrUtils.cutEnd(eegLowAlphaSb.toString(), 1));
            requestMap.put("eegHighAlpha", StrUtils.cutEnd(eegHighAlphaSb.toString(), 1));
            requestMap.put("eegLowBeta", StrUtils.cutEnd(eegLowBetaSb.toString(), 1));
            requestMap.put("eegHighBeta", StrUtils.cutEnd(eegHighBetaSb.toString(), 1));
            requestMap.put("eegLowGamma", StrUtils.cutEnd(eegLowGammaSb.toString(), 1));
            requestMap.put("eegMiddleGamma", StrUtils.cutEnd(eegMiddleGammaSb.toString(), 1));
            requestMap.put("signal", StrUtils.cutEnd(signalSb.toString(), 1));
            requestMap.put("attention", StrUtils.cutEnd(attentionSb.toString(), 1));
            requestMap.put("meditation", StrUtils.cutEnd(meditationSb.toString(), 1));
            requestMap.put("dataLength", dataLength);
        }
        return requestMap;
    }

    public static interface OnBLEStateCallback {
        public void toNextAction();
    }

    public static interface OnDialogStateCallback{
        public void onDialogClose();
    }

    /**
     * Returns the live field, whose contents change with every decoded packet and every
     * collectData(true).
     */
    public Map<String, Object> getRequestMap() {
        return requestMap;
    }

    /**
     * Accepts only packets that start with the four header bytes checked below and are at least 42
     * bytes long. All reads come before any change, so a short packet throws, is caught, and
     * leaves the list and map untouched.
     */
    private void decodeData(byte[] data) {
        try {
            if (data[0] == (byte) 0xff && data[1] == (byte) 0xff && data[2] == (byte) 0x2a && data[3] == (byte) 0x01) {
                // Each EEG field is an unsigned 24-bit big-endian value; the & 0xff masks stop
                // sign extension. Bytes 0x01, 0x02, 0x03 give 65536 + 512 + 3 = 66051.
                int eegDelta = ((data[14] & 0xff) << 16) + ((data[15] & 0xff) << 8) + (data[16] & 0xff);
                int eegTheta = ((data[17] & 0xff) << 16) + ((data[18] & 0xff) << 8) + (data[19] & 0xff);
                int eegLowAlpha = ((data[20] & 0xff) << 16) + ((data[21] & 0xff) << 8) + (data[22] & 0xff);
                int eegHighAlpha = ((data[23] & 0xff) << 16) + ((data[24] & 0xff) << 8) + (data[25] & 0xff);
                int eegLowBeta = ((data[26] & 0xff) << 16) + ((data[27] & 0xff) << 8) + (data[28] & 0xff);
                int eegHighBeta = ((data[29] & 0xff) << 16) + ((data[30] & 0xff) << 8) + (data[31] & 0xff);
                int eegLowGamma = ((data[32] & 0xff) << 16) + ((data[33] & 0xff) << 8) + (data[34] & 0xff);
                int eegMiddleGamma = ((data[35] & 0xff) << 16) + ((data[36] & 0xff) << 8) + (data[37] & 0xff);
                // The last four fields are single unsigned bytes, each in 0..255.
                int signal = data[38] & 0xff;
                int attention = data[39] & 0xff;
                int meditation = data[40] & 0xff;
                int blink = data[41] & 0xff;
                BrainDataBean.RawData rawData = new BrainDataBean.RawData();
                rawData.setDelta(eegDelta);
                rawData.setTheta(eegTheta);
                rawData.setLowAlpha(eegLowAlpha);
                rawData.setHighAlpha(eegHighAlpha);
                rawData.setLowBeta(eegLowBeta);
                rawData.setHighBeta(eegHighBeta);
                rawData.setLowGamma(eegLowGamma);
                rawData.setMiddleGamma(eegMiddleGamma);
                rawData.setSignal(signal);
                rawData.setAttention(attention);
                rawData.setMeditation(meditation);
                rawData.setBlink(blink);
                mBrainDataBean.getList().add(rawData);
                LogUtils.d(TAG, "脑电命令数据：" + signal + "," + attention + "," + meditation + "," + blink);
                // Cleared first so the map holds exactly this packet's values. "status" 1 marks
                // that a real packet has arrived since the zeroed reset.
                requestMap.clear();
                requestMap.put("eegDelta", eegDelta);
                requestMap.put("eegTheta", eegTheta);
                requestMap.put("eegLowAlpha", eegLowAlpha);
                requestMap.put("eegHighAlpha", eegHighAlpha);
                requestMap.put("eegLowBeta", eegLowBeta);
                requestMap.put("eegHighBeta", eegHighBeta);
                requestMap.put("eegLowGamma", eegLowGamma);
                requestMap.put("eegMiddleGamma", eegMiddleGamma);
                requestMap.put("signal", signal);
                requestMap.put("attention", attention);
                requestMap.put("meditation", meditation);
                requestMap.put("status", 1);
            }
        } catch (Exception e) {
        }
    }
}
