/*
 * Runs the game screen, sizing play elements from the display, loading bitmaps and sounds, and
 * drawing each frame in onDraw according to a set of static page flags shared with the page
 * classes. In play mode each frame first calls update(), which scrolls the walls, surfaces,
 * destructors and coins left, tests them against the player and sets the failed, cleared and
 * landing flags. gamePlay() then draws the world from those lists and raises overlays from the
 * same flags. Touches go to the active page first, then drive jumping and pausing. The drawing
 * thread starts in surfaceCreated and is joined in surfaceDestroyed.
 */
package com.telsano.chhotianandirun;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Random;
import java.util.Vector;

public class ApplicationView extends SurfaceView implements SurfaceHolder.Callback {

	/**
	 * wallsTop and surfaceList are parallel: index i in both is the same platform, so they are
	 * always added and removed together.
	 */
	public static ArrayList<Wall> wallsTop;
	public static ArrayList<Wall> surfaceList;
	public static ArrayList<Wall> coinList;
	public static ArrayList<Destructor> destructorList;

	AppThread thread = new AppThread();

	public static Vector<Points> scorelist = new Vector<Points>();
	
	public static float imageWidth;
	public static float imageHeight;
	
	static int levelno = 1;
	public static float displayW;
	public static float displayH;
	public static float blockW;
	public static float blockH;
	static int speed;
	public static float x_cor, y_cor; 

	/**
	 * Touch coordinates from the latest down and up events; a failed level sets them to -1 after
	 * handing them on.
	 */
	static int downX = 0, downY = 0, upX = 0, upY = 0, dY = 0;

	/**
	 * Page and game-state flags, read and written by the page classes as well as here; onDraw and
	 * onTouchEvent pick the active screen from them.
	 */
	static boolean backmove = false,isResetButton = false, goToNextLevel = false ,isexitpage = false, isSettingPage = false	;
	static boolean isBackButtonPress = false,isReset = false,ishomepage = false,resetGameLevel = false,isPlayingMode = false,isPageLevel = false;
	static boolean islevelCleared = false,isLevelFailed = false, isNextBtnPressed = false;
	static boolean isMenuBtnPressed = false ,isRetryBtnPressed  = false,isOptionPage = false,isUpdate = true,isSoundOn = true;
	public static boolean isTouchEnable = true;
	
	static int totalCointCollected = 0,bannerId = 0;
	public static SurfaceHolder mSurfaceHolder;
	static Context ctx;
	
	int framecount;
	LoadImage loadImage = new LoadImage();
	GameMatrix gm = new GameMatrix(); /*** Level data for levels 1 to 15 ***/
	MainPage hp = new MainPage();
	AppLevelPage lp = new AppLevelPage();
	QuitePage exitPage = new QuitePage();
	SettingPage sp = new SettingPage();
	DrawString dt = new DrawString();
	Random random = new Random();

	/**
	 * Animation counters: framecount and coinCount advance once every 8 frames, and degree is the
	 * destructor rotation angle.
	 */
	int delayCounter = 0,totalframe = 6,degree = 0,coinDelay = 0,coinCount = 0,coinTotalFrame = 8;
	Paint p = new Paint();

	boolean isCollisionDetected = false, isCollisionWithSurface = false;
	int currentIndex = 0;
	boolean isPathMovement = true;
	/**
	 * Cleared once the player's landing strip hits a wall's top rectangle, which stops walls,
	 * destructors and coins from scrolling until the level is reset.
	 */
	boolean isIncreament = true;
	
	
	private int speedAdjust; //Ratio by which the player's/x speed will increase.
	private int scrollspeed; //Set the base scrollingspeed for for the world and exp.
	private int maxFallSpeed; //Set the maximum speed the player may accelerate y to while falling.
	private double gravity; //The falling acceleration modifier.
	/**
	 * Jump request set by a touch; it reaches player.update once and is then cleared.
	 */
	private boolean isUpDown = false;
	
	
	/*** Level data for levels 16 to 30 **/
	Matrix2 gm1 = new Matrix2();
	
	ScrollImage s1;
	BackButtonPress bp;
	LevelCleared lc;
	LevelFailed lf;
	Options op;
	private Player player;

