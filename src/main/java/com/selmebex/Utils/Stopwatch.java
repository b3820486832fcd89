package com.selmebex.Utils;

import android.util.Log;

public class Stopwatch {
	public long startTime;
	public float timeElapsed;
	
	public void start(){
		startTime=System.nanoTime();
	}
	
	public void stop(){
		// Converts nanoseconds to seconds: 1,500,000,000 ns becomes 1.5 sec. The difference is
		// taken in long, as a float of the counter itself would lose milliseconds.
		timeElapsed=(System.nanoTime() - startTime)/1000000000.0f;
		Log.d("Stopwatch", "Elapsed Time:" + timeElapsed + " sec");
	}
}
