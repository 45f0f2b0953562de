// Stand-in for the StartApp ad SDK: it takes MainActivity's calls and shows no ad.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context context) {}

	public static void init(Context context, String developerId, String appId) {}

	public void onResume() {}

	public void onPause() {}

	public void onBackPressed() {}
}