	public ApplicationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		ctx = context;		
		getHolder().addCallback(this);
		setFocusable(true);		
		DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
		displayW = displaymetrics.widthPixels;
		displayH = displaymetrics.heightPixels;
		ishomepage = true;
		// Blocks are square, one eleventh of the display height; at 1080 px high that is 1080 / 11
		// = 98.18 px.
		blockW = (displayH / 11);
		blockH = (displayH / 11);
		// Scroll step in pixels per frame; a 1920 px wide display gives (int)(0.004166667 * 1920)
		// = 8.
		speed = (int) (0.004166667f * displayW);
		wallsTop = new ArrayList<Wall>();
		surfaceList = new ArrayList<Wall>();
		destructorList = new ArrayList<Destructor>();
		coinList = new ArrayList<Wall>();

		loadImage.loadBitmap(context);


		s1 = new ScrollImage(LoadImage.levelpage,speed/2,0,0);
		bp = new BackButtonPress();
		lc = new LevelCleared();
		lf = new LevelFailed();
		op = new Options();
		
		// With displayH 1080: speedAdjust = (int) 2.268 = 2, scrollspeed = (int) 8.964 = 8, so
		// maxFallSpeed = 8 + 2 = 10 and gravity = 0.4 + 0.1 = 0.5.
		speedAdjust = (int) (displayH * .0021f);
		scrollspeed = (int) (displayH * .0083f);
		
		maxFallSpeed = scrollspeed;
		gravity = scrollspeed * .05;
		maxFallSpeed += speedAdjust;
		gravity += speedAdjust * .05;
		
		player = new Player(LoadImage.player, scrollspeed, speedAdjust);
		player.x = (int) (displayW*.25f);
		// Puts the player's feet on top of the path bitmap lying along the bottom of the screen.
		player.y = (int) (displayH - LoadImage.path[2].getHeight()) - player.image.getHeight();
		
