/*
 * Shows two three-column grids of Schulte game entries, solo and versus, built from parallel
 * arrays in Constants, and sends a tapped entry to one of three places. An entry whose url
 * contains "sharePk" builds a room link and shares it to WeChat as a mini program card. When the
 * share reports a result, that link opens in ShulteFreeWebActivity. Other entries either start
 * ShulteActivity with the entry type or launch the WeChat mini program, depending on
 * Constants.NATIVE_SHULTE. mUrl carries the link from the click to the share callback.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.utils.Constants;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.widget.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ShulteFreeFragment extends BaseFragment implements UMShareListener {

    private static final String TAG = "ShulteFreeFragment";
    @BindView(R.id.rv_alone)
    RecyclerView rvAlone;
    @BindView(R.id.rv_fight)
    RecyclerView rvFight;
    /**
     * The last share link built. It is set only on the sharePk path and is read by onResult and
     * the log line.
     */
    private String mUrl;
    List<ShulteH5Bean> shulteSingleList = new ArrayList<>();
    List<ShulteH5Bean> shulteFightList = new ArrayList<>();


    @Override
    protected void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shulte_free_train;
    }

    @Override
    public void initData(Bundle bundle) {
        // Clearing first keeps the entries from doubling if initData runs again on this instance.
        shulteSingleList.clear();
        int i = 0;
        // The url array drives the loop and i indexes the image, name and type arrays, so each of
        // those must be at least as long as shulteSingleUrl.
        for (String url : Constants.shulteSingleUrl) {
            ShulteH5Bean shulteH5Bean = new ShulteH5Bean();
            shulteH5Bean.setUrl(url);
            shulteH5Bean.setImageID(Constants.shulteSingleImage[i]);
            shulteH5Bean.setLabelName(Constants.shulteSingleName[i]);
            shulteH5Bean.setType(Constants.shulteSingleType[i]);
            shulteSingleList.add(shulteH5Bean);
            i++;
        }

        shulteFightList.clear();
        i = 0;
        // The versus arrays are paired the same way, indexed by position in shulteFightUrl.
        for (String url : Constants.shulteFightUrl) {
            ShulteH5Bean shulteH5Bean = new ShulteH5Bean();
            shulteH5Bean.setUrl(url);
            shulteH5Bean.setImageID(Constants.shulteFightImage[i]);
            shulteH5Bean.setLabelName(Constants.shulteFightName[i]);
            shulteH5Bean.setType(Constants.shulteFightType[i]);
            shulteFightList.add(shulteH5Bean);
            i++;
        }

        // Both grids use three columns with a 2dp gap, and each decoration gets the same column
        // count as its layout manager.
        int columnCount = 3;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), columnCount);
        rvAlone.setLayoutManager(gridLayoutManager);
        rvAlone.addItemDecoration(new GridSpacingItemDecoration(columnCount, DisplayUtil.dp2px(MyApplication.getAppContext(), 2), false));

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), columnCount);
        rvFight.setLayoutManager(gridLayoutManager1);
        rvFight.addItemDecoration(new GridSpacingItemDecoration(columnCount, DisplayUtil.dp2px(MyApplication.getAppContext(), 2), false));

        // Each row shows the entry's image and label. The click listener captures the final
        // entity, so a tap routes the entry that was bound to that row.
        rvAlone.setAdapter(new BriefAdapter<ShulteH5Bean>(shulteSingleList) {
            @Override
            public void getView(View view, int position, final ShulteH5Bean entity) {
                ResizableImageView image = view.findViewById(R.id.iv_image);
                TextView nmae = view.findViewById(R.id.tv_name);
                image.setImageResource(entity.getImageID());
                nmae.setText(entity.getLabelName());
                view.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        onShulteH5Click(entity);
                    }
                });
            }

            @Override
            public int getLayout() {
                return R.layout.item_shulte_h5;
            }
        });

        // The versus grid repeats the solo grid's row layout and click routing.
        rvFight.setAdapter(new BriefAdapter<ShulteH5Bean>(shulteFightList) {
            @Override
            public void getView(View view, int position, final ShulteH5Bean entity) {
                ResizableImageView image = view.findViewById(R.id.iv_image);
                TextView nmae = view.findViewById(R.id.tv_name);
                nmae.setText(entity.getLabelName());
                image.setImageResource(entity.getImageID());
                view.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        onShulteH5Click(entity);
                    }
                });
            }

            @Override
            public int getLayout() {
                return R.layout.item_shulte_h5;
            }
        });
    }

    private void onShulteH5Click(ShulteH5Bean entity) {
        String url = entity.getUrl();
        // A substring match on the url decides whether the entry is shared.
        if (url.contains("sharePk")){
            // Picks one of two avatar image addresses by comparing getSex() with a fixed string;
            // any other value, including null, takes the second.
            String header = "男".equals(getSex())
                    ? "https://img.example/male.png" : "https://img.example/female.png";
            // The link is the server base plus the entry url, followed by query parameters: a
            // millisecond timestamp, the parent id as both playid and room, and the header. For
            // example, with parent id 7 the query ends playid=7&header=...&room=7.
            mUrl = ConfigUtil.RefuseFightIp + entity.getUrl()+"?";
            mUrl = mUrl+ "t=" +System.currentTimeMillis();
            mUrl = mUrl+ "&playid=" + getParentId();
            mUrl = mUrl+ "&header=" + header;
            mUrl = mUrl+ "&room=" + getParentId();
            // The card is built around mUrl, and its mini program path carries the same room id
            // and header as the link.
            UMMin umMin = new UMMin(mUrl);
            // 小程序消息封面图片
            umMin.setThumb(new UMImage(context, R.mipmap.ic_shulte_h5_2_1));
            // 小程序消息title
            umMin.setTitle("示例学堂");
            // 小程序消息描述
            umMin.setDescription("示例学堂");
            //小程序页面路径
            umMin.setPath("/packageShare/sharePk/index?" +
                    "room=" + getParentId() +
                    "&sharehead=" + header);
            // 小程序原始id
            umMin.setUserName("YOUR_MINI_PROGRAM_ID");
            // The card is shared to WeChat with this fragment as the listener, so onResult can
            // open the link afterwards.
            new ShareAction(getActivity())
                    .withMedia(umMin)
                    .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                    .setCallback(this)//回调监听器
                    .share();
        } else {
            // NATIVE_SHULTE chooses between opening ShulteActivity in the app, with the entry type
            // passed as enterType, and launching the mini program with the entry url as its page
            // path.
            if (Constants.NATIVE_SHULTE){
                Bundle bundle = new Bundle();
                bundle.putString("enterType",entity.getType());
                toActivity(ShulteActivity.class,bundle);
            } else {
                // The request asks for the release build of the mini program.
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                req.path = entity.getUrl();                  //拉起小程序页面的可带参路径
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            }
        }
        // Runs on every tap; on the non-share paths mUrl still holds the previous share link, or
        // null.
        LogUtils.d(TAG,"mUrl:"+mUrl);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * Only a reported result opens the web page with the same room link; start, error and cancel
     * do nothing.
     */
    @Override
    public void onResult(SHARE_MEDIA platform) {
        Bundle bundle = new Bundle();
        bundle.putString("url", mUrl);
        toActivity(ShulteFreeWebActivity.class,bundle);
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {

    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {

    }
}
