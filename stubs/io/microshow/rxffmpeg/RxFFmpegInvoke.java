// Stand-in for RxFFmpeg 4.9's RxFFmpegInvoke: there is no ffmpeg here. A command with one input
// ("-i in") and an output (the last argument) is carried out as a plain copy of the input, which keeps
// the video playable but does not re-encode it; any other command (e.g. concat) fails with
// "ffmpeg is not available". Runs on the io scheduler and reports on the main thread.
package io.microshow.rxffmpeg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private volatile boolean exit;

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> run(command, emitter), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Stops the running command (it reports onCancel). */
    public void exit() {
        exit = true;
    }

    private void run(String[] command, FlowableEmitter<RxFFmpegProgress> emitter) {
        exit = false;
        List<String> args = Arrays.asList(command);
        List<String> inputs = new ArrayList<>();
        for (int i = 0; i < command.length - 1; i++) {
            if ("-i".equals(command[i])) inputs.add(command[i + 1]);
        }
        String output = command[command.length - 1];
        if (inputs.size() != 1 || args.contains("concat") || inputs.get(0).equals(output)) {
            emitter.onError(new UnsupportedOperationException("ffmpeg is not available"));
            return;
        }
        File in = new File(inputs.get(0));
        File out = new File(output);
        if (out.exists() && !args.contains("-y")) {
            emitter.onError(new IOException("File '" + output + "' already exists"));
            return;
        }
        long start = System.currentTimeMillis();
        long total = in.length();
        long done = 0;
        int reported = -1;
        if (out.getParentFile() != null) out.getParentFile().mkdirs();
        try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = is.read(buf)) > 0) {
                if (exit) {
                    os.close();
                    out.delete();
                    emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_CANCEL, (int) (done * 100 / total), System.currentTimeMillis() - start));
                    emitter.onComplete();
                    return;
                }
                os.write(buf, 0, n);
                done += n;
                int percent = (int) (done * 100 / total);
                if (percent != reported) {
                    reported = percent;
                    emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_PROGRESS, percent, System.currentTimeMillis() - start));
                }
            }
        } catch (IOException e) {
            emitter.onError(e);
            return;
        }
        emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, System.currentTimeMillis() - start));
        emitter.onComplete();
    }
}
