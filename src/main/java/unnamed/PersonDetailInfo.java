package unnamed;

import java.io.Serializable;

/** 个人资料：头像、名字、性别、简介和三项计数（微博、关注、粉丝等） */
public final class PersonDetailInfo implements Serializable {
	private static final long serialVersionUID = 4624134039690907680L;
	public String name;
	public String avatarUrl;
	public boolean male;
	public String subtitle;
	public String summary;
	public PersonStat firstStat;
	public PersonStat secondStat;
	public PersonStat thirdStat;
	public ActionButtonInfo actionButton;

	public PersonDetailInfo(JsonObject json) throws ParseException2 {
		this.name = json.has("Name") ? json.getString("Name") : "";
		this.avatarUrl = json.has("AvatarUrl") ? json.getString("AvatarUrl") : "";
		// An absent Male reads as false.
		this.male = json.has("Male") && json.getBoolean("Male");
		this.subtitle = json.has("Subtitle") ? json.getString("Subtitle") : "";
		this.summary = json.has("Summary") ? json.getString("Summary") : "";
		// Stats are always created, from null when absent, so none of the three is null. An absent
		// one has count 0 and an empty label.
		this.firstStat = new PersonStat(json.has("FirstStat") ? json.getJsonObject("FirstStat") : null);
		this.secondStat = new PersonStat(json.has("SecondStat") ? json.getJsonObject("SecondStat") : null);
		this.thirdStat = new PersonStat(json.has("ThirdStat") ? json.getJsonObject("ThirdStat") : null);
		this.actionButton = json.has("ActionButton") ? new ActionButtonInfo(json.getJsonObject("ActionButton")) : null;
	}
}
