/*
 * Rebuilds an IdNameItem from a Parcel by reading the int id and then the name string, the order
 * writeToParcel uses, and allocates typed IdNameItem arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class IdNameItemCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
    	IdNameItem item = new IdNameItem();
        item.id = parcel.readInt();
        item.name = parcel.readString();
        return item;
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new IdNameItem[i];
    }
}
