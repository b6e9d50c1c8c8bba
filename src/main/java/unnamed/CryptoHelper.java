package unnamed;

import android.util.Base64;

/** Base64 解码（公钥、签名） */
public final class CryptoHelper {
	public static byte[] decode(String text) {
		// Malformed input throws IllegalArgumentException.
		return Base64.decode(text, Base64.DEFAULT);
	}
}
