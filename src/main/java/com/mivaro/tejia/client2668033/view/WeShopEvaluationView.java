/*
 * Screen for writing an evaluation with text and attached photos. bind looks up the views, shows
 * the remaining-character count starting from 140, and seeds picList with one entry. It then
 * attaches listener and callback objects that handle typing, photo picking, activity results, exit
 * and publishing. Two MediaStore queries support the photo picker: getImagePath maps an image id
 * to its file path, and loadSections groups JPEG and PNG images into albums of thumbnail image
 * ids. isAllUploaded checks the upload progress of the adapter's entries.
 */
package com.mivaro.tejia.client2668033.view;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionItem;
import unnamed.CharCountWatcher;
import unnamed.DismissDialogListener2;
import unnamed.EvaluationImageAdapter;
import unnamed.EvaluationPic;
import unnamed.EvaluationRefreshCallback;
import unnamed.PhotoPickClickListener;
import unnamed.PhotoResultHandler;
import unnamed.SectionInfo;
import unnamed.SubmitClickListener2;

public class WeShopEvaluationView extends LinearLayout
{
	private BaseActivity activity;
	private EditText inputEdit;
	private TextView leftCountText;
	private ImageView selectImageIcon;
	private TextView publishButton;
	private GridView uploadGrid;
	private EvaluationImageAdapter imageAdapter;
	private List sectionList;
	private ArrayList selectedPics = new ArrayList();
	private String extraText;
	private Handler handler = new Handler();
	private ArrayList picList;
	private ArrayList photoList = new ArrayList();
	private InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

	public WeShopEvaluationView(Context context)
	{
		super(context);
		inflate(context, R.layout.shop_evaluation, this);
	}

	final public void bind(BaseActivity act, ActionItem action, String text)
	{
		activity = act;
		extraText = text;

		inputEdit = (EditText) findViewById(R.id.txtInput);
		leftCountText = (TextView) findViewById(R.id.txtLeftCount);
		selectImageIcon = (ImageView) findViewById(R.id.imgSelect);
		publishButton = (TextView) findViewById(R.id.btnPublish);
		uploadGrid = (GridView) findViewById(R.id.gvUpload);

		// The resource string's "#" is replaced with 140, the starting character count.
		leftCountText.setText(activity.getString(R.string.shopleftcount).replace("#", String.valueOf(140)));
		picList = new ArrayList();
		// picList starts with a single entry of sourceType 3, so it is never empty after bind.
		EvaluationPic item = new EvaluationPic();
		item.sourceType = 3;
		picList.add(item);

		activity.setExitListener(new EvaluationRefreshCallback(this));
		inputEdit.addTextChangedListener(new CharCountWatcher(this));
		selectImageIcon.setOnClickListener(new PhotoPickClickListener(this));
		activity.setActivityResultListener(new PhotoResultHandler(this));
		publishButton.setOnClickListener(new SubmitClickListener2(this, action));
		activity.setTitleAndAdapter(activity.getString(R.string.sendcomment), null);
	}

