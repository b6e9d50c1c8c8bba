/*
 * Builds the form for entering or editing a receiver address. The constructor inflates the layout,
 * and bind must then be called before anything else: it looks up every widget, optionally fills
 * them from the given address, and hooks the area row, the save button and the back key to
 * listener objects. Those listeners receive the view itself and read or write its private state
 * through the static accessors at the bottom, which take the view as their first argument. The
 * address list is not loaded here; it arrives later through setAddressList.
 */
package com.mivaro.tejia.client2668033.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import java.util.ArrayList;

import unnamed.AddressAddCallback;
import unnamed.AddressDialogCloseListener;
import unnamed.AddressLayoutClickListener;
import unnamed.AddressSaveClickListener;
import unnamed.LoadingDialog;
import unnamed.ReceiverAddress;

/** 增加地址页面 */
public class WeShopReceiverAddressAddView extends LinearLayout {

    private BaseActivity activity;

    /** 省市区县布局 */
    private LinearLayout addressLayout;

    /** 当前省份 */
    private TextView address1Label;
    /** 当前市 */
    private TextView address2Label;
    /** 当前区县 */
    private TextView address3Label;
    /** 当前详细地址 */
    private EditText address4Input;
    /** 当前收货人 */
    private EditText receiverInput;
    /** 手机号 */
    private EditText mobileInput;
    /** 邮编号 */
    private EditText zipCodeInput;
    /** 保存 */
    private TextView saveButton;

    /** 加载中的菊花图 */
    public LoadingDialog loadingDialog;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the view, normally the UI thread; listeners get it through getUiHandler.
     */
    private Handler handler = new Handler();
    /** 传入的地址明细数据 */
    private ReceiverAddress address = new ReceiverAddress();

    /** 地址列表数据 */
    private ArrayList addressList;

    /**
     * Stored by bind and only read back through isDefaultAddress; nothing in this class acts on
     * it.
     */
    private boolean isDefaultAddress;

    /** 是否预填充 */
    private boolean isPrefilled;

    public WeShopReceiverAddressAddView(Context context) {
        super(context);
        inflate(context, R.layout.shop_address_add, this);
    }

    /** 定义上下文 */
    public final void bind(BaseActivity activity, boolean isPrefilled, boolean isDefaultAddress, ReceiverAddress address) {

        this.activity = activity;
        this.isPrefilled = isPrefilled;
        this.isDefaultAddress = isDefaultAddress;
        this.address = address;
        // A null address is replaced with an empty one, so getAddress never yields null once bind
        // has run.
        if (address == null) {
            this.address = new ReceiverAddress();
        }

        // 地址相关页面元素设定
        addressLayout = (LinearLayout) findViewById(R.id.addressLayout);
        address1Label = (TextView) findViewById(R.id.lblAddress1);
        address2Label = (TextView) findViewById(R.id.lblAddress2);
        address3Label = (TextView) findViewById(R.id.lblAddress3);
        address4Input = (EditText) findViewById(R.id.txtAddress4);

        // 收货人相关页面元素设定
        receiverInput = (EditText) findViewById(R.id.txtReceiver);

        // 手机号相关页面元素设定
        mobileInput = (EditText) findViewById(R.id.txtMobile);

        // 邮编号相关页面元素设定
        zipCodeInput = (EditText) findViewById(R.id.txtZipCode);
        // 保存
        saveButton = (TextView) findViewById(R.id.save);

        loadingDialog = LoadingDialog.showLoading(this.activity);

        // 预填充时，拆分地址并填入各栏
        if (this.isPrefilled) {
            // Splits into at most four parts, so the street part keeps its own spaces: "P C D Road
            // 5" gives P, C, D and "Road 5". With fewer parts the later fields are set empty, and
            // an empty string still yields one empty part, so pcd[0] always exists.
            final String[] pcd = this.address.fullAddr.split(" ", 4);

            address1Label.setText(pcd[0]);
            address2Label.setText(pcd.length > 1 ? pcd[1] : "");
            address3Label.setText(pcd.length > 2 ? pcd[2] : "");
            address4Input.setText(pcd.length > 3 ? pcd[3] : "");

            receiverInput.setText(this.address.receiverName);
            mobileInput.setText(this.address.mobile);
            zipCodeInput.setText(this.address.zipCode);
        }

        // 设定标题
        this.activity.setTitleAndAdapter(this.activity.getString(R.string.shopaddaddress), null);
        // The listeners are given this view rather than the activity, and reach the widgets and
        // address through the static accessors below.
        addressLayout.setOnClickListener(new AddressLayoutClickListener(this));
        // 返回按钮监听
        this.activity.setBackKeyListener(new AddressAddCallback(this));
        saveButton.setOnClickListener(new AddressSaveClickListener(this));
    }

    public static BaseActivity getActivity(WeShopReceiverAddressAddView view) {
        return view.activity;
    }

    /**
     * Called from outside to store the fetched address list; it returns the same list so the
     * caller can use the assignment inline.
     */
    public static ArrayList setAddressList(WeShopReceiverAddressAddView view, ArrayList addressList) {
        view.addressList = addressList;
        return addressList;
    }

    /** 显示提示对话框 */
    public static void showPromptDialog(WeShopReceiverAddressAddView view, Context context, String message) {
        // The dialog has a single negative close button, whose listener is given this view.
        new AlertDialog.Builder(context).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(message)
                .setNegativeButton(R.string.close, new AddressDialogCloseListener(view)).show();
    }

    public static Handler getUiHandler(WeShopReceiverAddressAddView view) {
        return view.handler;
    }

    public static ArrayList getAddressList(WeShopReceiverAddressAddView view) {
        return view.addressList;
    }

    public static TextView getAddress1Label(WeShopReceiverAddressAddView view) {
        return view.address1Label;
    }

    public static ReceiverAddress getAddress(WeShopReceiverAddressAddView view) {
        return view.address;
    }

    public static TextView getAddress2Label(WeShopReceiverAddressAddView view) {
        return view.address2Label;
    }

    public static TextView getAddress3Label(WeShopReceiverAddressAddView view) {
        return view.address3Label;
    }

    public static EditText getAddress4Input(WeShopReceiverAddressAddView view) {
        return view.address4Input;
    }

    public static EditText getReceiverInput(WeShopReceiverAddressAddView view) {
        return view.receiverInput;
    }

    public static EditText getMobileInput(WeShopReceiverAddressAddView view) {
        return view.mobileInput;
    }

    public static EditText getZipCodeInput(WeShopReceiverAddressAddView view) {
        return view.zipCodeInput;
    }

    public static boolean isDefaultAddress(WeShopReceiverAddressAddView view) {
        return view.isDefaultAddress;
    }

    public static boolean isPrefilled(WeShopReceiverAddressAddView view) {
        return view.isPrefilled;
    }

}
