/*
 * Arguments are copied into fields in onCreate, and onCreateView sets the widgets from those
 * fields before any listener is attached. Each listener updates its field and reports the change
 * at once. onStart docks the window on the end side, one third of the screen wide and full height,
 * and onDismiss sends the close code. The field values are the dialog's own view of the current
 * state, and the radio listeners use them to avoid reporting twice.
 */
package com.selmevan.study.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.selmevan.study.R;

/**
 * Live-class settings panel on the right side: camera on/off, front or back camera, microphone
 * and speaker. Arguments: "realScreenWidth" and the current "isEnableCamera",
 * "isEnableFrontCamera", "isEnableMicrophone", "isEnableAudio". Each change is reported at once to
 * {@link OnOperationCallback} with its code (1 camera, 2 front camera, 3 back camera,
 * 4 microphone, 5 speaker) and the new state; closing reports 6 (restore full screen).
 */
public class NewDirectSettingDialog extends DialogFragment {

    public static final int OPERATION_CAMERA = 1;
    public static final int OPERATION_FRONT_CAMERA = 2;
    public static final int OPERATION_BACK_CAMERA = 3;
    public static final int OPERATION_MICROPHONE = 4;
    public static final int OPERATION_AUDIO = 5;
    public static final int OPERATION_CLOSE = 6;

    private OnOperationCallback callback;
    private int realScreenWidth;
    private boolean enableCamera;
    private boolean enableFrontCamera;
    private boolean enableMicrophone;
    private boolean enableAudio;

    public void setCallback(OnOperationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog);
        Bundle args = getArguments();
        if (args != null) {
            // Missing keys give 0 and false, and a zero width falls back to wrap content in
            // onStart.
            realScreenWidth = args.getInt("realScreenWidth");
            enableCamera = args.getBoolean("isEnableCamera");
            enableFrontCamera = args.getBoolean("isEnableFrontCamera");
            enableMicrophone = args.getBoolean("isEnableMicrophone");
            enableAudio = args.getBoolean("isEnableAudio");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_new_direct_setting, container, false);
        SwitchCompat swCamera = view.findViewById(R.id.sw_setting_camera);
        final RadioButton rbFront = view.findViewById(R.id.rb_setting_front_camera);
        final RadioButton rbBack = view.findViewById(R.id.rb_setting_back_camera);
        SwitchCompat swMicrophone = view.findViewById(R.id.sw_setting_microphone);
        SwitchCompat swAudio = view.findViewById(R.id.sw_setting_audio);

        // The state is applied while no listeners are set yet, so the initial values are not
        // reported back as changes.
        swCamera.setChecked(enableCamera);
        rbFront.setChecked(enableFrontCamera);
        // Back camera is always set to the opposite of front camera.
        rbBack.setChecked(!enableFrontCamera);
        swMicrophone.setChecked(enableMicrophone);
        swAudio.setChecked(enableAudio);

        swCamera.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                enableCamera = isChecked;
                report(OPERATION_CAMERA, isChecked);
            }
        });
        rbFront.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The check ignores the unchecking of a button and any check that matches the
                // current state, so one switch of camera sends only one report.
                if (isChecked && !enableFrontCamera) {
                    enableFrontCamera = true;
                    report(OPERATION_FRONT_CAMERA, true);
                }
            }
        });
        rbBack.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This mirrors the front-camera listener. A move to the back camera is reported
                // with true under its own code.
                if (isChecked && enableFrontCamera) {
                    enableFrontCamera = false;
                    report(OPERATION_BACK_CAMERA, true);
                }
            }
        });
        swMicrophone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                enableMicrophone = isChecked;
                report(OPERATION_MICROPHONE, isChecked);
            }
        });
        swAudio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                enableAudio = isChecked;
                report(OPERATION_AUDIO, isChecked);
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // END is the right side in a left-to-right layout.
            lp.gravity = Gravity.END;
            // For example, a realScreenWidth of 2400 gives an 800-pixel panel. A value of 0 or
            // less lets the content set the width.
            lp.width = realScreenWidth > 0 ? realScreenWidth / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    private void report(int operation, boolean enable) {
        if (callback != null) {
            // Every report carries the current microphone state as its third argument, whichever
            // operation it is. The microphone field is updated before reporting, so it is already
            // current for code 4.
            callback.onOperationCallback(operation, enable, enableMicrophone);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs on every dismissal, whether from the back key, an outside tap or dismiss. It
        // sends code 6 with enable false.
        report(OPERATION_CLOSE, false);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removes any earlier use of this fragment before showing it. Failures such as a
            // commit after the host saved its state are printed, and the dialog does not appear.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnOperationCallback {
        void onOperationCallback(int operation, boolean enable, boolean enableMicrophone);
    }
}