	public static void showMessage(WeShopEvaluationView view, Context context, String message)
	{
		new AlertDialog.Builder(context).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.close, new DismissDialogListener2(view)).show();
	}

	public static BaseActivity getActivity(WeShopEvaluationView view)
	{
		return view.activity;
	}

	/**
	 * Looks up the _data column for the row whose _id equals imageId. Returns null if the query
	 * throws, yields no cursor, or matches no row; any cursor obtained is closed before returning.
	 */
	private String getImagePath(String imageId)
	{
		Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		ContentResolver resolver = this.activity.getContentResolver();
		String[] projection = new String[1];
		projection[0] = "_data";
		String selection = "_id = ?";
		Cursor cursor;
		try
		{
			cursor = resolver.query(uri, projection, selection, new String[] { imageId }, null);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			cursor = null;
		}
		String path = cursor != null && cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("_data")) : null;
		if (cursor != null)
			cursor.close();
		return path;
	}

	public static String resolveImagePath(WeShopEvaluationView view, String imageId)
	{
		return view.getImagePath(imageId);
	}

	public static TextView getLeftCountText(WeShopEvaluationView view)
	{
		return view.leftCountText;
	}

	public static GridView getUploadGrid(WeShopEvaluationView view)
	{
		return view.uploadGrid;
	}

	public static EvaluationImageAdapter getAdapter(WeShopEvaluationView view)
	{
		return view.imageAdapter;
	}

	public static EvaluationImageAdapter setImageAdapter(WeShopEvaluationView view, EvaluationImageAdapter adapter)
	{
		view.imageAdapter = adapter;
		return adapter;
	}

	public static EditText getInputEdit(WeShopEvaluationView view)
	{
		return view.inputEdit;
	}

	public static ImageView getSelectImageIcon(WeShopEvaluationView view)
	{
		return view.selectImageIcon;
	}

	public static Handler getHandler(WeShopEvaluationView view)
	{
		return view.handler;
	}

	public static InputMethodManager getInputMethodManager(WeShopEvaluationView view)
	{
		return view.inputMethodManager;
	}

	public static ArrayList getPicList(WeShopEvaluationView view)
	{
		return view.picList;
	}

	/**
	 * Each album (bucket) of JPEG or PNG images becomes a SectionInfo holding its title and
	 * thumbnail image ids. The Camera album goes first.
	 */
	private List loadSections()
	{
		ArrayList list = new ArrayList();
		Uri imgUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		ContentResolver cr = activity.getContentResolver();
		// Putting "distinct" inside the projection makes the query return each album name only
		// once.
		String[] proj = { "distinct bucket_display_name" };
		String selection = "mime_type=? or mime_type=?";
		String[] selectionArgs = { "image/jpeg", "image/png" };
		String sortOrder = MediaStore.Images.ImageColumns.DATA + " asc";
		Cursor cursor;
		try
		{
			cursor = cr.query(imgUri, proj, selection, selectionArgs, sortOrder);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			cursor = null;
		}
		if (cursor != null)
		{

			if (cursor.moveToFirst())
			{
				do
				{
					SectionInfo s = new SectionInfo();

					String title = cursor.getString(cursor
							.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));

					// Null album names are skipped. In a do-while loop, continue jumps to the
					// moveToNext condition, so the cursor still advances.
					if (title == null)
						continue;
					s.title = title;
					Uri thumbUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
					String[] thumbCols = new String[] { MediaStore.Images.Thumbnails._ID,
							MediaStore.Images.Thumbnails.KIND, MediaStore.Images.Thumbnails.DATA,
							MediaStore.Images.Thumbnails.IMAGE_ID };
					// The subquery selects only thumbnails whose image belongs to this album.
					// Ordering by image id descending puts the highest ids first.
					String where = MediaStore.Images.Thumbnails.IMAGE_ID
							+ " in (select _id from images where bucket_display_name=?)";
					String[] whereArgs = { title };
					Cursor thumbCur;
					try
					{
						thumbCur = cr.query(thumbUri, thumbCols, where, whereArgs, MediaStore.Images.Thumbnails.IMAGE_ID
								+ " desc");
					}
					catch (Exception e)
					{
						e.printStackTrace();
						thumbCur = null;
					}
					if (thumbCur != null)
					{
						s.groups = new ArrayList();
						s.extras = new ArrayList();
						// first entry is a placeholder
						s.groups.add(0);
						// extras is kept parallel to groups, with one false entry for every group
						// entry, the placeholder included.
						s.extras.add(false);
						if (thumbCur.moveToFirst())
						{
							do
							{
								int id = thumbCur.getInt(thumbCur.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID));
								int type = thumbCur.getInt(thumbCur.getColumnIndex(MediaStore.Images.Thumbnails.KIND));
								// Only MINI_KIND thumbnails are collected; all other kinds are
								// skipped.
								if (type == MediaStore.Images.Thumbnails.MINI_KIND)
								{
									s.groups.add(id);
									s.extras.add(false);
								}
							}
							while (thumbCur.moveToNext());
						}
						thumbCur.close();
					}
					// The Camera album is always put at index 0 whatever its size. Any other album
					// is kept only if it has at least one id beyond the placeholder, meaning
					// groups.size() is greater than 1.
					if (s.title.equals("Camera"))
					{
						list.add(0, s);
					}
					else
					{
						if (s.groups.size() > 1)
							list.add(s);
					}

				}
				while (cursor.moveToNext());

			}
			cursor.close();

		}

		return list;
	}

	// true when every entry but the last has reached 100
	public static boolean isAllUploaded(WeShopEvaluationView view)
	{
		// Returns true when the adapter or its items are null. For example, with 3 items only
		// indices 0 and 1 are checked.
		if (view.imageAdapter != null && view.imageAdapter.getItems() != null)
		{
			for (int i = 0; i < view.imageAdapter.getItems().size() - 1; i++)
			{
				if (view.imageAdapter.getEntry(i).progress != 100)
					return false;
			}
		}
		return true;
	}

	public static List getSectionList(WeShopEvaluationView view)
	{
		return view.sectionList;
	}

	public static List setSectionList(WeShopEvaluationView view, List list)
	{
		view.sectionList = list;
		return list;
	}

	/**
	 * Runs both MediaStore queries on the calling thread.
	 */
	public static List querySections(WeShopEvaluationView view)
	{
		return view.loadSections();
	}

	public static ArrayList getSelectedPics(WeShopEvaluationView view)
	{
		return view.selectedPics;
	}

	public static String getExtraText(WeShopEvaluationView view)
	{
		return view.extraText;
	}

	public static TextView getPublishButton(WeShopEvaluationView view)
	{
		return view.publishButton;
	}

	public static ArrayList setPicList(WeShopEvaluationView view, ArrayList list)
	{
		view.picList = list;
		return list;
	}

	public static ArrayList getPhotoList(WeShopEvaluationView view)
	{
		return view.photoList;
	}
}
