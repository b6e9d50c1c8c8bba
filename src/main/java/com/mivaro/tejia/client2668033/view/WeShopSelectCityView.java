/*
 * Shows a list of provinces, cities or districts to pick from. bind stores the activity, the
 * selected index and the passed list, builds a CityListAdapter over result.cityItems, and uses one
 * CitySelectCallback for both the back key and activity results. It then sets the title from the
 * result. The callback and adapter are given this view and read its state through the static
 * accessors.
 */
package com.mivaro.tejia.client2668033.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import java.util.ArrayList;

import unnamed.CityListAdapter;
import unnamed.CityListResult;
import unnamed.CitySelectCallback;
import unnamed.DensityUtil;
import unnamed.LoadingDialog;

/** 选择地址页面 */
public class WeShopSelectCityView extends LinearLayout {

    /** 列表页面内容 */
    private ListView cityListView;
    /** 当前选定的index */
    private int selectedIndex;
    /** 传入的省市区县列表 */
    private ArrayList cities;
    /** 上下文环境 */
    private BaseActivity activity;
    /** 省市区县列表适配器 */
    private CityListAdapter cityAdapter;
    /** 等待菊花图加载中 */
    private LoadingDialog loadingDialog;

    public WeShopSelectCityView(Context context) {
        super(context);
        inflate(context, R.layout.shop_selectcity, this);
    }

    /** 定义上下文 */
    public final void bind(BaseActivity activity, CityListResult result, int selectedIndex, ArrayList cities) {

        this.activity = activity;

        this.selectedIndex = selectedIndex;
        this.cities = cities;

        loadingDialog = LoadingDialog.showLoading(this.activity);
        if (cities == null) {
            cities = new ArrayList();// 这里没有必要的。
        }

        cityListView = (ListView) findViewById(R.id.citylist);
        // One density-independent pixel is converted to pixels, so the divider has the same
        // physical thickness at any screen density.
        cityListView.setDividerHeight(DensityUtil.dipToPx(this.activity, 1.0F)); // 设置分隔线的高度

        // 绑定省市区县列表适配器并显示
        cityAdapter = new CityListAdapter(this, this.activity, result.cityItems);
        cityListView.setAdapter(cityAdapter);

        // 返回按钮监听
        CitySelectCallback callback = new CitySelectCallback(this);
        this.activity.setBackKeyListener(callback);
        // The same callback instance handles both events, so any state it keeps is shared between
        // them.
        this.activity.setActivityResultListener(callback);

        this.activity.setTitleAndAdapter(result.title, null);

    }

    public static BaseActivity getActivity(WeShopSelectCityView view) {
        return view.activity;
    }

    public static int getSelectedIndex(WeShopSelectCityView view) {
        return view.selectedIndex;
    }

    public static LoadingDialog getLoadingDialog(WeShopSelectCityView view) {
        return view.loadingDialog;
    }

    public static ArrayList getCities(WeShopSelectCityView view) {
        // Returns the list exactly as it was passed to bind, which may be null.
        return view.cities;
    }

}
