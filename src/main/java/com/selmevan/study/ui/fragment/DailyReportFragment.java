/*
 * Builds a report page URL from the fragment's arguments and shows it in a WebViewFragment placed
 * in the layout_web container. initData passes getArguments() to setBundle. setBundle reads a
 * BundleBean under "data", URL-encodes the token, and picks one of two endpoints by the report
 * type. It then attaches the web view and logs the URL with the token cut off.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;

import com.selmevan.baselibrary.ui.fragment.component.WebViewFragment;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.injector.components.DaggerDailyReportFragmentComponent;
import com.selmevan.study.injector.modules.DailyReportFragmentModule;
import com.selmevan.study.net.retrofit.ConfigUtil;
import com.selmevan.study.presenter.impl.DailyReportFragmentPresenterImpl;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.DailyReportFragmentView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class DailyReportFragment extends BaseFragment<DailyReportFragmentPresenterImpl> implements DailyReportFragmentView {

    private static final String TAG = "DailyReportFragment_TAG";
    /**
     * The training date taken from "train_planData"; it is sent as trainingDate in both URL forms.
     */
    private String planDate;
    private String sysPkgId;
    /**
     * The full URL including the encoded token; only the part before "&token=" is ever logged.
     */
    private String url;
    private BundleBean bundleBean;

    @Override
    protected void initInjector() {
        DaggerDailyReportFragmentComponent
                .builder()
                .applicationComponent(getAppComponent())
                .dailyReportFragmentModule(new DailyReportFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daily_report;
    }

    public void setBundle(Bundle bundle){
        // Needs a non-null bundle that holds a BundleBean under "data"; every later read depends
        // on it.
        bundleBean = (BundleBean) bundle.getSerializable("data");
        planDate = bundleBean.getString("train_planData");
        sysPkgId = bundleBean.getString("train_pkgId");

        String temToken = "";
        // Encoding keeps characters in the token from breaking the query string. If encoding
        // throws, temToken stays an empty string.
        try {
            temToken = URLEncoder.encode(getToken(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String type = bundleBean.getString("train_report_type");
        // Only "REPORT_EXP_RECORD" selects trainingReport with experienceCode and version. Any
        // other value, null included, falls through to dailyReport with childId and trainingPkgId.
        if ("REPORT_EXP_RECORD".equals(type)) {
            //体验版训练记录
            String abilityCode = bundleBean.getString("train_ability");
            String version = bundleBean.getString("train_version");
            url = ConfigUtil.BaseIp + "trainingReport?experienceCode=" + abilityCode + "&parentId=" + getParentId() + "&trainingDate=" + planDate + "&version="+version+"&token=" + temToken;
        } else {
            //主线的训练record
            url = ConfigUtil.BaseIp + "dailyReport?childId=" + getChildId() + "&parentId=" + getParentId() + "&trainingDate=" + planDate + "&trainingPkgId="+sysPkgId +"&token=" + temToken;
        }
        // The child fragment manager attaches the web view under this fragment, in its layout_web
        // container.
        WebViewFragment.init(getChildFragmentManager(), R.id.layout_web, url);

        // the token is left out of the log
        LogUtils.d(TAG,"planDate:"+planDate+",url:"+url.substring(0, url.indexOf("&token=")));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBundle(getArguments());
    }
}
