/*
 * Counts app launches in private preferences and, from the third launch on, shows a rating dialog
 * on every launch until the user rates or declines. Rating opens this package's store listing, and
 * rating or declining sets a flag that makes later calls return before counting.
 */
package dalrera.game.memorygame;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class AppRater {
	final static int LAUNCHES_UNTIL_PROMPT = 3;

	public static void app_launched(Context mContext) {
		SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		if (prefs.getBoolean("dontshowagain", false)) return;
		// The count is stored before the threshold check, so launches 1 and 2 return early and
		// launch 3 is the first to prompt.
		int launch_count = prefs.getInt("launch_count", 0) + 1;
		prefs.edit().putInt("launch_count", launch_count).commit();
		if (launch_count < LAUNCHES_UNTIL_PROMPT) return;

		// "Mais tarde" only closes the dialog; the other two stop the asking for good.
		DialogInterface.OnClickListener listener = (dialog, which) -> {
			// The store link is built from the running package name.
			if (which == AlertDialog.BUTTON_POSITIVE)
				mContext.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + mContext.getPackageName())));
			if (which != AlertDialog.BUTTON_NEUTRAL)
				prefs.edit().putBoolean("dontshowagain", true).commit();
		};
		new AlertDialog.Builder(mContext)
			.setMessage("Gostou do jogo? D\u00ea sua nota na loja!")
			.setPositiveButton("Avaliar", listener)
			.setNeutralButton("Mais tarde", listener)
			.setNegativeButton("N\u00e3o, obrigado", listener)
			.show();
	}
}
