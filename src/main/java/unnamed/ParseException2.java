package unnamed;

/** 服务器返回的数据不是预期的 JSON 或缺少字段 */
public class ParseException2 extends Exception {
	private static final long serialVersionUID = -3208412795470337618L;

	public ParseException2(String message) {
		super(message);
	}

	/**
	 * Wraps the underlying cause so its stack trace is kept.
	 */
	public ParseException2(Throwable cause) {
		super(cause);
	}
}
