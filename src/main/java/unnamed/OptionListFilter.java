/*
 * Filters a ResultAdapter's rows, each a Map, by a text prefix. On first use it copies the
 * adapter's current items into allItems, so each later filter starts from that full set; a null or
 * empty constraint returns the whole set. publishResults swaps in the result and notifies a
 * change, or invalidates the data when nothing matched.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class OptionListFilter extends Filter
{
  private ResultAdapter owner;

  private OptionListFilter(ResultAdapter adapter)
  {
    super();
    owner = adapter;
  }

  /**
   * The byte argument is ignored; this constructor only delegates to the private one.
   */
  OptionListFilter(ResultAdapter adapter, byte ignored)
  {
    this(adapter);
  }

  @Override
  protected final android.widget.Filter.FilterResults performFiltering(CharSequence constraint)
  {
    android.widget.Filter.FilterResults results = new android.widget.Filter.FilterResults();
    if (owner.allItems == null)
      owner.allItems = new ArrayList(owner.items);
    if ((constraint != null) && (constraint.length() != 0))
    {
      // Both sides are lowercased, so "Cof" matches a word "coffee"; only the start of a word
      // counts, so "ffee" does not match.
      String prefix = constraint.toString().toLowerCase();
      ArrayList sourceItems = owner.allItems;
      int count = sourceItems.size();
      ArrayList matches = new ArrayList(count);
      for (int index = 0; index < count; index++)
      {
        Map map = (Map)sourceItems.get(index);
        if (map == null)
          continue;
        // Columns are counted from columnIds but read through keys, so keys needs at least as many
        // entries as columnIds.
        int columnCount = owner.columnIds.length;
        // a row matches when any word of a column starts with the prefix
        for (int column = 0; column < columnCount; column++)
        {
          // Words are split on single spaces, e.g. "Green Tea" gives "Green" and "Tea".
          String words[] = ((String)map.get(owner.keys[column])).split(" ");
          int wordCount = words.length;
          for (int word = 0; word < wordCount; word++)
          {
            if (words[word].toLowerCase().startsWith(prefix))
            {
              matches.add(map);
              break;
            }
          }
        }
      }

      results.values = matches;
      results.count = matches.size();
    } else
    {
      ArrayList all = owner.allItems;
      results.values = all;
      results.count = all.size();
    }
    return results;
  }

  @Override
  protected final void publishResults(CharSequence constraint, android.widget.Filter.FilterResults results)
  {
    owner.items = (List)results.values;
    if (results.count > 0)
      owner.notifyDataSetChanged();
    else
      owner.notifyDataSetInvalidated();
  }
}
