/*
 * An AppCompatEditText that appends an InputFilter to any existing filters. The filter rejects a
 * whole inserted chunk when it holds any character outside an allowed set of letters, digits, CJK
 * ideographs and listed punctuation.
 */
package com.selmevan.study.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义输入框，拦截系统自带的其他文字
 */
public class NoEmojiEditText extends AppCompatEditText {
    private String inputAfterText;//输入后的内容
    private boolean resetText;//重置文本
    private int cursorPos;//游标所在的位置
    private Context mContext;

    public NoEmojiEditText(Context context) {
        super(context);
        mContext = context;
        // setFilters replaces every existing filter, so the existing ones, such as maxLength set
        // in XML, are kept and this filter is appended to them.
        addInputFilter();
    }

    public NoEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Java runs the inputFilter field initializer after super() returns and before this body,
        // so the filter is already non-null when it is appended here.
        addInputFilter();
    }

    public NoEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        addInputFilter();
    }

    private void addInputFilter() {
        InputFilter[] filters = getFilters();
        InputFilter[] newFilters = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, newFilters, 0, filters.length);
        newFilters[filters.length] = inputFilter;
        setFilters(newFilters);
    }

    InputFilter inputFilter = new InputFilter() {
        // The pattern is a negated character class, so a single find() means the inserted text
        // holds at least one character outside the allowed set.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜﹁﹂｀．]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            // Returning "" drops all of the inserted text, not just the offending characters;
            // pasting "ab" plus an emoji inserts nothing. Returning null accepts the source
            // unchanged.
            if (matcher.find()) {
                return "";
            } else {
                return null;
            }
        }
    };

}
