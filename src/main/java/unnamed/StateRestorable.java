/*
 * Single-method interface for restoring from a saved-instance-state bundle.
 */
package unnamed;

import android.os.Bundle;

public interface StateRestorable
{
    public abstract void restoreState(Bundle savedInstanceState);
}
