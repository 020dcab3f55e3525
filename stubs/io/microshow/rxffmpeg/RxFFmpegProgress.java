// Stand-in for RxFFmpeg 4.9's RxFFmpegProgress: one report of a running command.
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    public static final int STATE_PROGRESS = 0;
    public static final int STATE_FINISH = 1;
    public static final int STATE_CANCEL = 2;

    public final int state;
    /** Percent done. */
    public final int progress;
    /** Milliseconds the command has run. */
    public final long progressTime;

    public RxFFmpegProgress(int state, int progress, long progressTime) {
        this.state = state;
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
