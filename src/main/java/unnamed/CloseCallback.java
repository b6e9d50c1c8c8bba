package unnamed;

/** BaseActivity 的结果回调：打开的页面以结果码 2 返回（内容已变）时，当前视图重新加载 */
public interface CloseCallback {
	/**
	 * Takes no result data; each implementer decides what to reload.
	 */
	void close();
}
