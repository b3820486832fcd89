/*
 * Holds every texture, region, animation, font, music track and sound the game uses as public
 * static fields, so any class can reach them without passing references. loadSplashItems fills
 * only the logo sheet, and load fills the rest from the background sheet, the items atlas and
 * audio files obtained through the GLGame's audio object. reload re-uploads all three textures and
 * so depends on both loaders having run first, because each field starts out null. Music playback
 * is gated on Settings.soundEnabled in reload, while playSound gates sound effects on
 * Settings.effectsEnabled.
 */
package com.selmebex;

import android.os.Handler;
import android.widget.RelativeLayout;

import com.google.ads.AdView;
import com.selmebex.GameFramework.GLimpl.Animation;
import com.selmebex.GameFramework.GLimpl.Font;
import com.selmebex.GameFramework.GLimpl.GLGame;
import com.selmebex.GameFramework.GLimpl.Texture;
import com.selmebex.GameFramework.GLimpl.TextureRegion;
import com.selmebex.GameFramework.Music;
import com.selmebex.GameFramework.Sound;

public class Assets {
	
	public static Texture logo;
	public static Texture background;
	public static Texture items;
	public static Font font;
	public static TextureRegion hacksawRegion,firingRadius;
	public static TextureRegion clickableTree,treeRegion;
	public static TextureRegion clickableHacksaw;
	public static TextureRegion pauseRegion,titleRegion,backgroundRegion,bloodRegion,soundDisabledRegion,soundEnabledRegion,effectsEnabledRegion,effectsDisabledRegion,gameOverRegion;
	public static TextureRegion startRegion,highscoreRegion,helpRegion,mainSoundEnabledRegion,mainSoundDisabledRegion,mainEffectsEnabledRegion,mainEffectsDisabledRegion,backButton,logoRegion,k;
	public static TextureRegion cursor;
	public static TextureRegion cowRegion,goatRegion,sheepRegion,elephantRegion,wormRegion,dragonflyRegion,beeRegion,butterflyRegion,bugRegion,clickableBug,clickableBee,clickableDragonfly,clickableButterfly,clickableWorm;
	public static TextureRegion flowerHealthBlue,flowerHealthRed;
	public static Animation animFlower,animButterfly,animDragonfly,animBeeFly,animAmmo;
	public static TextureRegion optionRegion,unclickableBug,unclickableBee,unclickableDragonfly,unclickableButterfly,unclickableWorm,flower;
	public static TextureRegion unclickableHacksaw,unclickableTree;
	public static TextureRegion healthGreenRegion, healthRedRegion,fireball_star,fireball_arrow,fireball_snowflake,fireball_round_blue,fireball_lightning;
	public static TextureRegion sellButton,upgradeButton;
	/**
	 * music1 is the track reload restarts; music2 is never started inside this class.
	 */
	public static Music music1,music2;
	public static Sound clickSound,butterflyFire,level_complete,game_over;
	public static Sound meeSound,mooSound,awwSound,biteSound,elephantSound,baaSound,hitSound;
	public static RelativeLayout contentHolder;
	
	
	
	public static Handler uiHandle;
	public static AdView adView;
	
