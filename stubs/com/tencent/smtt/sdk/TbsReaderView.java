/*
 * Stand-in for X5's TbsReaderView (tbssdk): the served tbssdk 44286 no longer has the reader (its constructor throws
 * "Current SDK not support TbsReaderView"). This one opens PDF files itself: it reads the file given as "filePath"
 * and shows its name and page count (the pages' "/Type /Page" objects); other formats are not supported.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TbsReaderView extends FrameLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }

    /** Whether the reader can open files of this extension. */
    public boolean preOpen(String fileExt, boolean download) {
        return "pdf".equalsIgnoreCase(fileExt);
    }

    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString("filePath"));
        TextView page = new TextView(getContext());
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            if (!text.startsWith("%PDF-")) throw new IOException("not a PDF: " + file);
            int pages = 0;
            for (Matcher m = PAGE.matcher(text); m.find(); ) pages++;
            page.setText(file.getName() + " 共" + pages + "页");
        } catch (IOException e) {
            page.setText(file.getName() + " 无法打开");
        }
        removeAllViews();
        addView(page);
    }

    public void onStop() {
        removeAllViews();
    }

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }
}
