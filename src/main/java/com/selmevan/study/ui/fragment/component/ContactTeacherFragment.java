/*
 * Asks the presenter for the class teacher's chat data when the view is set up and keeps the entry
 * hidden until the answer arrives. The entry then shows, with the teacher's name, only when
 * showFlag is "1". Tapping it opens WebChatActivity with the teacher's chat ids and signature
 * packed into a BundleBean under "data". The stored teacher links the answer to the later click.
 */
package com.selmevan.study.ui.fragment.component;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.response.IMTeacherBean;
import com.selmevan.study.injector.components.DaggerContactTeacherComponent;
import com.selmevan.study.injector.modules.ContactTeacherModule;
import com.selmevan.study.presenter.impl.ContactTeacherPresenterImpl;
import com.selmevan.study.ui.activity.WebChatActivity;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.ContactTeacherView;

/**
 * 联系班主任
 * An entry on the training tab that opens the chat with the class teacher. It shows only when the
 * server says so (showFlag "1").
 */
public class ContactTeacherFragment extends BaseFragment<ContactTeacherPresenterImpl> implements ContactTeacherView {
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;

    private IMTeacherBean teacher;

    /**
     * replace drops whatever fragment the container held; the commit may be lost if the state was
     * already saved.
     */
    public static void init(FragmentManager fragmentManager, int containerId) {
        fragmentManager.beginTransaction()
                .replace(containerId, new ContactTeacherFragment())
                .commitAllowingStateLoss();
    }

    @Override
    protected void initInjector() {
        DaggerContactTeacherComponent.builder()
                .applicationComponent(getAppComponent())
                .contactTeacherModule(new ContactTeacherModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_teacher;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hidden first, so nothing shows while the request runs or if it never answers.
        llContact.setVisibility(View.GONE);
        getP().getIMInfoWithTeacher(getParentId());
    }

    @Override
    public void getIMInfoWithTeacher(IMTeacherBean response) {
        // Kept even when showFlag is not "1"; the entry is then GONE and gets no clicks anyway.
        teacher = response;
        boolean show = response != null && "1".equals(response.getShowFlag());
        llContact.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            tvTeacherName.setText(response.getToName());
        }
    }

    /**
     * Same extras as the chat opened from the message list (OpenChatHandler).
     */
    @OnClick(R.id.ll_contact)
    public void onViewClicked(View view) {
        // With no answer yet, or a null answer, the click does nothing.
        if (teacher == null) {
            return;
        }
        BundleBean bundleBean = new BundleBean();
        bundleBean.put("live_class_userId", teacher.getUserId());
        bundleBean.put("live_class_userSig", teacher.getUserSig());
        bundleBean.put("live_class_toId", teacher.getToId());
        bundleBean.put("live_class_toName", teacher.getToName());
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bundleBean);
        toActivity(WebChatActivity.class, bundle);
    }
}
