/*
 * Callback that receives the new page number, the previous one and a flag.
 */
package unnamed;

public interface IndexCallback2
{
	void onPageChanged(int curPageNo, int oldPageNo, int flag);
}
