/*
 * Shows a two-tab grid of Schulte training entries, one tab for single play and one for battles,
 * and sends a tapped entry to a share, a native screen or a WeChat mini program. initView builds
 * both entry lists from parallel arrays in Constants, sets up a three-column grid and shows the
 * single list, and the tab clicks swap the grid's adapter between the lists. A battle tap builds a
 * room URL into mUrl and shares a mini-program card with this view as the callback, and a
 * successful share result opens that URL in a web screen. setContext must be called before any
 * tap, because sharing, navigation and the preference reads all use the stored Activity.
 */
package com.selmevan.study.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.response.ShulteH5Bean;
import com.selmevan.study.net.retrofit.ConfigUtil;
import com.selmevan.study.ui.activity.ShulteActivity;
import com.selmevan.study.ui.activity.ShulteFreeWebActivity;
import com.selmevan.study.ui.adapter.BriefAdapter;
import com.selmevan.study.utils.Constants;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ShulteFreeView extends LinearLayout implements UMShareListener {
    private static final String TAG = "ShulteFreeView";
    /**
     * Activity used for sharing, starting screens and reading preferences; it stays null until
     * setContext is called.
     */
    private Activity mContext;
    /**
     * Entries for the single-play tab and the battle tab, filled once in initView and reused each
     * time the tab is switched.
     */
    List<ShulteH5Bean> shulteSingleList = new ArrayList<>();
    List<ShulteH5Bean> shulteFightList = new ArrayList<>();
    /**
     * Battle room URL last built by onShulteH5Click; onResult reads it when the share callback
     * arrives, so it holds the URL of the most recent battle tap.
     */
    private String mUrl;
    @BindView(R.id.tv_tab_1)
    TextView tvTab1;
    @BindView(R.id.tv_tab_2)
    TextView tvTab2;
    @BindView(R.id.rv_h5)
    RecyclerView rvH5;

    public ShulteFreeView(Context context) {
        super(context);
        initView();
    }

    public ShulteFreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Inflation and binding must come before the loops and grid setup below touch rvH5; both
     * constructors call this, so XML and code creation end in the same state.
     */
    private void initView() {
        inflate(getContext(), R.layout.view_shulte_free, this);
        ButterKnife.bind(this);
        // 舒尔特单机
        int i = 0;
        // Index i walks the image, name and type arrays in step with the URL array, so each of
        // them needs at least as many elements as shulteSingleUrl or the loop throws
        // ArrayIndexOutOfBoundsException.
        for (String url : Constants.shulteSingleUrl) {
            ShulteH5Bean model = new ShulteH5Bean();
            model.setUrl(url);
            model.setImageID(Constants.shulteSingleImage[i]);
            model.setLabelName(Constants.shulteSingleName[i]);
            model.setType(Constants.shulteSingleType[i]);
            shulteSingleList.add(model);
            i++;
        }
        // 舒尔特对战
        int i2 = 0;
        // Same parallel-array walk for the battle entries, indexed by i2 against shulteFightUrl.
        for (String url : Constants.shulteFightUrl) {
            ShulteH5Bean model = new ShulteH5Bean();
            model.setUrl(url);
            model.setImageID(Constants.shulteFightImage[i2]);
            model.setLabelName(Constants.shulteFightName[i2]);
            model.setType(Constants.shulteFightType[i2]);
            shulteFightList.add(model);
            i2++;
        }
        // 添加间隔线
        rvH5.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtil.dp2px(MyApplication.getAppContext(), 2f), false));
        // Three columns, matching the span count given to the spacing decoration above, so a list
        // of 7 entries lays out as rows of 3, 3 and 1.
        GridLayoutManager layoutManagerGrid = new GridLayoutManager(getContext(), 3);
        rvH5.setLayoutManager(layoutManagerGrid);
        // Only the list is set here; the tab colours keep whatever the layout gives them until a
        // tab is clicked.
        refreshShulteList(shulteSingleList);
    }

    public void setContext(Activity context) {
        this.mContext = context;
    }

    /**
     * Both tabs share one handler: tab 1 maps to position 0 (single play) and tab 2 to position 1
     * (battle).
     */
    @OnClick({R.id.tv_tab_1, R.id.tv_tab_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_1: //舒尔特单机
                topTabSelect(0);
                break;
            case R.id.tv_tab_2: //舒尔特对战
                topTabSelect(1);
                break;
        }
    }

    /**
     * 选择tab
     *
     * @param position
     */
    private void topTabSelect(int position) {
        // Position 0 gives tab 1 white text and the highlighted shape, gives tab 2 grey text and
        // the muted shape, and shows the single list; position 1 mirrors this. Any other value
        // greys both tabs and shows the battle list.
        tvTab1.setTextColor(getResources().getColor(0 == position ? R.color.colorWhite : R.color.color_616771));
        tvTab2.setTextColor(getResources().getColor(1 == position ? R.color.colorWhite : R.color.color_616771));
        tvTab1.setBackgroundResource(0 == position ? R.drawable.shape_rectangle_18_5d79fe : R.drawable.shape_rectangle_18_739ca3af);
        tvTab2.setBackgroundResource(1 == position ? R.drawable.shape_rectangle_18_5d79fe : R.drawable.shape_rectangle_18_739ca3af);
        refreshShulteList(0 == position ? shulteSingleList : shulteFightList);
    }

    private void refreshShulteList(List<ShulteH5Bean> pageList) {
        // A new adapter is created on each call rather than swapping data, so switching tabs
        // rebuilds every visible item from the chosen list.
        rvH5.setAdapter(new BriefAdapter<ShulteH5Bean>(pageList) {
            @Override
            public int getLayout() {
                return R.layout.item_shulte_h5;
            }

            @Override
            public void getView(View item, int position, final ShulteH5Bean model) {
                ResizableImageView ivShulteH5 = (ResizableImageView) item.findViewById(R.id.iv_image);
                TextView tv_option_1 = (TextView) item.findViewById(R.id.tv_name);
                ivShulteH5.setImageResource(model.getImageID());
                tv_option_1.setText(model.getLabelName());
                // The listener captures the model bound at this call, so a recycled row reacts
                // with the entry it currently shows.
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onShulteH5Click(model);
                    }
                });
            }
        });
    }

    private void onShulteH5Click(final ShulteH5Bean model) {
        // Entries whose URL contains sharePk are battles; all others are single play, sent to the
        // native screen or to the mini program depending on Constants.NATIVE_SHULTE.
        if (model.getUrl().contains("sharePk")) {  //对战
            // sex is reused: it ends up holding the avatar image address picked by comparing
            // against the stored sex preference, and that address is sent as header and sharehead.
            String sex = "男";
            if (sex.equals(getSex())) {
                sex = "https://img.cdn.example/male.png";
            } else {
                sex = "https://img.cdn.example/female.png";
            }
            // The result has the shape base + entry URL + ?t=<current
            // millis>&playid=<parentId>&header=<avatar>&room=<parentId>; for parentId 42 both
            // playid and room are 42, and the timestamp makes each link distinct.
            mUrl = ConfigUtil.RefuseFightIp;
            mUrl += model.getUrl() + "?";
            mUrl += "t=" + System.currentTimeMillis();
            mUrl += "&playid=" + getParentId();
            mUrl += "&header=" + sex;
            mUrl += "&room=" + getParentId();

            // The card carries the web URL plus a mini-program path with the same room and avatar
            // values.
            UMMin umWeb = new UMMin(mUrl);
            umWeb.setThumb(new UMImage(mContext, R.mipmap.ic_shulte_h5_2_1));  //缩略图
            umWeb.setTitle("示例学堂");
            umWeb.setDescription("示例学堂");
            umWeb.setPath("/packageShare/sharePk/index?room=" + getParentId() + "&sharehead=" + sex);
            umWeb.setUserName("YOUR_MINI_PROGRAM_ID");
            // Passing this as the callback routes the share outcome to onStart, onResult, onError
            // and onCancel below.
            new ShareAction(mContext)
                    .withMedia(umWeb)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(this)
                    .share();
        } else {
            if (Constants.NATIVE_SHULTE) {  //原生舒尔特
                Bundle bd = new Bundle();
                // The entry's type is passed to ShulteActivity under the enterType key.
                bd.putString("enterType", model.getType());
                toActivity(ShulteActivity.class, bd);
            } else {  //跳转小程序
                // The entry URL is used as the mini-program page path, and the release build of
                // the mini program is requested.
                IWXAPI req = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req launchMiniProgramReq = new WXLaunchMiniProgram.Req();
                launchMiniProgramReq.userName = "YOUR_MINI_PROGRAM_ID";
                launchMiniProgramReq.path = model.getUrl();
                launchMiniProgramReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                req.sendReq(launchMiniProgramReq);
            }
        }
        // mUrl is only rebuilt in the battle branch, so for other entries this logs whatever the
        // last battle tap left, or null.
        LogUtils.d(TAG, "mUrl:" + mUrl);
    }

    /**
     * Start, error and cancel need no handling, so nothing follows a failed or cancelled share.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * Only a successful share opens the battle room page, with mUrl passed under the url key.
     */
    @Override
    public void onResult(SHARE_MEDIA platform) {
        Bundle bd = new Bundle();
        bd.putString("url", mUrl);
        toActivity(ShulteFreeWebActivity.class, bd);
    }

    /**
     * Extras are attached only when bd is non-null; either way the screen starts with the fade in
     * and fade out transition on mContext.
     */
    protected void toActivity(Class act, Bundle bd) {
        Intent intent = new Intent(mContext, act);
        if (bd != null) {
            intent.putExtras(bd);
            mContext.startActivity(intent);
            mContext.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            mContext.startActivity(intent);
            mContext.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }

    }

    /**
     * Both readers go to the user preference file through SPUtils and convert the value with
     * toString; the same parent id serves as both player and room id in the battle URL.
     */
    public String getParentId() {
        return SPUtils.get(mContext, "user", "parentId", "").toString();
    }

    public String getSex() {
        return SPUtils.get(mContext, "user", "sex", "").toString();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

}
