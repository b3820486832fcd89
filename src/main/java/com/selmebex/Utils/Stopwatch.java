package com.selmebex.Utils;

import android.util.Log;

public class Stopwatch {
	public float startTime;
	public float timeElapsed;
	
	public void start(){
		startTime=System.nanoTime();
	}
	
	public void stop(){
		timeElapsed=System.nanoTime();
		// Converts nanoseconds to seconds: 1,500,000,000 ns becomes 1.5 sec.
		timeElapsed=(timeElapsed - startTime)/1000000000.0f;
		Log.d("Stopwatch", "Elapsed Time:" + timeElapsed + " sec");
	}
}
