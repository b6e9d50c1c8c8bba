/*
 * Rebuilds an EvaluationPic from a Parcel by reading id, height, width and sourceType in that
 * order, which must match the order they were written. It also allocates EvaluationPic arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class SimpleParcelCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
    	EvaluationPic item = new EvaluationPic();
        item.id = parcel.readString();
        item.height = parcel.readInt();
        item.width = parcel.readInt();
        item.sourceType = parcel.readByte();
        return item;
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new EvaluationPic[i];
    }
}
