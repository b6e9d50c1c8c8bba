/*
 * Wraps MyApplication.init(application, false) in a Runnable, so the application's initialization
 * can be posted or run on another thread.
 */
package unnamed;

import com.mivaro.tejia.client2668033.MyApplication;

public final class MyApplicationInitTask
    implements java.lang.Runnable
{
  private MyApplication application;

  public MyApplicationInitTask(MyApplication myApplication)
  {
    super();
    application = myApplication;
  }

  @Override
  public final void run()
  {
    MyApplication.init(application, false);
  }
}
