/*
 * Routes clicks from a row's two buttons: btn_play1 starts a new RingtonePlayer for the stored
 * resource id, btn_setting1 calls FileDownloader.startDownload with the activity and that id, and
 * other views are ignored.
 */
package com.renvilio.ringtonefree.Music.javafile;

import android.app.Activity;
import android.view.View;

import com.renvilio.ringtonefree.djedmsong.R;

public class ListviewBtnClickListner implements View.OnClickListener {
	Activity activity;
	int url;
	int position;
	private RingtonePlayer player;

	public ListviewBtnClickListner(int url, int pos, Activity act){
		this.position = pos;	
		this.activity = act;	
		this.url=url;	
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

	    if (id == R.id.btn_play1) {
	    	player = new RingtonePlayer(url,activity);					
			player.startPlaying();
	    } else if (id == R.id.btn_setting1) {
	    	new FileDownloader(activity,url).startDownload();
	    }
	}
}
