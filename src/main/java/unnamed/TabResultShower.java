package unnamed;

/** 个人中心的商品页签（ShareTabLoader、ShopTabLoader）：在界面线程上显示取到的一页 */
interface TabResultShower {
	/**
	 * result is the page exactly as the fetch returned it.
	 */
	void show(TimelineResult result);
}
