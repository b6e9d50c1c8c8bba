package com.mivaro.tejia.client2668033;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.view.CListView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Opening a home entry loads its content list (/content/List) and shows it in BaseActivity. */
public class OpenHomeEntryTest extends AppTest {
	@Test
	public void openingAHomeEntryShowsItsContentList() throws Exception {
		main m = startApp();
		ListView home = main.getListView(m);
		home.performItemClick(home.getAdapter().getView(0, null, home), 0, 0);
		waitFor(() -> shadowOf(m).peekNextStartedActivityForResult() != null);
		Intent intent = shadowOf(m).getNextStartedActivityForResult().intent;
		BaseActivity page = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
		CListView view = (CListView) ((ViewGroup) page.findViewById(R.id.mainview)).getChildAt(0);
		ListView rows = CListView.getListView(view);
		waitFor(() -> rows.getAdapter() != null);
		assertEquals("今日特价", ((TextView) page.findViewById(R.id.title)).getText().toString());
		String[] goods = { "纯棉短袖T恤", "帆布单肩包", "快充数据线" };
		assertEquals(goods.length, rows.getAdapter().getCount());
		for (int i = 0; i < goods.length; i++)
			assertEquals(goods[i], text(rows.getAdapter().getView(i, null, rows), R.id.title));
	}
}
