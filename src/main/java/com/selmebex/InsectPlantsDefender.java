package com.selmebex;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.ads.AdRequest;
import com.selmebex.GameFramework.GLimpl.GLGame;
import com.selmebex.GameFramework.Screen;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class InsectPlantsDefender extends GLGame {

	static final int SCREEN_MAIN = 1;
	static final int SCREEN_GAME_ON = 2;
	static final int SCREEN_GAME_PAUSED = 3;
	static final int SCREEN_GAME_OVER = 4;
	static final int SCREEN_HELP1 = 5;
	static final int SCREEN_HELP2 = 6;
	
	boolean firstCreated = true;
	
	
	@Override
	public Screen getStartScreen() {
		return new LogoScreen(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Message what == 0 removes the ad view. Any other value loads a new ad and inserts it at
		// child index 1.
		Assets.uiHandle = new Handler()
        {
                /** Gets called on every message that is received */
                @Override
                public void handleMessage(Message msg)
                {
                	if (msg.what == 0){
                		Assets.contentHolder.removeView(Assets.adView);
                	}
                	
                	else
                	{
                		Assets.adView.loadAd( new AdRequest() );
                        Assets.contentHolder.addView( Assets.adView, 1 );
                	}
                }
        };
	}
	
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		super.onSurfaceCreated(gl, config);
		
		// The surface is created again whenever the GL context is lost. Settings and splash assets
		// load only the first time; later calls reload the logo alone until Assets.load has run,
		// then all the assets.
		if (firstCreated){
			Settings.load(getFileIO());
			Assets.loadSplashItems(this);
			
			firstCreated = false;
		}
		else if (Assets.background == null){
			Assets.logo.reload();
		}
		else{
			Assets.reload();
		}
			
	}

	@Override
	public void onPause() {
		super.onPause();
		
		Log.d("", "Paused");
		
		// Music is paused only when sound is enabled and Assets.load has made it.
		if (Settings.soundEnabled && Assets.music1 != null){
			Assets.music1.pause();
			Assets.music2.pause();
		}

		// When the activity is finishing, the whole process exits.
		if (super.isFinishing()) {
			System.exit(0);
		}
	}
	
	/**
	 * The empty body makes the back key do nothing.
	 */
	@Override
	public void onBackPressed() {
		
	}

	
}
