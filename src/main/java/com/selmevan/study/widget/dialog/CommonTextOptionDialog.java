/*
 * Shows a title and one TextView per option text, and highlights the option that was tapped. The
 * selected index lives in a field, so it survives a rebuild of the view and is reported on
 * confirm. Arguments are read in onCreate before onCreateView builds the rows, and select
 * recolours every row from the same index. Cancel only closes the dialog, while confirm closes it
 * and then calls the callback.
 */
package com.selmevan.study.widget.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.selmevan.study.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list of texts: arguments "contentTitle" (String) and "optionTextList"
 * (List&lt;String&gt;). Confirm reports the title, the chosen text and its position ("" and -1
 * when nothing was chosen).
 */
public class CommonTextOptionDialog extends DialogFragment {

    private ClickConfirmCallback callback;
    private String contentTitle;
    /**
     * Starts empty, so a missing argument gives a dialog with no rows instead of a null list.
     */
    private List<String> optionTextList = new ArrayList<>();
    private final List<TextView> optionViews = new ArrayList<>();
    /**
     * A value of -1 means no option is chosen. Confirm reports it as is, together with an empty
     * string.
     */
    private int selected = -1;

    public void setCallback(ClickConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog);
        Bundle args = getArguments();
        if (args != null) {
            contentTitle = args.getString("contentTitle");
            // The argument must have been stored as a Serializable list, such as an ArrayList, or
            // this cast fails at runtime.
            List<String> options = (List<String>) args.getSerializable("optionTextList");
            if (options != null) {
                optionTextList = options;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_common_text_option, container, false);
        ((TextView) view.findViewById(R.id.tv_option_title)).setText(contentTitle);
        LinearLayout optionList = view.findViewById(R.id.ll_option_list);
        // onCreateView can run again for the same fragment. Clearing the list stops select from
        // recolouring rows of an old view.
        optionViews.clear();
        for (int i = 0; i < optionTextList.size(); i++) {
            final int position = i;
            TextView option = new TextView(getContext());
            option.setText(optionTextList.get(i));
            option.setGravity(Gravity.CENTER);
            option.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // Converts 12 dp to pixels for the padding on all four sides.
            int pad = Math.round(12 * getResources().getDisplayMetrics().density);
            option.setPadding(pad, pad, pad, pad);
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
            optionList.addView(option, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            optionViews.add(option);
        }
        // Reapplies the stored choice to the new rows. With -1, every row is drawn unselected.
        select(selected);
        view.findViewById(R.id.tv_option_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_option_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    // The index is only used when it is 0 or more, so the case with no choice
                    // never reads the list.
                    callback.onConfirmClick(contentTitle, selected >= 0 ? optionTextList.get(selected) : "", selected);
                }
            }
        });
        return view;
    }

    /**
     * Stores the index and repaints every row: the matching row gets the accent text and
     * background, and the others get plain text on a transparent background. An index that matches
     * no row leaves all rows plain.
     */
    private void select(int position) {
        selected = position;
        for (int i = 0; i < optionViews.size(); i++) {
            boolean on = i == position;
            optionViews.get(i).setTextColor(Color.parseColor(on ? "#4B71FF" : "#303030"));
            optionViews.get(i).setBackgroundColor(on ? Color.parseColor("#F4F8FF") : Color.TRANSPARENT);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removes this fragment from the manager before showing it again. Any exception from
            // either step, such as a commit after the host saved its state, is printed and the
            // dialog is not shown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ClickConfirmCallback {
        void onConfirmClick(String title, String option, int position);
    }
}
