/*
 * Dispatches a row click by the clicked view's id, so one instance can serve both buttons of a
 * row; a view with any other id is ignored.
 */
package com.renvilio.ringtonefree.Music.javafile;

import android.app.Activity;
import android.view.View;

import com.renvilio.ringtonefree.djedmsong.R;

/**
 * Handles both row buttons. ringtoneId is the raw resource id to play or download.
 */
public class ListviewBtnClickListner implements View.OnClickListener {
	Activity activity;
	int ringtoneId;
	int position;
	private RingtonePlayer player;

	public ListviewBtnClickListner(int ringtoneId, int pos, Activity act){
		this.position = pos;	
		this.activity = act;	
		this.ringtoneId=ringtoneId;	
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

	    if (id == R.id.btn_play1) {
	    	// Each play click builds a new RingtonePlayer, replacing the one stored earlier.
	    	player = new RingtonePlayer(ringtoneId,activity);					
			player.startPlaying();
	    } else if (id == R.id.btn_setting1) {
	    	new FileDownloader(activity,ringtoneId).startDownload();
	    }
	}
}
