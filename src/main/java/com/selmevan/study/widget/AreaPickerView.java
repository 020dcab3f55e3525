/*
 * Holds the picked path as three indices, where -1 means none. The same picks are mirrored in the
 * status flags of the beans, which are the very objects the adapters list. A pick must be made
 * top-down: selectCity reads provinceIndex, and selectArea and city() read both provinceIndex and
 * cityIndex. showLevel rebuilds all three tabs from the indices and swaps the adapter shown in the
 * one list. A click on the last available level, or on a city without districts, ends the dialog
 * through finish.
 */
package com.selmevan.study.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selmevan.study.R;
import com.selmevan.study.bean.CityJsonBean;
import com.selmevan.study.ui.adapter.city.AreaAdapter;
import com.selmevan.study.ui.adapter.city.CityAdapter;
import com.selmevan.study.ui.adapter.city.ProvinceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog that picks a region level by level: province, city, then district (when the city
 * has districts). The three tabs show the picks so far and reopen a level. The picked indices go
 * to {@link AreaPickerViewCallback}: three, or two for a city without districts.
 */
public class AreaPickerView extends AppCompatDialog {

    private static final String UNSELECTED = "请选择";

    private final List<CityJsonBean> addressBeans;
    private final TextView[] tabs = new TextView[3];
    private RecyclerView rvArea;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private AreaAdapter areaAdapter;
    /**
     * Rule: cityIndex is set only while provinceIndex is set, and areaIndex only while cityIndex
     * is set, because city() and showLevel index the lists with them.
     */
    private int provinceIndex = -1;
    private int cityIndex = -1;
    private int areaIndex = -1;
    private AreaPickerViewCallback areaPickerViewCallback;

