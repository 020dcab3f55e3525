/*
 * Pairs a FastBle BleDevice with an icon, name, MAC address and selection flag; Lombok @Data
 * generates the accessors.
 */
package com.selmevan.baselibrary.bean;

import com.clj.fastble.data.BleDevice;

import lombok.Data;

@Data
public class DeviceListBean {
    private int icon;
    private String name;
    private String macAddress;
    private boolean isSelect;
    private BleDevice device;
}
