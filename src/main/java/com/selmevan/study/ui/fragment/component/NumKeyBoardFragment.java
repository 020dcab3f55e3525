/*
 * A numeric keypad fragment: a three-column RecyclerView grid of keys whose taps are passed as
 * text to an OnKeyListener. init places it into a container, initData builds the keys and wires
 * the adapter but leaves the grid hidden, and show and hide slide it in and out. The listener may
 * be set at any time, because each tap reads it afresh and a null listener simply ignores the key.
 */
package com.selmevan.study.ui.fragment.component;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selmevan.baselibrary.utils.AnimUtils;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.ui.adapter.entity.NumKeyBoardEntity;
import com.selmevan.study.ui.adapter.quick.NumKeyBoardAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.widget.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NumKeyBoardFragment extends BaseFragment {

    private static final String TAG = "NumKeyBoardFragment";

    @BindView(R.id.rv_key)
    RecyclerView rvKey;

    private OnKeyListener onKeyListener;


    /**
     * Receives the text of the tapped key, such as "7", "0" or "-".
     */
    public interface OnKeyListener {
        void onKeyDown(String code);
    }

    public void setOnKeyListener(OnKeyListener onKeyListener) {
        this.onKeyListener = onKeyListener;
    }


    public static NumKeyBoardFragment init(FragmentManager fragmentManager, int containerId) {
        NumKeyBoardFragment fragment = new NumKeyBoardFragment();
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved, at the cost of losing the transaction if that state is later restored.
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
        return fragment;
    }

    /**
     * Empty because this fragment has no injected presenter.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    public void initData(Bundle bundle) {

        List<NumKeyBoardEntity> data = getItemData();

        final NumKeyBoardAdapter adapter = new NumKeyBoardAdapter(data);

        // Three spans per row; keys one span wide fill it three at a time, so the digits 1 to 9
        // take three rows.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        rvKey.setLayoutManager(manager);

        // Adds 8.6 dp, converted to pixels, as spacing in the three-column grid.
        rvKey.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtil.dp2px(MyApplication.getAppContext(), 8.6F), false));

        // Each key's width in spans comes from its own entity, so a row need not hold three keys.
        // The lookup reads the same list given to the adapter, so the two must stay in step.
        adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                return data.get(position).getSpanSize();
            }

        });

        rvKey.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                // Any failure while reading the item, such as a bad cast or position, is printed
                // and the tap is ignored rather than crashing.
                try {
                    NumKeyBoardEntity entity = (NumKeyBoardEntity) baseQuickAdapter.getItem(position);
                    if (onKeyListener != null)
                        onKeyListener.onKeyDown(entity.getContent());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Starts hidden; show makes the grid visible with a slide-up animation.
        rvKey.setVisibility(View.GONE);
    }


    /**
     * Builds eleven keys in display order: 1 to 9, then "0", then "-".
     */
    private List<NumKeyBoardEntity> getItemData() {
        List<NumKeyBoardEntity> data = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            data.add(new NumKeyBoardEntity(1, 1, i + ""));
        }
        data.add(new NumKeyBoardEntity(1, 2, "0"));
        data.add(new NumKeyBoardEntity(2, 1, "-"));
        return data;
    }


    /**
     * Starts the slide-up animation, then makes the grid visible, undoing the GONE set in
     * initData.
     */
    public void show() {
        AnimUtils.SlideUp(rvKey);
        rvKey.setVisibility(View.VISIBLE);
    }

    /**
     * Relies on AnimUtils.SlideDown alone to move the grid out of view.
     */
    public void hide() {
        AnimUtils.SlideDown(rvKey);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_num_keyboard;
    }

}
