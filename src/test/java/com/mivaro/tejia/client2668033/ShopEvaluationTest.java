package com.mivaro.tejia.client2668033;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.view.WeShopEvaluationView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

import apiserver.Store;
import unnamed.EvaluationPic;

/** Evaluating a shop (234) with a picture: the picture upload (UploadPicTask, /api/PicUpload) and WsCommentAdd with its PicIds. */
public class ShopEvaluationTest extends AppTest {
	static File photo;

	/** The media store: every image id is the file photo. */
	public static class Media extends ContentProvider {
		public boolean onCreate() {
			return true;
		}

		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			// Every query returns one row whose _data column is photo's path, whatever the uri, so
			// any picked image id resolves to that file.
			MatrixCursor c = new MatrixCursor(new String[] { "_data" });
			c.addRow(new Object[] { photo.getPath() });
			return c;
		}

		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	static EvaluationPic pic(String id, int sourceType) {
		EvaluationPic p = new EvaluationPic();
		p.id = id;
		p.sourceType = sourceType;
		return p;
	}

	@Test
	public void anEvaluationCarriesItsUploadedPicture() throws Exception {
		photo = File.createTempFile("photo", ".jpg");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			// A real 8×8 JPEG, so reading and uploading the picked file works on actual image
			// bytes.
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// This must be registered under "media" before the page resolves the picked images.
		Robolectric.setupContentProvider(Media.class, "media");
		Store.User u = server.store.newUser("buyer", "pw");
		loginAs("buyer");
		BaseActivity shop = open(ShopItemTest.host(), ShopCommentTest.list(222, "&shopId=1"));
		shop.findViewById(R.id.edit_comment_iv).performClick();
		BaseActivity page = next(shop, BaseActivity.class);
		WeShopEvaluationView evaluation = screen(page);
		ArrayList<EvaluationPic> picked = new ArrayList<>();
		picked.add(pic("7", 1));
		// Of the two picked entries only one leads to an upload, as asserted below.
		picked.add(pic(null, 3));
		// Delivers the picker's result straight to the evaluation page.
		shadowOf(page).callOnActivityResult(60234, 50000, new Intent().putParcelableArrayListExtra("SelectedPics", picked));
		// Waits for the upload to finish, so its id exists before publishing.
		waitFor(() -> WeShopEvaluationView.getAdapter(evaluation).getEntry(0).progress == 100);
		assertEquals(1, server.store.uploads.size());
		long picId = server.store.uploads.keySet().iterator().next();
		((TextView) page.findViewById(R.id.txtInput)).setText("包装很好");
		page.findViewById(R.id.btnPublish).performClick();
		waitFor(page::isFinishing);
		Store.Comment c = server.store.comments.get(0);
		assertEquals("包装很好", c.msg);
		// With one picture, picIds is just that upload's id.
		assertEquals(String.valueOf(picId), c.picIds);
		assertEquals(1, c.shopId);
		assertEquals(u.id, c.userId);
	}

	@Test
	public void aReceivedOrderIsEvaluatedFromItsDetailPage() throws Exception {
		Store.Order o = order(shopper(), 2001, 6, 1, 19.9);
		server.store.markPaid(o.id);
		server.store.markSent(o.id, "顺丰速运", "SF1001");
		o.received = true; // by the buyer, outside the app
		BaseActivity list = MyOrdersTest.orders(6);
		MyOrdersTest.row(list, 0).performClick();
		BaseActivity detail = next(list, BaseActivity.class);
		detail.findViewById(R.id.action).performClick(); // 评价
		BaseActivity page = next(detail, BaseActivity.class);
		((TextView) page.findViewById(R.id.txtInput)).setText("发货很快");
		page.findViewById(R.id.btnPublish).performClick();
		waitFor(page::isFinishing);
		Store.Comment c = server.store.comments.get(0);
		assertEquals("发货很快", c.msg);
		assertEquals(2001, c.itemId);
		// Item and shop come from the order; the page only takes the text.
		assertEquals(2, c.shopId);
		// Once evaluated, the order leaves list 6, which then shows its empty view.
		assertEquals(View.VISIBLE, MyOrdersTest.orders(6).findViewById(R.id.isEmpty).getVisibility());
	}
}
