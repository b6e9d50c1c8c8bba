// Stand-in for the WeChat open SDK's web page object (a link to share).
package com.tencent.mm.sdk.openapi;

public final class WXWebpageObject implements WXMediaMessage.IMediaObject {
	public String webpageUrl;
}
