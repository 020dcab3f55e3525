/*
 * Shows a contract document from the url passed in the intent inside an in-app reader view. Once
 * storage permissions are granted, the url's last path segment becomes the local file name. A file
 * already in the app's pdf folder is opened directly. Otherwise LoadPDFAsyncTask downloads it, and
 * the result is opened when the download completes. The reader is created in initData and stopped
 * in onDestroy, which also cancels any download still running.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.smtt.sdk.TbsReaderView;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.asyncTask.LoadPDFAsyncTask;
import com.selmevan.study.ui.activity.base.BaseActivity;

import java.io.File;

import rx.functions.Action1;

public class SeeContractActivity extends BaseActivity {

    private static final String TAG = "SeeContractActivity";

    @BindView(R.id.layout_pdf)
    RelativeLayout layoutPdf;

    private TbsReaderView tbsReaderView;
    private LoadPDFAsyncTask loadPDFAsyncTask;

    private String url;
    private String fileName;
    /**
     * Local folder checked for an existing copy, built once per instance from the external storage
     * root. A file found here is reused on later visits instead of being downloaded again.
     */
    private String filePath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "selmevan" + File.separator + "pdf";

    @Override
    protected void initInjector() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleRes("查看电子合同");
        url = getIntent().getStringExtra("url");
        // readerCallback is a field initializer, so it is already set when this runs. Creating the
        // reader here, before permission is asked, keeps it non-null for onDestroy even when it is
        // never shown.
        tbsReaderView = new TbsReaderView(this, readerCallback);
        _getPermission();
    }

    TbsReaderView.ReaderCallback readerCallback = new TbsReaderView.ReaderCallback() {
        @Override
        public void onCallBackAction(Integer integer, Object o, Object o1) {

        }
    };

    /**
     * Requires fileName to be set first, which happens only after permission is granted.
     */
    private void openFile() {
        File file = new File(filePath + File.separator + fileName);
        if (!file.exists()) {
            loadPDFAsyncTask = new LoadPDFAsyncTask(fileName, new LoadPDFAsyncTask.OnLoadPDFListener() {
                @Override
                public void onCompleteListener(File file) {
                    LogUtils.e(TAG, "下载本地路径---" + filePath);
                    LogUtils.e(TAG, "下载生成路径---" + file.getPath());
                    readPdf(file);
                }

                @Override
                public void onFailureListener() {
                    ToastUtils.showToastAtCenter("获取合同失败");
                }

                @Override
                public void onProgressListener(Integer count, Integer countNum) {

                }

            });
            // The download gets the url here and the file name through the constructor. readPdf
            // runs only from the completion callback, while a failure just shows a message.
            loadPDFAsyncTask.execute(url);
        } else {
            LogUtils.e(TAG, "打开本地路径---" + filePath);
            LogUtils.e(TAG, "打开生成路径---" + file.getPath());
            readPdf(file);
        }
    }

    private void readPdf(File file) {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", file.getPath());
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        // preOpen is given the file extension, and the file is opened only if it returns true.
        // Example: "/storage/selmevan/pdf/c12.pdf" gives the name "c12.pdf" and the format "pdf".
        if (tbsReaderView.preOpen(parseFormat(parseName(file.getPath())), false)) {
            tbsReaderView.openFile(bundle);
        }
    }

    /**
     * 获取文件格式
     */
    private String parseFormat(String fileName){
        // Returns the text after the last dot; with no dot, lastIndexOf gives -1, so the whole
        // string comes back.
        return fileName.substring(fileName.lastIndexOf(".")+1);
    }

    /**
     * 获取文件名称
     */
    private String parseName(String url){
        String fileName = null;
        try {
            // 从路径中获取
            fileName = url.substring(url.lastIndexOf("/")+1);
        } finally {
            // A path ending in "/" leaves an empty name, which is replaced by the current time in
            // milliseconds.
            if(TextUtils.isEmpty(fileName)){
                fileName = String.valueOf(System.currentTimeMillis());
            }
        }
        return fileName;
    }

    /**
     * 获取读写文件权限
     */
    private void _getPermission() {
        new RxPermissions(this).request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean call) {
                        // True only when both requested permissions were granted.
                        if (call) {
                            if (!TextUtils.isEmpty(url)){
                                // The cache name is the last segment of the url without its query
                                // or fragment. For example, ".../files/c12.pdf?x=1" gives
                                // "c12.pdf", and a url with no "/" is used whole.
                                String path = url.replaceFirst("[?#].*$", "");
                                fileName = path.substring(path.lastIndexOf("/")+1);
                                // -1 is MATCH_PARENT for both sides. The reader is added to the
                                // layout before openFile so it is in place when the file opens.
                                layoutPdf.addView(tbsReaderView, new RelativeLayout.LayoutParams(-1, -1));
                                openFile();
                            }else {
                                ToastUtils.showToastAtCenter("获取合同失败");
                            }
                        } else {
                            ToastUtils.showToastAtCenter("获取读写文件权限失败");
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_see_contract;
    }

    @Override
    protected void onDestroy() {
        // Stops the download and the reader before the activity is torn down.
        if (loadPDFAsyncTask != null) {
            // Passing true lets the running download thread be interrupted.
            loadPDFAsyncTask.cancel(true);
        }
        tbsReaderView.onStop();
        super.onDestroy();
    }

}
