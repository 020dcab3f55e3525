/*
 * The constructor builds the bar, docks it full width at the bottom, shows it and focuses the text
 * field, so creating an InputDialog already displays it with the keyboard requested. The send
 * button always passes the raw text to the listener, but it clears and closes the bar only when
 * the trimmed text is not empty. The dismiss override hides the keyboard before the window goes
 * away.
 */
package com.selmevan.study.widget.liveInput;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.selmevan.study.R;

/**
 * Message bar at the bottom of the live class: opens with the keyboard as soon as it is created;
 * "send" hands the text to {@link IInputSendListener} and closes the bar unless the text was
 * blank.
 */
public class InputDialog extends Dialog {

    private final EditText etMessage;
    private IInputSendListener sendListener;

    public InputDialog(Activity activity, Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_live_input);
        etMessage = findViewById(R.id.et_live_input);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Asks for the keyboard to be shown whenever this window gains focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        findViewById(R.id.tv_live_input_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = etMessage.getText().toString();
                if (sendListener != null) {
                    // The listener gets the text untrimmed, even when it is blank.
                    sendListener.onSendClick(message);
                }
                // When the text is blank or only spaces, the bar stays open and the text is kept.
                if (!TextUtils.isEmpty(message.trim())) {
                    etMessage.setText("");
                    dismiss();
                }
            }
        });
        // The dialog is shown inside the constructor, so a listener set afterwards is still in
        // place before any send click.
        show();
        etMessage.requestFocus();
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public InputDialog setSendListener(IInputSendListener sendListener) {
        this.sendListener = sendListener;
        return this;
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden with the text field's window token before super.dismiss, while
        // the field is still attached to the window.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etMessage.getWindowToken(), 0);
        }
        super.dismiss();
    }

    public interface IInputSendListener {
        void onSendClick(String message);
    }
}
