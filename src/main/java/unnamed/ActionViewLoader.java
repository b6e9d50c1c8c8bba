/*
 * Builds the loaded page into the view's container, then marks the view loaded and replays any
 * activity result that arrived earlier. A page of type 0 gets one field view per field plus a
 * right-aligned row with one button per action. Any other page type is passed whole to
 * ActionView.addPageView. The page title is set in both cases.
 */
package unnamed;

import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.ActionView;

import java.util.ArrayList;

public final class ActionViewLoader implements Runnable{
	final ActionView view;
	
	public  ActionViewLoader(ActionView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		
		if(ActionView.getPage(view).type == 0) {
			int m = ActionView.getPage(view).fields.size();
			for (int i = 0; i < m; ++i) {
				try { 
					// Each field is added separately, and an exception on one field is swallowed
					// so the remaining fields still appear. The index i is passed as the field's
					// position.
					ActionView.addField(view, ActionView.getContainer(view), ActionView.getPage(view).fields.get(i), i); 
				} catch(Exception ignore) {	}
			} 
			// completeFields runs once, after every field has been tried.
			ActionView.completeFields(view);
			// 创建一个水平布局
			LinearLayout linearLayout = new LinearLayout(ActionView.getActivity(view)); 
			linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,  LayoutParams.MATCH_PARENT)); 
			linearLayout.setOrientation(LinearLayout.HORIZONTAL);
			linearLayout.setGravity(Gravity.TOP | Gravity.RIGHT); 
			
			/**
			 * 添加按钮
			 */
			if(ActionView.getPage(view).actions != null && ActionView.getPage(view).actions.size()>0){
				for(int i = 0; i < ActionView.getPage(view).actions.size(); i++){
					Button btn = new Button(ActionView.getActivity(view)); 
					btn.setBackgroundResource(R.drawable.detail_button);
					btn.setTextColor(view.getResources().getColor(R.color.btncolor)); 
					btn.setText(ActionView.getPage(view).actions.get(i).title); 
					btn.setTextSize(20);
					btn.setPadding(60,15, 60, 15);
					// Each button carries its own action item and the same page field list, which
					// ActionButtonClickListener passes to submitAction unchanged.
					btn.setOnClickListener(new ActionButtonClickListener(this, (ActionView.getPage(view).actions.get(i)), ActionView.getPage(view).fields));
					LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT); 
					params.setMargins(0, 20, 8, 0); 
					linearLayout.addView(btn, params); 
					// addView throws if the row already has a parent, so the row is removed first.
					// It therefore ends up in the container exactly once, after the fields.
					ActionView.getContainer(view).removeView(linearLayout);
					ActionView.getContainer(view).addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
				}
			}
		} else
			ActionView.addPageView(view, ActionView.getContainer(view), ActionView.getPage(view));
		// null is passed as the adapter for both page types.
		ActionView.getActivity(view).setTitleAndAdapter(ActionView.getPage(view).title, null);
		// setLoaded comes before the pending check. From this point ActionResultHandler sends new
		// results straight to handleResult instead of storing them.
		ActionView.setLoaded(view, true);
		if(ActionView.hasPendingResult(view)){
			// Replays the stored request code, result code and intent, then clears the pending
			// flag so they are not replayed again.
			view.handleResult(ActionView.getPendingRequestCode(view), ActionView.getPendingResultCode(view), ActionView.getPendingData(view));
			ActionView.setPendingResult(view, false);
		}
	}
}
