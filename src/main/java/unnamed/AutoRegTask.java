/*
 * Runnable, posted by StartupTask when no login is saved and AutoReg is set, that starts
 * AutoRegTask2 between two debug log lines.
 */
package unnamed;

final class AutoRegTask implements Runnable
{
	private StartupTask startup;
	
	AutoRegTask(StartupTask task)
	{
		this.startup=task;
	}
	
	public final void run()
	{
		ZhuiApi.logDebug("ZhuiDebug", "StartUpMonitor:AutoReg_Start");
		new AutoRegTask2(startup.activity).execute();	
		ZhuiApi.logDebug("ZhuiDebug", "StartUpMonitor:AutoReg_End");
	}
}
