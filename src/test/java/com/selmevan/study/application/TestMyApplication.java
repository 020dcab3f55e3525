package com.selmevan.study.application;

import com.liulishuo.okdownload.OkDownloadProvider;
import com.selmevan.baselibrary.utils.ACache;
import com.selmevan.study.AppHarness;
import com.selmevan.study.utils.BuryingPointUtil;
import com.selmevan.study.utils.DiskCacheImageUtil;
import com.tencent.imsdk.TIMManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Robolectric's test twin of MyApplication (found by its name). Each test is a new process, as on a device: the
 * backend stand-in is running and the app's URL settings point at it before MyApplication reads them, the singletons
 * that keep the application start over, IM starts logged out, the manifest's content provider that okdownload
 * takes its context from is installed, and storage reports the host disk's free space (Robolectric's StatFs reports
 * none unless told; okdownload checks it before it writes a file whose length it knows).
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        AppHarness.BACKEND.apiUrl();
        TIMManager.getInstance().logout(null);
        try {
            for (Class<?> type : new Class<?>[]{DiskCacheImageUtil.class, BuryingPointUtil.class, ACache.class}) {
                for (Field f : type.getDeclaredFields()) {
                    if (f.getType() == type && Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        f.set(null, null);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        File disk = new File("/");
        ShadowStatFs.registerStats(disk, blocks(disk.getTotalSpace()), blocks(disk.getFreeSpace()), blocks(disk.getUsableSpace()));
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.selmevan.study.com.liulishuo.okdownload");
        super.onCreate();
    }

    private static int blocks(long bytes) {
        return (int) Math.min(Integer.MAX_VALUE, bytes / ShadowStatFs.BLOCK_SIZE);
    }
}
