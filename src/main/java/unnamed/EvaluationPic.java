package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** 评价里选中的一张图片：sourceType 1 本地图片 3 添加按钮；progress 上传进度；status 非0为上传失败 */
public final class EvaluationPic implements Parcelable {
	public String id;
	public int sourceType;
	public int status;
	public int progress;
	public int height;
	public int width;

	public static final Parcelable.Creator CREATOR = new SimpleParcelCreator();

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flag) {
		parcel.writeString(id);
		parcel.writeInt(height);
		parcel.writeInt(width);
		parcel.writeByte((byte) sourceType);
	}
}
