/*
 * Checks two inputs the screen depends on, without going through the UI. The first is that
 * InternetConnection's answer follows the device's active network. The second is that the
 * catalogue from LoadRingtonThread has 43 entries, each with a title and a raw resource that can
 * be read.
 */
package com.renvilio.ringtonefree.djedmsong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.renvilio.ringtonefree.Music.javafile.InternetConnection;
import com.renvilio.ringtonefree.Music.javafile.RingtoneDetails;
import com.renvilio.ringtonefree.Music.ringtonesetting.LoadRingtonThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
	@Test
	public void networkCheckFollowsTheActiveNetwork() {
		Context context = RuntimeEnvironment.getApplication();
		// The default test environment has an active network, so the check starts out true.
		assertTrue(InternetConnection.checkNetworkConnection(context));
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Clearing only the Wi-Fi entry leaves the active network in place, so the answer stays
		// true; only clearing the active network below makes it false.
		shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		assertTrue(InternetConnection.checkNetworkConnection(context));
		shadowOf(manager).setActiveNetworkInfo(null);
		assertFalse(InternetConnection.checkNetworkConnection(context));
	}

	@Test
	public void everyEntryHasATitleAndATone() throws Exception {
		MainActivity activity = StartApp.startApp();
		// getRingtoneDetails is called directly, without execute, so the list is built on the test
		// thread.
		List<RingtoneDetails> catalogue = new LoadRingtonThread(activity).getRingtoneDetails();
		assertEquals(43, catalogue.size());
		for (RingtoneDetails details : catalogue) {
			assertFalse(details.getTitle().isEmpty());
			try (InputStream tone = activity.getResources().openRawResource(details.getRingtoneid())) {
				// Reading at least one byte shows that the id names a real, non-empty resource.
				assertTrue(tone.read() != -1);
			}
		}
	}
}
