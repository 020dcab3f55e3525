/*
 * Stand-in for FastBle (com.clj.fastble:FastBleLib 2.3.4, not served): the same calls done plainly over Android's
 * Bluetooth LE API (BluetoothLeScanner, BluetoothDevice.connectGatt, BluetoothGattCallback), so they run wherever that
 * API does (on a phone, or under Robolectric's Bluetooth shadows). Every callback comes on the main thread.
 */
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class BleManager {
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final BleManager INSTANCE = new BleManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Connection> connections = new HashMap<>();
    private Application context;
    private BluetoothAdapter adapter;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime = 10000;
    private long operateTimeout = 5000;
    private Scan scan;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
        BluetoothManager manager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager == null ? null : manager.getAdapter();
    }

    /**
     * The flag is ignored here and logging never changes; in FastBle it switches the library's
     * logging on or off.
     */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    /** A failed connect is tried again count times, interval ms apart. */
    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = count;
        reConnectInterval = interval;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        operateTimeout = timeout;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    /** Scans for the rule's time, reporting each new device that passes the rule, then the list of them. */
    public void scan(BleScanCallback callback) {
        BluetoothLeScanner scanner = isBlueEnable() ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null || scan != null) {
            callback.onScanStarted(false);
            return;
        }
        scan = new Scan(scanner, callback);
        scanner.startScan(scan);
        callback.onScanStarted(true);
        main.postDelayed(scan, scanRule.getScanTimeOut());
    }

    public void cancelScan() {
        if (scan != null) {
            scan.run();
        }
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        if (!isBlueEnable()) {
            callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enable!"));
            return null;
        }
        Connection connection = new Connection(bleDevice, callback);
        connections.put(bleDevice.getMac(), connection);
        callback.onStartConnect();
        connection.start();
        return connection.gatt;
    }

    /**
     * Counts only a connection made through this manager whose services have been discovered,
     * whereas FastBle asks the system BluetoothManager for the device's GATT connection state.
     */
    public boolean isConnected(BleDevice bleDevice) {
        Connection connection = connections.get(bleDevice.getMac());
        return connection != null && connection.connected;
    }

    /** Asks the device to disconnect; onDisConnected(true, ...) follows when it has. */
    public void disconnect(BleDevice bleDevice) {
        Connection connection = connections.remove(bleDevice.getMac());
        if (connection != null && connection.gatt != null) {
            connection.activeDisconnect = true;
            connection.gatt.disconnect();
        }
    }

    /** Turns on notifications of a characteristic; its changes then reach the callback. */
    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        Connection connection = connections.get(bleDevice.getMac());
        if (connection == null || !connection.connected) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
            return;
        }
        connection.enableNotify(UUID.fromString(uuidService), UUID.fromString(uuidNotify), callback);
    }

    private boolean isBlueEnable() {
        return adapter != null && adapter.isEnabled();
    }

    /** One scan; run() ends it, on time-out or when cancelled. */
    private final class Scan extends ScanCallback implements Runnable {
        private final BluetoothLeScanner scanner;
        private final BleScanCallback callback;
        private final Map<String, BleDevice> found = new LinkedHashMap<>();

        Scan(BluetoothLeScanner scanner, BleScanCallback callback) {
            this.scanner = scanner;
            this.callback = callback;
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            byte[] record = result.getScanRecord() == null ? new byte[0] : result.getScanRecord().getBytes();
            BleDevice device = new BleDevice(result.getDevice(), result.getRssi(), record);
            main.post(() -> {
                // Only the rule's name check filters results in this stub; FastBle's scan rule can
                // also filter by MAC address and service UUID.
                if (scan == this && scanRule.matchesName(device.getName()) && !found.containsKey(device.getMac())) {
                    found.put(device.getMac(), device);
                    callback.onScanning(device);
                }
            });
        }

        @Override
        public void onScanFailed(int errorCode) {
            main.post(this);
        }

        @Override
        public void run() {
            if (scan != this) {
                return;
            }
            scan = null;
            main.removeCallbacks(this);
            scanner.stopScan(this);
            main.post(() -> callback.onScanFinished(new ArrayList<>(found.values())));
        }
    }

    /** One device's GATT connection and the notifications turned on over it. */
    private final class Connection extends BluetoothGattCallback {
        private final BleDevice device;
        private final BleGattCallback callback;
        private final Map<UUID, BleNotifyCallback> notifies = new HashMap<>();
        private final Map<UUID, Runnable> pendingNotifies = new HashMap<>();
        private final Runnable connectTimeout = () ->
                failed(new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));
        BluetoothGatt gatt;
        boolean connected;
        boolean activeDisconnect;
        private int retries;

        Connection(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        void start() {
            gatt = device.getDevice().connectGatt(context, scanRule.isAutoConnect(), this, BluetoothDevice.TRANSPORT_LE);
            main.postDelayed(connectTimeout, connectOverTime);
        }

        private void failed(BleException exception) {
            main.removeCallbacks(connectTimeout);
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
                gatt = null;
            }
            if (!activeDisconnect && retries++ < reConnectCount) {
                main.postDelayed(this::start, reConnectInterval);
            } else {
                connections.remove(device.getMac(), this);
                callback.onConnectFail(device, exception);
            }
        }

        private BleException gattException(int status) {
            return new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status: " + status);
        }

        void enableNotify(UUID service, UUID characteristic, BleNotifyCallback notifyCallback) {
            BluetoothGattService gattService = gatt.getService(service);
            BluetoothGattCharacteristic ch = gattService == null ? null : gattService.getCharacteristic(characteristic);
            if (ch == null || (ch.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
                notifyCallback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!"));
                return;
            }
            BluetoothGattDescriptor descriptor = ch.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
            if (descriptor == null || !gatt.setCharacteristicNotification(ch, true)) {
                notifyCallback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt setCharacteristicNotification fail"));
                return;
            }
            notifies.put(characteristic, notifyCallback);
            Runnable timeout = () -> {
                if (pendingNotifies.remove(characteristic) != null) {
                    notifyCallback.onNotifyFailure(new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));
                }
            };
            pendingNotifies.put(characteristic, timeout);
            main.postDelayed(timeout, operateTimeout);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            if (!gatt.writeDescriptor(descriptor)) {
                main.removeCallbacks(timeout);
                pendingNotifies.remove(characteristic);
                notifyCallback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt writeDescriptor fail"));
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            main.post(() -> {
                if (g != gatt) {
                    return;
                }
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    if (!connected && !g.discoverServices()) {
                        failed(gattException(status));
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (connected) {
                        connected = false;
                        gatt = null;
                        connections.remove(device.getMac(), this);
                        g.close();
                        callback.onDisConnected(activeDisconnect, device, g, status);
                    } else {
                        failed(gattException(status));
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            main.post(() -> {
                if (g != gatt || connected) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    main.removeCallbacks(connectTimeout);
                    connected = true;
                    callback.onConnectSuccess(device, g, status);
                } else {
                    failed(gattException(status));
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            UUID characteristic = descriptor.getCharacteristic().getUuid();
            main.post(() -> {
                Runnable timeout = pendingNotifies.remove(characteristic);
                if (timeout == null) {
                    return;
                }
                main.removeCallbacks(timeout);
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    notifies.get(characteristic).onNotifySuccess();
                } else {
                    notifies.get(characteristic).onNotifyFailure(gattException(status));
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch, byte[] value) {
            changed(ch.getUuid(), value);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch) {
            changed(ch.getUuid(), ch.getValue());
        }

        private void changed(UUID characteristic, byte[] value) {
            byte[] data = value == null ? new byte[0] : value.clone();
            main.post(() -> {
                BleNotifyCallback notifyCallback = notifies.get(characteristic);
                if (notifyCallback != null) {
                    notifyCallback.onCharacteristicChanged(data);
                }
            });
        }
    }
}