	public static void handleAds(int what)
	{
	}
	/**
	 * Loads the logo sheet and cuts two regions from it, the second starting at y 128 where the
	 * first region's 128 height ends. load never touches logo, so this must run before reload,
	 * which reloads logo unconditionally.
	 */
	public static void loadSplashItems(GLGame g)
	{
		logo = new Texture(g,"logo.png");
		logoRegion = new TextureRegion(logo,0,0,256,128);
		k = new TextureRegion(logo,0,128,104,68);
		
	}
	/**
	 * Each region below is built from the texture object created just before it, so a texture line
	 * must stay ahead of the regions that use it.
	 */
	public static void load(GLGame g)
	{
		background = new Texture(g,"background.png");
		backgroundRegion = new TextureRegion(background,0,0,480,320);
		titleRegion = new TextureRegion(background,0,320,320,192);
		startRegion = new TextureRegion(background,384,352,96,32);
		highscoreRegion = new TextureRegion(background,416,320,96,32);
		helpRegion = new TextureRegion(background,320,320,96,32);
		
		mainEffectsEnabledRegion = new TextureRegion(background,320,384,32,32);
		mainEffectsDisabledRegion = new TextureRegion(background,352,384,32,32);
		mainSoundEnabledRegion = new TextureRegion(background,320,352,32,32);
		mainSoundDisabledRegion = new TextureRegion(background,352,352,32,32);
		cursor = new TextureRegion(background,384,384,32,64);
		backButton = new TextureRegion(background,416,384,64,64);
		// items is the atlas for everything from here on, the font included; only the main-menu
		// pieces above come from background.
		items = new Texture(g,"textureEdited.png");
		// Same rectangle as the second frame of animBeeFly below.
		beeRegion = new TextureRegion(items,352,32,32,32);
		wormRegion = new TextureRegion(items,480,0,32,32);
		dragonflyRegion = new TextureRegion(items,352,64,32,32);
		butterflyRegion = new TextureRegion(items,320,64,32,32);
		bugRegion = new TextureRegion(items,448,0,32,32);
		// Same rectangle as the first frame of animFlower.
		flower = new TextureRegion(items,228,192,144,192);
		// Shop icons come in pairs: each unclickable icon sits in the top row and its clickable
		// twin 37 below it, with columns stepping by 37 (hacksaw 0, tree 37, worm 74, bee 111, bug
		// 148, butterfly 185, dragonfly 222).
		unclickableHacksaw = new TextureRegion(items,0,0,37,37);
		clickableHacksaw = new TextureRegion(items,0,37,37,37);
		unclickableTree = new TextureRegion(items,37,0,37,37);
		clickableTree = new TextureRegion(items,37,37,37,37);
		unclickableWorm = new TextureRegion(items,74,0,37,37);
		clickableWorm = new TextureRegion(items,74,37,37,37);
		unclickableBee = new TextureRegion(items,111,0,37,37);
		clickableBee = new TextureRegion(items,111,37,37,37);
		unclickableBug = new TextureRegion(items,148,0,37,37);
		clickableBug = new TextureRegion(items,148,37,37,37);
		unclickableButterfly = new TextureRegion(items,185,0,37,37);
		clickableButterfly = new TextureRegion(items,185,37,37,37);
		unclickableDragonfly = new TextureRegion(items,222,0,37,37);
		clickableDragonfly = new TextureRegion(items,222,37,37,37);

//Texture na tree
		treeRegion = new TextureRegion(items,320,96,32,32);
		hacksawRegion = new TextureRegion(items,352,96,32,32);
//Flowerani
		animFlower = new Animation(2,new TextureRegion(items,228,192,144,192),new TextureRegion(items,372,192,144,192));
		bloodRegion = new TextureRegion(items,96,80,64,64);
		healthGreenRegion = new TextureRegion(items,352,96,56,8);
		healthRedRegion = new TextureRegion(items,352,104,56,8);
		flowerHealthBlue = new TextureRegion(items,0,192,16,136);
		flowerHealthRed = new TextureRegion(items,16,192,16,136);
		optionRegion = new TextureRegion(items,160,96,160,96);
		upgradeButton = new TextureRegion(items,416,64,32,32);
		sellButton = new TextureRegion(items,480,32,32,32);
//Regions
		pauseRegion = new TextureRegion(items,448,32,32,32);
		soundEnabledRegion = new TextureRegion(items,448,64,32,32);
		soundDisabledRegion = new TextureRegion(items,480,64,32,32);
		effectsEnabledRegion = new TextureRegion(items,448,96,32,32);
		effectsDisabledRegion = new TextureRegion(items,480,96,32,32);
		gameOverRegion = new TextureRegion(items,288,416,224,96);
//Animals
		goatRegion = new TextureRegion(items,416,0,32,32);
		sheepRegion = new TextureRegion(items,352,0,32,32);
		elephantRegion = new TextureRegion(items,384,0,32,32);
		cowRegion = new TextureRegion(items,320,0,32,32);
//Radius
		firingRadius = new TextureRegion(items,0,80,96,96);
//Bullets and/or ammo
		fireball_round_blue = new TextureRegion(items,352,64,16,16);
		fireball_lightning = new TextureRegion(items,416,96,24,8);
		fireball_snowflake = new TextureRegion(items,416,128,24,24);
		fireball_star = new TextureRegion(items,416,104,24,24);
		fireball_arrow = new TextureRegion(items,384,112,24,16);
//Font
		font = new Font(items,0,384,18,14,16);
//Animations for bugs
		animDragonfly = new Animation(0.2f,new TextureRegion(items,448,128,32,32),new TextureRegion(items,480,128,32,32));
		animBeeFly = new Animation(0.05f,new TextureRegion(items,320,32,32,32),new TextureRegion(items,352,32,32,32),new TextureRegion(items,384,32,32,32),new TextureRegion(items,416,32,32,32));
		animAmmo = new Animation(0.2f,new TextureRegion(items,384,64,16,16),new TextureRegion(items,400,64,16,16),new TextureRegion(items,384,80,16,16),new TextureRegion(items,400,80,16,16));
		// Four frames but only three distinct rectangles: the x 90 frame repeats last, so a loop
		// runs 45, 90, 135, 90 and back to 45, a back-and-forth flap.
		animButterfly = new Animation(0.2f,new TextureRegion(items,45,315,45,45),new TextureRegion(items,90,315,45,45),new TextureRegion(items,135,315,45,45),new TextureRegion(items,90,315,45,45));
//Sounds and music
		music1 = g.getAudio().newMusic("mainmusic.mp3");
		music1.setLooping(true);
		music1.setVolume(0.6f);
		music2 = g.getAudio().newMusic("ingamemusic.mp3");
		music2.setLooping(true);
		music2.setVolume(0.15f);
		clickSound = g.getAudio().newSound("click.wav");
		awwSound = g.getAudio().newSound("aww.wav");
		butterflyFire = g.getAudio().newSound("fire.wav");
		hitSound = g.getAudio().newSound("hit.wav");
		mooSound = g.getAudio().newSound("moo.wav");
		meeSound = g.getAudio().newSound("mee.wav");
		elephantSound = g.getAudio().newSound("elephant.wav");
		biteSound = g.getAudio().newSound("bite.wav");
		baaSound = g.getAudio().newSound("baa.wav");
		level_complete = g.getAudio().newSound("level.wav");
		game_over = g.getAudio().newSound("over.wav");
	}
	/**
	 * Calling this before load and loadSplashItems would hit null fields. After the textures are
	 * restored, the music1 track is restarted only when Settings.soundEnabled is true.
	 */
	public static void reload()
	{
		background.reload();
		items.reload();
		logo.reload();
		if(Settings.soundEnabled)
			music1.play();
	}
	/**
	 * Routing every sound effect through here makes the effects toggle apply everywhere; when
	 * effects are off the sound is skipped entirely, otherwise it plays with argument 1.
	 */
	public static void playSound(Sound s)
	{
		if(Settings.effectsEnabled)
			s.play(1);
	}
}
