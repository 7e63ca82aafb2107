package com.renvilio.ringtonefree.Music.javafile;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reports true when the active, Wi-Fi or mobile network is connected or connecting. It returns
 * false at once if there is no active network; a Wi-Fi or mobile lookup that returns null counts
 * as not connected.
 */
public class InternetConnection {
	 public static boolean checkNetworkConnection(Context context){
	  	boolean wifiStatus = false;
	  	boolean mobileStatus = false;
	  	boolean connectionStatus = false;
	  	boolean isConnected=true;
	  	ConnectivityManager connectivityManager= (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	  	try{   
	  		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		  	if ( activeNetInfo == null){
		  		return false;
		  	}
		  	connectionStatus = activeNetInfo.isConnectedOrConnecting();

		  	NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		  	if ( networkInfo != null){
		  		wifiStatus = networkInfo.isConnectedOrConnecting();
		  	}

		  	networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		  	if ( networkInfo != null){
		  		mobileStatus = networkInfo.isConnectedOrConnecting();
		  	}
	  	}catch(NullPointerException e){
	  		System.out.println(e.getMessage());	  		
	  	}
	  	// Flags not reached before a caught NullPointerException stay false, so only statuses read
	  	// earlier count.
	  	if ( !connectionStatus && !wifiStatus && !mobileStatus){
	  		isConnected= false;
	  	}
	  	return isConnected;
	 } 
	}
