/*
 * Single-method callback with a no-argument refresh call.
 */
package unnamed;

public interface ViewRefreshCallback
{
    public abstract void refresh();
}
