/*
 * Routes an ActionItem to whatever shows it: a background load task, an activity started for a
 * result, a dialer or viewer intent, or a server round trip for type 4. The public entry points
 * choose the route. startActionWithResults sends type 4 to ActionResultThread and every other type
 * to the private startAction, which checks modulePageId first and then switches on actionType.
 * uiHandler is shared with the helper runnables so background code can post dialogs and navigation
 * back to its thread, and showResultDialog uses it too.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.google.zxing.client.android.CaptureActivity;
import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.ImageViewerActivity;
import com.mivaro.tejia.client2668033.MyApplication;
import com.mivaro.tejia.client2668033.PaylistActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.WeShopArgueActivity;

import java.util.ArrayList;
import java.util.List;

public final class Navigator {
    /**
     * Created in the static initializer with the no-argument Handler constructor, so it is bound
     * to the looper of the thread that first loads Navigator; posted UI work relies on that being
     * the main thread.
     */
    static Handler uiHandler;

    static {
        uiHandler = new Handler();
    }

    private static void startAction(Context context, ActionItem actionItem, String suffix, int n2, ActionParams actionParams) {
        // A positive modulePageId takes precedence over actionType, so such items always load as
        // module pages.
        if (actionItem.modulePageId > 0) {
            new ModulePageLoadTask(context, actionItem, suffix, 1, actionParams, null, null).execute(new Object[0]);
        } else {
            Intent intent;
            boolean withActionExtras;
            intent = null;
            withActionExtras = false;
            // Cases that start a task return at once, and cases that build an intent break to the
            // shared launch code at the end; a case that leaves intent null starts nothing.
            switch (actionItem.actionType) {
                case 3: {
                    // Target 1 makes ActionViewTask start BaseActivity for a result instead of
                    // embedding a view.
                    new ActionViewTask(context, actionItem, suffix, 0, 1, actionParams, null, null).execute(new Object[0]);
                    return;
                }
                case 101:
                case 102: {
                    // sourceId holds the address to view, and the system resolves which app
                    // handles it.
                    Uri uri = Uri.parse(actionItem.sourceId);
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    break;
                }
                case 1: {
                    new ListPageLoadTask(context, actionItem, suffix, 1, actionParams, null, null).execute(new Object[0]);
                    return;
                }
                case 200001: // the shop's phone login page
                case 10: {
                    intent = new Intent(context, BaseActivity.class);
                    withActionExtras = true;
                    break;
                }
                case 11: {
                    intent = new Intent(context, ImageViewerActivity.class);
                    withActionExtras = true;
                    break;
                }
                case 2: {
                    new HtmlPageLoadTask(context, actionItem, suffix, 1, actionParams, null, null).execute(new Object[0]);
                    return;
                }
                case 14: {
                    // Launch the installed app with the given package, or fall back to BaseActivity
                    String packageName = actionItem.actionParam.replace("&PackageID=", "");
                    // Stays empty unless a launcher activity of the package is found, which
                    // selects the fallback below; for example, actionParam
                    // "&PackageID=com.example.app" gives the package com.example.app.
                    String activityName = "";
                    // Lists every launcher activity on the device and keeps the first whose
                    // package matches.
                    Intent launcherIntent = new Intent(Intent.ACTION_MAIN, null);
                    launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    ZhuiApi.logDebug("CheckNewService", packageName);
                    List list = context.getPackageManager().queryIntentActivities(launcherIntent, 0);
                    for(int i=0;i<list.size();i++){
                        ZhuiApi.logDebug("CheckNewService", ((ResolveInfo)list.get(i)).activityInfo.packageName);
                        if(((ResolveInfo)list.get(i)).activityInfo.packageName.equals(packageName)){
                            activityName = ((ResolveInfo)list.get(i)).activityInfo.name;
                            break;
                        }
                    }
                    if (!activityName.equals("")) {
                        intent = new Intent();
                        // An explicit component in the other app; it gets InnerItem and the fixed
                        // flags below, but none of the action extras.
                        intent.setClassName(packageName, activityName);
                    } else {
                        intent = new Intent(context, BaseActivity.class);
                        withActionExtras = true;
                    }
                    break;
                }
                case 15: {
                    intent = new Intent(context, PaylistActivity.class);
                    Bundle bundle = new Bundle();
                    // This bundle entry is overwritten by the shared code below, which writes the
                    // ActionItem key again with the suffixed copy.
                    bundle.putSerializable("ActionItem", actionItem);
                    intent.putExtras(bundle);
                    withActionExtras = true;
                    break;
                }
                case 16: {
                    // Leaves intent null, so nothing is started.
                    break;
                }
                case 100: {
                    // ACTION_DIAL only fills the number into the dialer; the user still places the
                    // call.
                    Uri uri = Uri.parse("tel:" + actionItem.sourceId);
                    intent = new Intent(Intent.ACTION_DIAL, uri);
                    break;
                }
                case 230: {
                    new OrderSubmitTask(context, actionItem, 1, actionParams, null, null).execute();
                    return;
                }
                case 231: {
                    new PayTask(context, actionItem).execute();
                    return;
                }
                case 232: {
                    new MyOrderTask(context, actionItem, 1, actionParams, null, null).execute();
                    return;
                }
                case 233: {
                    new LogisticTask(context, actionItem, 1, actionParams, null, null).execute();
                    return;
                }
                case 234: {
                    // Started with its own request code and only the ActionItem extra, skipping
                    // the shared launch code.
                    Intent intent3 = new Intent(context, BaseActivity.class);
                    intent3.putExtra("ActionItem", actionItem);
                    ((Activity) context).startActivityForResult(intent3, 60235);
                    return;
                }
                case 235: {
                    new OrderCloseTask(context, actionItem, suffix).execute();
                    return;
                }
                case 237: {
                    new SendGoodsTask(context, actionItem).execute();
                    return;
                }
                case 238: {
                    new OrderDetailTask(context, actionItem, 1, null, null, null).execute();
                    return;
                }
                case 222:
                case 220: {
                    new CommentListLoadTask(context, actionItem, 1, actionParams, null, null).execute(new Object[0]);
                    return;
                }
                case 240: {
                    new MessageHistoryTask(context, actionItem, 1, actionParams, null, null).execute(new Object[0]);
                    return;
                }
                case 103: {
                    intent = new Intent(context, CaptureActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ActionItem", actionItem);
                    intent.putExtras(bundle);
                    withActionExtras = true;
                    break;
                }
                case 241: {
                    new LastMessageTask(context, actionItem, 1, actionParams, null, null).execute();
                    return;
                }
                case 244:
                case 245: {
                    intent = new Intent(context, WeShopArgueActivity.class);
                    intent.putExtra("ActionItem", actionItem);
                    break;
                }
                case 104:
                case 105: {
                    // The install check runs only when wxApi exists; when it is null the share
                    // goes ahead. Type 105 sets ShareTask's last flag.
                    if (MyApplication.wxApi != null && !MyApplication.wxApi.isWXAppInstalled()) {
                        showResultDialog((Activity)context, context.getString(R.string.msg_share_installwx), null);
                        return;
                    }
                    new ShareTask(actionItem.imageUrl, actionItem.sourceId, actionItem.description, actionItem.title, actionItem.actionType == 105).execute(new Object[0]);
                    return;
                }
                case 203: {
                    new FavoriteListLoadTask(context, actionItem, 1, actionParams, null, null).execute(new Object[0]);
                    return;
                }
                case 200008: {
                    new CartInfoTask(context, actionItem, 1, actionParams, null, null).execute();
                    return;
                }
                case 250: {
                    new ShopCartTask(context, actionItem, 1, actionParams, null, null).execute(new Object[0]);
                    return;
                }
                case 200009: {
                    new PersonalCenterTask(context, actionItem, 1, actionParams, null, null).execute(new Object[0]);
                    return;
                }
                case 200010: {
                    new ShopHomeTask(context, actionItem, 1, actionParams, null, null).execute(new Object[0]);
                    return;
                }
                case 260: {
                    new UserInfoLoadTask(context, actionItem, suffix, 1, actionParams, null, null).execute(new Object[0]);
                    return;
                }
                case 262: {
                    new FriendDynamicTask(context, actionItem, 1, actionParams, null, null).execute(new Object[0]);
                    return;
                }
                case 261: {
                    new ListInfoTask(context, actionItem, 1, actionParams, null, null).execute();
                    return;
                }
                case 202: {
                    new ItemDetailTask(context, actionItem, 1, actionParams, null, null).execute(new Object[0]);
                    return;
                }
                case 210: {
                    new ReceiverAddressLoadTask(context, actionItem, 1, actionParams, null, null).execute(new Object[0]);
                    return;
                }
                default: {
                    // Unknown types fall through with no intent and start nothing, and so does
                    // type 4 when it arrives through the Context overload.
                    break;
                }
            }
            if (intent != null) {
                // Every launched intent carries InnerItem, even when actionParams is null.
                intent.putExtra("InnerItem", actionParams);
                if (withActionExtras) {
                    // The copy leaves the caller's item unchanged while the launched screen sees
                    // actionParam plus suffix; the separate ActionParam extra still holds the
                    // value without the suffix.
                    ActionItem actionItem2 = actionItem.copy();
                    actionItem2.actionParam = actionItem.actionParam + suffix;
                    intent.putExtra("ActionItem", actionItem2);
                    intent.putExtra("ZID", actionItem.zid);
                    intent.putExtra("ActionID", actionItem.actionId);
                    intent.putExtra("SourceID", actionItem.sourceId);
                    intent.putExtra("ActionParam", actionItem.actionParam);
                    if (!actionItem.keepHistory)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                } else {
                    // setFlags replaces any flags set earlier with this fixed set, for intents
                    // that carry no action extras.
                    intent.setFlags(10239);
                }
                ((Activity) context).startActivityForResult(intent, 60234);
            }
        }
    }


    /**
     * Entry point for activities. It routes through startActionWithResults with no suffix or
     * parameters, so a type-4 item is fetched by URL alone. Always returns 0.
     */
    public static int startAction(Activity activity, ActionItem actionItem, ActionParams actionParams) {
        return startActionWithResults(activity, actionItem, "", null, actionParams);
    }

    /**
     * Goes straight to the private router, so type 4 gets no server round trip here. The context
     * must still be an Activity for cases that launch intents. Always returns 0.
     */
    public static int startAction(Context context, ActionItem actionItem, ActionParams actionParams) {
        Navigator.startAction(context, actionItem, "", 1, actionParams);
        return 0;
    }

    /**
     * Type 4 shows a loading dialog and hands the request to ActionResultThread, which takes over
     * that dialog and later dismisses it; every other type is routed directly.
     */
    public static int startActionWithResults(Activity activity, ActionItem actionItem, String suffix, ActionParam[] actionParamArray, ActionParams actionParams) {
        if (actionItem.actionType != 4) {
            Navigator.startAction(activity, actionItem, suffix, 1, actionParams);
        } else if (actionItem.actionType == 4) {
            LoadingDialog dialog = LoadingDialog.showLoading(activity);
            dialog.show();
            new ActionResultThread(actionParamArray, activity, actionItem, suffix, actionParams, dialog).start();
        }
        return 0;
    }


    public static void showActionChooser(Activity activity, ArrayList arrayList, ActionParams actionParams) {
        // One slot more than the list, for the cancel label; for example, two actions give labels
        // at 0 and 1 and cancel at 2.
        CharSequence[] charSequenceArray = new CharSequence[arrayList.size() + 1];
        for (int i2 = 0; i2 < arrayList.size(); ++i2) {
            charSequenceArray[i2] = ((ActionItem) arrayList.get(i2)).title;
        }
        charSequenceArray[charSequenceArray.length - 1] = activity.getString(R.string.cancel);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.selectaction));
        builder.setItems(charSequenceArray, new ChoiceClickListener(charSequenceArray, activity, arrayList, actionParams));
        try {
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } catch (Exception e2) {
            return;
        }
    }

    public static void fetchActionItem(Activity activity, long l2) {
        // The id is boxed and passed as the task's only argument.
        new FetchActionItemTask(activity).execute(l2);
    }

    public static void shareText(Activity activity, String string, String string2) {
        // The task receives string2 first and string second, so it shares string2 as the text and
        // uses string as the subject.
        new ShareTextTask(activity).execute(string2, string);
    }

    static void showResultDialog(Activity activity, String string, StatusResult statusResult) {
        // Posting lets background threads call this; the runnable then chooses between
        // AlertDialogActivity and a plain alert.
        uiHandler.post(
                new ResultMessageRunnable(statusResult, activity, string));
    }
}
