/*
 * Shows a list dialog of actions for one audio file and carries out the tapped one: set it as
 * default ringtone, alarm or notification, pick a contact, or share it. Call showDialog after
 * construction to fill and show the list; onItemClick maps the row to an action and closes the
 * dialog. Setting a default first adds the file to the MediaStore audio table, or finds its
 * existing row, and hands that row's URI to RingtoneManager.
 */
package com.renvilio.ringtonefree.Music.javafile;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.renvilio.ringtonefree.djedmsong.R;

import java.io.File;

public class SettingDialog implements AdapterView.OnItemClickListener {
	private Activity act;
	private Dialog dialog;
private String [] optionArray;
 /**
  * Static, so creating another SettingDialog replaces the path that every instance's actions read.
  */
 public static String filePath;
 /**
  * Request code sent with the contact picker; the picked contact comes back to act's
  * onActivityResult under this code.
  */
 public static final int CONTACT_CHOOSER_ACTIVITY_CODE= 0x00012001;
	public SettingDialog(Activity act, String filepath){
		this.act = act;
		filePath =filepath;
	    dialog = new Dialog(act);
	    dialog.setTitle("Save As a");
	}
public void showDialog(){
	
	dialog.setContentView(R.layout.layout_listview);        
    ListView list = dialog.findViewById(R.id.main_grid_view);
    // The row order of this string array must match the positions handled in onItemClick.
    optionArray = act.getResources().getStringArray(R.array.setting_dialog);   
    list.setAdapter(new ArrayAdapter<String>(act,
             android.R.layout.simple_list_item_1, optionArray));
    list.setOnItemClickListener(this);
    list.setBackgroundColor(Color.WHITE);
    dialog.show();
	
}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position to action: 0 sets the ringtone, 1 the alarm, 2 the notification, 3 opens the
		// contact picker, 4 shares; for example, tapping row 2 calls useToneAs(false, true,
		// false).
		switch(position) {
    	case 0:
    		useToneAs(true,false,false);
    		break;
    	case 1:
    		useToneAs(false,false,true);
    		break;
    	case 2:
    		useToneAs(false,true,false);
    		break;
    	case 3:
    		contactRingtone();
    		break;
    	case 4:    		
    		shareRingtone();
    		break;    		
    	default:
    		break;
    }
		// Runs for every row, unknown positions included, so the dialog closes after any tap.
		dialog.dismiss();
		
	}
	public void shareRingtone() {
		
         Uri uri = Uri.fromFile(new File(filePath));
         // Create the Intent
         final Intent myIntent = new Intent(Intent.ACTION_SEND);
         //Set the MIME type
         myIntent.setType("audio/*");
         //Add the URI with the intent.
         myIntent.putExtra(Intent.EXTRA_STREAM, uri);
         // Show the share chooser.
         act.startActivity(Intent.createChooser(myIntent, "Share Via"));  
    }


public void contactRingtone() {
	Intent contactIntent = new Intent(Intent.ACTION_PICK);
	contactIntent.setType(android.provider.ContactsContract.Contacts.CONTENT_TYPE);
	act.startActivityForResult(contactIntent, CONTACT_CHOOSER_ACTIVITY_CODE);
	
}
/**
 * Only the first true flag is applied, checked in the order ringtone, notification, alarm; if none
 * is true, the file is still registered and the Set toast still shows.
 */
public void useToneAs(boolean bRingtone, boolean bNotification, boolean bAlarm){
	  File file = new File(filePath);  
	if(file.exists()){  
	    ContentValues values = new ContentValues();  
	    values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());  
	    values.put(MediaStore.MediaColumns.TITLE, "Ringtone");  
	    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");  
	    values.put(MediaStore.MediaColumns.SIZE, file.length());  
	    values.put(MediaStore.Audio.Media.ARTIST, "tone"+SystemClock.elapsedRealtime());   
	    // All three flags are stored whatever use was chosen, so the entry is marked as ringtone,
	    // notification and alarm audio.
	    values.put(MediaStore.Audio.Media.IS_RINGTONE, true);  
	    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);  
	    values.put(MediaStore.Audio.Media.IS_ALARM, true);  
	    values.put(MediaStore.Audio.Media.IS_MUSIC, false);  

	       //Insert it into the database  
	    Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());     
	    Uri newUri = act.getContentResolver().insert(uri, values);
	    if (newUri == null) {
	    	// The path is registered already: its entry becomes the default.
	    	Cursor cursor = act.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns._ID}, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()}, null);
	    	if (cursor != null) {
	    		// Only the first matching row's _ID builds the content URI.
	    		if (cursor.moveToFirst())
	    			newUri = ContentUris.withAppendedId(uri, cursor.getLong(0));
	    		cursor.close();
	    	}
	    }
	  
	    try{  
	         if(bRingtone){
	        	 RingtoneManager.setActualDefaultRingtoneUri(act, RingtoneManager.TYPE_RINGTONE, newUri);
	        	 Log.i("ring_path", file.getAbsolutePath()); 
	         }
	         else if(bNotification){
	        	 RingtoneManager.setActualDefaultRingtoneUri(act ,RingtoneManager.TYPE_NOTIFICATION, newUri);
	        	 Log.i("notification_path", file.getAbsolutePath()); 
	         }
	         else if(bAlarm){
	        	 RingtoneManager.setActualDefaultRingtoneUri(act, RingtoneManager.TYPE_ALARM, newUri);
	        	 Log.i("alarm_path", file.getAbsolutePath()); 
	         }
	    }  
	    catch (Throwable t)  {
	    	// Any Throwable while setting the default shows the failure toast and returns, so the
	    	// Set toast appears only when nothing threw.
	    	t.printStackTrace(); 
	    	Toast.makeText(act,"Set failed", Toast.LENGTH_SHORT).show();
	    	return;
	    }
	    Toast.makeText(act,"Set", Toast.LENGTH_SHORT).show();
	   
	}
	else{
		// Reached when the stored path names no existing file; nothing is inserted or set.
		Log.i("file path", file.getAbsolutePath());  
		Toast.makeText(act,"Error--404", Toast.LENGTH_SHORT).show();
	}
}
}
