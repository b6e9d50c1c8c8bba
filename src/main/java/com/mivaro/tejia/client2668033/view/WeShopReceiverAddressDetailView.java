/*
 * Shows one receiver address read-only and offers modify and set-as-default buttons. The
 * constructor inflates the layout; bind then stores the activity and address, finds the labels,
 * and splits the stored full address into province, city, district and street. It also wires the
 * two buttons and the back key to listener objects that are handed this view. Those listeners use
 * the static accessors below, which take the view as first argument, to read the labels and
 * handler and to replace the address through setAddress.
 */
package com.mivaro.tejia.client2668033.view;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import unnamed.AddressDefaultClickListener;
import unnamed.AddressDetailCallback;
import unnamed.AddressModifyClickListener;
import unnamed.LoadingDialog;
import unnamed.ReceiverAddress;

/** 收货人地址详细页面 */
public class WeShopReceiverAddressDetailView extends LinearLayout {

    /** 上下文环境 */
    private BaseActivity activity;
    /** 当前省份 */
    private TextView address1Label;
    /** 当前市 */
    private TextView address2Label;
    /** 当前区县 */
    private TextView address3Label;
    /** 当前详细地址 */
    private TextView address4Label;

    /** 当前收货人 */
    private TextView receiverLabel;
    /** 当前手机 */
    private TextView mobileLabel;
    /** 邮编号 */
    private TextView zipCodeLabel;

    /** 修改按钮 */
    private TextView modifyButton;

    /** 默认按钮 */
    private TextView defaultButton;

    /** 加载中的菊花图 */
    private LoadingDialog loadingDialog;

    /**
     * No-argument Handler, bound to the looper of the constructing thread; getUiHandler exposes it
     * to listeners that need to post back.
     */
    private Handler handler = new Handler();
    /** 要显示的收货人的信息 */
    private ReceiverAddress address;

    public WeShopReceiverAddressDetailView(Context context) {
        super(context);
        inflate(context, R.layout.shop_address, this);
    }

    /** 定义上下文与参数 */
    public final void bind(BaseActivity activity, ReceiverAddress address) {

        this.activity = activity;
        // No null check is made here, so bind needs a non-null address whose fullAddr is set.
        this.address = address;

        // 地址相关页面元素设定
        address1Label = (TextView) findViewById(R.id.txtAddress1);
        address2Label = (TextView) findViewById(R.id.txtAddress2);
        address3Label = (TextView) findViewById(R.id.txtAddress3);
        address4Label = (TextView) findViewById(R.id.txtAddress4);

        // 收货人相关页面元素设定

        receiverLabel = (TextView) findViewById(R.id.txtReceiver);

        // 手机号相关页面元素设定
        mobileLabel = (TextView) findViewById(R.id.txtMobile);

        // 邮编号相关页面元素设定
        zipCodeLabel = (TextView) findViewById(R.id.txtZipCode);

        modifyButton = (TextView) findViewById(R.id.modify);

        defaultButton = (TextView) findViewById(R.id.defaultAddress);

        // Obtained here so the listeners can fetch it later through getLoadingDialog.
        loadingDialog = LoadingDialog.showLoading(this.activity);

        // At most four parts: the first three are single words and the fourth keeps the rest with
        // its spaces. With "A B", only the first two labels get text and the other two are set
        // empty.
        final String[] pcd = this.address.fullAddr.split(" ", 4);

        address1Label.setText(pcd[0]);
        address2Label.setText(pcd.length > 1 ? pcd[1] : "");
        address3Label.setText(pcd.length > 2 ? pcd[2] : "");
        address4Label.setText(pcd.length > 3 ? pcd[3] : "");

        receiverLabel.setText(this.address.receiverName);
        mobileLabel.setText(this.address.mobile);
        zipCodeLabel.setText(this.address.zipCode);

        // 设定标题
        this.activity.setTitleAndAdapter(this.activity.getString(R.string.addressdetail), null);
        modifyButton.setOnClickListener(new AddressModifyClickListener(this));
        defaultButton.setOnClickListener(new AddressDefaultClickListener(this));
        // 返回按钮监听
        this.activity.setBackKeyListener(new AddressDetailCallback(this));
    }

    /**
     * Replaces the address held by the view and returns the new value; this call does not refresh
     * the labels.
     */
    public static ReceiverAddress setAddress(WeShopReceiverAddressDetailView view, ReceiverAddress address) {
        view.address = address;
        return address;
    }

    public static LoadingDialog getLoadingDialog(WeShopReceiverAddressDetailView view) {
        return view.loadingDialog;
    }

    public static BaseActivity getActivity(WeShopReceiverAddressDetailView view) {
        return view.activity;
    }

    public static ReceiverAddress getAddress(WeShopReceiverAddressDetailView view) {
        return view.address;
    }

    public static Handler getUiHandler(WeShopReceiverAddressDetailView view) {
        return view.handler;
    }

    public static TextView getAddress1Label(WeShopReceiverAddressDetailView view) {
        return view.address1Label;
    }

    public static TextView getAddress2Label(WeShopReceiverAddressDetailView view) {
        return view.address2Label;
    }

    public static TextView getAddress3Label(WeShopReceiverAddressDetailView view) {
        return view.address3Label;
    }

    public static TextView getAddress4Label(WeShopReceiverAddressDetailView view) {
        return view.address4Label;
    }

    public static TextView getReceiverLabel(WeShopReceiverAddressDetailView view) {
        return view.receiverLabel;
    }

    public static TextView getMobileLabel(WeShopReceiverAddressDetailView view) {
        return view.mobileLabel;
    }

    public static TextView getZipCodeLabel(WeShopReceiverAddressDetailView view) {
        return view.zipCodeLabel;
    }

}
