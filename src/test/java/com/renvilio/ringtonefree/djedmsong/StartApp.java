package com.renvilio.ringtonefree.djedmsong;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The app's start under Robolectric, its host here (the README's start command): launches
 * MainActivity as the launcher does and prints the screen it shows. The tests start the app
 * through startApp too.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	static MainActivity startApp() {
		// Stand-in for the device's decoder: every bundled tone decodes as one second of audio.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// LoadRingtonThread's background work runs in place, then the main looper delivers its rows.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	static View row(MainActivity activity, int position) {
		ListView list = activity.findViewById(R.id.ringtone_list);
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void start() {
		MainActivity activity = startApp();
		System.out.println("== " + activity.getTitle() + " ==");
		ListView list = activity.findViewById(R.id.ringtone_list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = row(activity, i);
			System.out.println(((TextView) row.findViewById(R.id.ringtone_title)).getText()
					+ "  [" + ((Button) row.findViewById(R.id.btn_play1)).getText() + "]"
					+ " [" + ((Button) row.findViewById(R.id.btn_setting1)).getText() + "]");
		}
	}
}
