/*
 * A LinearLayout that reuses the htmlshow layout to show a plain URL from an ActionItem in a
 * WebView, with the share button hidden. init binds the toolbar buttons and the WebView to
 * listener objects, configures the WebView, and starts loading nav.sourceId at once. The Back key
 * walks the WebView's own history.
 */
package com.mivaro.tejia.client2668033.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.JavascriptInterface;
import com.mivaro.tejia.client2668033.R;

import java.util.Stack;

import unnamed.ActionItem;
import unnamed.BackNavigationClickListener;
import unnamed.DownloadStartListener;
import unnamed.ForwardNavigationClickListener;
import unnamed.InnerWebChromeClient;
import unnamed.InnerWebViewClient;
import unnamed.InnerWebViewTouchListener;
import unnamed.ActivityResultHandler2;
import unnamed.ReloadClickListener2;
import unnamed.TitleCallbackImpl;
import unnamed.WebViewTouchListener;
import unnamed.WebViewToolbarTouchListener;
import unnamed.ZhuiApi;

@TargetApi(7)
public class InnerWebView extends LinearLayout {
    private ImageView back;
    public ImageView forward;
    public ImageView menu;
    private ImageView refresh;
    public ImageView goback;
    private ImageView share;
    public BaseActivity context;
    public WebView webView;
    public LinearLayout toolbar;
    public int screenHeight;

    /**
     * Set once in init from nav.sourceId. It is also the base given to the JavaScript interface.
     */
    private String url;

    public String OrgTitle = "";


    public static final int FILECHOOSER_RESULTCODE = 1;

    public ValueCallback mUploadMessage;

    public Handler mHandler = new Handler();

    public Stack historyback = new Stack();
    public Stack historyforward = new Stack();

    public boolean canscroll = false;


    public int webviewtool_y;


    public float x1 = 0;
    public float x2 = 0;
    public boolean change = false;
    boolean InnerMode = false;

    public InnerWebView(Context context) {

        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.htmlshow, this);


    }

    public void init(BaseActivity con, ActionItem nav) {
        context = con;
        url = nav.sourceId;
        webView = (WebView) findViewById(R.id.contentwebview);

        back = (ImageView) findViewById(R.id.back);
        forward = (ImageView) findViewById(R.id.forward);
        menu = (ImageView) findViewById(R.id.menu);
        refresh = (ImageView) findViewById(R.id.refresh);
        goback = (ImageView) findViewById(R.id.goback);
        share = (ImageView) findViewById(R.id.share);
        // This view offers no share button.
        share.setVisibility(GONE);
        toolbar = (LinearLayout) findViewById(R.id.toolbar);
        // Navigation mode 1 hides the toolbar entirely.
        if (nav.mode == 1) {
            toolbar.setVisibility(View.GONE);
        }

        webView = (WebView) findViewById(R.id.contentwebview);
        // Keeps the activity's screen height minus 150, the same offset ContentShowView uses.
        screenHeight = context.screenHeight - 150;

        ////// listener ///////////


        webView.setOnTouchListener(new InnerWebViewTouchListener(this, nav));
        back.setOnClickListener(new BackNavigationClickListener(this));
        forward.setOnClickListener(new ForwardNavigationClickListener(this));
        refresh.setOnClickListener(new ReloadClickListener2(this));
        goback.setOnTouchListener(new WebViewTouchListener(this));
        menu.setOnTouchListener(new WebViewToolbarTouchListener(this, nav));


        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setSupportZoom(false);

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.requestFocus(View.FOCUS_DOWN);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new InnerWebChromeClient(this, new WebChromeClient()));
        webView.setDownloadListener(new DownloadStartListener(this));
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Unlike ContentShowView, the page may use a wide viewport and open windows from script.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Pages reach Java through the object named zhuievent, which is given the page url rather
        // than the API address.
        webView.addJavascriptInterface(new JavascriptInterface(context, webView, url), "zhuievent");

        webView.setWebViewClient(new InnerWebViewClient(this));

        // Network images are blocked before the first load starts.
        webView.getSettings().setBlockNetworkImage(true);
        webView.loadUrl(url);
        ZhuiApi.logDebug("CheckNewService", url);

        // Resume and activity-result callbacks are registered on the activity, so init must run
        // before either event fires.
        context.setResumeListener(new TitleCallbackImpl(this));
        context.setActivityResultListener(new ActivityResultHandler2(this));

    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean jump = false;
        // Back first goes back through WebView history. Only when none is left does the default
        // key handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            jump = true;
        } else {
            jump = super.onKeyDown(keyCode, event);
        }

        return jump;

    }


}
