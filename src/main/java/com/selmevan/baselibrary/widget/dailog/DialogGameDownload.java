/*
 * Shows a centered popup that downloads a game's zip, extracts it into a per-game cache folder and
 * records the installed version. Showing the dialog calls startDownload, which resets the UI and a
 * one-second timer, deletes old files and starts a new download. That download's listener drives
 * the progress bar and the size text. When the download completes the zip is extracted. Success
 * stores the game id and zip version in ACache, notifies the OnStateListener and closes the
 * dialog, while an unzip failure or a stall of about eleven seconds reveals the close and retry
 * buttons. The progress callbacks and the timer share timeoutCount: each progress event resets it
 * to zero and each timer tick raises it.
 */
package com.selmevan.baselibrary.widget.dailog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;
import com.lxj.xpopup.core.CenterPopupView;
import com.selmevan.baselibrary.R;
import com.selmevan.baselibrary.R2;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.bean.GameOfflineBean;
import com.selmevan.baselibrary.utils.ACache;
import com.selmevan.baselibrary.utils.ContentUtils;
import com.selmevan.baselibrary.utils.DownloadUtils;
import com.selmevan.baselibrary.utils.FileUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.zip.IZipCallback;
import com.selmevan.baselibrary.zip.ZipManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DialogGameDownload extends CenterPopupView {
    private static final String TAG = "DialogGameDownload";
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R2.id.tv_loading)
    TextView tvLoading;
    @BindView(R2.id.tv_progress)
    TextView tvProgress;
    @BindView(R2.id.tv_btn_retry)
    TextView tvBtnRetry;

    /**
     * Share of the bar given to the download phase. The download percent is scaled into 0..90, and
     * the start of unzipping jumps the bar to 100, so 50% downloaded shows as 45.
     */
    private int keepProgress = 90;
    /**
     * Handle of the one-second interval. It is disposed on dismiss, on completion and on timeout,
     * and any earlier one is disposed before a new timer starts, so only one timer ticks at a
     * time.
     */
    private Disposable timerDisposable;
    private DownloadUtils downloadUtils;
    /**
     * Index of the latest tick. From 20 on, about 21 seconds after start, the status text switches
     * to the slow-network message.
     */
    private long timerCount;
    /**
     * Counts ticks since the last progress event. fetchProgress sets it to 0 and each tick adds
     * one, so the failure state appears on the eleventh tick in a row with no bytes arriving.
     */
    private long timeoutCount;

    private GameOfflineBean gameOfflineBean;
    private Context context;

    /**
     * Keyed by game id, with the zip version as value. It is loaded from and written back to
     * ACache under GAME_OFFLINE_VERSION after each successful unzip.
     */
    private Map<String, Integer> mapVersion;//已下载游戏列表

    public DialogGameDownload(@NonNull Context context, GameOfflineBean gameOfflineBean) {
        super(context);
        this.context = context;
        this.gameOfflineBean = gameOfflineBean;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.widget_dialog_game_download;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        StrUtils.numTypeFace(tvProgress);
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        // The download starts here, after onCreate has bound the views that startTimer updates.
        startDownload();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Stopping both the download and the timer keeps them from changing views after the dialog
        // has closed. Either may be null if the dialog closes before a download began.
        if (downloadUtils != null) {
            downloadUtils.stop();
        }
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    @SingleClick
    @OnClick({R2.id.iv_close, R2.id.tv_btn_retry})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Closing dismisses the dialog, whose onDismiss stops the download and timer, and reports
        // onExit to the listener.
        if (id == R.id.iv_close) {
            dismiss();
            if (onStateListener != null) {
                onStateListener.onExit();
            }
        } else if (id == R.id.tv_btn_retry) {
            // Retry reruns the whole sequence: it resets the UI and timer, deletes partial files
            // and starts a fresh download.
            startDownload();
        }
    }

    private void startDownload() {
        // The timer starts first so the counters and UI are reset before any progress can arrive
        // from the new download.
        startTimer();
        // Deleting the cached zip and the game's extract folder makes each attempt begin from
        // empty files, not from a leftover partial download or old contents.
        FileUtil.delete(FileUtil.getCacheFilePath(context, gameOfflineBean.getGameZipUrl()));
        FileUtil.deleteDirectory(FileUtil.getDiskCacheDir(context) + File.separator + gameOfflineBean.getGameId());
        // A new DownloadUtils and SampleListener are created for each attempt, so dlSize and
        // totalSize start at zero each time.
        downloadUtils = new DownloadUtils();
        downloadUtils.setDownloadListener(new SampleListener())
                .start(gameOfflineBean.getGameZipUrl());
    }

    /**
     * Turns download events into bar and text updates and hands the finished zip to unZipLoadUrl.
     * totalSize is the number of bytes this session must fetch, and dlSize is what it has fetched
     * so far.
     */
    private class SampleListener extends DownloadListener2 {

        private long totalSize;
        private long dlSize;

        @Override
        public void taskStart(@NonNull DownloadTask task) {
        }

        @Override
        public void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo info, @NonNull ResumeFailedCause cause) {
            super.downloadFromBeginning(task, info, cause);
            LogUtils.d(TAG, "downloadFromBeginning:" + info.getTotalLength() / 1024 + ",url:" + info.getUrl());
            totalSize = info.getTotalLength();
        }

        @Override
        public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {
            super.downloadFromBreakpoint(task, info);
            LogUtils.d(TAG, "downloadFromBreakpoint:" + (info.getTotalLength() - info.getTotalOffset()) / 1024);
            // When resuming, only the bytes still missing are counted, so percentages refer to the
            // remainder: 40 MB total with 10 MB already on disk gives a totalSize of 30 MB.
            totalSize = info.getTotalLength() - info.getTotalOffset();

        }

        @Override
        public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {
            super.fetchProgress(task, blockIndex, increaseBytes);
            dlSize += increaseBytes;
            // Worked example: 5 MB of 20 MB gives 25, which shows on the bar as 22 after scaling
            // by keepProgress. totalSize is set only in the from-beginning and from-breakpoint
            // callbacks.
            int progress = (int) (dlSize * 100 / (double) (totalSize));
            LogUtils.d(TAG, "progress:" + progress);
            // Any received bytes reset the stall counter that the timer checks.
            timeoutCount = 0;
            pbLoading.setProgress((int) (progress * keepProgress / 100d));
            // Sizes are shown in MB with two decimals, rounded half up, for example "5.00MB /
            // 20.00 MB".
            tvProgress.setText(
                    new BigDecimal(((float) dlSize) / 1024 / 1024).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                            + "MB / "
                            + new BigDecimal(((float) totalSize) / 1024 / 1024).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                            + " MB"
            );

        }

        @Override
        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
            // Only a completed download is handled. For any other end cause the timer keeps
            // running without progress and later shows the failure state.
            if (EndCause.COMPLETED == cause) {
                if (timerDisposable != null && !timerDisposable.isDisposed()) {
                    timerDisposable.dispose();
                }
                LogUtils.d(TAG, "progress:" + (int) (dlSize * 100 / (double) (totalSize)));
                // Extracts into the same per-game cache folder that startDownload cleared.
                unZipLoadUrl(FileUtil.getCacheFilePath(getContext(), gameOfflineBean.getGameZipUrl()),
                        FileUtil.getDiskCacheDir(context) + File.separator + gameOfflineBean.getGameId());

            }
        }

    }


    /**
     * 解压文件
     */
    private void unZipLoadUrl(String zipPath, String dirPath) {
        LogUtils.d(TAG, "zipPath:" + zipPath + ",dirPath:" + dirPath);
        ZipManager.unzip(zipPath, dirPath, new IZipCallback() {
            @Override
            public void onStart() {
                LogUtils.d(TAG, "unzip:onStart");
                // The start of extraction fills the bar to 100, past the 90 reserved for the
                // download, and deletes web-mobile/index.html under the game folder.
                pbLoading.setProgress(100);
                FileUtil.delete(FileUtil.getDiskCacheDir(context) +
                        File.separator +
                        gameOfflineBean.getGameId() + File.separator + "web-mobile" + File.separator + "index.html"
                );
            }

            @Override
            public void onProgress(int progress) {
                LogUtils.d(TAG, "unzip:onProgress:" + progress);
            }

            @Override
            public void onFinish(boolean success) {
                LogUtils.d(TAG, "unzip:onFinish:" + success);
                // On success the version map is read back, updated for this game and saved before
                // the listener is told.
                if (success) {
                    try {
                        // If the stored object is missing or can't be read as a map, a new empty
                        // map is used, and it then replaces the stored one.
                        mapVersion = (Map<String, Integer>) ACache.getInstance().getAsObject("GAME_OFFLINE_VERSION");
                    } catch (Exception e) {

                    }
                    if (mapVersion == null) {
                        mapVersion = new HashMap<>();
                    }
                    mapVersion.put(gameOfflineBean.getGameId(), gameOfflineBean.getGameZipVersion());
                    ACache.getInstance().put("GAME_OFFLINE_VERSION", (Serializable) mapVersion);
                    if (onStateListener != null) {
                        onStateListener.offlineComplete();
                    }
                    smartDismiss();
                } else {
                    // Failure shows the same close and retry state as a timeout. The timer was
                    // already disposed on completion, so it won't hide the buttons again.
                    ivClose.setVisibility(View.VISIBLE);
                    tvBtnRetry.setVisibility(View.VISIBLE);
                    tvLoading.setText("下载失败");
                }
            }
        });
    }


    //计时器==========================================
    private void startTimer() {
        // Disposing any earlier timer keeps a retry from running two timers that both change the
        // views.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        timeoutCount = 0;
        timerCount = 0;
        // The buttons stay hidden while an attempt runs and reappear only on timeout or unzip
        // failure.
        tvBtnRetry.setVisibility(View.INVISIBLE);
        ivClose.setVisibility(View.INVISIBLE);
        tvLoading.setText(ContentUtils.getString(R.string.resource_downloading));
        pbLoading.setProgress(0);
        tvProgress.setText("");
        // interval emits 0, 1, 2 and so on, one second apart. observeOn moves each tick to the
        // main thread because the handler updates views.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        timerCount = aLong;
                        LogUtils.d(TAG, "timerCount:" + timerCount + ",timeoutCount:" + timeoutCount);
                        // Stall timeout: stops the download and this timer, then shows the failure
                        // text with the close and retry buttons.
                        if (timeoutCount >= 10) {
                            ivClose.setVisibility(View.VISIBLE);
                            tvBtnRetry.setVisibility(View.VISIBLE);
                            tvLoading.setText("下载失败");
                            if (downloadUtils != null) {
                                downloadUtils.stop();
                            }
                            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                                timerDisposable.dispose();
                            }
                            return;
                        }
                        String text = ContentUtils.getString(R.string.resource_downloading);
                        // Shows the slow-network hint once the attempt has run about 21 seconds.
                        // This check uses the total tick count, not the stall counter.
                        if (timerCount >= 20) {
                            text = "网络环境较差，请耐心等候";
                        }
                        tvLoading.setText(text);
                        timeoutCount++;
                    }
                });
    }

    private OnStateListener onStateListener;

    public void setOnStateListener(OnStateListener onStateListener) {
        this.onStateListener = onStateListener;
    }

    /**
     * Callbacks to the dialog's owner: onExit after the close button, offlineComplete after a
     * successful unzip and version save.
     */
    public interface OnStateListener {
        void onExit();

        void offlineComplete();//离线完成
    }
}
