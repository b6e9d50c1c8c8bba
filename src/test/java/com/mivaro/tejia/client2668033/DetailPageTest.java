package com.mivaro.tejia.client2668033;

import static com.mivaro.tejia.client2668033.ContentPageTest.host;
import static com.mivaro.tejia.client2668033.ContentPageTest.page;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.view.ActionView;
import com.mivaro.tejia.client2668033.view.CommodityDetailPageView;
import com.mivaro.tejia.client2668033.view.PersonDetailPageView;
import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ContentShowInfo;

/** The detail pages of /content/Show (commodity, weibo, person) and what their buttons do (/action/Result). */
public class DetailPageTest extends AppTest {
	static String text(TextView v) {
		return v.getText().toString();
	}

	@Test
	public void commodityDetailShowsPriceFreightAndTheShopsOtherGoods() throws Exception {
		// uiControl 2 is the commodity page, and the item comes from ItemID in actionParam.
		BaseActivity page = open(host(), page(2, "", "&ItemID=1001", 2));
		CommodityDetailPageView v = screen(page);
		waitFor(() -> text(CommodityDetailPageView.getTitleView(v)).equals("纯棉短袖T恤"));
		assertEquals("¥39.00", text(CommodityDetailPageView.getSummaryView(v)));
		assertEquals("¥79.00", text(CommodityDetailPageView.getOriginalPriceView(v)));
		assertEquals("运费 ¥10.00", text(CommodityDetailPageView.getShippingView(v)));
		assertEquals("立即购买", text(CommodityDetailPageView.getBuyButtonText(v)));
		assertEquals("特价服饰店", text(CommodityDetailPageView.getBottomTitleView(v)));
		assertEquals(2, CommodityDetailPageView.getGalleryView(v).getAdapter().getCount());
		// Tapping one of the shop's other goods opens its page with that commodity's info.
		CommodityDetailPageView.getGalleryView(v).getAdapter().getView(0, null, CommodityDetailPageView.getGalleryView(v)).performClick();
		ContentShowInfo next = (ContentShowInfo) startedBy(page).getSerializableExtra("HtmlPageInfo");
		assertEquals("碎花连衣裙", next.commodity.info.title);
		assertEquals("包邮", next.commodity.info.shipping);
	}

	@Test
	public void weiboDetailPagesItsCommentsAndShowsANewOne() throws Exception {
		// uiControl 3 is the weibo page.
		BaseActivity page = open(host(), page(2, "", "&WeiboID=9001", 3));
		WeiboDetailPageView v = screen(page);
		ListView comments = WeiboDetailPageView.getListView(v);
		waitFor(() -> comments.getAdapter() != null);
		assertEquals("小美", text(WeiboDetailPageView.getNameView(v)));
		assertEquals("今天买到的T恤很舒服", text(WeiboDetailPageView.getContentView(v)));
		assertEquals("评论:3", text(WeiboDetailPageView.getCommentTab(v)));
		assertEquals(3, comments.getAdapter().getCount()); // two comments and "more"
		comments.getAdapter().getView(2, null, comments).performClick();
		// "More" loads the third and last comment. The count stays 3 because no "more" row is
		// left.
		waitFor(() -> comments.getAdapter().getCount() == 3 && text(comments.getAdapter().getView(2, null, comments), R.id.content).equals("在今日特价里"));
		// the comment form (its bottom link), submitted; its prompt closes it and the page reloads
		WeiboDetailPageView.getBottomLink(v).performClick();
		// The form is opened by hand from the intent the page started.
		Intent formIntent = startedBy(page);
		BaseActivity form = Robolectric.buildActivity(BaseActivity.class, formIntent).setup().get();
		waitFor(() -> ActionView.isLoaded(screen(form)));
		LinearLayout fields = ActionView.getContainer(screen(form));
		((EditText) fields.getChildAt(1)).setText("我也想要");
		((LinearLayout) fields.getChildAt(2)).getChildAt(0).performClick();
		assertEquals("评论成功", confirm(form));
		// Result code 2 is the one the page reloads on. Handing it back puts the new comment first
		// and raises the count from 3 to 4.
		assertEquals(2, shadowOf(form).getResultCode());
		shadowOf(page).receiveResult(formIntent, 2, null);
		waitFor(() -> text(WeiboDetailPageView.getCommentTab(v)).equals("评论:4"));
		assertEquals("我也想要", text(comments.getAdapter().getView(0, null, comments), R.id.content));
	}

	@Test
	public void followingAPersonNeedsALoginAndShowsOnTheirPage() throws Exception {
		// uiControl 301 is the person page.
		BaseActivity page = open(host(), page(2, "", "&UserID=8001", 301));
		PersonDetailPageView v = screen(page);
		waitFor(() -> text(PersonDetailPageView.getNameView(v)).equals("小美"));
		assertEquals("12", text(PersonDetailPageView.getThirdStatCountView(v)));
		assertEquals(1, PersonDetailPageView.getLinkListView(v).getAdapter().getCount());
		// Not logged in, following only shows a login prompt.
		PersonDetailPageView.getFollowButton(v).performClick();
		waitFor(() -> dialogMessage().equals("请先登录"));
		server.store.newUser("fan", "pw");
		loginAs("fan");
		PersonDetailPageView.getFollowButton(v).performClick();
		assertEquals("关注成功", confirm(page));
		waitFor(() -> text(PersonDetailPageView.getFollowButton(v)).equals("取消关注"));
		// Following raises the third count from 12 to 13.
		assertEquals("13", text(PersonDetailPageView.getThirdStatCountView(v)));
		// unfollowing reloads the page too; one that can't be had any more shows why, with a retry
		PersonDetailPageView.getFollowButton(v).performClick();
		// The unfollow prompt is up once something has been started.
		waitFor(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
		// The person is taken off before the prompt is confirmed. The reload that follows then
		// finds nobody and shows the server's message in a retry dialog.
		server.store.catalogue.getJSONArray("People").remove(0);
		assertEquals("已取消关注", confirm(page));
		waitFor(() -> String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()).equals("提示:用户不存在"));
	}
}
