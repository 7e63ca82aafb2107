/*
 * Drives MainActivity through its screen: the loaded list, playing a row, the Stop button and a
 * player error. Each test starts the app with StartApp.startApp. That call makes every tone decode
 * as one second of audio and runs the loader in place, so the list is full before the test body
 * runs.
 */
package com.renvilio.ringtonefree.djedmsong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renvilio.ringtonefree.Music.javafile.RingtonePlayer;
import com.renvilio.ringtonefree.Music.ringtonesetting.LoadRingtonThread;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;
	private View stop;

	@Before
	public void setUp() {
		activity = StartApp.startApp();
		stop = activity.findViewById(R.id.btn_stop);
	}

	@Test
	public void listsTheWholeCatalogueInOrder() {
		// The latest dialog is expected to be the loader's progress dialog, already closed once
		// the rows are in.
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		ListView list = activity.findViewById(R.id.ringtone_list);
		var catalogue = new LoadRingtonThread(activity).getRingtoneDetails();
		assertEquals(43, list.getAdapter().getCount());
		for (int i = 0; i < 43; i++) {
			// Compares titles position by position, so the list must keep the exact order from
			// getRingtoneDetails.
			assertEquals(catalogue.get(i).getTitle(), ((TextView) StartApp.row(activity, i).findViewById(R.id.ringtone_title)).getText().toString());
		}
	}

	@Test
	public void playShowsStopUntilTheToneEnds() {
		// Row 5 is expected to play ringtone_dj_blunt_godj, addressed by an android.resource URI
		// built from the package name and the raw id.
		StartApp.row(activity, 5).findViewById(R.id.btn_play1).performClick();
		ShadowMediaPlayer player = shadowOf(RingtonePlayer.mediaPlayer);
		assertEquals(DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + R.raw.ringtone_dj_blunt_godj), player.getDataSource());
		assertEquals(State.STARTED, player.getState());
		assertEquals(View.VISIBLE, stop.getVisibility());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Moving the main looper 1100 ms ahead passes the one-second length set in startApp, so
		// playback completes and Stop must be hidden.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		assertEquals(State.PLAYBACK_COMPLETED, player.getState());
		assertEquals(View.GONE, stop.getVisibility());
		StartApp.row(activity, 6).findViewById(R.id.btn_play1).performClick();
		// Playing another row is expected to release the earlier player, which leaves it in END.
		assertEquals(State.END, player.getState());
	}

	@Test
	public void stopButtonStopsTheTone() {
		StartApp.row(activity, 0).findViewById(R.id.btn_play1).performClick();
		stop.performClick();
		// Stop is expected to stop the player without releasing it, so it ends in STOPPED and not
		// END.
		assertEquals(State.STOPPED, shadowOf(RingtonePlayer.mediaPlayer).getState());
		assertEquals(View.GONE, stop.getVisibility());
	}

	@Test
	public void serverDiedShowsDataError() {
		StartApp.row(activity, 0).findViewById(R.id.btn_play1).performClick();
		// Reports a server-died error during playback; the app must then toast Data Error, close
		// any dialog and hide Stop.
		shadowOf(RingtonePlayer.mediaPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
		assertEquals("Data Error", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(View.GONE, stop.getVisibility());
	}
}
