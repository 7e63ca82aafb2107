/*
 * Plays a raw audio resource through the single static MediaPlayer that every instance shares. The
 * constructor shows a "Preparing..." dialog and stops any current playback. startPlaying then
 * releases the shared player, creates a new one from the resource id, registers this object for
 * its callbacks and starts it at once. Start and completion are forwarded to the hosting activity
 * through OnTaskCompleted. A server-died error dismisses the dialog and puts a fresh player in the
 * shared field.
 */
package com.renvilio.ringtonefree.Music.javafile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.Toast;

public class RingtonePlayer implements MediaPlayer.OnPreparedListener,MediaPlayer.OnBufferingUpdateListener,MediaPlayer.OnCompletionListener,MediaPlayer.OnErrorListener {
   /**
    * Static and shared by every instance. startPlaying releases and replaces it, so stopPlaying and
    * onError act on the most recently created player.
    */
   public static MediaPlayer mediaPlayer = new MediaPlayer();
   Activity act;
   int source;
   public ProgressDialog dialog;
   public interface  OnTaskCompleted{
		void onTaskCompleted();
		void onTaskStart();
	}
   
   public  RingtonePlayer(int source,Activity act) {
      dialog = new ProgressDialog(act);
		dialog.setMessage("Preparing...");
		dialog.show();
       if(mediaPlayer.isPlaying())
         mediaPlayer.stop();
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      this.source = source;
    this. act = act;
    }
 
   class TaskCompleted implements OnTaskCompleted {
		OnTaskCompleted listener;
		public TaskCompleted(){
			// The activity must implement OnTaskCompleted, or this cast throws ClassCastException
			// each time a start or completion is reported.
			this.listener = (OnTaskCompleted) act;
		}
		@Override
		public void onTaskCompleted() {
			listener.onTaskCompleted();
		}	
		@Override
		public void onTaskStart() {
			listener.onTaskStart();
		}	
	}
   public void startPlaying(){
      try {
          // MediaPlayer.create returns null when the resource cannot be loaded, so the listener
          // calls below then throw and the catch only prints the trace.
          mediaPlayer.release();
          mediaPlayer = MediaPlayer.create(act, source); 
          mediaPlayer.setOnPreparedListener(this);
          mediaPlayer.setOnBufferingUpdateListener(this);
          mediaPlayer.setOnCompletionListener(this);
          mediaPlayer.setOnErrorListener(this);
          // MediaPlayer.create() returns an already prepared player
          onPrepared(mediaPlayer);

     } catch (Exception e) {
          e.printStackTrace();
     }

   };
   public static void stopPlaying(){
   			mediaPlayer.stop();
   }

   @Override
	public void onCompletion(MediaPlayer mp) {
	   new TaskCompleted().onTaskCompleted();
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		mp.start();
		new TaskCompleted().onTaskStart();
		if (dialog.isShowing()) {
			dialog.dismiss();
		}		
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		if (what==MediaPlayer.MEDIA_ERROR_SERVER_DIED){ 
			Toast.makeText(act, "Data Error", Toast.LENGTH_SHORT).show();
			if (dialog.isShowing()) {
				dialog.dismiss();
			}

		 mediaPlayer.release();		 
		 mediaPlayer = new MediaPlayer();
		}
		
		// Returning false tells MediaPlayer the error was not handled, so it goes on to call
		// onCompletion, which reports completion to the activity.
		return false;
	}
}
