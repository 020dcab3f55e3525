/*
 * Shows an introduction built from a list of URL strings. init stores the list as a Serializable
 * argument, and initData reads it back and passes it to IntroduceFragment.init with the child
 * fragment manager and the ll_introduce container.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;

import com.selmevan.study.R;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.fragment.component.IntroduceFragment;

import java.io.Serializable;
import java.util.List;

public class LectureIntroduceFragment extends BaseFragment {
    public static LectureIntroduceFragment init(List<String> urls) {
        LectureIntroduceFragment lectureIntroduceFragment = new LectureIntroduceFragment();
        Bundle bundle = new Bundle();
        // The cast requires the list passed in to be Serializable, as ArrayList is; otherwise it
        // throws ClassCastException here.
        bundle.putSerializable("urls", (Serializable) urls);
        lectureIntroduceFragment.setArguments(bundle);
        return lectureIntroduceFragment;
    }

    /**
     * Left empty because this fragment has no injected fields.
     */
    @Override
    protected void initInjector() {
        
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        List<String> urls = (List<String>) getArguments().getSerializable("urls");
        IntroduceFragment.init(getChildFragmentManager(), R.id.ll_introduce, urls);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lecture_introduce;
    }
}
