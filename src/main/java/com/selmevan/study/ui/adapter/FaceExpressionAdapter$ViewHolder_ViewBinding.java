/*
 * Stores the item layout, the face container and the face image of a
 * FaceExpressionAdapter.ViewHolder from the row view into its fields, and sets them back to null
 * on unbind.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class FaceExpressionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaceExpressionAdapter.ViewHolder target;

  @UiThread
  public FaceExpressionAdapter$ViewHolder_ViewBinding(FaceExpressionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails as soon as the holder is created.
    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mItemLayout'", RelativeLayout.class);
    target.mFaceLayout = Utils.findRequiredViewAsType(source, R.id.face_layout, "field 'mFaceLayout'", LinearLayout.class);
    target.mFaceImage = Utils.findRequiredViewAsType(source, R.id.face_image, "field 'mFaceImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceExpressionAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemLayout = null;
    target.mFaceLayout = null;
    target.mFaceImage = null;
  }
}
