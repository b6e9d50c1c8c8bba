/*
 * Holds an id and name pair parsed from the JSON keys ID and Name, and can be passed between
 * Android components in a Parcel. writeToParcel writes the id and then the name, and
 * IdNameItemCreator reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class IdNameItem implements Parcelable, Serializable
{
    private static final long serialVersionUID = 6687368279996648753L;
    public int id;
    public String name;
    
    /**
     * With a null obj nothing is assigned, so name stays null instead of becoming an empty string.
     */
    public IdNameItem(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // ID
            if (obj.has("ID"))
            {
                this.id = obj.getInt("ID");
            }
            else
            {
                this.id = 0;
            }

            // Name
            if (obj.has("Name"))
            {
                this.name = obj.getString("Name");
            }
            else
            {
                this.name = "";
            }

        }
    }

    public IdNameItem()
    {
    	
    }
    
    @Override
    public final int describeContents()
    {
        return 0;
    }

    /**
     * Android finds the static CREATOR field by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new IdNameItemCreator();
    
    @Override
    public final void writeToParcel(Parcel parcel, int flag)
    {
        parcel.writeInt(id);
        parcel.writeString(name);
    }
}
