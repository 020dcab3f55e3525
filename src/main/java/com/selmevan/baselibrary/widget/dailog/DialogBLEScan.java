/*
 * Lists Bluetooth LE devices for the user to pick from. The list is seeded with the device passed
 * to the constructor, which starts as the current pick. Each show() starts a scan, and every
 * scanned device that passes BleToolUtil's advertisement check and whose MAC is not yet listed is
 * appended to the adapter's list. Tapping a row makes it the single selection, and the confirm
 * button hands that device to selectDevice and dismisses. The selected flag keeps the dismiss
 * listener from reporting dialogClose once confirm has been pressed.
 */
package com.selmevan.baselibrary.widget.dailog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.selmevan.baselibrary.R;
import com.selmevan.baselibrary.R2;
import com.selmevan.baselibrary.bean.DeviceListBean;
import com.selmevan.baselibrary.ui.adapter.DeviceListAdapter;
import com.selmevan.baselibrary.utils.BleToolUtil;
import com.selmevan.baselibrary.utils.FastBleUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogBLEScan extends Dialog implements DeviceListAdapter.ItemClickCallBack {

    private static final String TAG = "DialogBLEScan";
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.btn_confirm)
    TextView btnConfirm;

    private OnDialogStateCallback onDialogStateCallback;
    private Context mContext;
    private DeviceListAdapter mDeviceListAdapter;
    /**
     * The device that confirm will report. It starts as the constructor's bean and is replaced on
     * each row tap.
     */
    private DeviceListBean mDeviceListBean;


    public void setOnDialogStateCallback(OnDialogStateCallback onDialogStateCallback) {
        this.onDialogStateCallback = onDialogStateCallback;
    }

    /**
     * Set on any confirm press, even one that only shows the toast, and never reset.
     */
    private boolean selected;

    public DialogBLEScan(Context context, DeviceListBean deviceListBean) {
        super(context, R.style.dialog);
        this.mContext = context;
        setContentView(R.layout.widget_dialog_ble_scan);

        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onDialogStateCallback != null && !selected) {
                    onDialogStateCallback.dialogClose();
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = true;
                // With no callback set, confirm neither reports a device nor dismisses.
                if (onDialogStateCallback != null) {
                    if (mDeviceListBean != null) {
                        onDialogStateCallback.selectDevice(mDeviceListBean.getDevice());
                        dismiss();
                    } else {
                        // No device picked: shows a centered toast and keeps the dialog open.
                        ToastUtils.showToastAtCenter("请选择蓝牙设备");
                    }
                }
            }
        });

        mDeviceListAdapter = new DeviceListAdapter(mContext);
        // The adapter's list starts with only the passed bean, and scanned devices are later
        // appended to this same list through getData(). mDeviceListBean is set without calling
        // setSelect, so that row's mark depends on the bean's own state.
        List<DeviceListBean> deviceListBeans = new ArrayList<>();
        deviceListBeans.add(deviceListBean);
        mDeviceListBean = deviceListBean;
        mDeviceListAdapter.setData(deviceListBeans);
        mDeviceListAdapter.setClickCallBack(this);
        mRecyclerView.setAdapter(mDeviceListAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDeviceListAdapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        super.show();
        // The scan starts only after the dialog is on screen, and starts again on every later
        // show().
        searchBle();
    }

    private void searchBle() {
        BleScanCallback bleScanCallback = new BleScanCallback() {
            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                LogUtils.d(TAG, "onScanFinished");
            }

            @Override
            public void onScanStarted(boolean success) {
                LogUtils.d(TAG, "onScanStarted");
            }

            @Override
            public void onScanning(BleDevice device) {
                LogUtils.d(TAG, "onScanning");
                // Scan-record bytes are decoded with the platform default charset so the marker
                // check and substring below can treat them as text.
                String broadCastBagStr = new String(device.getScanRecord());
                if (BleToolUtil.getInstance().isLYXBrain(broadCastBagStr)) {
                    LogUtils.d(TAG, device.getName() + "，蓝牙广播包：" + broadCastBagStr);
                    String subStr = "";
                    try {
                        // Takes the seven characters after the first "lyx" as a name suffix. If
                        // that range runs past the end, the exception is swallowed and the suffix
                        // stays empty.
                        subStr = broadCastBagStr.substring(broadCastBagStr.indexOf("lyx") + 3, broadCastBagStr.indexOf("lyx") + 10);
                    } catch (Exception e) {
                    }

                    // 如果列表已有这个设备，则不添加
                    for (DeviceListBean deviceListBean : mDeviceListAdapter.getData()) {
                        // Matching is by MAC only, so a repeated advertisement with a different
                        // suffix leaves the listed entry unchanged.
                        if (deviceListBean.getMacAddress().equals(device.getMac())) {
                            return;
                        }
                    }

                    DeviceListBean deviceListBean = new DeviceListBean();
                    deviceListBean.setDevice(device);
                    deviceListBean.setName(device.getName() + subStr);
                    deviceListBean.setMacAddress(device.getMac());
                    // Adds to the very list the adapter draws from, so the full refresh below
                    // shows the new row.
                    mDeviceListAdapter.getData().add(deviceListBean);
                    mDeviceListAdapter.notifyDataSetChanged();
                }
            }
        };
        FastBleUtil.scan(bleScanCallback);
    }

    @Override
    public void onItemClick(int position, String id) {
        // Clears every row's flag before setting the tapped one, so at most one row is marked. The
        // tapped bean also becomes what confirm reports.
        if (mDeviceListAdapter.getData() != null) {
            mDeviceListBean = mDeviceListAdapter.getData().get(position);
            for (DeviceListBean deviceListBean : mDeviceListAdapter.getData()) {
                deviceListBean.setSelect(false);
            }
            mDeviceListBean.setSelect(true);
            mDeviceListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * dialogClose fires on a dismissal without a confirm press. selectDevice receives the picked
     * bean's BleDevice, which for the constructor's bean is whatever device it was given.
     */
    public interface OnDialogStateCallback {
        void dialogClose();

        void selectDevice(BleDevice mDevice);
    }
}
