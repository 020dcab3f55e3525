/*
 * Shows one evaluation's report page in a bridge web view and forwards its taps to the host. init
 * stores evaluationId and type as arguments and puts the fragment into the container. initData
 * registers the "onClick" handler and then loads a URL built from ConfigUtil.BaseIp, both
 * arguments, the parent id and the URL-encoded token. The web view is destroyed together with the
 * fragment's view.
 */
package com.selmevan.study.ui.fragment.component;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.study.R;
import com.selmevan.study.net.retrofit.ConfigUtil;
import com.selmevan.study.ui.fragment.base.BaseFragment;

/**
 * 综合测评报告页
 * The H5 comprehensive evaluation report ("reportevaluation") of one evaluation, with its report
 * type. A tap the page reports through the bridge ("onClick") goes to the host.
 */
public class EvaCommonWebViewFragment extends BaseFragment {
    @BindView(R.id.webView)
    X5BridgeWebView webView;

    /**
     * Read only when the page calls the handler, so a listener set after init but before a tap
     * still receives it.
     */
    private OnClickListener onClickListener;

    public static EvaCommonWebViewFragment init(FragmentManager fragmentManager, int containerId, String evaluationId, String type) {
        EvaCommonWebViewFragment fragment = new EvaCommonWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("evaluationId", evaluationId);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
        return fragment;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_eva_common_web_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The data and callback the page sends are ignored; only the fact of the tap is passed on.
        webView.registerHandler("onClick", (data, function) -> {
            if (onClickListener != null) {
                onClickListener.onClick();
            }
        });
        // Only the token goes through Uri.encode; the ids and the parent id are appended as given.
        webView.loadUrl(ConfigUtil.BaseIp + "reportevaluation?evaluationId=" + getArguments().getString("evaluationId")
                + "&type=" + getArguments().getString("type")
                + "&parentId=" + getParentId()
                + "&token=" + Uri.encode(getToken()));
    }

    @Override
    public void onDestroyView() {
        webView.destroy();
        super.onDestroyView();
    }

    public interface OnClickListener {
        void onClick();
    }
}
