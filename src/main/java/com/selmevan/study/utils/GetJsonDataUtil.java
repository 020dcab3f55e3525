/*
 * Reads a whole asset file as UTF-8 text and returns it as one string.
 */
package com.selmevan.study.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a JSON file from the app's assets.
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            // readLine drops the line breaks, so the lines are joined with nothing between them;
            // in JSON a newline is only whitespace, so the data keeps its meaning.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            // A missing or unreadable asset is only logged. The caller gets whatever was read
            // before the error, which is empty if the open itself failed.
            e.printStackTrace();
        }
        return builder.toString();
    }
}
