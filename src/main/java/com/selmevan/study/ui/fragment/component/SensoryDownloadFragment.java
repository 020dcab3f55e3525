/*
 * Shows a download screen that fetches every URL in a given list that is not already complete,
 * shows progress, and then leaves. init puts a message and the URL list into the arguments and
 * shows the fragment on the back stack. initData keeps only the URLs not yet downloaded and, after
 * 1.5 s, either reports completion or starts a parallel okdownload queue. SampleListener adds byte
 * counts from all tasks into shared fields that drive the progress bar, while the context listener
 * counts finished tasks and reports the first error or overall success through DownloadListener.
 * Each of these outcomes ends with exit(), which pops this screen.
 */
package com.selmevan.study.ui.fragment.component;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadContextListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;
import com.selmevan.baselibrary.utils.DownloadUtils;
import com.selmevan.baselibrary.utils.FileUtil;
import com.selmevan.study.R;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.utils.Utils;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SensoryDownloadFragment extends BaseFragment {

    @BindView(R.id.tv_ready)
    TextView tvReady;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    private static final String TAG = "SensoryDownload_TAG";
    /**
     * Set only when startQueueDownload runs, so it stays null when nothing needed downloading;
     * onDetach checks for that.
     */
    private DownloadContext downloadContext;
    /**
     * totalSize is the sum of bytes still to fetch over all tasks, and dlSize is the bytes
     * received so far; both are in bytes and shown in KB and MB.
     */
    private long totalSize, dlSize;
    /**
     * dlBeginCount counts tasks that have reported their size, and dlCompleteCount counts tasks
     * that ended COMPLETED; queueEnd compares the two.
     */
    private int dlCompleteCount, dlBeginCount;
    /**
     * Makes onError fire and exit run only for the first failed task, however many fail.
     */
    private boolean dlError;
    /**
     * Optional; every call on it checks for null first.
     */
    private DownloadListener downloadListener;

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * The list is cast to Serializable, so it must be a serializable implementation such as
     * ArrayList. Because the fragment is added to the back stack, exit() leaves through
     * onBackPressed.
     */
    public static SensoryDownloadFragment init(FragmentManager manager, int view, String content, List<String> urls) {
        SensoryDownloadFragment testFragment = new SensoryDownloadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putSerializable("urls", (Serializable) urls);
        testFragment.setArguments(bundle);
        manager.beginTransaction().replace(view, testFragment).addToBackStack(null).commitAllowingStateLoss();
        return testFragment;
    }


    @Override
    protected void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sensory_download;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Requires arguments built by init; without them getArguments() returns null and this line
        // throws.
        List<String> urls = (List<String>) getArguments().getSerializable("urls");
        tvReady.setText(getArguments().getString("content"));
        List<String> needDlList = new ArrayList<>();
        for (String url : urls) {
            // Any status other than COMPLETED, including unknown, puts the URL on the download
            // list.
            if (StatusUtil.Status.COMPLETED != DownloadUtils.getStatus(url)) {
                //需要下载的
                needDlList.add(url);
                Log.d(TAG, "dl:" + url);
            }
        }
        // Nothing starts until 1500 ms after the views are set up.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // With every file already present, completion is reported at once and no
                // DownloadContext is created.
                if (needDlList.size() == 0) {
                    tvProgress.setText(Utils.getString(R.string.download_complete));
                    if (downloadListener != null)
                        downloadListener.onComplete();
                    exit();
                } else {
                    //开始下载
                    startQueueDownload(needDlList);
                }
            }
        }, 1500);
    }

    @Override
    public void onDetach() {
        // Stops any running tasks when the fragment detaches, whether that happens through exit()
        // or otherwise. The log line runs even when there was nothing to stop.
        super.onDetach();
        if (downloadContext != null)
            downloadContext.stop();
        Log.d(TAG, "stopDownload");
    }


    @OnClick(R.id.tv_exit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_exit) {
            exit();
        }
    }

    private void exit() {
        getActivity().onBackPressed();
    }


    private class SampleListener extends DownloadListener2 {


        /**
         * For a fresh download the task's whole length goes into totalSize.
         */
        @Override
        public void downloadFromBeginning(DownloadTask task, @androidx.annotation.NonNull BreakpointInfo info, @androidx.annotation.NonNull ResumeFailedCause cause) {
            super.downloadFromBeginning(task, info, cause);
            Log.d(TAG, "downloadFromBeginning:" + info.getTotalLength() / 1024);
            totalSize += info.getTotalLength();
            dlBeginCount += 1;
            // The bar's max is set only once every task has reported, so it covers the whole batch
            // in KB. Two fresh files of 3 MB and 1 MB give totalSize 4194304 and a max of 4096.
            if (dlBeginCount == downloadContext.getTasks().length) {
                pbProgress.setMax((int) (totalSize / 1024));
            }
        }

        @Override
        public void downloadFromBreakpoint(DownloadTask task, @androidx.annotation.NonNull BreakpointInfo info) {
            super.downloadFromBreakpoint(task, info);
            Log.d(TAG, "downloadFromBreakpoint:" + ((info.getTotalLength() - info.getTotalOffset()) / 1024));
            // A resumed task adds only the bytes still missing, which matches what fetchProgress
            // will count. A length of 2048000 with an offset of 1024000 adds 1024000.
            totalSize += (info.getTotalLength() - info.getTotalOffset());
            dlBeginCount += 1;
            if (dlBeginCount == downloadContext.getTasks().length) {
                pbProgress.setMax((int) (totalSize / 1024));
            }
        }

        @Override
        public void taskStart(DownloadTask task) {

        }

        @Override
        public void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {
            super.fetchProgress(task, blockIndex, increaseBytes);
            dlSize += increaseBytes;
            // Bytes are counted from the first callback, but the bar and text change only after
            // all tasks have begun. For example, dlSize 1572864 and totalSize 4194304 show
            // "1.5MB/4.0MB".
            if (dlBeginCount == downloadContext.getTasks().length) {
                pbProgress.setProgress((int) (dlSize / 1024));
                tvProgress.setText("下载中" + new BigDecimal(dlSize / 1024.0 / 1024.0).setScale(1, BigDecimal.ROUND_HALF_UP).toString() + "MB/" + new BigDecimal(totalSize / 1024.0 / 1024.0).setScale(1, BigDecimal.ROUND_HALF_UP).toString() + "MB");
            }
        }

        @Override
        public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
            // Per-task end inside SampleListener only logs; outcomes are handled by the context
            // listener.
            if (realCause != null) {
                Log.e("QueueActivity", "taskEnd with realCause", realCause);
            }
        }
    }

    private void startQueueDownload(List<String> urls) {
        // Every task saves into the same parent folder, and queue progress callbacks come at most
        // every 150 ms.
        DownloadContext.Builder builder = new DownloadContext.QueueSet()
                .setParentPathFile(FileUtil.getParentFile(getActivity()))
                .setMinIntervalMillisCallbackProcess(150)
                .commit();

        for (String childUrl : urls) {
            // Adds one task for each URL; createDownloadTask names the file from the URL.
            builder.bindSetTask(createDownloadTask(childUrl));
        }

        builder.setListener(new DownloadContextListener() {
            @Override
            public void taskEnd(DownloadContext context, DownloadTask task, EndCause cause, Exception realCause, int remainCount) {
                Log.d(TAG, "taskEnd:" + remainCount + ",cause:" + cause);
                // COMPLETED ends are counted. Only the first ERROR triggers onError and exit, and
                // causes such as CANCELED are neither counted nor reported.
                if (EndCause.COMPLETED == cause) {
                    dlCompleteCount += 1;
                } else if (EndCause.ERROR == cause && !dlError) {
                    dlError = true;
                    if (downloadListener != null)
                        downloadListener.onError("下载失败:" + task.getUrl());
                    exit();
                }
            }

            @Override
            public void queueEnd(DownloadContext context) {
                Log.d(TAG, "queueEnd:");
                // Success needs every queued task started and completed and no error. Other end
                // causes leave the screen open with no callback.
                if (dlBeginCount == dlCompleteCount && dlCompleteCount == context.getTasks().length && !dlError) {
                    tvProgress.setText(Utils.getString(R.string.download_complete));
                    if (downloadListener != null)
                        downloadListener.onComplete();
                    exit();
                }
            }
        });

        downloadContext = builder.build();
        // The tasks run at the same time and share one SampleListener, so the shared fields add up
        // bytes across all of them.
        downloadContext.startOnParallel(new SampleListener());
    }


    private DownloadTask createDownloadTask(String url) {
        File f = FileUtil.getParentFile(getActivity());
        // With pass-if-completed off the task is not skipped when it finds a finished file. A
        // single connection means one block per task.
        return new DownloadTask.Builder(url, f)
                .setFilename(FileUtil.getFileNameByIndex(url))
                .setMinIntervalMillisCallbackProcess(30)
                .setPassIfAlreadyCompleted(false)
                .setConnectionCount(1)
                .build();
    }

    /**
     * onComplete means every needed file is present; onError gets a message that includes the
     * failing URL.
     */
    public interface DownloadListener {
        void onComplete();

        void onError(String msg);
    }

}
