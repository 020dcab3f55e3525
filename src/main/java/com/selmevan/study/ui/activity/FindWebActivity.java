/*
 * Shows an article in an X5 web view with a loading progress bar, and lets the reader share it to
 * WeChat or Moments for credit points. initData takes the address from the passed article bean or
 * else from a url extra, sets up the toolbar and share icon, and loads the page. Sharing opens a
 * popup whose two choices build a web link card from the bean. A successful share asks the
 * presenter for points, and a non-null points response opens a dialog. On destroy, a non-empty
 * address is recorded with the page's start time.
 */
package com.selmevan.study.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.bean.response.FindResponse;
import com.selmevan.study.injector.components.DaggerFindWebComponent;
import com.selmevan.study.injector.modules.FindWebModule;
import com.selmevan.study.presenter.impl.FindWebPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.FindWebView;
import com.selmevan.study.utils.BuryingPointUtil;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.widget.dialog.DialogCreditPoint;
import com.selmevan.study.widget.pop.TrainReportSharePop;

/**
 * description:发现文章
 */
public class FindWebActivity extends BaseActivity<FindWebPresenterImpl> implements FindWebView,
        TrainReportSharePop.ShareWechatListener, TrainReportSharePop.ShareWechatMomentsListener, UMShareListener {


    /**
     * Filled by Butter Knife from the activity_find_web layout; layoutMain also anchors the share
     * popup.
     */
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.right_image)
    ImageView ivRight;
    @BindView(R.id.webView)
    X5BridgeWebView webView;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    /**
     * start() writes these keys. initData reads the "title" extra and the serializable "data"
     * extra, whose content becomes the page address, or else the "url" extra.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_URL = "url";

    /**
     * 标题
     */
    private String mTitle;

    /**
     * Url
     */
    private String mUrl;

    /**
     * WebBean
     */
    private FindResponse.ListBean mBundleBean;


    /**
     * Replaced with a new popup on every click of the share icon.
     */
    private TrainReportSharePop sharePop;

    @Override
    protected void initInjector() {
        DaggerFindWebComponent.builder()
                .applicationComponent(getAppComponent())
                .findWebModule(new FindWebModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_web;
    }

    /**
     * 跳到该界面
     */
    public static void start(Context context, String title, String url) {
        // Passes only a title and an address, so a screen opened this way has no article bean and
        // keeps the share icon hidden.
        Intent intent = new Intent(context, FindWebActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mTitle = getIntent().getStringExtra("title");
        // Without the "data" bean or a "url" extra the page shows a toast and stops before the
        // toolbar and web view are set up. mUrl then stays empty, so onDestroy records nothing.
        mBundleBean = (FindResponse.ListBean) getIntent().getSerializableExtra("data");
        mUrl = getIntent().getStringExtra(KEY_URL);

        if (mBundleBean == null && TextUtils.isEmpty(mUrl)) {
            ToastUtils.showToastAtCenter("data is null");
            return;
        }
        // When both a bean and a url extra are given, the bean wins and its content replaces the
        // url extra as the address.
        if (mBundleBean != null) {
            mUrl = mBundleBean.getContent();
        }

        initToolBarBlue(false);
        setTitleRes((mTitle));

        // The share icon appears only when there is a bean, which both share methods need for the
        // cover and title.
        ivRight.setVisibility(mBundleBean != null ? View.VISIBLE : View.GONE);
        ivRight.setImageResource(R.mipmap.discover_share);

        initWebView();
    }

    private void initWebView() {
        // Copies the web view's load progress, 0 to 100, onto the bar.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                progressbar.setProgress(i);
                super.onProgressChanged(webView, i);
            }
        });

        // The bar is shown when a page starts and hidden when it finishes, so each page of a
        // redirect shows it again.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                progressbar.setVisibility(View.VISIBLE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                progressbar.setVisibility(View.GONE);
                super.onPageFinished(webView, s);
            }
        });
        webView.loadUrl(mUrl);
    }

    @OnClick({R.id.right_image})
    public void onViewClicked() {
        // This activity serves as both share listeners, and the window behind the popup is dimmed
        // to half opacity while it shows.
        sharePop = new TrainReportSharePop(this, context, this, this);
        sharePop.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
        DisplayUtil.backgroundAlpha(this, 0.5f);
    }

    /**
     * 分享到微信
     */
    @Override
    public void shareWechat() {
        // Reached only through the popup behind the share icon, so mBundleBean is non-null here.
        // The link card points at mUrl, which holds the bean's content.
        UMImage imageurl = new UMImage(context, mBundleBean.getCover());
        UMWeb web = new UMWeb(mUrl);
        web.setTitle(mBundleBean.getTitle());
        web.setThumb(imageurl);
        web.setDescription(" ");
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .setCallback(this)
                .share();
    }

    /**
     *  分享到朋友圈
     */
    @Override
    public void shareWechatMoments() {
        // Builds the same card as shareWechat but sends it to Moments instead of a chat.
        UMImage imageurl = new UMImage(context, mBundleBean.getCover());
        UMWeb web = new UMWeb(mUrl);
        web.setTitle(mBundleBean.getTitle());
        web.setThumb(imageurl);
        web.setDescription(" ");
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .setCallback(this)
                .share();
    }

    @Override
    public void earnPoints(EarnPointResponse data) {
        // A null response shows nothing; otherwise a new credit dialog is built for each response.
        if (data != null) {
            DialogCreditPoint dialogCreditPoint = new DialogCreditPoint(this);
            dialogCreditPoint.setEarnPointResponse(data);
            dialogCreditPoint.show();
        }
    }


    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Only a successful share requests points; start, error and cancel do nothing.
        getP().earnPoints(getParentId(),getParentPhone(),"SHARE_R","FOCUS_APP");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(!TextUtils.isEmpty(mUrl)){
            // Sends the address with an empty second argument and the start time as a decimal
            // string.
            BuryingPointUtil.getInstance(MyApplication.getAppContext()).insertUserBuryingPointInfoByUrl(mUrl,"",String.valueOf(startTime));
        }
    }
}