    public AreaPickerView(@NonNull Context context, int themeResId, List<CityJsonBean> addressBeans) {
        super(context, themeResId);
        this.addressBeans = addressBeans;
        setContentView(R.layout.pop_area_picker);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        tabs[0] = findViewById(R.id.tv_area_tab_province);
        tabs[1] = findViewById(R.id.tv_area_tab_city);
        tabs[2] = findViewById(R.id.tv_area_tab_district);
        rvArea = findViewById(R.id.rv_area);
        rvArea.setLayoutManager(new LinearLayoutManager(context));
        findViewById(R.id.iv_area_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // This adapter is built on addressBeans itself, so flag changes on those beans reach it
        // when showLevel notifies it.
        provinceAdapter = new ProvinceAdapter(R.layout.item_area_picker, addressBeans);
        provinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectProvince(position);
                // The lower picks are dropped because their indices pointed into the previous
                // province's city list.
                cityIndex = -1;
                areaIndex = -1;
                showLevel(1);
            }
        });
        cityAdapter = new CityAdapter(R.layout.item_area_picker, new ArrayList<CityJsonBean.ChildrenBeanX>());
        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectCity(position);
                // A new city drops any district pick. A city with no districts, or a null list,
                // ends the pick with two indices, for example (3, 0).
                areaIndex = -1;
                List<CityJsonBean.ChildrenBeanX.ChildrenBean> districts = city().getChildren();
                if (districts == null || districts.isEmpty()) {
                    finish(provinceIndex, cityIndex);
                } else {
                    showLevel(2);
                }
            }
        });
        areaAdapter = new AreaAdapter(R.layout.item_area_picker, new ArrayList<CityJsonBean.ChildrenBeanX.ChildrenBean>());
        areaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectArea(position);
                // A district click closes the dialog with three indices.
                finish(provinceIndex, cityIndex, areaIndex);
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            // Each listener captures its own copy of the loop index.
            final int level = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLevel(level);
                }
            });
        }
        showLevel(0);
    }

    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback = areaPickerViewCallback;
    }

    /**
     * Opens the picker at an earlier pick (indices top-down); null starts at the provinces.
     */
    public void setSelect(int[] select) {
        // All indices and all province flags are reset first, so picks from an earlier opening do
        // not remain.
        provinceIndex = -1;
        cityIndex = -1;
        areaIndex = -1;
        for (CityJsonBean province : addressBeans) {
            province.setStatus(false);
        }
        if (select == null || select.length == 0) {
            showLevel(0);
            return;
        }
        // select[0] and, if present, select[1] must be valid indices, because only the district
        // index is range-checked. For example, {2, 5} opens the city list of province 2 with city
        // 5 picked, and {2, 5, 1} opens the district list.
        selectProvince(select[0]);
        if (select.length > 1) {
            selectCity(select[1]);
        }
        // The district is restored only when the city has districts and the index fits. Otherwise
        // the dialog opens on the city list, or on the provinces when only a province was given.
        if (select.length > 2 && city().getChildren() != null && select[2] < city().getChildren().size()) {
            selectArea(select[2]);
            showLevel(2);
        } else {
            showLevel(cityIndex >= 0 ? 1 : 0);
        }
    }

    /**
     * Needs provinceIndex and cityIndex to be 0 or more; with -1, List.get throws.
     */
    private CityJsonBean.ChildrenBeanX city() {
        return addressBeans.get(provinceIndex).getChildren().get(cityIndex);
    }

    private void selectProvince(int position) {
        // Only the old province's flag is cleared here. The loop below resets the flags of every
        // city of the new province.
        if (provinceIndex >= 0) {
            addressBeans.get(provinceIndex).setStatus(false);
        }
        provinceIndex = position;
        addressBeans.get(position).setStatus(true);
        for (CityJsonBean.ChildrenBeanX city : addressBeans.get(position).getChildren()) {
            city.setStatus(false);
        }
    }

    /**
     * Clears every city flag of the current province, then the picked city's district flags, so
     * only the new pick is marked on these levels.
     */
    private void selectCity(int position) {
        List<CityJsonBean.ChildrenBeanX> cities = addressBeans.get(provinceIndex).getChildren();
        for (CityJsonBean.ChildrenBeanX city : cities) {
            city.setStatus(false);
        }
        cityIndex = position;
        cities.get(position).setStatus(true);
        // A city without districts may have a null children list.
        if (cities.get(position).getChildren() != null) {
            for (CityJsonBean.ChildrenBeanX.ChildrenBean area : cities.get(position).getChildren()) {
                area.setStatus(false);
            }
        }
    }

    private void selectArea(int position) {
        // Here areaIndex belongs to the current city, because a city click or setSelect resets it
        // to -1 before any district is picked.
        if (areaIndex >= 0) {
            city().getChildren().get(areaIndex).setStatus(false);
        }
        areaIndex = position;
        city().getChildren().get(position).setStatus(true);
    }

    /**
     * Lists the given level (0 province, 1 city, 2 district) and updates the tabs.
     */
    private void showLevel(int level) {
        // The tab texts come from the indices each time. The city tab stays hidden until a
        // province is picked, and the district tab until a city with districts is picked.
        tabs[0].setText(provinceIndex >= 0 ? addressBeans.get(provinceIndex).getName() : UNSELECTED);
        tabs[1].setVisibility(provinceIndex >= 0 ? View.VISIBLE : View.GONE);
        tabs[1].setText(cityIndex >= 0 ? city().getName() : UNSELECTED);
        boolean hasDistricts = cityIndex >= 0 && city().getChildren() != null && !city().getChildren().isEmpty();
        tabs[2].setVisibility(hasDistricts ? View.VISIBLE : View.GONE);
        tabs[2].setText(areaIndex >= 0 ? city().getChildren().get(areaIndex).getName() : UNSELECTED);
        for (int i = 0; i < tabs.length; i++) {
            // Only the tab of the level being shown is highlighted.
            tabs[i].setTextColor(Color.parseColor(i == level ? "#5D77FD" : "#303030"));
        }
        if (level == 0) {
            // The province list is the same list object, so it only needs a notify. The city and
            // district lists are handed in with setList for the current pick.
            provinceAdapter.notifyDataSetChanged();
            rvArea.setAdapter(provinceAdapter);
        } else if (level == 1) {
            cityAdapter.setList(addressBeans.get(provinceIndex).getChildren());
            rvArea.setAdapter(cityAdapter);
        } else {
            areaAdapter.setList(city().getChildren());
            rvArea.setAdapter(areaAdapter);
        }
    }

    /**
     * Receives (province, city) or (province, city, district). The dialog is dismissed even when
     * no callback is set.
     */
    private void finish(int... indices) {
        if (areaPickerViewCallback != null) {
            areaPickerViewCallback.callback(indices);
        }
        dismiss();
    }

    public interface AreaPickerViewCallback {
        void callback(int... ints);
    }
}
