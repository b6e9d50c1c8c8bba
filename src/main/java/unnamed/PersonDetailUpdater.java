/*
 * Fills a PersonDetailPageView from a PersonDetailData. Because it is a Runnable, it can be posted
 * to the thread that owns the views. With header info present, it shows the avatar, name, gender,
 * subtitle, summary, three stat blocks and the follow and letter buttons; without it, the info
 * block is hidden. It then fills the link list through a PersonDetailAdapter and shows a more
 * button when the links carry one. The click listeners built here read the activity field to start
 * their actions.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.PersonDetailPageView;

public final class PersonDetailUpdater implements Runnable {
	private PersonDetailPageView view;
	private PersonDetailData data;
	/**
	 * Package-visible so that the click listeners created below can start actions with it.
	 */
	final BaseActivity activity;
	
	public PersonDetailUpdater(PersonDetailPageView view, PersonDetailData data, BaseActivity activity) {
		this.view = view;
		this.data = data;
		this.activity = activity;
	}

	@Override
	public final void run() {
		// A null data leaves every view untouched.
		if(data!=null) {
			PersonDetailInfo persondetailinfo = data.header.info;
			if(persondetailinfo!=null) {
				PersonDetailPageView.getInfoLayout(view).setVisibility(View.VISIBLE);
				if(persondetailinfo!=null) {
					// An empty string hides the matching view. Because the text fields are
					// compared with equals, each one must be non-null.
					if(!persondetailinfo.avatarUrl.equals("")) {
						PersonDetailPageView.getAvatarView(view).setVisibility(View.VISIBLE);
						// The single pixel size is used for both dimensions of the resized image
						// URL and of the load, so the avatar is requested square.
						int pixelssize = DensityUtil.dipToPx(activity, 64.0f);
						PersonDetailPageView.getHost(view).tracker.loadImage(activity, ZhuiApi.buildResizedImageUrl(activity,persondetailinfo.avatarUrl,pixelssize,pixelssize), 
	    						PersonDetailPageView.getAvatarView(view), PersonDetailPageView.getHost(view).iconBitmap, pixelssize, pixelssize, null, 0);
					}
					else {
						PersonDetailPageView.getAvatarView(view).setVisibility(View.GONE);
					}
					
					if(!persondetailinfo.name.equals("")) {
						PersonDetailPageView.getNameView(view).setVisibility(View.VISIBLE);
						PersonDetailPageView.getNameView(view).setText(persondetailinfo.name);
					}
					else {
						PersonDetailPageView.getNameView(view).setVisibility(View.GONE);
					}
					
					// The flag has two outcomes only: false always picks the female icon.
					if(persondetailinfo.male) {
						PersonDetailPageView.getGenderView(view).setBackgroundResource(R.drawable.weibo_user_male);
					}
					else {
						PersonDetailPageView.getGenderView(view).setBackgroundResource(R.drawable.weibo_user_female);
					}
					
					if(!persondetailinfo.subtitle.equals("")) {
						PersonDetailPageView.getSubtitleView(view).setVisibility(View.VISIBLE);
						PersonDetailPageView.getSubtitleView(view).setText(persondetailinfo.subtitle);
					}
					else {
						PersonDetailPageView.getSubtitleView(view).setVisibility(View.GONE);
					}
					
					if(!persondetailinfo.summary.equals("")) {
						PersonDetailPageView.getSummaryView(view).setVisibility(View.VISIBLE);
						PersonDetailPageView.getSummaryView(view).setText(persondetailinfo.summary);
					}
					else {
						PersonDetailPageView.getSummaryView(view).setVisibility(View.GONE);
					}
					
					// Each stat block is a third of the screen width minus 10, using integer
					// division. For example, 1000 gives 1000/3 - 10 = 323.
					PersonDetailPageView.getFirstStatLayout(view).getLayoutParams().width = PersonDetailPageView.getScreenWidth(view)/3-10;
					PersonDetailPageView.getSecondStatLayout(view).getLayoutParams().width = PersonDetailPageView.getScreenWidth(view)/3-10;
					PersonDetailPageView.getThirdStatLayout(view).getLayoutParams().width = PersonDetailPageView.getScreenWidth(view)/3-10;
					// Concatenating with "" turns each count into a String. Passing the bare int
					// to setText would be treated as a resource id.
					PersonDetailPageView.getFirstStatCountView(view).setText(persondetailinfo.firstStat.count+"");
					PersonDetailPageView.getFirstStatLabelView(view).setText(persondetailinfo.firstStat.label);
					PersonDetailPageView.getSecondStatCountView(view).setText(persondetailinfo.secondStat.count+"");
					PersonDetailPageView.getSecondStatLabelView(view).setText(persondetailinfo.secondStat.label);
					PersonDetailPageView.getThirdStatCountView(view).setText(persondetailinfo.thirdStat.count+"");
					PersonDetailPageView.getThirdStatLabelView(view).setText(persondetailinfo.thirdStat.label);
					
					// Each stat block gets its own listener built from the same info. The first
					// two start the action stored on their own stat.
					PersonDetailPageView.getFirstStatLayout(view).setOnClickListener(new PersonItemClickListener(this,persondetailinfo));
					PersonDetailPageView.getSecondStatLayout(view).setOnClickListener(new PersonGroupClickListener(this,persondetailinfo));
					PersonDetailPageView.getThirdStatLayout(view).setOnClickListener(new ProductLinkClick(this,persondetailinfo));
				}
				
				// The follow and letter buttons are read only when header info exists. A null
				// button is hidden.
				ActionButtonInfo followbutton = data.header.followButton;
				if(followbutton!=null) {
					PersonDetailPageView.getFollowButton(view).setVisibility(View.VISIBLE);
					PersonDetailPageView.getFollowButton(view).setText(followbutton.text);	
					// If active, the button uses bg_button_follow with white text; otherwise it
					// uses bg_button_letter with the detail_person_other colour.
					if(followbutton.active) {
						PersonDetailPageView.getFollowButton(view).setBackgroundResource(R.drawable.bg_button_follow);
						PersonDetailPageView.getFollowButton(view).setTextColor(Color.WHITE);
					}
					else {
						PersonDetailPageView.getFollowButton(view).setBackgroundResource(R.drawable.bg_button_letter);
						PersonDetailPageView.getFollowButton(view).setTextColor(view.getResources().getColor(R.color.detail_person_other));
					}
					PersonDetailPageView.getFollowButton(view).setOnClickListener(new ItemLinkClickA(this,followbutton));
				}
				else {
					PersonDetailPageView.getFollowButton(view).setVisibility(View.GONE);
				}
				
				ActionButtonInfo lettersbutton = data.header.letterButton;
				if(lettersbutton!=null) {
					PersonDetailPageView.getLetterButton(view).setVisibility(View.VISIBLE);
					// An inactive letter button stays visible but disabled. Its text and listener
					// are not set here.
					if(lettersbutton.active) {
						PersonDetailPageView.getLetterButton(view).setEnabled(true);
						PersonDetailPageView.getLetterButton(view).setText(lettersbutton.text);
						PersonDetailPageView.getLetterButton(view).setOnClickListener(new ItemLinkClickB(this,lettersbutton));
					}
					else {
						PersonDetailPageView.getLetterButton(view).setEnabled(false);
					}
				}
				else {
					PersonDetailPageView.getLetterButton(view).setVisibility(View.GONE);
				}
			}
			else {
				PersonDetailPageView.getInfoLayout(view).setVisibility(View.GONE);
			}
						
			// The links are filled whether or not header info exists.
			LinkInfo link = data.links;
			if(link!=null) {
				PersonDetailPageView.getLinkListView(view).setVisibility(View.VISIBLE);
				// A new adapter is built on every run and replaces any earlier list contents.
				PersonDetailAdapter adapter = new PersonDetailAdapter(view, activity, link.items);
				PersonDetailPageView.getLinkListView(view).setAdapter(adapter);
				// The more button appears only when the links carry a more entry.
				if(link.more!=null) {
					PersonDetailPageView.getMoreButton(view).setVisibility(View.VISIBLE);
					PersonDetailPageView.getMoreButton(view).setOnClickListener(new LinkClickD(this,link));
				}
				else {
					PersonDetailPageView.getMoreButton(view).setVisibility(View.GONE);
				}
			}
			else {
				// Without links, both the list and the more button are hidden.
				PersonDetailPageView.getLinkListView(view).setVisibility(View.GONE);
				PersonDetailPageView.getMoreButton(view).setVisibility(View.GONE);
			}
		}
	}
}
