package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class SimpleParcelCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
    	EvaluationPic item = new EvaluationPic();
        item.url = parcel.readString();
        item.height = parcel.readInt();
        item.width = parcel.readInt();
        item.flag = parcel.readByte();
        return item;
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new EvaluationPic[i];
    }
}
