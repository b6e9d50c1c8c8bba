package unnamed;

/**
 * Carries one fetched page to the UI thread and hands it to loader.show.
 */
final class TabResultShowRunnable implements Runnable {
	private TabResultShower loader;
	private TimelineResult result;

	TabResultShowRunnable(TabResultShower loader, TimelineResult result) {
		this.loader = loader;
		this.result = result;
	}

	@Override
	public final void run() {
		loader.show(result);
	}
}
