/*
 * Lets the user pick one local video, checks its length against a configured limit, compresses it
 * with FFmpeg into the public Downloads folder and hands the compressed file to the presenter for
 * upload. Settings come from a serializable BundleBean stored under the "data" key and are applied
 * by setBundle, which also shows an already uploaded video when a URL is present. A pick runs from
 * the add-video click through a storage permission request and a picker launched with request code
 * 2 into onActivityResult. The presenter then answers through qiNiuFileUploadResult or
 * qiNiuFileUploadFail. uploadVideoUrl and uploadVideoCover hold the current state, which playback
 * reads and which the OnUploadListener receives; deleting the video reports null.
 */
package com.selmevan.study.ui.fragment.component;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.utils.UriUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.baselibrary.widget.popup.LoadingPopup;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.response.FileUploadResult;
import com.selmevan.study.injector.components.DaggerUploadVideoFragmentComponent;
import com.selmevan.study.injector.modules.UploadVideoFragmentModule;
import com.selmevan.study.presenter.impl.UploadVideoFragmentPresenterImpl;
import com.selmevan.study.ui.activity.GSYPlayerActivity;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.UploadVideoFragmentView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.FFmpegUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.functions.Action1;

import static android.app.Activity.RESULT_OK;

/**
 *description: 上传视频
 */
