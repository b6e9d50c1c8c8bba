/*
 * Holds two strings that are both null on creation; the view argument is not kept.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopOrderSubmitView;

public final class TextPair
{
	public String first;
	public String second;
	public TextPair(WeShopOrderSubmitView view)
	{
		first = null;
		second = null;
	}
}
