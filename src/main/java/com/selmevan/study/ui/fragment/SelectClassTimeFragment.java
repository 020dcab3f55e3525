/*
 * Shows a class-time picker: a heading styled with the numeric typeface, above a horizontal
 * RecyclerView of fixed label strings rendered through a BriefAdapter. initData styles the heading
 * and then calls setBundle, which fills the heading and the list. setBundle uses tvTime and rvData
 * directly, so it has to run after those views are bound.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.ui.adapter.BriefAdapter;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectClassTimeFragment extends BaseFragment {

	private static final String TAG = "SelectClassTimeFragment";
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.rv_data)
	RecyclerView rvData;

	@Override
	protected void initInjector() {

	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_select_class_time;
	}

	@Override
	public void initData(Bundle bundle) {

		// The typeface is applied to the heading once here; each row label gets the same treatment
		// in getView below.
		StrUtils.numTypeFace(tvTime);
		setBundle(getArguments());
	}

	public void setBundle(Bundle bundle) {

		tvTime.setText("2020.06.01");

		List<String> list = new ArrayList<>();
		list.add("2020.06.08");
		list.add("2020.06.15");
		list.add("2020.06.22");

		// A horizontal orientation lays the labels out in one row that scrolls sideways.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

		rvData.addItemDecoration(new MyDividerItemDecoration(context, 1, 10, R.color.colorTransparent));
		rvData.setLayoutManager(linearLayoutManager);
		// getView fills each row it is given: it finds the label view by id, applies the numeric
		// typeface again and sets the string for that position. getLayout names the row layout
		// resource.
		rvData.setAdapter(new BriefAdapter<String>(list) {
			@Override
			public void getView(View view, int position, String string) {
				LinearLayout layoutLabel = view.findViewById(R.id.item_layout);
				TextView tvLabelName = view.findViewById(R.id.tv_label);
				StrUtils.numTypeFace(tvLabelName);

				tvLabelName.setText(string);

				layoutLabel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

					}
				});
			}

			@Override
			public int getLayout() {
				return R.layout.item_label_class_time;
			}
		});
	}
}
