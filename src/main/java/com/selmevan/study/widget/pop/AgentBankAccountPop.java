/*
 * Shows a company bank account's bank name, account number and holder name, taken from a
 * CompanyAccountResponse, in a popup four fifths of the screen wide. The constructor stores the
 * response, fills the layout, then configures the window. ButterKnife.bind wires the three
 * TextViews and the confirm click through AgentBankAccountPop_ViewBinding. Confirm only dismisses,
 * and each dismissal resets the activity background alpha to 1f.
 */
package com.selmevan.study.widget.pop;

import android.app.Activity;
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

import com.selmevan.study.R;
import com.selmevan.study.bean.response.CompanyAccountResponse;
import com.selmevan.study.utils.DisplayUtil;

public class AgentBankAccountPop extends PopupWindow{

    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    private Context context;
    private View popView;
    private CompanyAccountResponse response;

    public AgentBankAccountPop(Context context, Activity activity, CompanyAccountResponse response) {
        this.context = context;
        // Must be assigned before init, which reads response at once to fill the text views. init
        // must in turn run before setPopupWindow, which hands popView to setContentView.
        this.response = response;
        init(context);
        setPopupWindow(context,activity);
    }

    private void init(Context context) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_agent_bank_account, null);
        // Fills the @BindView fields from popView and hooks tv_confirm to onClick; the fields stay
        // null until this runs, so every setText must follow it.
        ButterKnife.bind(this, popView);
        tvBank.setText(response.getBankName());
        tvCardNumber.setText(response.getAccountNo());
        tvName.setText(response.getAccountName());
    }

    private void setPopupWindow(Context context, Activity activity) {
        //取得WindowManager对象
        WindowManager windowManager = (WindowManager)activity.getSystemService(Context.WINDOW_SERVICE);
        //取得屏幕的分辨率
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        setContentView(popView);
        // Multiplying before dividing truncates only once: a 1082 px wide screen gives 1082*4/5 =
        // 865, whereas 1082/5*4 would give 864.
        setWidth(DisplayUtil.getScreenWidth(context) * 4 / 5);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        // Runs on every dismissal, whether from the confirm button or any other path, restoring
        // the activity background alpha to 1f.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtil.backgroundAlpha(activity, 1f);
            }
        });
    }

    @OnClick({R.id.tv_confirm})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                dismiss();
                break;
        }
    }
}