		Audio.getInstance();
		Audio.initSounds(context);
		Audio.loadAudio();
		sound_initialization();

	}

	/*** Turns sound off when the ringer is silent or on vibrate ***/
	private void sound_initialization() {
		// Silent and vibrate turn sound off, normal turns it on; any other mode leaves isSoundOn
		// as it was.
		if(AppActivity.audio.getRingerMode() == AudioManager.RINGER_MODE_SILENT){
			isSoundOn = false;
		}
		
		if(AppActivity.audio.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE){
			isSoundOn = false;
		}
		
		if(AppActivity.audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL){
			isSoundOn = true;
		}
	}
		
		

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {

		// A new thread object is made each time the surface is created, since a started Java
		// thread cannot be started again.
		thread = new AppThread(getHolder(), this);
		thread.setRunning(true);
		thread.start();
	}

	@Override
	protected void onDraw(Canvas c) {
		super.onDraw(c);
		
		// Home, level and play pages exclude each other; the exit, option and setting overlays are
		// then drawn on top of whichever page was drawn. An exception thrown while drawing is
		// caught and ends that frame.
		try {
			if (ishomepage == true) {
				hp.homepagedraw(c);
			} else if (isPageLevel == true) {
				lp.Level_Canvas(c);
			} else if (isPlayingMode == true) {
				// The reset request is consumed before resetting, so it runs once and in the same
				// frame the new level is drawn.
				if(resetGameLevel == true){
					resetGameLevel = false;
					resetGameLevel();
				}
				
				if(isUpdate == true){
					update();
				}
				gamePlay(c);
			}
			
			if (isexitpage == true) {
				exitPage.drawexitbutton(c);
			} 
			
			if(isOptionPage == true){
				op.drawOptionPage(c);
			}
			
			if (isSettingPage == true) {
				sp.settingpageDraw(c);
			}
			
		} catch (Exception e) {
		}
	}
	
	/*** This function will return rotated image ***/
	public Bitmap getOrientedPhoto(Bitmap bitmap, int orientation) {
		int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix mtx = new Matrix();

        mtx.postRotate(orientation);


        // Rotates about the bitmap's origin; the result can be larger than the source, so callers
        // centre it using its own width and height.
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
	}

	/*** This function will draw gameplays ***/
	public void gamePlay(Canvas c) {
		
		drawBackGround(c);
		c.drawBitmap(LoadImage.desert, 0, 0, null);	
		
		/****draw WallsList ****/
		p.setColor(Color.WHITE);
		if (wallsTop.size() > 0) {
			for (Wall wallTop : wallsTop) {
				c.drawBitmap(wallTop.image, wallTop.x, wallTop.y, null);
			}
		}
		
		/**** draw Destructors List****/
		if(destructorList.size() >0){		
			for (int i = 0; i < destructorList.size(); i++) {
				Destructor dest = destructorList.get(i);
				// Index 0 destructors hang from a chain and spin around their centre by the
				// current degree; others are drawn unrotated, shifted down 2% of the display
				// height.
				if(dest.index == 0){
					c.drawBitmap(LoadImage.chain, dest.x - LoadImage.chain.getWidth()/2, dest.y - LoadImage.chain.getHeight(), null);
					c.drawBitmap(getOrientedPhoto(dest.image, degree),
							dest.x -getOrientedPhoto(dest.image, degree).getWidth()/2,
							dest.y -getOrientedPhoto(dest.image, degree).getHeight()/2, 
							null);
				}else{
					c.drawBitmap(dest.image, dest.x, dest.y + displayH * .02f, null);
				}
			}
		}
		
		
		/*** draw Coin On Walls ***/
		for (Wall coin : coinList) {
			c.drawBitmap(LoadImage.coin, coin.x, coin.y, null);
		}
		
			
		/*** draw Coin Collection Points on screen  ***/
		for (int i = 0; i < scorelist.size(); i++) {
			// A score marker that has moved off the left edge is dropped and counts as one
			// collected coin.
			Points ms = scorelist.elementAt(i);
			ms.display(c);
			if (ms.tempX < 0) {
				scorelist.removeElementAt(i);
				totalCointCollected += 1;
			}
		}

		/*draw player sprites */	
		if(isCollisionWithSurface){
			// The sprite sheet holds totalframe frames side by side; with a 600 px sheet and 6
			// frames, frame 2 takes source x 200 to 300. On a surface the frames cycle, in the air
			// frame 1 is held.
			c.drawBitmap(
					LoadImage.player,
					new Rect(framecount * (LoadImage.player.getWidth() / totalframe), 0,
							framecount * (LoadImage.player.getWidth() / totalframe)
									+ LoadImage.player.getWidth() / totalframe,
							LoadImage.player.getHeight()),
					new Rect(player.x, (int) (float) (player.y +  displayH * .03), player.x
							+ LoadImage.player.getWidth() / totalframe,
							(int) (player.y + (displayH * .03) + LoadImage.player.getHeight())), null);
			}else{
				c.drawBitmap(
						LoadImage.player,
						new Rect(LoadImage.player.getWidth() / totalframe, 0,
								LoadImage.player.getWidth() / totalframe
										+ LoadImage.player.getWidth() / totalframe,
								LoadImage.player.getHeight()),
						new Rect(player.x, (int) (float) (player.y +  displayH * .03), player.x
								+ LoadImage.player.getWidth() / totalframe,
								(int) (player.y + (displayH * .03) + LoadImage.player.getHeight())), null);
			}
		
		
		// Counters only advance while the game is updating, so animation freezes on pause, failure
		// or clear.
		if (isUpdate == true) {
			delayCounter += 1;
			if (delayCounter % 8 == 0) {
				framecount += 1;
			}

			if (framecount == totalframe) {
				framecount = 0;
			}

			coinDelay += 1;
			if (coinDelay % 8 == 0) {
				coinCount += 1;
			}

			if (coinCount == coinTotalFrame) {
				coinCount = 0;
			}

			// The angle steps by 5 up to 360, then returns to 0 on the next frame.
			if (degree <= 355) {
				degree += 5;
			} else {
				degree = 0;
			}
		}

		if (isUpdate == true) {
			player.update(isUpDown, gravity, scrollspeed * 2);
		}
		
		// The jump request lasts one update, so holding a touch does not repeat it.
		if(isUpDown){
			isUpDown = false;
		}

		// Drawn at the same spot that onTouchEvent builds its pause rectangle from.
		c.drawBitmap(LoadImage.pause, displayW-(LoadImage.pause.getWidth() *1.5f), displayH*.035f, AppActivity.cls);
		
		dt.drawlevelandmovetext(c);

		// Failure wins over clearing; both stop updates and set backmove so game touches are
		// ignored behind the dialog.
		if (isLevelFailed == true) {
			backmove = true;
			isUpdate = false;
			lf.onlevelFailed(c);
		} else if (islevelCleared == true) {
			backmove = true;
			isUpdate = false;
			lc.onlevelcompleted(c);
		}
		
		
		if(isBackButtonPress == true){
			backmove = true;
			isTouchEnable = false;
			bp.drawbutton(c);
		}
	}

	private void drawBackGround(Canvas c) {

		if (s1 != null) {
			s1.rightToLeft(c);		
		}
	}

	/*** Updating Values over List */
	private void update() {
		// Assumes all four lists exist after the constructor; only the wall lists are rebuilt
		// here.
		if (wallsTop == null) {
			wallsTop = new ArrayList<Wall>();
			surfaceList = new ArrayList<Wall>();
		}
		for (int i = 0; i < wallsTop.size(); i++) {

			if(isPathMovement && isIncreament){
			wallsTop.get(i).x -= speed;
			surfaceList.get(i).x -= speed;
			}		
			
			
			
			
			// The hit rectangle sits one player height below the drawn wall position.
			wallsTop.get(i).wallRect = new Rect(wallsTop.get(i).x,
					wallsTop.get(i).y
							+ LoadImage.player.getHeight(),
					wallsTop.get(i).x + wallsTop.get(i).width,
					wallsTop.get(i).y
							+ LoadImage.player.getHeight()
							+ wallsTop.get(i).height);

			// The surface rectangle is a thin strip, 0.3208% of the display height, along the
			// platform's top, used for landing.
			surfaceList.get(i).wallRect = new Rect(surfaceList.get(i).x, surfaceList.get(i).y, surfaceList.get(i).x + surfaceList.get(i).width, surfaceList.get(i).y + (int)(displayH*0.003208f));
			
			if(getCollisionWithSurface(player, wallsTop.get(i))){
				isIncreament = false;
			}
		}

		for (int i = 0; i < destructorList.size(); i++) {

			if(isPathMovement && isIncreament){
				destructorList.get(i).x -= speed;
			}
			destructorList.get(i).updateDestructor();
			if(destructorList.get(i).index == 0){
				// For index 0 the destructor position is its centre, matching how it is drawn
				// rotated; otherwise it is the top-left corner.
				destructorList.get(i).desRect = new Rect(destructorList.get(i).x - destructorList.get(i).image.getWidth()/2,
						destructorList.get(i).y - destructorList.get(i).image.getHeight()/2,
						destructorList.get(i).x + destructorList.get(i).width/2,
						destructorList.get(i).y +  destructorList.get(i).height/2);
			}else{
				destructorList.get(i).desRect = new Rect(destructorList.get(i).x, 
						destructorList.get(i).y,
						destructorList.get(i).x + destructorList.get(i).width, 
						destructorList.get(i).y + destructorList.get(i).height);
			}
			
			// Only checked while no dialog is up, so the failure sound plays once.
			if (isLevelFailed == false && islevelCleared == false && isBackButtonPress == false) {
			if(getCollision(player, destructorList.get(i))){
				isLevelFailed = true;
				
				if(isSoundOn){
					Audio.stopAudio(Audio.DSOUND);
					Audio.playAudio(Audio.DSOUND);
				}
				}
			}
		}

		if (coinList != null && coinList.size() > 0) {
			for (int i = 0; i < coinList.size(); i++) {
				if (isUpdate == true && isPathMovement && isIncreament) {
					coinList.get(i).x -= speed;
					coinList.get(i).wallRect = new Rect(coinList.get(i).x, coinList.get(i).y, coinList.get(i).x + LoadImage.coinspt.getWidth()/coinTotalFrame, coinList.get(i).y + LoadImage.coinspt.getHeight());
				}
				// The player's box is one animation frame wide, not the whole sprite sheet.
				Rect player_rect = new Rect(player.x,player.y,player.x + player.image.getWidth() / totalframe, player.y + player.image.getHeight());
				
				if(player_rect.intersect(coinList.get(i).wallRect)){				
					if(isSoundOn){
						Audio.stopAudio(Audio.CSOUND);
						Audio.playAudio(Audio.CSOUND);
					}
					scorelist.add(new Points(coinList.get(i).x, coinList.get(i).y, 0));
					// Stepping i back after removal keeps the next coin from being skipped.
					coinList.remove(i--);	

					}
			}
		}

		if (wallsTop != null && wallsTop.size() > 0) {
			// Only the first platform is tested, so at most one scrolled-off platform is removed
			// per frame.
			if (wallsTop.get(0).x + wallsTop.get(0).width < 0) {
				wallsTop.remove(0);
				surfaceList.remove(0);
			}
		}

		if (surfaceList != null) 
		{
			for (int i = 0; i < surfaceList.size(); i++) {

				// The first surface the player touches wins: the player is snapped onto that
				// wall's top and the loop stops, so the flag ends true if any surface was hit.
				if (getCollisionWithSurface(player, surfaceList.get(i))) {
						isCollisionWithSurface = true;
						player.y =  wallsTop.get(i).y - player.image.getHeight();
						currentIndex = wallsTop.get(i).index;
						break;
					} 
				else {
					isCollisionWithSurface = false;
				}

			}
		}

		if (wallsTop != null && wallsTop.size() > 1) {
			// Once the last platform's right edge is on screen, scrolling stops and the player
			// walks right instead; the level clears when the player reaches the right edge.
			if (wallsTop.get(wallsTop.size() - 1).x
					+ wallsTop.get(wallsTop.size() - 1).width < displayW) {
				isPathMovement = false;
			}
		}

		if (isPathMovement == false) {
			if (player.x < displayW - player.image.getWidth() / totalframe) {
				player.x += speed;
			} else {
				if (islevelCleared == false && isBackButtonPress == false) {
					islevelCleared = true;
					
					if(isSoundOn){
						Audio.stopAudio(Audio.LCSOUND);
						Audio.playAudio(Audio.LCSOUND);
					}
				}
			}
			
		}
		
		
		if(coinList != null && coinList.size() > 0){
			if(coinList.get(0).x + LoadImage.coinspt.getWidth()/coinTotalFrame <0){
				coinList.remove(0);
			}
		}
	
	}	
	
	/***This function will return true if player collide with the object from side around ***/
	private boolean getCollision(GameObject player, GameObject wall){
		boolean isCollison = false;
		// Boxes overlap on both axes; the wall uses its full image size while the player uses one
		// animation frame's width.
		if(((player.x > wall.x) && ((wall.x +wall.image.getWidth()) > player.x))
				|| ((wall.x > player.x) && ( (player.x + player.image.getWidth()/ totalframe) > wall.x))){
			
			if(((player.y > wall.y ) && ( (wall.y + wall.image.getHeight()) > player.y))
					|| ((wall.y > player.y) && ((player.y + player.image.getHeight()) > wall.y))){
	
				isCollison = true;
			}
		}
			
		return isCollison;
	}
	
	/*** This function will test the intersection of player with the surface  ***/
	private boolean getCollisionWithSurface(GameObject player, Wall wall){
		// Only the bottom quarter of the player's frame counts, so side contact with a platform
		// does not count as landing.
		Rect rl = new Rect(player.x,player.y + (int)(player.image.getHeight() * .75f),player.x + player.image.getWidth() / totalframe, player.y + player.image.getHeight());
		return rl.intersect(wall.wallRect);
	}
	
	Rect pause;
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		// Rebuilt on each touch from the same values gamePlay uses to draw the pause button.
		pause = new Rect((int)(displayW-(LoadImage.pause.getWidth() *1.5f)), (int)(displayH*.035f),(int) (displayW-(LoadImage.pause.getWidth() *1.5f) + LoadImage.pause.getWidth()),(int)(displayH*.035f + LoadImage.pause.getHeight()));
	
		// The first active page in this order gets the event; game touches below still run while
		// isTouchEnable is true.
		if (isexitpage == true) { /* Quite Page */
			exitPage.exitTouch(event);
		}		
		else if(isSettingPage == true){ /* Setting Page */
			sp.settingtouch(event);
		}
		else if(isOptionPage == true){
			op.optionTouch(event);
		}
		else if (ishomepage == true) {/* Home Page */
			hp.homeTouch(event);
		} else if (isPageLevel == true) { /* Level Page */
			lp.onTouchEvent(event);
		}
		
		else if(isBackButtonPress == true){
			bp.backtouch(event);
		}	
		
		if(isTouchEnable == true){	
		
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = (int) event.getX();
			downY = (int) event.getY();

			if (backmove == false) {
				// A jump needs the player standing on a surface with no dialog or page showing.
				if(isCollisionWithSurface == true && isexitpage == false && ishomepage == false && islevelCleared == false
						&& isLevelFailed == false && isOptionPage == false && isSettingPage == false && isBackButtonPress == false){

					if(isSoundOn){
						Audio.stopAudio(Audio.JSOUND);
						Audio.playAudio(Audio.JSOUND);
					}
					isUpDown = true;
					
				}
				
				// Pausing stops updates, and gamePlay then shows the back-button dialog and turns
				// game touches off.
				if(pause.contains(downX, downY)){
					isBackButtonPress = true;
					isUpdate = false;
				}		
			}

			if (islevelCleared == true) {
				
				lc.onTouchDown(downX, downY);
			}

			if (isLevelFailed == true) {
				lf.onTouchDown(downX, downY);
				downX = -1;
				downY = -1;
			}
			
		

			break;
		case MotionEvent.ACTION_UP:
			upX = (int) event.getX();
			upY = (int) event.getY();

			if (backmove == false) {
				// Lifting the finger also clears the landing flag, so a second jump needs a fresh
				// landing first.
				isUpDown = false;
				isCollisionWithSurface = false;
			}

			if (isLevelFailed == true) {
				lf.onTouchUp(upX, upY);
				upX = -1;
				upY = -1;
			}
			
			if(islevelCleared == true){
				lc.onTouchUp(upX, upY);
				
				// The cleared dialog's touch handler may set goToNextLevel; it is consumed here
				// and the next level loaded.
				if(goToNextLevel == true){
					goToNextLevel = false;
					nextLevel();
				}
			}
			
			
			

			
			break;
		case MotionEvent.ACTION_MOVE:
			if (backmove == false) {

			}
		}
		}

		return true;
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean retry = true;
		thread.setRunning(false);
		// Retries the join after an interruption so the drawing thread has stopped before the
		// surface goes away.
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}
	}

	public void gameLevel() {
		
		// Level 31 wraps to 1; levels 1 to 15 and 16 to 30 come from separate level data, and any
		// other number loads nothing.
		if(levelno == 31){
			levelno = 1;	
		}
		
		if (levelno >= 1 && levelno <= 15) {
			gm.getLevel(levelno);
		}else if(levelno >= 16 && levelno <= 30){
			gm1.getLevel(levelno);
		}
	}

	public void nextLevel() {
		levelno++;
		// Raises AppActivity.gameLevel when the new level number passes it.
		if (levelno > AppActivity.gameLevel) {
			AppActivity.gameLevel += 1;
		}
		gameLevel();
	}


	/*** This will reset game level **/
	private void resetGameLevel() {
		// Loads the level's lists first, then clears every play flag and places a new player at
		// the start position used by the constructor.
		gameLevel();
		isBackButtonPress = false;		
		isLevelFailed = false;
		islevelCleared = false;
		isUpdate = true;
		isTouchEnable = true;
		backmove = false;
		isCollisionWithSurface = false;
		isUpDown = false;
		totalCointCollected = 0;
		isPathMovement = true;
		isIncreament = true;
		player = new Player(LoadImage.player, scrollspeed, speedAdjust);
		player.x = (int) (displayW*.25f);
		player.y = (int) (displayH - LoadImage.path[2].getHeight()) - player.image.getHeight();
		
	}

	public void cleanUp() {
		// Under the holder's lock, switches from play mode back to the home page.
		synchronized (mSurfaceHolder) {
			isPlayingMode = false;
			ishomepage = true;

		}
	}

}
