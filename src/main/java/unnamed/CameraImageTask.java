/*
 * Finishes a camera capture. It reads the file at the album view's image path, decodes it
 * down-sampled and inserts the bitmap into the system image store. The new media id is then added
 * to the front of the selected list as an EvaluationPic. The counter, strip and grid are
 * refreshed, and the loading dialog that CameraResultListener showed before posting this task is
 * dismissed. Any exception after the URI is built also dismisses the dialog and shows its message
 * in a toast.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.mivaro.tejia.client2668033.view.WeShopAlbumView;

import java.io.File;

final class CameraImageTask implements Runnable
{
	private CameraResultListener resultListener;

	CameraImageTask(CameraResultListener listener)
	{
		this.resultListener = listener;
	}

	@Override
	public final void run()
	{
		Uri uri = null;
		try
		{
			uri = Uri.fromFile(new File(WeShopAlbumView.getImagePath(this.resultListener.albumView)));
		}
		catch(Exception ecp)
		{
			Toast.makeText(WeShopAlbumView.getActivity(this.resultListener.albumView), ecp.getMessage(), Toast.LENGTH_LONG).show();
			ecp.printStackTrace();
		}

		if(uri != null)
		{
			try
			{
				ContentResolver contentResolver = WeShopAlbumView.getActivity(this.resultListener.albumView).getContentResolver();
				byte[] fileContents = WeShopAlbumView.readLimitedBytes(this.resultListener.albumView, contentResolver.openInputStream(Uri.parse(uri.toString())), 3500000);
				BitmapFactory.Options options = new BitmapFactory.Options();
				// Files larger than 8388608 bytes decode with a sample size of 3 and smaller ones
				// with 2. A file of exactly 8388608 bytes keeps the default. A 2,000,000-byte
				// photo therefore decodes at half its width and height.
				if(fileContents.length > 8388608)
				{
					options.inSampleSize = 3;
				}
				else if(fileContents.length < 8388608)
				{
					options.inSampleSize = 2;
				}
				else if(fileContents.length < 4194304)
				{
					options.inSampleSize = 1;
				}

				Bitmap bitmap = BitmapFactory.decodeByteArray(fileContents, 0, fileContents.length, options);
				// insertImage returns the new entry's content URI as a string, and only its path
				// part is kept.
				String imagePath = Uri.parse(MediaStore.Images.Media.insertImage(WeShopAlbumView.getActivity(this.resultListener.albumView).getContentResolver(), bitmap, "", "")).getPath();
				// That path is put under the external storage directory as a file URI and
				// broadcast for a media scan. Its last segment is then parsed as the numeric id,
				// and a non-numeric segment throws into the catch below.
				Uri newUri = Uri.parse("file://" + Environment.getExternalStorageDirectory() + imagePath);
				WeShopAlbumView.getActivity(this.resultListener.albumView).sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, newUri));
				String mediaId = "" + ContentUris.parseId(newUri);
				// The bitmap is recycled once it is stored, since only the id is kept.
				bitmap.recycle();
				EvaluationPic pic = new EvaluationPic();
				pic.id = mediaId;
				pic.sourceType = 1;
				pic.status = 0;
				// Inserting at the front matches AlbumItemClickListener and keeps the list's
				// trailing entry last.
				WeShopAlbumView.getSelectedPics(this.resultListener.albumView).add(0, pic);
				WeShopAlbumView.scrollToPosition(this.resultListener.albumView, WeShopAlbumView.getSelectedPics(this.resultListener.albumView).size() - 1);
				WeShopAlbumView.getCountView(this.resultListener.albumView).setText(WeShopAlbumView.getSelectedPics(this.resultListener.albumView).size() - 1 + "/9");
				WeShopAlbumView.getSelectedAdapter(this.resultListener.albumView).notifyDataSetChanged();
				// A copy of the album list goes to refreshSelected. The current album's grid is
				// then updated against the selected list.
				WeShopAlbumView.refreshSelected(this.resultListener.albumView, WeShopAlbumView.copyItems(this.resultListener.albumView, WeShopAlbumView.getAlbumList(this.resultListener.albumView)));
				WeShopAlbumView.updateGrid(this.resultListener.albumView, WeShopAlbumView.getCurrentAlbum(this.resultListener.albumView), WeShopAlbumView.getSelectedPics(this.resultListener.albumView));
				WeShopAlbumView.getLoadingDialog(this.resultListener.albumView).dismiss();
			}
			catch(Exception ecp)
			{
				WeShopAlbumView.getLoadingDialog(this.resultListener.albumView).dismiss();
				Toast.makeText(WeShopAlbumView.getActivity(this.resultListener.albumView), ecp.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	}
}
