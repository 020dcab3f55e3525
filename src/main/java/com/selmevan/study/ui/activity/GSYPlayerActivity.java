/*
 * Plays one video in a GSY player and remembers, per url, where playback stopped. Callers use the
 * static play methods, which put the url and cover in a Bundle (or a Bitmap in a static field),
 * check the network and start this activity from the top of ActivityStack. onCreate reads those
 * extras into static fields, sets up the player, starts playback and seeks to any position saved
 * in SPUtils under "user"/"videoPlayTime" as a JSON map from url to position string. goFinish
 * writes the current position back into that map before closing.
 */
package com.selmevan.study.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.selmevan.baselibrary.utils.ActivityStack;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.utils.NetUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.widget.MyStandardGSYVideoPlayer;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class GSYPlayerActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {

    private static final String TAG = "GSYPlayerActivity_TAG";

    /**
     * Static, so these outlive the activity and are read by getGSYVideoOptionBuilder; goFinish
     * clears cover and title but leaves url.
     */
    public static String url;
    public static String cover;
    public static String title;
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;

    @BindView(R.id.detail_player)
    MyStandardGSYVideoPlayer detailPlayer;

    private Map<String, String> recordMap;

    /**
     * Static because play(Bitmap, url) passes the bitmap outside the Intent; the cover-based play
     * and goFinish both reset it to null.
     */
    private static Bitmap mBitmap;

    /**
     * Read from the "imageId" extra, which neither play method sets, so it stays 0 unless another
     * caller supplies it; 0 means no resource cover.
     */
    private int imageId=0;

    public static void play(String cover, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("cover", cover);
        mBitmap = null;
        toPlay(bundle);
    }

    public static void play(Bitmap bitmap, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        mBitmap = bitmap;
        toPlay(bundle);
    }

    private static void toPlay(Bundle bundle) {

        // A false result from the network check shows the net_err toast and launches nothing.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            ToastUtils.showToastAtCenter(Utils.getString(R.string.net_err));
            return;
        }
        // An empty or null url also cancels the launch, with no message.
        if (TextUtils.isEmpty(bundle.getString("url"))) return;

        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        Intent intent = new Intent(topActivity, GSYPlayerActivity.class);
        intent.putExtras(bundle);
        topActivity.startActivity(intent);
        // Passing 0 for both animations removes the transition, as goFinish does on exit.
        topActivity.overridePendingTransition(0, 0);
    }


    @SuppressWarnings("unchecked")
    @SuppressLint({"WrongViewCast", "SourceLockedOrientationActivity"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // cover is null when play(Bitmap, url) was used, which steers getGSYVideoOptionBuilder to
        // the resource or bitmap branch.
        url = getIntent().getStringExtra("url");
        cover = getIntent().getStringExtra("cover");
        imageId = getIntent().getIntExtra("imageId",0);

        setContentView(R.layout.activity_gsy_player);

        ButterKnife.bind(this);
        // If the stored value is empty or cannot be parsed, recordMap stays null (the exception is
        // swallowed) and the null check below starts an empty map.
        String jsonStr = SPUtils.get(this, "user", "videoPlayTime", "").toString();
        try {

            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, Object>>(){}.getType();
            recordMap = gson.fromJson(jsonStr, type);
        } catch (Exception e) {
        }

        detailPlayer.setNeedShowWifiTip(false);
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.VISIBLE);
        detailPlayer.getBackButton().setImageResource(R.drawable.ic_gsy_player_close);
        detailPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goFinish();
            }
        });

        // initVideoBuilderMode applies the options from getGSYVideoOptionBuilder to the player, so
        // it runs before startPlayLogic.
        initVideoBuilderMode();
        detailPlayer.startPlayLogic();

        if (null == recordMap) {
            recordMap = new HashMap<>();
        }
        // resume from the position saved for this url
        if (null != recordMap.get(url)) {
            // A stored "15342" becomes seek 15342; a value that is not a plain number would throw
            // NumberFormatException here.
            long seek = Long.parseLong(recordMap.get(url));
            LogUtils.d(TAG, "setSeekOnStart seek:" + seek);
            detailPlayer.setSeekOnStart(seek);
        }
    }

    @Override
    public MyStandardGSYVideoPlayer getGSYVideoPlayer() {
        return detailPlayer;
    }


    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // Cover priority: a non-null cover url is loaded with Glide, otherwise a nonzero imageId
        // resource, otherwise the static bitmap if present; with none, the view stays empty.
        if (null != cover) {
            Glide.with(this).load(cover).into(imageView);
        } else if(imageId!=0){
            imageView.setImageResource(imageId);
        }else{
            if (mBitmap != null) {
                imageView.setImageBitmap(mBitmap);
            }
        }

        // Auto rotation is off here and in getDetailOrientationRotateAuto, so orientation does not
        // follow the device.
        return new GSYVideoOptionBuilder()
                .setUrl(url)
                .setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }

    @Override
    public void clickForFullScreen() {
        // Only logs; a full-screen click has no other effect here.
        LogUtils.d(TAG, "clickForFullScreen");
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // goFinish runs after the default back handling so the position is still saved when
        // leaving by back.
        goFinish();
    }

    private void goFinish() {

        mBitmap = null;
        cover = null;
        title = null;

        // Saves the position as a string, e.g. 15342 becomes "15342", matching the Long.parseLong
        // read in onCreate; recordMap is non-null here because onCreate always sets it.
        recordMap.put(url, "" + detailPlayer.getCurrentPositionWhenPlaying());
        SPUtils.put(this, "user", "videoPlayTime", recordMap);
        GSYPlayerActivity.this.finish();
        GSYPlayerActivity.this.overridePendingTransition(0, 0);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // route the audio service through the application context
        Context context = new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                // Only AUDIO_SERVICE is redirected to the application context; every other service
                // name goes through the normal lookup.
                if (Context.AUDIO_SERVICE.equals(name)) {
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        };
        super.attachBaseContext(context);
    }

}
