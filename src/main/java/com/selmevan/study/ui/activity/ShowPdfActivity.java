/*
 * Shows a document fetched from a URL inside a TbsReaderView. start() launches this screen with
 * "title" and "url" extras. initData reads those extras, builds the reader view and asks for
 * storage permission. Once permission is granted, the file name is taken from the URL, the reader
 * is added to the layout and openFile runs. openFile uses a local file of that name if one exists,
 * or else downloads it with LoadPDFAsyncTask; either way readPdf hands the path to the reader.
 * onDestroy cancels any download that is still running and stops the reader.
 */
package com.selmevan.study.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.smtt.sdk.TbsReaderView;
import com.selmevan.baselibrary.utils.ActivityStack;
import com.selmevan.baselibrary.utils.FileUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.asyncTask.LoadPDFAsyncTask;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.utils.Utils;

import java.io.File;

import rx.functions.Action1;

public class ShowPdfActivity extends BaseActivity {
    private static final String TAG = "ShowPdfActivity";
    @BindView(R.id.layout_pdf)
    RelativeLayout layoutPdf;

    /**
     * Read from the "url" extra in initData. When it is empty, the permission callback shows a
     * failure toast and opens nothing.
     */
    private String url;
    /**
     * Set in the permission callback just before openFile, which needs it to build both the local
     * path and the download task.
     */
    private String fileName;
    private TbsReaderView tbsReaderView;
    /**
     * Stays null unless a download was started, which is why onDestroy checks it before
     * cancelling.
     */
    private LoadPDFAsyncTask loadPDFAsyncTask;

    /**
     * Uses the top activity from ActivityStack as the context, so it needs at least one activity
     * on that stack. The keys "title" and "url" must match the ones initData reads.
     * overridePendingTransition(0, 0) opens the screen without an animation.
     */
    public static void start(String title, String url) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        Intent intent = new Intent(activity, ShowPdfActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleRes(getIntent().getStringExtra("title"));

        url = getIntent().getStringExtra("url");

        // Must be created before _getPermission, because the grant callback adds this view to
        // layoutPdf. onDestroy also calls onStop on it without a null check.
        tbsReaderView = new TbsReaderView(this, readerCallback);
        _getPermission();
    }

    /**
     * Looks for fileName inside FileUtil's parent directory. If no file is there, the download
     * task is given the same name and readPdf runs from its completion callback; a failed download
     * only shows a toast. Progress updates are ignored.
     */
    private void openFile() {
        File file = new File(FileUtil.getParentFile(Utils.getContext()).getPath(), fileName);
        if (!file.exists()) {//如果文件不存在
            loadPDFAsyncTask = new LoadPDFAsyncTask(fileName, new LoadPDFAsyncTask.OnLoadPDFListener() {

                @Override
                public void onProgressListener(Integer progress, Integer max) {

                }

                @Override
                public void onCompleteListener(File file) {
                    LogUtils.e(TAG, "下载生成路径---" + file.getPath());
                    readPdf(file);
                }

                @Override
                public void onFailureListener() {
                    ToastUtils.showToastAtCenter("获取合同失败");
                }
            });
            loadPDFAsyncTask.execute(url);
        } else {
            LogUtils.e(TAG, "打开生成路径---" + file.getPath());
            readPdf(file);
        }
    }

    /**
     * Passes the file's path and the external storage root (as the reader's temp path) to the
     * reader. The file type comes from the path, e.g. "/d/contract.pdf" gives the name
     * "contract.pdf" and then the type "pdf". The file is opened only if preOpen accepts that
     * type.
     */
    private void readPdf(File file) {
        //加载文件 参数为加载文件路径
        Bundle localBundle = new Bundle();
        localBundle.putString("filePath", file.getPath());
        localBundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        if (tbsReaderView.preOpen(parseFormat(parseName(file.getPath())), false)) {
            tbsReaderView.openFile(localBundle);
        }
    }

    /**
     * 从路径中获取文件名
     */
    private String parseName(String filePath) {
        String fileName = null;
        try {
            // If the path has no "/", lastIndexOf returns -1 and the whole path is used as the
            // name.
            fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        } finally {
            // A path ending in "/" gives an empty name, so the current time in milliseconds is
            // used instead. That value has no ".", so parseFormat returns it whole.
            if (TextUtils.isEmpty(fileName)) {
                fileName = String.valueOf(System.currentTimeMillis());
            }
        }
        return fileName;
    }

    private String parseFormat(String fileName) {
        // With no "." in the name, lastIndexOf returns -1 and the whole name comes back as the
        // type, e.g. "report" gives "report".
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * Given to the TbsReaderView constructor; every reader action it reports is ignored.
     */
    TbsReaderView.ReaderCallback readerCallback = new TbsReaderView.ReaderCallback() {
        @Override
        public void onCallBackAction(Integer integer, Object o, Object o1) {


        }
    };

    private void _getPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one combined Boolean for both storage permissions, and the callback
        // below branches on it.
        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isGrant) {
                if (isGrant) {
                    if (!TextUtils.isEmpty(url)) {
                        // Text after the last "/" of the URL without its query or fragment, e.g.
                        // "a/b/contract.pdf?x=1" gives "contract.pdf".
                        // This is also the cache file name used by openFile.
                        String path = url.replaceFirst("[?#].*$", "");
                        fileName = path.substring(path.lastIndexOf("/") + 1);
                        // The reader fills the whole container and is attached before openFile, so
                        // a cached file can be shown at once.
                        layoutPdf.addView(tbsReaderView, new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT));
                        openFile();
                    } else {
                        ToastUtils.showToastAtCenter("获取合同失败");
                    }
                } else {
                    ToastUtils.showToastAtCenter("获取读写文件权限失败");
                }
            }


        });
    }

    @Override
    protected void onDestroy() {
        // Stops the download and the reader before the activity is torn down.
        if (loadPDFAsyncTask != null) {
            // cancel(true) also lets the task's running thread be interrupted.
            loadPDFAsyncTask.cancel(true);
        }
        tbsReaderView.onStop();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        // This layout must contain layout_pdf, which ButterKnife binds to layoutPdf.
        return R.layout.activity_show_pdf;
    }
}
