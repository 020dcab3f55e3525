/*
 * Adds toast and progress-dialog helpers to XLazyFragment for MVP fragments, holding at most one
 * current toast and one current dialog in fields.
 */
package com.selmevan.study.ui.fragment.base;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.selmevan.study.R;
import com.selmevan.study.net.mvp.IPresent;
import com.selmevan.study.net.mvp.XLazyFragment;

public abstract class BaseMvpLazyFragment<P extends IPresent> extends XLazyFragment<P> {
    private final static String TAG = "fragment - . -";
    private ProgressDialog progressDialog;
    private Toast toast;

    public boolean isLogin(){
        // Always false in this base class. Subclasses that track a login state must override it.
        return false;
    }
    public void showTs(String ts) {
        // Does nothing without an attached activity or with null text.
        if (getActivity() == null || ts == null) {
            return;
        }

        if (toast != null) {
            // Cancelling the previous toast makes rapid calls show the newest text at once instead
            // of queueing.
            toast.cancel();
            toast = null;
        }
        toast = Toast.makeText(getActivity(), ts,
                Toast.LENGTH_SHORT);
        toast.show();
    }


    public void showLog(String msg) {

    }

    public void showMsg(String msg) {
        showTs(msg);
    }

    public void showDialog() {
        // Uses the app name string resource as the dialog message.
        showDialog(getString(R.string.app_name));
    }

    public void showDialog(String msg) {
        // Each call dismisses any earlier dialog before creating a new one. dissDialog and
        // isShowDialog only see the latest one.
        dissDialog();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    public void dissDialog() {
        // Only a showing dialog is dismissed. The field keeps its reference, so a later showDialog
        // simply replaces it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public boolean isShowDialog() {
        if (progressDialog != null) {
            return progressDialog.isShowing();
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
