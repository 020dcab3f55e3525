// Stand-in for RxFFmpeg 4.9's RxFFmpegSubscriber (RxJava 2): turns the command's reports into
// onProgress / onFinish / onCancel, and a failure into onError(message).
package io.microshow.rxffmpeg;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class RxFFmpegSubscriber extends ResourceSubscriber<RxFFmpegProgress> {

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public void onNext(RxFFmpegProgress p) {
        if (p.state == RxFFmpegProgress.STATE_FINISH) {
            onFinish();
        } else if (p.state == RxFFmpegProgress.STATE_CANCEL) {
            onCancel();
        } else {
            onProgress(p.progress, p.progressTime);
        }
    }

    @Override
    public void onError(Throwable t) {
        onError(t.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
