/*
 * Shows the receiver address list with an add button. bind finds the widgets, registers back-key
 * and activity-result callbacks, and then asks for a refresh, which posts an AddressRefreshTask to
 * the view's handler. loadAddressesAsync runs an AddressLoadTask on a new thread. Helper classes
 * reach the view's private state through the static accessors, which take the view as first
 * argument.
 */
package com.mivaro.tejia.client2668033.view;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import unnamed.AddressLoadTask;
import unnamed.AddressMgtCallback;
import unnamed.AddressRefreshTask;
import unnamed.LoadingDialog;
import unnamed.ReceiverListResponse;

/** 收货人地址管理页面 */

public class WeShopReceiverAddressMgtView extends LinearLayout {

    private BaseActivity activity;

    /** 用来存放list的接口数据 */
    private ReceiverListResponse addressData;

    /** 新增地址按钮 */
    private TextView addAddressButton;

    private ListView addressListView;

    /** 加载中的菊花图 */
    private LoadingDialog loadingDialog;

    private Handler handler = new Handler();

    /** 刷新 */
    private void refreshAddressList() {
        // 更新接口数据
        handler.post(new AddressRefreshTask(this));
    }

    public WeShopReceiverAddressMgtView(Context context) {
        super(context);
        inflate(context, R.layout.shop_address_mgr, this);
    }

    /** 定义上下文以及传入参数地址数据列表 */
    public final void bind(BaseActivity activity, ReceiverListResponse data) {

        this.activity = activity;
        this.addressData = data;

        addAddressButton = (TextView) findViewById(R.id.addAddress);

        addressListView = (ListView) findViewById(R.id.lvAddress);

        loadingDialog = LoadingDialog.showLoading(this.activity);

        // 设定标题
        this.activity.setTitleAndAdapter(this.activity.getString(R.string.addresslist), null);

        // 返回按钮监听
        this.activity.setBackKeyListener(new AddressMgtCallback(this));
        // A second, separate callback instance is registered for activity results, so this view
        // also reacts when a started activity returns.
        this.activity.setActivityResultListener(new AddressMgtCallback(this));

        // Runs last, after the widgets and callbacks are set, so the posted task finds them in
        // place.
        refreshAddressList();
    }

    public static ReceiverListResponse setAddressData(WeShopReceiverAddressMgtView view, ReceiverListResponse data) {
        view.addressData = data;
        return data;
    }

    public static void loadAddressesAsync(WeShopReceiverAddressMgtView viewObj) {
        // Each call starts a fresh thread; nothing here limits how many run at once.
        new Thread(new AddressLoadTask(viewObj)).start();
    }

    public static BaseActivity getActivity(WeShopReceiverAddressMgtView view) {
        return view.activity;
    }

    public static void requestRefresh(WeShopReceiverAddressMgtView view) {
        view.refreshAddressList();
    }

    public static LoadingDialog getLoadingDialog(WeShopReceiverAddressMgtView view) {
        return view.loadingDialog;
    }

    public static TextView getAddAddressButton(WeShopReceiverAddressMgtView view) {
        return view.addAddressButton;
    }

    public static ListView getAddressListView(WeShopReceiverAddressMgtView view) {
        return view.addressListView;
    }

    public static ReceiverListResponse getAddressData(WeShopReceiverAddressMgtView view) {
        return view.addressData;
    }

}
