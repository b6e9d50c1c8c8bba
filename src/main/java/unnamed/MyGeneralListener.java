/*
 * Receives status callbacks from the map SDK and reports them to the user through the application
 * singleton. Each network-state callback logs its code and shows the warnstring6 toast. A
 * permission-state callback does the same only for code 0 and then marks permission as not
 * granted; any other code is only logged.
 */
package unnamed;

import android.widget.Toast;

import com.baidu.mapapi.MKGeneralListener;
import com.mivaro.tejia.client2668033.MyApplication;
import com.mivaro.tejia.client2668033.R;

public final class MyGeneralListener
  implements MKGeneralListener
{

  @Override
  public final void onGetNetworkState(int iError)
  {
    ZhuiApi.logDebug("MyGeneralListener", (new StringBuilder("onGetNetworkState error is ")).append(iError).toString());
    Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(R.string.warnstring6), Toast.LENGTH_LONG).show();
  }

  @Override
  public final void onGetPermissionState(int iError)
  {
    ZhuiApi.logDebug("MyGeneralListener", (new StringBuilder("onGetPermissionState error is ")).append(iError).toString());
    if (iError == 0)
    {
      Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(R.string.warnstring6), Toast.LENGTH_LONG).show();
      MyApplication.instance.permissionGranted = false;
    }
  }
}
