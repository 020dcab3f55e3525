/*
 * Shows a popup with a logistics number behind a fixed label, plus a copy action. The constructor
 * stores the number before calling init, which builds the label text from it, and then sizes the
 * window to four fifths of the screen width. Outside touches do not close this window. A tap on
 * copy puts the bare number on the clipboard, shows a centered toast and dismisses the window. The
 * dismiss listener then restores the activity's background alpha to 1.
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
import com.selmevan.study.utils.DisplayUtil;

public class SeeLogisticsNumberPop extends PopupWindow {
    @BindView(R.id.tv_number)
    TextView tvNumber;
    private View popView;
    private Context context;
    private String number;
    public SeeLogisticsNumberPop(Context context, Activity activity, String number) {
        this.context = context;
        // Must be set before init, which reads this field for the label; a null number would
        // appear as the text "null" after the prefix.
        this.number = number;
        init(context);
        setPopupWindow(context, activity);
    }

    private void init(Context context) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_see_logistics_number, null);
        ButterKnife.bind(this, popView);
        tvNumber.setText("物流单号：" + number);
    }

    private void setPopupWindow(Context context, Activity activity) {
        WindowManager m = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dm);
        this.setContentView(popView);
        // Example: a 720-pixel-wide screen gives 720*4/5 = 576 pixels; multiplying first avoids
        // the integer 4/5 becoming 0.
        this.setWidth(DisplayUtil.getScreenWidth(context) * 4 / 5);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // With outside touches off, the window closes only through the copy action or a dismiss()
        // call made by its owner.
        this.setOutsideTouchable(false);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtil.backgroundAlpha(activity, 1f);
            }
        });
    }

    @OnClick({R.id.tv_copy})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_copy: {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clipboard gets the raw number without the label prefix that init put in
                // front of it.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", number));
                ToastUtils.showToastAtCenter("复制成功");
                dismiss();
            }
            break;
            default:
                break;
        }
    }
}
