/*
 * Carries a Spinner and a ready ArrayAdapter so that run, posted to the UI thread, installs the
 * options, since views may only be changed on that thread.
 */
package unnamed;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

/** 在界面线程上给下拉换上新的选项（CatalogSpinnerListener 在后台取到目录之后） */
public final class SpinnerAdapterRunnable implements Runnable {
	private Spinner spinner;
	private ArrayAdapter<String> adapter;

	public SpinnerAdapterRunnable(Spinner spinner, ArrayAdapter<String> adapter) {
		this.spinner = spinner;
		this.adapter = adapter;
	}

	@Override
	public final void run() {
		spinner.setAdapter(adapter);
	}
}
