/*
 * A plain holder pairing an integer ringtone id with a title; the two start as 0 and null until
 * their setters run.
 */
package com.renvilio.ringtonefree.Music.javafile;

/**
 * Representation of a single ringtone result
 * 
 */
public class RingtoneDetails {
	int ringtoneid;
	String title;
	
	public int getRingtoneid() {
		return ringtoneid;
	}
	public void setRingtoneid(int ringtoneid) {
		this.ringtoneid = ringtoneid;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
