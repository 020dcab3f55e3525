/*
 * Shows an agent's profile in a popup four fifths of the screen wide and two thirds of it high,
 * choosing between two sections by the isPersonalOrMechanism flag. When the flag is true, it fills
 * the mechanism section (agency name, establishment date, main projects, area, contact) and hides
 * the personal one. When false, it does the reverse. Optional invite code, email and area rows are
 * hidden when their value is null or empty. Both sections load the WeChat QR image with Glide, and
 * confirm only dismisses.
 */
package com.selmevan.study.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.AgentSchedulePersonInfoResponse;
import com.selmevan.study.utils.DisplayUtil;

public class AgentSeeDataPop extends PopupWindow{

    @BindView(R.id.layout_personal)
    LinearLayout layoutPersonal;
    @BindView(R.id.layout_mechanism)
    LinearLayout layoutMechanism;
    @BindView(R.id.tv_apply_gradle)
    TextView tvApplyGradle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.layout_invitation_code)
    LinearLayout layoutInvitationCode;
    @BindView(R.id.tv_invitation_code)
    TextView tvInvitationCode;
    @BindView(R.id.layout_email)
    LinearLayout layoutEmail;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.riv_wechat_code)
    ResizableImageView rivWechatCode;
    @BindView(R.id.tv_mechanism_apply_gradle)
    TextView tvMechanismApplyGradle;
    @BindView(R.id.tv_mechanism_name)
    TextView tvMechanismName;
    @BindView(R.id.tv_mechanism_date)
    TextView tvMechanismDate;
    @BindView(R.id.tv_mechanism_main)
    TextView tvMechanismMain;
    @BindView(R.id.tv_mechanism_address)
    TextView tvMechanismAddress;
    @BindView(R.id.tv_mechanism_person_name)
    TextView tvMechanismPersonName;
    @BindView(R.id.tv_mechanism_phone)
    TextView tvMechanismPhone;
    @BindView(R.id.tv_mechanism_wechat)
    TextView tvMechanismWechat;
    @BindView(R.id.riv_mechanism_wechat_code)
    ResizableImageView rivMechanismWechatCode;
    @BindView(R.id.layout_mechanism_invitation_code)
    LinearLayout layoutMechanismInvitationCode;
    @BindView(R.id.tv_mechanism_invitation_code)
    TextView tvMechanismInvitationCode;
    private View popView;
    /**
     * true selects the mechanism section and false the personal one; it must be set before init
     * reads it.
     */
    private boolean isPersonalOrMechanism;
    private AgentSchedulePersonInfoResponse response;

    public AgentSeeDataPop(Context context, Activity activity, AgentSchedulePersonInfoResponse response, boolean isPersonalOrMechanism) {
        this.response = response;
        this.isPersonalOrMechanism = isPersonalOrMechanism;
        // init must run before setPopupWindow, which passes the inflated popView to
        // setContentView.
        init(context);
        setPopupWindow(context,activity);
    }

    private void init(Context context) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_agent_see_data, null);
        // Binds every @BindView field whichever branch follows, so both sections must exist in the
        // inflated layout.
        ButterKnife.bind(this, popView);
        if (isPersonalOrMechanism){
            // Each branch sets the visibility of both containers explicitly, so exactly one
            // section shows.
            layoutPersonal.setVisibility(View.GONE);
            layoutMechanism.setVisibility(View.VISIBLE);
            tvMechanismApplyGradle.setText(response.getCooperateTypeName());
            tvMechanismName.setText(response.getAgencyName());
            tvMechanismDate.setText(response.getEstablishedDate());
            tvMechanismMain.setText(response.getMainProjects());
            // TextUtils.isEmpty is true for null or zero length, which keeps replace from running
            // on null; otherwise every '&' is removed, so "A&B" becomes "AB".
            tvMechanismAddress.setText(TextUtils.isEmpty(response.getAgencyAreaName()) ? "" : response.getAgencyAreaName().replace("&",""));
            tvMechanismPersonName.setText(response.getAgentName());
            tvMechanismPhone.setText(response.getAgentCellphone());
            tvMechanismWechat.setText(response.getAgentWechat());
            // Glide loads the QR URL asynchronously into the image view; both branches use the
            // same getWechatQRUrl value.
            Glide.with(context).load(response.getWechatQRUrl()).into(rivMechanismWechatCode);
            // The invitation row shows only when getFatherInviteCode is non-empty, and its
            // visibility is set in both cases rather than left to the layout default.
            if (TextUtils.isEmpty(response.getFatherInviteCode())){
                layoutMechanismInvitationCode.setVisibility(View.GONE);
            }else {
                layoutMechanismInvitationCode.setVisibility(View.VISIBLE);
                tvMechanismInvitationCode.setText(response.getFatherInviteCode());
            }
        }else {
            layoutPersonal.setVisibility(View.VISIBLE);
            layoutMechanism.setVisibility(View.GONE);
            tvApplyGradle.setText(response.getCooperateTypeName());
            tvName.setText(response.getAgentName());
            tvPhone.setText(response.getAgentCellphone());
            tvWechat.setText(response.getAgentWechat());
            Glide.with(context).load(response.getWechatQRUrl()).into(rivWechatCode);
            if (TextUtils.isEmpty(response.getFatherInviteCode())){
                layoutInvitationCode.setVisibility(View.GONE);
            }else {
                layoutInvitationCode.setVisibility(View.VISIBLE);
                tvInvitationCode.setText(response.getFatherInviteCode());
            }
            // The email and area rows exist only in the personal section and follow the same
            // hide-when-empty rule.
            if (TextUtils.isEmpty(response.getAgentEmail())){
                layoutEmail.setVisibility(View.GONE);
            }else {
                layoutEmail.setVisibility(View.VISIBLE);
                tvEmail.setText(response.getAgentEmail());
            }
            if (TextUtils.isEmpty(response.getAgentAreaName())){
                layoutAddress.setVisibility(View.GONE);
            }else {
                layoutAddress.setVisibility(View.VISIBLE);
                // The emptiness check above ensures getAgentAreaName is not null here.
                tvAddress.setText(response.getAgentAreaName().replace("&",""));
            }
        }
    }

    private void setPopupWindow(Context context, Activity activity) {
        //取得WindowManager对象
        WindowManager windowManager = (WindowManager)activity.getSystemService(Context.WINDOW_SERVICE);
        //取得屏幕的分辨率
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        setContentView(popView);
        setWidth(DisplayUtil.getScreenWidth(context) * 4 / 5);
        // Unlike the bank account popup, this one has a fixed height: a 1920 px tall screen gives
        // 1920*2/3 = 1280 px, with the multiplication first so that integer division truncates
        // only once.
        setHeight(DisplayUtil.getScreenHeight(context) * 2 / 3);
        setFocusable(true);
        setOutsideTouchable(false);
        // Called on every dismissal, restoring the activity background alpha to 1f.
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
