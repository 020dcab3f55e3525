package com.selmevan.study.net.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;

import javax.inject.Inject;

/**
 * Base of every MVP activity: sets the layout, runs bindEvent (where a subclass adds its content views), binds
 * the views, takes the BundleBean the caller passed under "data", lets the subclass inject its presenter
 * (initInjector), attaches itself to it, then runs initData.
 */
public abstract class XActivity<P extends IPresent> extends AppCompatActivity {
    protected Activity context;
    @Inject
    P p;
    protected Toolbar toolbar;
    protected TextView tvTitle;
    protected BundleBean bundleBean;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            toolbar = findViewById(R.id.toolbar);
            tvTitle = findViewById(R.id.tv_title);
            bindEvent();
            unbinder = ButterKnife.bind(this);
        }
        // The screen's BundleBean, when its caller passed one under "data" (subclasses read it as bundleBean)
        Object data = getIntent().getSerializableExtra("data");
        if (data instanceof BundleBean) {
            bundleBean = (BundleBean) data;
        }
        initInjector();
        if (p != null) {
            p.attachV(this);
        }
        initData(savedInstanceState);
    }

    public P getP() {
        return p;
    }

    public abstract int getLayoutId();

    protected abstract void initInjector();

    public abstract void initData(Bundle savedInstanceState);

    public void bindEvent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (p != null) {
            p.detachV();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