public class UploadVideoFragment extends BaseFragment<UploadVideoFragmentPresenterImpl> implements UploadVideoFragmentView  {
    private static final String TAG = "UploadVideoFragment";
    @BindView(R.id.iv_video_cover)
    ResizableImageView ivVideoCover;
    @BindView(R.id.layout_video_play)
    FrameLayout layoutVideoPlay;
    @BindView(R.id.ll_add_video)
    LinearLayout llAddVideo;
    @BindView(R.id.iv_video_del)
    ResizableImageView ivVideoDel;
    /**
     * Arguments last applied by setBundle; the keys read from it are "upload_video_length" and
     * "upload_video_url".
     */
    private BundleBean bundleBean;
    /**
     * Receives the uploaded URL after a successful upload, or after a preset URL is applied, and
     * receives null when the user deletes the video.
     */
    private OnUploadListener onUploadListener;
    public void setOnUploadListener(OnUploadListener onUploadListener) {
        this.onUploadListener = onUploadListener;
    }
    public boolean hasSetListener(){
        return onUploadListener != null;
    }
    /**
     * Reuses the fragment already in the container when there is one, so repeated calls never
     * stack instances. A reused fragment gets the new bundle through setBundle at once, which
     * touches ivVideoDel and so needs the views to be bound. A new fragment gets the bundle as
     * arguments and is added with commitAllowingStateLoss, which does not throw if the host state
     * is already saved.
     */
    public static UploadVideoFragment init(FragmentManager fragmentManager, int containerViewId, BundleBean bundleBean) {
        Fragment fragment = fragmentManager.findFragmentById(containerViewId);
        Bundle bundle =  new Bundle();
        bundle.putSerializable("data",bundleBean);
        if (fragment == null) {
            fragment = new UploadVideoFragment();
            fragment.setArguments(bundle);
            fragmentManager
                    .beginTransaction()
                    .add(containerViewId, fragment)
                    .commitAllowingStateLoss();
        } else {
            ((UploadVideoFragment)fragment).setBundle(bundle);
        }
        return (UploadVideoFragment)fragment;
    }
    /**
     * Maximum clip length in seconds; it stays 30 until setBundle reads "upload_video_length".
     */
    private int videoLength = 30;
    @Override
    protected void initInjector() {
        DaggerUploadVideoFragmentComponent.builder()
                .applicationComponent(getAppComponent())
                .uploadVideoFragmentModule(new UploadVideoFragmentModule(this))
                .build().inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments are applied through the same path that init uses for a reused fragment. The
        // popup is created here, and onActivityResult needs it before compression starts.
        setBundle(getArguments());
        loadingPopup = new LoadingPopup(getActivity());

    }
    /**
     * The bundle must carry a BundleBean under "data", because bundleBean is dereferenced right
     * away. A non-empty preset URL is shown as an uploaded video with its delete icon hidden, so
     * that video cannot be removed from this screen.
     */
    public void setBundle(Bundle savedInstanceState) {
        bundleBean = (BundleBean)savedInstanceState.getSerializable("data");
        videoLength =bundleBean.getInt("upload_video_length");
        String url = bundleBean.getString("upload_video_url");
        if (!TextUtils.isEmpty(url)){
            showUploadVideoByUrl(url);
            ivVideoDel.setVisibility(View.GONE);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_upload_video;
    }

    @OnClick({R.id.layout_video_play, R.id.ll_add_video,R.id.iv_video_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_video_play:
                // The cover and URL stay null until showUploadVideoByUrl has run, so the player
                // gets whatever those fields hold at click time.
                GSYPlayerActivity.play(uploadVideoCover,uploadVideoUrl);
                break;
            case R.id.ll_add_video:
                getPermission();
                break;
            case R.id.iv_video_del:
                // Delete returns the layout to the add state, clears the URL and reports null to
                // the listener.
                showUploadVideo(false);
                uploadVideoUrl = null;
                if (onUploadListener != null){
                    onUploadListener.upload(uploadVideoUrl);
                }
                break;
            default:
                break;
        }
    }

    private void getPermission() {
        // RxPermissions emits a single true only when both storage permissions are granted;
        // otherwise the user gets a toast and no picker opens.
        new RxPermissions(getActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            selectVideo();
                        } else {
                            ToastUtils.showToastAtCenter("获取读写文件权限失败");
                        }
                    }
                });

    }

    /**
     * Chooses the picker intent by exact match against Build.BRAND and by API level. Every launch
     * uses request code 2, which is the code onActivityResult handles for compression.
     */
    private void selectVideo() {

        if ("Huawei".equals(android.os.Build.BRAND)) {
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 2);

        }
        if ("Xiaomi".equals(Build.BRAND)) {
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "video/*");
            startActivityForResult(Intent.createChooser(intent, "选择要导入的视频"), 2);
        } else {
            Intent intent = new Intent();
            // ACTION_OPEN_DOCUMENT exists from API 19 on, so older devices fall back to
            // ACTION_GET_CONTENT with the same video type.
            if (Build.VERSION.SDK_INT < 19) {
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
            } else {
                intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("video/*");
            }
            startActivityForResult(Intent.createChooser(intent, "选择要导入的视频"), 2);
        }
    }
    /**
     * Cover frame loaded from the uploaded URL on a worker thread, then passed to the player.
     */
    private Bitmap uploadVideoCover;
    private String uploadVideoUrl;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && requestCode == 3) {

            Uri uri = data.getData();
            ContentResolver resolver = getActivity().getContentResolver();
            Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                    String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                    String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                    LogUtils.e(TAG, "size=" + size);
                    filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    int id2 = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                    Bitmap bitmap = MediaStore.Video.Thumbnails.getThumbnail(
                            resolver, id2,
                            MediaStore.Images.Thumbnails.MICRO_KIND, null);
                    Bitmap bitmap2 = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MICRO_KIND);
                    // The duration column is in milliseconds. With videoLength 30 the limit is
                    // 30000 ms, so a 30500 ms clip gets the toast.
                    if (duration > (videoLength) * 1000) {
                        Toast.makeText(getActivity().getApplicationContext(), "请上传不大于" + videoLength + "秒的视频", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                cursor.close();
            }

        } else if (resultCode == RESULT_OK && data != null && requestCode == 2) {
            Uri uri2 = data.getData();
            String path = UriUtils.getPath(context, uri2);
            if (TextUtils.isEmpty(path)){
                ToastUtils.showToastAtCenter("获取文件路径出错");
                return;
            }
            LogUtils.e(TAG, "path==" + path);
            File file = new File(path);
            // Reads a representative frame and the duration as a string of milliseconds. A failure
            // while releasing the retriever is only logged, so the checks that follow still run.
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            LogUtils.e(TAG, "file.getAbsolutePath()=" + file.getAbsolutePath());
            media.setDataSource(file.getAbsolutePath());
            Bitmap frameAtTime = media.getFrameAtTime();
            String duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            try {
                media.release();
            } catch (Exception e) {
                LogUtils.e(TAG, "release retriever: " + e.getMessage());
            }
            LogUtils.d(TAG, "duration==" + duration);
            float videoDuration = StrUtils.str2Num(duration).floatValue();
            //预留误差
            int errorTime = 1;
            // One second of slack on top of the limit: with videoLength 30, 31000 ms passes and
            // 31200 ms is rejected, with a toast that still says 30 seconds.
            if (videoDuration > (videoLength+errorTime)  * 1000) {
                Toast.makeText(getActivity().getApplicationContext(), "请上传不大于" + videoLength + "秒的视频", Toast.LENGTH_SHORT).show();
                return;
            }
            // The popup is hidden again in onFinish or onError.
            loadingPopup.doShow();
            // Output path in the public Downloads folder: "out_VID_" plus a second-resolution
            // timestamp in the system locale, then ".mp4".
            String out = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                    + File.separator + "out_VID_"
                    + (new SimpleDateFormat("yyyyMMdd_HHmmss", getLocale())).format(new Date())
                    + ".mp4";
            FFmpegUtil.getInstance().compress(path, out, new FFmpegUtil.OnStateCallback() {

                @Override
                public void onFinish(String path) {
                    LogUtils.d(TAG,"压缩成功");
                    loadingPopup.doHide();
                    showUploadFile(file.getAbsolutePath(),frameAtTime);
                    getP().qiNiuFileUpload(out);
                }

                @Override
                public void onProgress(int progress, long progressTime) {
                    LogUtils.d(TAG,"压缩中");
                }

                @Override
                public void onCancel() {
                    LogUtils.d(TAG, "onCancel");
                }

                @Override
                public void onError(String msg) {
                    LogUtils.d(TAG, "压缩失败：" + msg);
                    loadingPopup.doHide();
                }

            });
        }
    }

        /**
         * Hides the add button only when both a path and a frame exist; otherwise the layout is
         * left unchanged.
         */
        public void showUploadFile(String uri, Bitmap bitmap) {
        if (TextUtils.isEmpty(uri) || bitmap == null) {
            return;
        }
        llAddVideo.setVisibility(View.GONE);
    }
    private LoadingPopup loadingPopup;

    /**
     * On success the absolute URL becomes the current video, which also notifies the listener and
     * loads the cover.
     */
    @Override
    public void qiNiuFileUploadResult(FileUploadResult result) {
        showUploadVideoByUrl(result.getAbsoluteUrl());
    }

    @Override
    public void qiNiuFileUploadFail() {
        showUploadVideo(false);
    }

    /**
     * Stores the URL and reports it, then switches to the play layout before the cover is loaded.
     * The thumbnail is fetched on a separate thread and set on the UI thread; any exception is
     * swallowed, which leaves the cover image unchanged.
     */
    private void showUploadVideoByUrl(String uploadVideoUrl) {
        // The qualified field name is needed because the parameter shadows the field.
        UploadVideoFragment.this.uploadVideoUrl= uploadVideoUrl;
        if (onUploadListener != null) {
            onUploadListener.upload(this.uploadVideoUrl);
        }
        showUploadVideo(true);
        // load the cover frame off the main thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    uploadVideoCover = DisplayUtil.getVideoThumb(UploadVideoFragment.this.uploadVideoUrl);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ivVideoCover.setImageBitmap(uploadVideoCover);
                        }
                    });
                } catch (Exception e) {
                }
            }
        }).start();
    }

    /**
     * true shows the play area and the delete icon and hides the add button; false does the
     * reverse.
     */
    private void showUploadVideo(boolean state) {
        if (state) {
            layoutVideoPlay.setVisibility(View.VISIBLE);
            llAddVideo.setVisibility(View.GONE);
            ivVideoDel.setVisibility(View.VISIBLE);
        }else {
            layoutVideoPlay.setVisibility(View.GONE);
            ivVideoDel.setVisibility(View.GONE);
            llAddVideo.setVisibility(View.VISIBLE);
        }

    }

    public static interface OnUploadListener{
        public void upload(String url);
    }
    /**
     * From API 24 (N) the first entry of the locale list is used; older versions read the
     * deprecated single locale field.
     */
    private Locale getLocale() {
        Configuration config = getResources().getConfiguration();
        Locale sysLocale = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = getSystemLocale(config);
        } else {
            sysLocale = getSystemLocaleLegacy(config);
        }
        return sysLocale;
    }
    @SuppressWarnings("deprecation")
    public static Locale getSystemLocaleLegacy(Configuration config){
        return config.locale;
    }
    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getSystemLocale(Configuration config){
        return config.getLocales().get(0);
    }
}
