package unnamed;

import java.io.Serializable;

/** 打开动作时随带的参数（Intent 的 InnerItem）：多个动作时作为子频道标签显示 */
public final class ActionParams implements Serializable {
	private static final long serialVersionUID = -6113946385712279914L;
	public boolean hasSubTabs;
	public ItemPageData channelInfo;
	public ItemData secondaryChannelInfo;

	/**
	 * Callers that list several actions pass true with the whole group. secondaryChannelInfo may
	 * be null.
	 */
	public ActionParams(boolean hasSubTabs, ItemPageData channelInfo, ItemData secondaryChannelInfo) {
		this.hasSubTabs = hasSubTabs;
		this.channelInfo = channelInfo;
		this.secondaryChannelInfo = secondaryChannelInfo;
	}
}
