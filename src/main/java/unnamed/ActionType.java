package unnamed;

// 链接协议 action: / actiongroup: / actionitem: / actionitems:
public enum ActionType {
	/**
	 * Reordering these constants changes their ordinal() values.
	 */
	ACTION, ACTIONGROUP, ACTIONITEM, ACTIONITEMS
}
