package com.renvilio.ringtonefree.Music.javafile;

import android.app.Activity;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves a bundled tone to the app's ringtone folder, then offers what to use it as. ringtoneId is
 * the raw resource id of the tone.
 */
public class FileDownloader {
	Activity activity;
	int ringtoneId;

	public FileDownloader(Activity act, int ringtoneId){
		this.activity = act;
		this.ringtoneId = ringtoneId;
	}

	public void startDownload(){
		File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_RINGTONES),
				activity.getResources().getResourceEntryName(ringtoneId) + ".mp3");
		try (InputStream in = activity.getResources().openRawResource(ringtoneId);
			 OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(activity, "Save failed", Toast.LENGTH_SHORT).show();
			return;
		}
		new SettingDialog(activity, file.getAbsolutePath()).showDialog();
	}
}
