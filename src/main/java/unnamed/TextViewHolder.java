package unnamed;

import android.widget.TextView;

/**
 * Holds the text view of one CityListAdapter row. The adapter argument is not stored.
 */
final class TextViewHolder
{

    private TextViewHolder(CityListAdapter citylistadapter)
    {
    }

    // The extra byte parameter only tells this package-visible constructor apart from the private one.
    TextViewHolder(CityListAdapter citylistadapter, byte byte0)
    {
        this(citylistadapter);
    }

    TextView textView;
}
