/*
 * Inflates the module search layout into itself and exposes its text field and button so a caller
 * can read the query and attach a click handler.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.ModulePageLayout;

public final class SearchBarLayout extends LinearLayout{
	public EditText searchText;
	public TextView searchButton;
	
	public SearchBarLayout(ModulePageLayout owner, Context context){
		super(context);
		
		inflate(context, R.layout.module_search, this);

		searchText = (EditText)findViewById(R.id.modulesearch_text);
		searchButton = (TextView)findViewById(R.id.modulesearch_btn);
	}
}
