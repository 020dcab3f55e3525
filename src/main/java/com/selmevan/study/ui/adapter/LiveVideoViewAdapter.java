/*
 * Shows one tile per participant of a TRTC video session in a RecyclerView, with a role label, a
 * name, and either a placeholder image or a live video view. Binding a tile also drives the
 * TRTCCloud passed to setTrtcCloud. The tile whose child id equals the id from setTrtcUserId
 * starts or stops the local camera preview, and every other video tile starts the remote stream
 * for its own id. The setters only store values; the engine acts on them the next time a tile is
 * bound.
 */
package com.selmevan.study.ui.adapter;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.selmevan.baselibrary.ui.adapter.base.BaseRecyAdapter;
import com.selmevan.baselibrary.utils.GlideUtil;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.LiveVideoViewBean;
import com.selmevan.study.net.kit.Kits;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.Utils;

public class LiveVideoViewAdapter extends BaseRecyAdapter<LiveVideoViewBean> {
    /**
     * One engine serves the whole list; binding calls its preview and remote-view methods, so it
     * must be set before any tile reaches the video branch.
     */
    private TRTCCloud mTrtcCloud;
    /**
     * Id of the local user; a tile whose child id equals it shows the camera preview instead of a
     * remote stream.
     */
    private String mUserId;
    /**
     * Passed to startLocalPreview to choose the front or rear camera; false until setFrontCamera
     * is called.
     */
    private boolean mEnableFrontCamera;
    /**
     * Starts true, so the local tile previews the camera unless setEnableCamera(false) is called,
     * after which binding stops the preview instead.
     */
    private boolean mEnableCamera = true;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_video_view, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Marks the holder as not recyclable, so RecyclerView does not reuse this tile, with
            // its video view and tag, for another position.
            itemHolder.setIsRecyclable(false);
            LiveVideoViewBean bean = getItem(position);
            // Position 0 is labelled as the teacher and every other position as a student, each
            // with its own placeholder image; the branches below may replace that image.
            if (position == 0) {
                itemHolder.identityTv.setText("老师");
                GlideUtil.loadImage(Utils.getContext(), R.mipmap.ic_teacher_none, itemHolder.defaultAvatarRiv);
            } else {
                itemHolder.identityTv.setText("学员");
                GlideUtil.loadImage(Utils.getContext(), R.mipmap.ic_student_none, itemHolder.defaultAvatarRiv);
            }
            itemHolder.nameTv.setText(bean.getChildName());
            // Hidden first so that rebinding a tile that is no longer on stage clears the on-stage
            // icon.
            itemHolder.startStageRiv.setVisibility(View.GONE);
            // On-stage tiles show no video: the card is hidden, a default avatar is loaded, the
            // name gets a suffix saying the student is on stage, and the on-stage icon is shown.
            if (bean.isStartStage()) {
                itemHolder.videoAvatarLayout.setVisibility(View.GONE);
                itemHolder.defaultAvatarRiv.setVisibility(View.VISIBLE);
                itemHolder.nameTv.setText(bean.getChildName()+"  学员上台中");
                itemHolder.startStageRiv.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(Utils.getContext(), R.mipmap.ic_live_default_avatar, itemHolder.defaultAvatarRiv);
            } else {
                // Placeholder tiles load the same role-based image as above and hide the video
                // card.
                if (bean.isDefaultAvatar()) {
                    if (position == 0) {
                        GlideUtil.loadImage(Utils.getContext(), R.mipmap.ic_teacher_none, itemHolder.defaultAvatarRiv);
                    } else {
                        GlideUtil.loadImage(Utils.getContext(), R.mipmap.ic_student_none, itemHolder.defaultAvatarRiv);
                    }
                    itemHolder.videoAvatarLayout.setVisibility(View.GONE);
                    itemHolder.defaultAvatarRiv.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.videoAvatarLayout.setVisibility(View.VISIBLE);
                    itemHolder.defaultAvatarRiv.setVisibility(View.GONE);
                    // getChildId must not be null here, since equals is called on it; if mUserId
                    // is null, equals returns false and every tile takes the remote branch.
                    if (bean.getChildId().equals(mUserId)) {
                        if (mEnableCamera) {
                            itemHolder.videoAvatar.setUserId(bean.getChildId());
                            // The tag is null only until the first bind of this view finishes, so
                            // encoder parameters and rotation are applied once per view rather
                            // than on every rebind.
                            if (itemHolder.videoAvatar.getTag() == null) {
                                TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
                                // Portrait mode is chosen only when the configuration says
                                // portrait and the height exceeds the width. Every other
                                // combination encodes in landscape.
                                if (Utils.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && DisplayUtil.getScreenWidth(Utils.getContext()) < DisplayUtil.getScreenHeight(Utils.getContext())) {
                                    encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
                                } else {
                                    encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE;
                                }
                                mTrtcCloud.setVideoEncoderParam(encParam);
                                //画面旋转
                                if (!TextUtils.isEmpty(Kits.Package.getSystemModel()) && Kits.Package.getSystemModel().equals("P30")) {
                                    // The local view is rotated 90 degrees only for one system
                                    // model string; the isEmpty check runs first so that equals is
                                    // never called on a null model.
                                    mTrtcCloud.setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_90);
                                }
                            }
                            // Stopping before starting makes each bind restart the preview on this
                            // holder's view with the current camera choice.
                            mTrtcCloud.stopLocalPreview();
                            mTrtcCloud.startLocalPreview(mEnableFrontCamera, itemHolder.videoAvatar);
                        }else {
                            // With the camera disabled the card stays visible, but local preview
                            // is stopped.
                            mTrtcCloud.stopLocalPreview();
                        }
                    } else {
                        // The remote view is stopped and restarted on each bind, so this id's big
                        // stream renders into this holder's view in fill mode.
                        mTrtcCloud.stopRemoteView(bean.getChildId());
                        itemHolder.videoAvatar.setUserId(bean.getChildId());
                        TRTCCloudDef.TRTCRenderParams renderParams = new TRTCCloudDef.TRTCRenderParams();
                        renderParams.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL;
                        mTrtcCloud.setRemoteRenderParams(bean.getChildId(), TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, renderParams);
                        mTrtcCloud.startRemoteView(bean.getChildId(), TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, itemHolder.videoAvatar);
                    }
                    // Records the child id after the first bind; the local branch reads this tag
                    // to skip encoder setup on later binds.
                    if (itemHolder.videoAvatar.getTag() == null) {
                        itemHolder.videoAvatar.setTag(bean.getChildId());
                    }
                }
            }
        }
    }

    /**
     * Must be set before any tile in the video branch is bound, because mTrtcCloud is used there
     * without a check.
     */
    public void setTrtcCloud(TRTCCloud trtcCloud) {
        mTrtcCloud = trtcCloud;
    }

    public void setTrtcUserId(String userId) {
        mUserId = userId;
    }

    /**
     * Takes effect only at the next bind of the local tile, since startLocalPreview is called only
     * from onBindViewHolder.
     */
    public void setFrontCamera(boolean enableFrontCamera) {
        mEnableFrontCamera = enableFrontCamera;
    }

    /**
     * Like the camera choice, this needs a rebind of the local tile before the preview actually
     * starts or stops.
     */
    public void setEnableCamera(boolean enableCamera) {
        mEnableCamera = enableCamera;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching binding class,
     * which assigns them directly, so they are not private.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.default_avatar_riv)
        ResizableImageView defaultAvatarRiv;
        @BindView(R.id.video_avatar_layout)
        CardView videoAvatarLayout;
        @BindView(R.id.video_avatar)
        TXCloudVideoView videoAvatar;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.identity_tv)
        TextView identityTv;
        @BindView(R.id.start_stage_riv)
        ResizableImageView startStageRiv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
