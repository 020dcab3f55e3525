/*
 * Collects a logistics company and a tracking number in a popup four fifths of the screen wide,
 * then passes them to a caller-supplied listener. Tapping the company label opens an
 * ExpressDeliveryPop below it, built from companyResponseList. A selection there updates the label
 * text and the stored code and name. Tapping confirm checks that the label and the number field
 * are non-empty and only then calls writeNumber. The popup does not dismiss itself after either
 * action.
 */
package com.selmevan.study.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.LogisticsCompanyResponse;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.widget.NoEmojiEditText;

import java.util.List;

/**
 * 填写物流单号
 */
public class WriteLogisticsNumberPop extends PopupWindow {
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.et_number)
    NoEmojiEditText etNumber;
    private Context context;
    private Activity activity;
    private View popView;
    /**
     * Passed unchanged to each ExpressDeliveryPop and not read here otherwise.
     */
    private List<LogisticsCompanyResponse> companyResponseList;
    /**
     * Set only by the selection callback, so both stay null until a company is picked.
     */
    private String dictiinfoCode, dictiinfoName;
    private WriteNumberListener numberListener;

    public WriteLogisticsNumberPop(Context context, Activity activity, List<LogisticsCompanyResponse>
            companyResponseList, WriteNumberListener numberListener) {
        this.context = context;
        this.activity = activity;
        this.companyResponseList = companyResponseList;
        this.numberListener = numberListener;
        // init has to come before setPopupWindow because setContentView uses the popView that init
        // inflates.
        init(context);
        setPopupWindow(context, activity);
    }

    private void init(Context context) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_write_logistics_number, null);
        ButterKnife.bind(this, popView);
    }

    /**
     * 设置PopupWindow
     */
    private void setPopupWindow(Context context, final Activity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        setContentView(popView);
        // The same width rule as the withdrawal popup: an integer four fifths of the screen width.
        setWidth(DisplayUtil.getScreenWidth(context) * 4 / 5);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true); // 设置PopupWindow可获得焦点
        setOutsideTouchable(false);
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                DisplayUtil.backgroundAlpha(activity, 1f);
            }
        });
    }

    @OnClick({R.id.tv_logistics, R.id.tv_determine})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_logistics:
                // A new ExpressDeliveryPop is built on each tap and given layoutMain and
                // tvLogistics. Its callback writes the chosen name into the label and stores the
                // code and name for confirm.
                new ExpressDeliveryPop(context, activity, companyResponseList, layoutMain, tvLogistics, new ExpressDeliveryPop
                        .SelectExpressDeliveryListener() {
                    @Override
                    public void selectExpressDelivery(LogisticsCompanyResponse response) {
                        tvLogistics.setText(response.getDictiinfoName());
                        dictiinfoCode = response.getDictiinfoCode();
                        dictiinfoName = response.getDictiinfoName();
                    }
                }).showAsDropDown(tvLogistics);
                break;
            case R.id.tv_determine:
                // Validation reads the label's displayed text, which the selection callback sets
                // together with the stored code and name.
                if (TextUtils.isEmpty(tvLogistics.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请选择物流公司");
                    return;
                } else if (TextUtils.isEmpty(etNumber.getText().toString().trim())) {
                    ToastUtils.showToastAtCenter("请输入物流单号");
                    return;
                }
                // The number is trimmed before it is passed, while the code and name come as
                // stored from the last selection.
                numberListener.writeNumber(dictiinfoCode, dictiinfoName, etNumber.getText().toString().trim());
                break;
        }
    }

    /**
     * Receives the chosen company's code and name plus the trimmed tracking number.
     */
    public interface WriteNumberListener {
        void writeNumber(String dictiinfoCode, String dictiinfoName, String number);
    }

}
