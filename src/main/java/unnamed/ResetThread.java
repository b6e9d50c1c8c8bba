package unnamed;

/**
 * Background thread that waits briefly, resets the network checker and then clears the shared
 * resetting flag.
 */
public final class ResetThread extends Thread
{
	private boolean delay;
	public ResetThread(boolean delayed)
	{
		super();
		// the argument is ignored; the reset always waits first
		this.delay = true;
	}
	
	@Override
	public final void run()
	{
	    if(this.delay)
	    {
		    try
		    {
			    Thread.sleep(500L);
		    }
		    catch (InterruptedException e)
		    {
			    // An interrupted sleep is only printed; the reset still runs.
			    e.printStackTrace();
		    }
		    NetworkChecker.reset(true);
	    }
	
	    // The flag is cleared under the AppContext class lock.
	    synchronized(AppContext.class)
	    {
		    AppContext.resetting = false;
	    }
	}
}
