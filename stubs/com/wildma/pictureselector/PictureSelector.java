// Stand-in for PictureSelector 2.1: the library's own picking activity is replaced by a headless
// fragment that opens the system picker (image/*) and hands the result to the calling activity's
// onActivityResult(requestCode, resultCode, data) with extra "picture_result" = PictureBean.
// No cropping here: the picked picture comes back as it is (isCut false).
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PictureSelector {
    public static final String PICTURE_RESULT = "picture_result";
    private static final String TAG = "PictureSelector";

    private final Activity activity;
    private final int requestCode;

    private PictureSelector(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    /** Opens the system picker; the crop arguments are not used (see above). */
    public void selectPicture(boolean cropEnabled, int cropWidth, int cropHeight, int aspectX, int aspectY) {
        PickFragment fragment = new PickFragment();
        Bundle args = new Bundle();
        args.putInt("requestCode", requestCode);
        fragment.setArguments(args);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE), requestCode & 0xffff);
    }

    public static class PickFragment extends Fragment {
        @Override
        public void onActivityResult(int code, int resultCode, Intent data) {
            Activity activity = requireActivity();
            int requestCode = requireArguments().getInt("requestCode");
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            Uri uri = data == null ? null : data.getData();
            Intent result = null;
            if (resultCode == Activity.RESULT_OK && uri != null) {
                String path = "file".equals(uri.getScheme()) ? uri.getPath() : null;
                result = new Intent().putExtra(PICTURE_RESULT, new PictureBean(uri, path, false));
            }
            int outcome = result != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
            Intent delivered = result;
            new Handler(Looper.getMainLooper()).post(() -> deliver(activity, requestCode, outcome, delivered));
        }
    }

    /** Calls the activity's own onActivityResult, as the library's activity result would. */
    static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, requestCode, resultCode, data);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
