/*
 * A category panel laid over the shop home view, with an "all categories" header row, an
 * expandable list of category trees, and a dismiss area that closes it. showPanel and hidePanel
 * only start animations. The enter and exit animation listeners set isAnimating while an animation
 * runs and set isShown when it ends, so a call made mid-animation is ignored. populate must run
 * before the panel is first hidden, because the exit listener refreshes the adapter that populate
 * creates.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopShopHomeView;

import java.util.ArrayList;

public final class ClassifyPanel extends RelativeLayout
{
	ClassifyAdapter adapter;
	LinearLayout dismissView;
	/**
	 * Set to true by either animation listener at start and to false at end; both showPanel and
	 * hidePanel return early while it is true.
	 */
	boolean isAnimating;
	/**
	 * Becomes true only when the enter animation ends, and false when the exit animation ends.
	 */
	boolean isShown;
	ExpandableListView listView;
    final WeShopShopHomeView homeView;
	private Animation exitAnimation;
	private Animation enterAnimation;
	
    public ClassifyPanel(WeShopShopHomeView weshopshophomeview, Context context)
    {
        super(context);
        isAnimating = false;
        isShown = false;
        homeView = weshopshophomeview;
        inflate(context, R.layout.classify_view, this);
        listView = (ExpandableListView)findViewById(R.id.listview);
        TextView allClassify = new TextView(context);
        allClassify.setBackgroundColor(context.getResources().getColor(R.color.groupclassifycolor));
        allClassify.setPadding(20, 15, 5, 5);
        allClassify.setTextSize(20F);
        allClassify.setTextColor(Resources.getSystem().getColor(android.R.color.white));
        allClassify.setText(context.getResources().getString(R.string.allclassify));
        listView.addHeaderView(allClassify);
        dismissView = (LinearLayout)findViewById(R.id.dismiss);
        exitAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_exit_h);
        enterAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_enter_h);
        // 400 ms matches the delay the enter listener uses before showing the dismiss area, so
        // that area appears as the slide-in finishes.
        enterAnimation.setDuration(400L);
        enterAnimation.setAnimationListener(new EnterAnimationListener(this));
        exitAnimation.setAnimationListener(new ExitAnimationListener(this));
        dismissView.setOnClickListener(new DismissClickListener(this));
        allClassify.setOnClickListener(new HeaderClickListener(this));
    }

    public final void populate(BaseActivity baseactivity, ArrayList categoryTrees)
    {
        adapter = new ClassifyAdapter(this, baseactivity, categoryTrees);
        listView.setAdapter(adapter);
        // Only groups with children start expanded; leaf groups stay collapsed and are picked
        // directly through the group click listener.
        for(int i = 0; i < categoryTrees.size(); i++)
        {
            if(((CategoryTree)categoryTrees.get(i)).children.size() != 0)
            {
            		listView.expandGroup(i);
            }
        }

        // The click listener indexes the same list the adapter was built from, so group positions
        // map straight onto categoryTrees.
        listView.setOnGroupClickListener(new ClassifyGroupClickListener(this, categoryTrees));
    }

    public final void showPanel()
    {
        if(!isShown && !isAnimating)
        {
        		listView.setVisibility(View.VISIBLE);
        		listView.startAnimation(enterAnimation);
        }
    }

    public final void hidePanel()
    {
        if(isShown && !isAnimating)
        {
        		dismissView.setVisibility(View.GONE);
        		listView.setVisibility(View.GONE);
        		listView.startAnimation(exitAnimation);
        }
    }
}
