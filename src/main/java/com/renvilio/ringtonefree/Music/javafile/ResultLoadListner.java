package com.renvilio.ringtonefree.Music.javafile;

/**
 * Listener interface for when results are loaded. Once loaded, the activity
 * will be updated accordingly.
 * 
 */
public interface ResultLoadListner {
	/**
	 * Implement this to capture one or more ringtone result items.
	 * 
	 * @param details
	 *            A number of ringtone result items
	 */
	public void onResultLoad(RingtoneDetails... details);

}
