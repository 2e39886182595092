/*
 * Static string checks on video URLs, covering http or https scheme, a fixed host substring, and
 * download support, which is delegated to VideoExtensionUtil.
 */
package com.mj.govr.publicc.utils;

import com.ali.fixHelper;
import com.mj.govr.local.utils.VideoExtensionUtil;

public class VideoUrlCheckUtil {

	static {
		fixHelper.fixfunc(new int[]{5496, 1});
	}

	public static boolean isHttpUrl(String videoUrl) {
		return videoUrl!=null&&!videoUrl.equals("")&&(videoUrl.startsWith("http://") || videoUrl
				.startsWith("https://"));
	}

	public static boolean isYoutubeUrl(String videoUrl) {
		return isHttpUrl(videoUrl) && videoUrl.contains("youtube.com");
	}
	
	public static boolean isVideoUrl(String url){
	  return	VideoExtensionUtil.isCanDownloadUrl(url);
	}
}
