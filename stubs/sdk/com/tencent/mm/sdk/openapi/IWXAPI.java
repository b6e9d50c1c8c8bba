// Stand-in for the WeChat open SDK's API handle, which can't be had here.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
	boolean isWXAppInstalled();

	/** Sends a message to WeChat; false when it could not be sent. */
	boolean sendReq(SendMessageToWX.Req req);
}
