/*
 * Covers saving a bundled tone and each use offered for it afterwards. Before each test the app
 * starts and row 1's setting button is clicked. That click copies ringtone_dj_army into the app's
 * external ringtones folder and opens the options dialog. Tests pick an option by its position in
 * that dialog's list: 0 ringtone, 1 alarm, 2 notification, 3 contact, 4 share. They then check the
 * content resolver's recorded inserts and updates, the system settings, the toasts and the started
 * intents.
 */
package com.renvilio.ringtonefree.djedmsong;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ListView;

import com.renvilio.ringtonefree.Music.javafile.SettingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SaveToneTest {
	private MainActivity activity;
	private File saved;
	private ShadowContentResolver resolver;

	@Before
	public void startAndSave() {
		activity = StartApp.startApp();
		// Saving here means every test starts with the file written and the dialog showing.
		saveSecondRow();
		// The name is the resource entry name plus .mp3, the same way FileDownloader builds it.
		saved = new File(activity.getExternalFilesDir(Environment.DIRECTORY_RINGTONES), "ringtone_dj_army.mp3");
		resolver = shadowOf(activity.getContentResolver());
	}

	private void saveSecondRow() {
		StartApp.row(activity, 1).findViewById(R.id.btn_setting1).performClick();
	}

	/** The media store's rule that a path has one entry: inserting a registered path again gives null. */
	public static class MediaStoreStandIn extends ContentProvider {
		/**
		 * Paths in insertion order; an entry's id is its index plus one, so the first path gets id
		 * 1.
		 */
		private final List<String> paths = new ArrayList<>();

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			String path = values.getAsString(MediaStore.MediaColumns.DATA);
			// A path that is already present gets null instead of a second id.
			if (paths.contains(path)) {
				return null;
			}
			paths.add(path);
			// For example, the first new path returns uri/1 and a second new path returns uri/2.
			return ContentUris.withAppendedId(uri, paths.size());
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			MatrixCursor cursor = new MatrixCursor(projection);
			// Expects the path as the only selection argument; a match gives one row with its id,
			// and no match gives an empty cursor.
			if (paths.contains(selectionArgs[0])) {
				cursor.addRow(new Object[] {paths.indexOf(selectionArgs[0]) + 1});
			}
			return cursor;
		}

		@Override public boolean onCreate() { return true; }
		@Override public String getType(Uri uri) { return null; }
		@Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
		/**
		 * update and delete change nothing and report zero rows.
		 */
		@Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
	}

	/** The device refusing a write to the system settings, as it does while WRITE_SETTINGS isn't granted. */
	@Implements(RingtoneManager.class)
	public static class RefusedSettings {
		@Implementation
		protected static void setActualDefaultRingtoneUri(Context context, int type, Uri ringtoneUri) {
			// Every attempt to set a default throws, so the ringtone option has to report failure.
			throw new SecurityException("WRITE_SETTINGS not granted");
		}
	}

	private ListView options() {
		return ShadowDialog.getLatestDialog().findViewById(R.id.main_grid_view);
	}

	private void choose(int option) {
		// Clicks the item at that position in the latest dialog's options list.
		shadowOf(options()).performItemClick(option);
	}

	@Test
	public void savingCopiesTheToneAndOffersFiveUses() throws Exception {
		try (InputStream tone = activity.getResources().openRawResource(R.raw.ringtone_dj_army)) {
			// The copy must match the raw resource byte for byte.
			assertArrayEquals(tone.readAllBytes(), Files.readAllBytes(saved.toPath()));
		}
		assertEquals(saved.getAbsolutePath(), SettingDialog.filePath);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Five options, with Contact expected at position 3.
		assertEquals(5, options().getAdapter().getCount());
		assertEquals("Contact", options().getAdapter().getItem(3));
	}

	@Test
	public void ringtoneAlarmAndNotificationEachSetTheirDefault() {
		// Registered under the media store authority, so the app's inserts and queries reach
		// MediaStoreStandIn for this test only.
		Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
		String[] settings = {Settings.System.RINGTONE, Settings.System.ALARM_ALERT, Settings.System.NOTIFICATION_SOUND};
		for (int option = 0; option < 3; option++) {
			choose(option);
			// One insert is expected per chosen option, so the option-th recorded insert belongs
			// to this pass.
			ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(option);
			assertEquals(saved.getAbsolutePath(), insert.getContentValues().getAsString(MediaStore.MediaColumns.DATA));
			assertEquals("Set", ShadowToast.getTextOfLatestToast());
			String chosen = Settings.System.getString(activity.getContentResolver(), settings[option]);
			// The file's one entry, also when the same file is set again.
			assertEquals(insert.getUri() + "/1", chosen);
			// Options not yet chosen must still be unset, which shows each option writes only its
			// own setting.
			for (int other = option + 1; other < 3; other++) {
				assertNull(Settings.System.getString(activity.getContentResolver(), settings[other]));
			}
			// Saving again rewrites the same file and reopens the dialog, so the next pass inserts
			// a path that is already registered.
			saveSecondRow();
		}
	}

	@Test
	@Config(shadows = RefusedSettings.class)
	public void refusedSettingIsNotShownAsSet() {
		choose(0);
		// A SecurityException from the settings write must end in the failure toast and not in
		// Set.
		assertEquals("Set failed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void failedCopyOpensNoDialog() {
		// Closing the first dialog means the isShowing check below can only see a dialog opened by
		// the failed save.
		ShadowDialog.getLatestDialog().dismiss();
		// A directory with the file's name makes FileOutputStream throw; FileDownloader catches
		// the exception and returns before it opens the dialog.
		assertTrue(saved.delete() && saved.mkdir());
		saveSecondRow();
		assertEquals("Save failed", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void missingFileInsertsNothing() {
		// The copy is removed after the dialog opened, so the option finds no file; it must toast
		// Error--404 and send no insert.
		assertTrue(saved.delete());
		choose(0);
		assertEquals("Error--404", ShadowToast.getTextOfLatestToast());
		assertTrue(resolver.getInsertStatements().isEmpty());
	}

	@Test
	public void contactGetsTheSavedTone() {
		choose(3);
		// The contact option must start a pick activity for a result.
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		Uri contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7");
		// Delivers contact 7 to onActivityResult, as the picker would.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact));
		ShadowContentResolver.UpdateStatement update = resolver.getUpdateStatements().get(0);
		assertEquals(contact, update.getUri());
		// The custom ringtone must be the file URI of the saved copy.
		assertEquals(Uri.fromFile(saved).toString(), update.getContentValues().getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE));
		assertEquals("Set", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheFile() {
		choose(4);
		// Share goes through a chooser that carries the sending intent in EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("audio/*", send.getType());
		// The audio is attached as the saved file's file URI in EXTRA_STREAM.
		assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
