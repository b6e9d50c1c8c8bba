/*
 * Single-method callback that receives an int value through onValueChanged.
 */
package unnamed;

public interface ValueListener {
	void onValueChanged(int num);
}
