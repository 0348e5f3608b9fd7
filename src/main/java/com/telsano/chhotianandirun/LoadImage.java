/*
 * Decodes the game's drawable resources once and rescales each to a size worked out from
 * ApplicationView's display width and height, so artwork fits any screen. Results go into public
 * static fields that other classes draw directly, such as MainPage's buttons and background.
 * loadBitmap must run after ApplicationView has its display size and before any of these fields is
 * drawn; until then they are null. Each call decodes every image again and replaces every static
 * field and both arrays.
 */
package com.telsano.chhotianandirun;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class LoadImage {

	public static Bitmap left;
	public static Bitmap right;
	public static Bitmap next;
	public static Bitmap next1;
	public static Bitmap play;
	public static Bitmap play1;

	/**
	 * Fourteen scaled images at indices 0 to 13, all filled by loadBitmap. Several slots decode
	 * the same drawable at different sizes, so an index picks a size as well as a picture.
	 */
	public static Bitmap[] path;
	public static Bitmap player;
	public static Bitmap level;
	public static Bitmap levellock;
	public static Bitmap chain;
	public static Bitmap coin;
	public static Bitmap retry;
	public static Bitmap retry1;
	public static Bitmap pause;
	public static Bitmap levelcomp;
	/**
	 * Five scaled images at indices 0 to 4; slots 0 and 2 come from the same drawable, drawn as
	 * squares of different sizes.
	 */
	public static Bitmap[] destructor;

	/* Main page images */
	public static Bitmap menubar;
	public static Bitmap menubar1;
	public static Bitmap homeBtn;
	public static Bitmap homeBtn1;

	/* home page */
	public static Bitmap option;
	public static Bitmap option1;
	public static Bitmap moreapps;
	public static Bitmap moreapps1;
	public static Bitmap soundon;
	public static Bitmap share;
	public static Bitmap share1;
	public static Bitmap home;
	public static Bitmap home1;

	public static Bitmap loading;
	public static Bitmap levelpage;

	public static Bitmap homebg;
	public static Bitmap desert;
	public static Bitmap coinspt;
	/**
	 * Static copies of ApplicationView's block size, taken each time loadBitmap runs.
	 */
	public static float blockW, blockH;
	/**
	 * Per-instance working size, one pixel larger than ApplicationView's display size; only
	 * loadBitmap uses it.
	 */
	public float displayW, displayH;
	public float screenHeight;

	/**
	 * Every image follows the same two steps: decode at the resource's own resolution, then
	 * replace the reference with a copy scaled by Bitmap.createScaledBitmap with filtering on. Any
	 * target size that truncates to 0 makes createScaledBitmap throw IllegalArgumentException, so
	 * the display size must already be set and large enough.
	 */
	public void loadBitmap(Context ctx) {

		blockW = ApplicationView.blockW;
		blockH = ApplicationView.blockH;
		// The arrays are created before any slot is written. Their lengths must match the highest
		// index filled below, or the later writes throw ArrayIndexOutOfBoundsException.
		path = new Bitmap[14];
		destructor = new Bitmap[5];
		// The extra pixel makes up for the (int) casts below, which always round down. For
		// example, a width of 719.5 becomes 720.5, which casts to 720, so full-screen images still
		// reach the edge.
		displayW = ApplicationView.displayW + 1.0f;
		displayH = ApplicationView.displayH + 1.0f;

		levelcomp = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.levelcomplete);
		levelcomp = Bitmap.createScaledBitmap(levelcomp,
				(int) (displayW * 0.6), (int) (displayH * 0.8), true);

		levelpage = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.cloud);
		// The three full-screen backgrounds use the whole padded display size, so they fill the
		// canvas when drawn at 0,0.
		levelpage = Bitmap.createScaledBitmap(levelpage, (int) displayW,
				(int) displayH, true);

		desert = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.desert);
		desert = Bitmap.createScaledBitmap(desert, (int) displayW,
				(int) displayH, true);

		homebg = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.homebg);
		homebg = Bitmap.createScaledBitmap(homebg, (int) displayW,
				(int) displayH, true);

		play = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.play);
		// Square icons take both sides from the width alone, so they stay square on any aspect
		// ratio. With a display width of 1280, the padded width is 1281, and 1281 × 0.09 = 115.29,
		// which gives a 115 px play button.
		play = Bitmap.createScaledBitmap(play, (int) (displayW * 0.09),
				(int) (displayW * 0.09), true);

		play1 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.play1);
		play1 = Bitmap.createScaledBitmap(play1, (int) (displayW * 0.09),
				(int) (displayW * 0.09), true);

		level = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.unlock_level);
		// 0.075 of the width is the common icon size. With a padded width of 1281 it comes to
		// 96.075, giving 96 px, which MainPage also uses to space its button column.
		level = Bitmap.createScaledBitmap(level, (int) (displayW * 0.075),
				(int) (displayW * 0.075), true);

		levellock = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.levellock);
		levellock = Bitmap.createScaledBitmap(levellock,
				(int) (displayW * 0.075), (int) (displayW * 0.075), true);

		menubar = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.btn);
		// menubar and homeBtn decode the same two drawables at different sizes. Each pressed
		// variant gets exactly the size of its normal image, so swapping between them does not
		// shift the layout.
		menubar = Bitmap.createScaledBitmap(menubar, (int) (displayW * 0.22),
				(int) (displayH * 0.12), true);

		menubar1 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.btn1);
		menubar1 = Bitmap.createScaledBitmap(menubar1, (int) (displayW * 0.22),
				(int) (displayH * 0.12), true);

		homeBtn = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.btn);
		homeBtn = Bitmap.createScaledBitmap(homeBtn, (int) (displayW * 0.2),
				(int) (displayH * 0.1), true);

		homeBtn1 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.btn1);
		homeBtn1 = Bitmap.createScaledBitmap(homeBtn1, (int) (displayW * 0.2),
				(int) (displayH * 0.1), true);

		home = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.home);
		home = Bitmap.createScaledBitmap(home, (int) (displayW * 0.075),
				(int) (displayW * 0.075), true);
		home1 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.home1);
		home1 = Bitmap.createScaledBitmap(home1, (int) (displayW * 0.075),
				(int) (displayW * 0.075), true);

		next = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.next);
		next = Bitmap.createScaledBitmap(next, (int) (displayW * 0.075),
				(int) (displayW * 0.075), true);
		next1 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.next1);
		next1 = Bitmap.createScaledBitmap(next1, (int) (displayW * 0.075),
				(int) (displayW * 0.075), true);

		right = BitmapFactory
				.decodeResource(ctx.getResources(), R.drawable.right);
		// The arrows scale each side from its own display dimension, so they are square only on a
		// square screen.
		right = Bitmap.createScaledBitmap(right, (int) (displayW * 0.07),
				(int) (displayH * 0.07), true);

		left = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.left);
		left = Bitmap.createScaledBitmap(left, (int) (displayW * 0.07),
				(int) (displayH * 0.07), true);

		retry = BitmapFactory
				.decodeResource(ctx.getResources(), R.drawable.retry);
		retry = Bitmap.createScaledBitmap(retry, (int) (displayW * 0.075),
				(int) (displayW * 0.075), true);

		retry1 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.retry1);
		retry1 = Bitmap.createScaledBitmap(retry1, (int) (displayW * 0.075),
				(int) (displayW * 0.075), true);

		soundon = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.soundon);
		soundon = Bitmap.createScaledBitmap(soundon, (int) (displayW * 0.075),
				(int) (displayW * 0.075), true);

		option = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.option);
		option = Bitmap.createScaledBitmap(option, (int) (displayW * 0.075),
				(int) (displayW * 0.075), true);

		option1 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.option1);
		option1 = Bitmap.createScaledBitmap(option1, (int) (displayW * 0.075),
				(int) (displayW * 0.075), true);

		share = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.share);
		share = Bitmap.createScaledBitmap(share, (int) (displayW * 0.075),
				(int) (displayW * 0.075), true);

		share1 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.share1);
		share1 = Bitmap.createScaledBitmap(share1, (int) (displayW * 0.075),
				(int) (displayW * 0.075), true);

		moreapps = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.moreapps);
		moreapps = Bitmap
				.createScaledBitmap(moreapps, (int) (displayW * 0.075),
						(int) (displayW * 0.075), true);

		moreapps1 = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.moreapps1);
		moreapps1 = Bitmap.createScaledBitmap(moreapps1,
				(int) (displayW * 0.075), (int) (displayW * 0.075), true);

		pause = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.pause);
		pause = Bitmap.createScaledBitmap(pause, (int) (displayW * 0.05),
				(int) (displayW * 0.05), true);

		path[0] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.a);
		// Each path slot gets its own box. For example, with a padded size of 1281 by 721, slot 0
		// is 1281 × 0.25 = 320 px wide and 721 × 0.45 = 324 px tall.
		path[0] = Bitmap.createScaledBitmap(path[0], (int) (displayW * 0.25),
				(int) (displayH * 0.45), true);

		path[1] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.b);
		path[1] = Bitmap.createScaledBitmap(path[1], (int) (displayW * 0.1),
				(int) (displayH * 0.3), true);

		path[2] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.c);
		path[2] = Bitmap.createScaledBitmap(path[2], (int) (displayW * 0.5),
				(int) (displayH * 0.15), true);

		// Same drawable as slot 1 but 1.5 times taller, 0.45 of the height against 0.3.
		path[3] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.b);
		path[3] = Bitmap.createScaledBitmap(path[3], (int) (displayW * 0.1),
				(int) (displayH * 0.45), true);

		path[4] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.d);
		path[4] = Bitmap.createScaledBitmap(path[4], (int) (displayW * 0.15),
				(int) (displayH * 0.4), true);

		path[5] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.e);
		path[5] = Bitmap.createScaledBitmap(path[5], (int) (displayW * 0.2),
				(int) (displayH * 0.45), true);

		path[6] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.b);
		path[6] = Bitmap.createScaledBitmap(path[6], (int) (displayW * 0.05),
				(int) (displayH * 0.4), true);

		path[7] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.b);
		path[7] = Bitmap.createScaledBitmap(path[7], (int) (displayW * 0.1),
				(int) (displayH * 0.4), true);

		path[8] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.d);
		path[8] = Bitmap.createScaledBitmap(path[8], (int) (displayW * 0.2),
				(int) (displayH * 0.3), true);

		path[9] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.b);
		path[9] = Bitmap.createScaledBitmap(path[9], (int) (displayW * 0.1),
				(int) (displayH * 0.5), true);

		path[10] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.d);
		path[10] = Bitmap.createScaledBitmap(path[10], (int) (displayW * 0.15),
				(int) (displayH * 0.4), true);

		path[11] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.d);
		path[11] = Bitmap.createScaledBitmap(path[11], (int) (displayW * 0.225),
				(int) (displayH * 0.4), true);

		path[12] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.f);
		path[12] = Bitmap.createScaledBitmap(path[12], (int) (displayW * 0.05),
				(int) (displayH * 0.1), true);

		path[13] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.g);
		path[13] = Bitmap.createScaledBitmap(path[13], (int) (displayW * 0.2),
				(int) (displayH * 0.1), true);

		player = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.chhotianadi);
		// The cast happens before multiplying, so the width is exactly six equal units. With a
		// padded width of 1281, 0.065 of it gives 83, and 83 × 6 = 498 px wide.
		player = Bitmap.createScaledBitmap(player, (int) (displayW * 0.065) * 6,
				(int) (displayH * 0.16), true);

		coinspt = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.coinspt);
		// Width is eight times the truncated height unit. With a padded height of 721, the unit is
		// 57, so the strip is 456 by 57 px, and each unit matches the coin below.
		coinspt = Bitmap.createScaledBitmap(coinspt,
				(int) (displayH * 0.08) * 8, (int) (displayH * 0.08), true);

		coin = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.coin);
		// Sized from the height alone, giving the same 57 px square as one unit of coinspt.
		coin = Bitmap.createScaledBitmap(coin, (int) (displayH * 0.08),
				(int) (displayH * 0.08), true);

		destructor[0] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.des);
		destructor[0] = Bitmap.createScaledBitmap(destructor[0],
				(int) (displayH * 0.08), (int) (displayH * 0.08), true);

		destructor[1] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.des1);
		destructor[1] = Bitmap.createScaledBitmap(destructor[1],
				(int) (displayW * 0.04), (int) (displayH * 0.12), true);

		destructor[2] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.des);
		destructor[2] = Bitmap.createScaledBitmap(destructor[2],
				(int) (displayH * 0.11), (int) (displayH * 0.11), true);

		destructor[3] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.des3);
		destructor[3] = Bitmap.createScaledBitmap(destructor[3],
				(int) (displayW * 0.06), (int) (displayH * 0.15), true);

		destructor[4] = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.des4);
		destructor[4] = Bitmap.createScaledBitmap(destructor[4],
				(int) (displayW * 0.1), (int) (displayH * 0.15), true);

		chain = BitmapFactory.decodeResource(ctx.getResources(),
				R.drawable.chain);
		// At 1 % of the width, this is the narrowest image. On a display narrower than about 100
		// px its width truncates to 0, and createScaledBitmap rejects that.
		chain = Bitmap.createScaledBitmap(chain, (int) (displayW * 0.01),
				(int) (displayH * 0.4), true);

	}

}
