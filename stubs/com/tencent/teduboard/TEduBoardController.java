/*
 * Stand-in for Tencent's TEduBoard whiteboard SDK: the real one draws in a WebView loaded from Tencent's servers and
 * syncs the board through them. Here the board is a blank plain View, ready (onTEBInit, then an empty history sync)
 * once init is called; it remembers the drawing switch and brush colour; no stroke, file or sync data exists.
 */
package com.tencent.teduboard;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks registered when the posted task runs each hear, on the main thread, first that the
 * board is ready and then that the history sync is complete. init ignores the auth parameters and
 * class id, which the SDK uses to join the board's class.
 */
public class TEduBoardController {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TEduBoardCallback> callbacks = new ArrayList<>();
    private final View renderView;
    private boolean drawEnable = true;
    private TEduBoardColor brushColor = new TEduBoardColor(255, 0, 0, 255);

    public TEduBoardController(Context context) {
        renderView = new View(context);
    }

    public void addCallback(TEduBoardCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(TEduBoardCallback callback) {
        callbacks.remove(callback);
    }

    public void init(TEduBoardAuthParam authParam, int classId, TEduBoardInitParam initParam) {
        if (initParam != null && initParam.brushColor != null) {
            brushColor = initParam.brushColor;
        }
        main.post(() -> {
            for (TEduBoardCallback callback : new ArrayList<>(callbacks)) {
                callback.onTEBInit();
            }
            for (TEduBoardCallback callback : new ArrayList<>(callbacks)) {
                callback.onTEBHistroyDataSyncCompleted();
            }
        });
    }

    public void uninit() {
        callbacks.clear();
    }

    public View getBoardRenderView() {
        return renderView;
    }

    /**
     * The switch is only stored, because the blank view takes no touches whichever way it is set.
     */
    public void setDrawEnable(boolean enable) {
        drawEnable = enable;
    }

    public boolean isDrawEnable() {
        return drawEnable;
    }

    public void setBrushColor(TEduBoardColor color) {
        brushColor = color;
    }

    public TEduBoardColor getBrushColor() {
        return brushColor;
    }

    /** Nothing was drawn, so there is nothing to undo. */
    public void undo() {
    }

    /**
     * In this stub the flag is ignored; the SDK shows or hides the controls of a video file on the
     * board.
     */
    public void showVideoControl(boolean show) {
    }

    /** No file is ever added to this board: null for any id. */
    public TEduBoardFileInfo getFileInfo(String fileId) {
        return null;
    }

    public static class TEduBoardAuthParam {
        public int sdkAppId;
        public String userId;
        public String userSig;

        public TEduBoardAuthParam(int sdkAppId, String userId, String userSig) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
        }
    }

    public static class TEduBoardInitParam {
        public TEduBoardColor brushColor;
        public float smoothLevel;
    }

    public static class TEduBoardColor {
        public int red;
        public int green;
        public int blue;
        public int alpha;

        public TEduBoardColor(int red, int green, int blue, int alpha) {
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.alpha = alpha;
        }

        /** An ARGB colour int. */
        public TEduBoardColor(int color) {
            this(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color));
        }

        /** "#RRGGBB", "#AARRGGBB" or "rgba(r,g,b,a)" with a from 0 to 1. */
        public TEduBoardColor(String color) {
            String s = color.trim();
            if (s.startsWith("rgb")) {
                String[] parts = s.substring(s.indexOf('(') + 1, s.indexOf(')')).split(",");
                red = Integer.parseInt(parts[0].trim());
                green = Integer.parseInt(parts[1].trim());
                blue = Integer.parseInt(parts[2].trim());
                alpha = parts.length > 3 ? Math.round(Float.parseFloat(parts[3].trim()) * 255) : 255;
            } else {
                int argb = Color.parseColor(s);
                red = Color.red(argb);
                green = Color.green(argb);
                blue = Color.blue(argb);
                alpha = Color.alpha(argb);
            }
        }
    }

    public static class TEduBoardFileInfo {
        public String fileId;
        public String title;
    }

    public static class TEduBoardTranscodeFileResult {
    }

    public interface TEduBoardCallback {
        void onTEBInit();

        void onTEBError(int code, String msg);

        void onTEBWarning(int code, String msg);

        void onTEBAddBoard(List<String> boardIds, String fileId);

        void onTEBAddImagesFile(String fileId);

        void onTEBDeleteBoard(List<String> boardIds, String fileId);

        void onTEBGotoBoard(String fileId, String boardId);

        void onTEBBackgroundH5StatusChanged(String url, String boardId, int status);

        void onTEBH5FileStatusChanged(String fileName, int status);

        void onTEBGotoStep(int current, int total);

        void onTEBRefresh();

        void onTEBRectSelected();

        void onTEBHistroyDataSyncCompleted();

        void onTEBImageStatusChanged(String fileName, String boardId, int status);

        void onTEBAddTranscodeFile(String fileId);

        void onTEBAddImageElement(String elementId);

        void onTEBSetBackgroundImage(String boardId);

        void onTEBDeleteElement(List<String> elementIds);

        void onTEBUndoStatusChanged(boolean canUndo);

        void onTEBRedoStatusChanged(boolean canRedo);

        void onTEBAddElement(String fileId, String boardId);

        void onTEBFileTranscodeProgress(String isFinish, String fileList, String tip, TEduBoardTranscodeFileResult recordFileResult);

        void onTEBFileUploadProgress(String path, int result, int completedCount, int totalCount, float currentProgress);

        void onTEBFileUploadStatus(String path, int status, int completedCount, String file);

        void onTEBDeleteFile(String path);

        void onTEBSyncData(String boardData);

        void onTEBH5PPTStatusChanged(int action, String fileId, String fileName);

        void onTEBSwitchFile(String fileId);

        void onTEBVideoStatusChanged(String path, int action, float currentTime, float totalTime);

        void onTEBAudioStatusChanged(String path, int action, float currentTime, float totalTime);

        void onTEBSnapshot(String key, int code, String msg);
    }
}
