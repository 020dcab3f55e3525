/*
 * Shows a full-width invite poster that can be shared as an image. init fills the avatar and
 * masked phone number from saved "user" preferences, and setPopupWindow sizes the poster from the
 * screen width and places the invite code once the layout is done. The two share buttons turn the
 * poster view into a Bitmap through getBitmap and hand it to the Umeng ShareAction for two
 * platforms. Cancel closes the popup.
 */
package com.selmevan.study.widget.pop;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.RegularExpressionUtils;
import com.selmevan.study.utils.SPUtils;

public class InviteAgentPostPop extends PopupWindow {

    @BindView(R.id.layout_page)
    FrameLayout layoutPage;
    @BindView(R.id.riv_head)
    ResizableImageView rivHead;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;

    private Context context;
    private Activity activity;
    private String inviteCode;
    private View popView;

    public InviteAgentPostPop(Activity activity, Context context, String inviteCode) {
        this.activity = activity;
        this.context = context;
        this.inviteCode = inviteCode;
        init(context);
        setPopupWindow(activity, context);
    }

    private void init(Context context) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_invite_agent_post, null);
        ButterKnife.bind(this, popView);
        // A childCount of 0 (also the default when the key is missing) shows the no-user avatar;
        // otherwise the stored sex value picks the male or female image.
        if ((int) SPUtils.get(context, "user", "childCount", 0) == 0) {
            rivHead.setImageResource(R.mipmap.ic_no_user);
        } else {
            // Any value other than the literal here, including the empty default, selects the
            // female image.
            if ("男".equals(SPUtils.get(context, "user", "sex", "").toString())) {
                rivHead.setImageResource(R.mipmap.male);
            } else {
                rivHead.setImageResource(R.mipmap.female);
            }
        }
        // The stored phone, or an empty string if none is saved, is passed through
        // RegularExpressionUtils.replacePhone before display.
        tvPhone.setText(RegularExpressionUtils.replacePhone(SPUtils.get(context, "user", "parentPhone", "").toString()));
    }

    private void setPopupWindow(Activity activity, Context context) {

        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        setContentView(popView);
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, so the popup spans the full
        // width.
        setWidth(-1);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtil.backgroundAlpha(activity, 1f);
            }
        });
        // The px2dip and dp2px round trip turns the dimension back into pixels. For example, a
        // 1080 px screen with a 300 px dimension gives a width of 780.
        float dimension = MyApplication.getAppContext().getResources().getDimension(R.dimen.dp_100);
        int width = DisplayUtil.getScreenWidth(MyApplication.getAppContext())
                - DisplayUtil.dp2px(context, DisplayUtil.px2dip(context, dimension));
        // Height keeps the fixed 1334:750 proportion with integer math: 780 * 1334 / 750 = 1387.
        int height = width * 1334 / 750;
        android.view.ViewGroup.LayoutParams layoutParams = layoutPage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        layoutPage.setLayoutParams(layoutParams);
        tvInviteCode.setText(inviteCode);
        // The invite code's top margin needs the real laid-out height of layoutPage, so it is set
        // after layout. The listener removes itself so it runs once. For example, a height of 1387
        // gives a margin of 1109.
        layoutPage.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int height = layoutPage.getHeight();
                        // The cast needs tvInviteCode's direct parent to be a FrameLayout.
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) tvInviteCode.getLayoutParams();
                        lp.setMargins(0, height * 4 / 5, 0, 0);
                        tvInviteCode.setLayoutParams(lp);
                        layoutPage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
    }

    /**
     * Holds the last snapshot taken by either share button.
     */
    private Bitmap bitmap;

    @OnClick({R.id.iv_wechat_moments, R.id.iv_wechat, R.id.tv_cancel})
    protected void onClick(View view) {
        switch (view.getId()) {
            // The popup stays open after sharing; only cancel dismisses it.
            case R.id.iv_wechat_moments:
                bitmap = getBitmap();
                UMImage image = new UMImage(context, bitmap);
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(image).share();
                break;
            case R.id.iv_wechat:
                bitmap = getBitmap();
                UMImage image2 = new UMImage(context, bitmap);
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(image2)
                        .share();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Returns null once layoutPage has been cleared. Otherwise it turns on the drawing cache and
     * returns the view's cached rendering.
     */
    public Bitmap getBitmap() {
        if (layoutPage == null) {
            return null;
        }
        layoutPage.setDrawingCacheEnabled(true);
        layoutPage.buildDrawingCache();
        return layoutPage.getDrawingCache();
    }
}
