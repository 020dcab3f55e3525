/*
 * Shows a popup listing a return name, phone number and address from a ReturnAddressResponse, and
 * lets the user copy the address. The constructor first inflates the layout and fills the three
 * text views, which ButterKnife binds. It then makes the inflated view the window content at four
 * fifths of the screen width. A tap on the copy view puts the address on the clipboard, shows a
 * centered toast and dismisses the window. Every dismissal resets the activity's background alpha
 * to 1.
 */
package com.selmevan.study.widget.pop;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.ReturnAddressResponse;
import com.selmevan.study.utils.DisplayUtil;

//回寄地址
public class ReturnAddressPop extends PopupWindow {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    private View popView;
    private Context context;
    private ReturnAddressResponse response;
    /**
     * The order of the two calls matters: setPopupWindow passes popView to setContentView, and
     * popView is assigned only in init.
     */
    public ReturnAddressPop(Context context, Activity activity, ReturnAddressResponse response) {
        this.context = context;
        this.response = response;
        init(context, response);
        setPopupWindow(context, activity);
    }

    private void init(Context context, ReturnAddressResponse response) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_return_address, null);
        ButterKnife.bind(this, popView);
        // The bound text views are non-null only after ButterKnife.bind above, so filling them
        // must come after the bind.
        tvName.setText(response.getName());
        tvPhone.setText(response.getPhoneNo());
        tvAddress.setText(response.getAddress());
    }

    private void setPopupWindow(Context context, Activity activity) {
        WindowManager m = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dm);
        this.setContentView(popView);
        // Multiplying before dividing keeps integer math from collapsing 4/5 to 0; on a
        // 1080-pixel-wide screen, 1080*4 = 4320 and 4320/5 = 864 pixels.
        this.setWidth(DisplayUtil.getScreenWidth(context) * 4 / 5);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // Together with setFocusable(true), this lets touches outside the window reach it, so a
        // tap beside the popup can close it and fire the listener below.
        this.setOutsideTouchable(true);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from the copy action or an outside touch, so
                // the activity is always returned to full opacity.
                DisplayUtil.backgroundAlpha(activity, 1f);
            }
        });
    }

    @OnClick({R.id.tv_copy})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_copy: {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the address goes to the clipboard, not the name or phone; it is read from
                // the response stored by the constructor.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", response.getAddress()));
                ToastUtils.showToastAtCenter("复制成功");
                dismiss();
            }
            break;
            default:
                break;
        }
    }
}
