/*
 * Shows the tone catalogue in a list where each row can play its tone or open its settings.
 * LoadRingtonThread reports loaded tones through onResultLoad, which fills the adapter.
 * RingtonePlayer callbacks show the Stop button when a tone starts and hide it when it finishes.
 * After a contact is picked, onActivityResult gives that contact the tone whose path is held in
 * SettingDialog.filePath.
 */
package com.renvilio.ringtonefree.djedmsong;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.renvilio.ringtonefree.Music.javafile.ListviewBtnClickListner;
import com.renvilio.ringtonefree.Music.javafile.ResultLoadListner;
import com.renvilio.ringtonefree.Music.javafile.RingtoneDetails;
import com.renvilio.ringtonefree.Music.javafile.RingtonePlayer;
import com.renvilio.ringtonefree.Music.javafile.SettingDialog;
import com.renvilio.ringtonefree.Music.ringtonesetting.LoadRingtonThread;

import java.io.File;

/**
 * Launcher activity: lists the catalogue, and shows a Stop button while a tone plays.
 */
public class MainActivity extends Activity implements ResultLoadListner, RingtonePlayer.OnTaskCompleted {
	private ArrayAdapter<RingtoneDetails> adapter;
	private Button stopButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		stopButton = findViewById(R.id.btn_stop);
		stopButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stops playback and hides the button at once, leaving the same state that
				// onTaskCompleted sets.
				RingtonePlayer.stopPlaying();
				stopButton.setVisibility(View.GONE);
			}
		});
		adapter = new ArrayAdapter<RingtoneDetails>(this, R.layout.ringtone_row) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Reuses a recycled row when one is given; otherwise it inflates a new one without
				// attaching it, since ListView attaches rows itself.
				View row = convertView != null ? convertView
						: getLayoutInflater().inflate(R.layout.ringtone_row, parent, false);
				RingtoneDetails details = getItem(position);
				((TextView) row.findViewById(R.id.ringtone_title)).setText(details.getTitle());
				// A new listener is set on every bind, so a recycled row never keeps the tone id
				// or position of the item it showed before.
				ListviewBtnClickListner listener = new ListviewBtnClickListner(details.getRingtoneid(), position, MainActivity.this);
				row.findViewById(R.id.btn_play1).setOnClickListener(listener);
				row.findViewById(R.id.btn_setting1).setOnClickListener(listener);
				return row;
			}
		};
		((ListView) findViewById(R.id.ringtone_list)).setAdapter(adapter);
		// Loading runs with this activity as its result listener, so rows appear only as
		// onResultLoad adds them.
		new LoadRingtonThread(this).execute();
	}

	@Override
	public void onResultLoad(RingtoneDetails... details) {
		adapter.addAll(details);
	}

	@Override
	public void onTaskStart() {
		stopButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void onTaskCompleted() {
		stopButton.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful pick from the contact chooser is handled; a cancelled pick leaves
		// contacts unchanged.
		if (requestCode == SettingDialog.CONTACT_CHOOSER_ACTIVITY_CODE && resultCode == RESULT_OK) {
			ContentValues values = new ContentValues();
			// The ringtone is stored as a file URI string built from the saved path.
			values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, Uri.fromFile(new File(SettingDialog.filePath)).toString());
			getContentResolver().update(data.getData(), values, null, null);
			Toast.makeText(this, "Set", Toast.LENGTH_SHORT).show();
		}
	}
}
