/*
 * Callback that receives a single integer index.
 */
package unnamed;

public interface IndexCallback
{
    public abstract void onIndex(int index);
}
