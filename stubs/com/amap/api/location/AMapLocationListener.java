/*
 * Stand-in for AMap location's AMapLocationListener (com.amap.api:location, whose client gets no fix here): see
 * AMapLocationClient.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
