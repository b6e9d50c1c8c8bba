package unnamed;

import org.json.JSONObject;

/** 校验支付宝返回结果 result={...&sign_type="RSA"&sign="..."} 的签名 */
public final class SignChecker {
	public static final int INVALID_PARAM = 0;
	public static final int CHECK_SIGN_FAILED = 1;
	public static final int CHECK_SIGN_SUCCEED = 2;
	private final String content;

	public SignChecker(String content) {
		this.content = content;
	}

	/** 用服务器给的公钥校验：签名不对为 1，结果格式不对为 0，通过为 2 */
	public int check(String publicKey) {
		try {
			JSONObject all = ZhuiApi.parseParams(content, ";");
			String result = all.getString("result");
			// Strips the surrounding braces of result={...}.
			result = result.substring(1, result.length() - 1);
			// Signed text is everything before &sign_type=. If it is absent, indexOf gives -1,
			// substring throws, and the result is INVALID_PARAM.
			String signContent = result.substring(0, result.indexOf("&sign_type="));
			JSONObject fields = ZhuiApi.parseParams(result, "&");
			// Values arrive quoted; for example, "RSA" in quotes becomes RSA.
			String signType = fields.getString("sign_type").replace("\"", "");
			String sign = fields.getString("sign").replace("\"", "");
			if (signType.equalsIgnoreCase("RSA") && !ZhuiApi.verifySignature(signContent, sign, publicKey)) {
				return CHECK_SIGN_FAILED;
			}
			return CHECK_SIGN_SUCCEED;
		} catch (Exception e) {
			return INVALID_PARAM;
		}
	}
}
