// Stand-in for the WeChat open SDK's share request (SendMessageToWX.Req), which can't be had here.
package com.tencent.mm.sdk.openapi;

public final class SendMessageToWX {
	public static class Req {
		public static final int WXSceneSession = 0;
		public static final int WXSceneTimeline = 1;
		public String transaction;
		public WXMediaMessage message;
		public int scope;
	}
}
