/*
 * Turns one row string into a level's world by filling ApplicationView's four static lists: ground
 * segments, their surfaces, coins and destructors. getLevel picks the row for levels 1 to 15.
 * build clears all four lists first, so each call replaces the previous level rather than adding
 * to it. Segments are laid left to right from x 0, each resting on the bottom of the screen and
 * starting where the previous one ends.
 */
package com.telsano.chhotianandirun;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Level data for levels 1 to 15, and the builder that Matrix2 shares. A row lists the segments
 * left to right by their LoadImage.path number. A dash before a number leaves a gap of a tenth of
 * the width; after it, each c floats a coin over the segment, d and a digit stands that
 * destructor on it, and h hangs destructor 0 over it.
 */
public class GameMatrix {

	static final String[] LEVELS = {
			"2 2c -2cc 1c 2h -2c 2 2",
			"2 13c 2c -2 8cc 2 2d1 2c 2",
			"2 2c 1 8c 0cc 2 2d1 2 -2c 2h 2",
			"2 13cc 2 --2c 1 4c 9 2 2d2 2c -2 2",
			"2 2h 8c 5cc 3 2c 2d1 2 -13 2c 2h 1 2 2",
			"2 -2c 1c 7 0 -11c 8 2 2d2 2 13c -2h 1c 2 2",
			"2 1 4cc -10 5 -9c 2 2d3 2 12 2h 8c --2 2 2",
			"2 12c 13 2 -1cc 8 0 3c -9 7 2 2d1 2 -2c 8 11 2 2",
			"2 -13c 2 1 -8cc 4 6 9c 3 2 2d3 2 --2c 12 2h 1c 0 2 2",
			"2 2c -1 11c 0 -5 2 2d1 2 13 -2h 8 -4c 6 2 2d2 2 -2cc 1 8 2 2",
			"2 1c 8 -7c 9 3 -0c 2 2d1 2 -12 13c 2h -1 10cc -6 2 2d3 2c 2",
			"2 -2 1c -11c 0 -5cc 8 2 2d2 2 --2c 1 4 10c 9 2h 13 -2c 2d1 2 2",
			"2 13c -13 2c 1 -1 8cc -10 3 0 2 2d2 2 12 2h 2c -1c 7 -9 2 2d3 2 -2 2 2",
			"2 -2c 8 7c -6 9c 5 -8 2 2d1 2h -1c 4 10c -3 2 13 12c 2 2d2 2 -2 1c 2 2",
			"2 2h 1 -8c 11 10 -0 3c 2 2d1 2 --13c 2 -1c 8 -4c 9 2 2d3 2h -2c 8cc 0 2 -2 2 2" };

	public void getLevel(int levelno) {
		// levelno is 1-based; 0 or anything above 15 is outside the array.
		build(LEVELS[levelno - 1]);
	}

	static void build(String row) {
		ApplicationView.wallsTop.clear();
		ApplicationView.surfaceList.clear();
		ApplicationView.coinList.clear();
		ApplicationView.destructorList.clear();
		int x = 0;
		for (String token : row.split(" ")) {
			int i = 0;
			// Each leading dash moves this segment right by a tenth of the screen width. On a
			// 1280-wide screen, "--2" leaves a 256-pixel gap.
			while (token.charAt(i) == '-') {
				x += (int) (ApplicationView.displayW * 0.1f);
				i++;
			}
			int start = i;
			while (i < token.length() && Character.isDigit(token.charAt(i))) {
				i++;
			}
			// The digits after the dashes index LoadImage.path. "13cc" gives 13 and leaves "cc" as
			// the marks.
			int index = Integer.parseInt(token.substring(start, i));
			Bitmap b = LoadImage.path[index];
			// Segments are bottom-aligned: the top y is the screen height minus the bitmap's
			// height.
			int w = b.getWidth(), h = b.getHeight(), y = (int) ApplicationView.displayH - h;
			ApplicationView.wallsTop.add(new Wall(b, x, y, w, h, index, null));
			// Two separate Wall objects at the same place, one in each list, so changing one
			// leaves the other as it is.
			ApplicationView.surfaceList.add(new Wall(b, x, y, w, h, index, null));

			String marks = token.substring(i);
			// Counts the c marks by the length lost when they are removed.
			int coins = marks.length() - marks.replace("c", "").length();
			int side = LoadImage.coin.getWidth();
			for (int k = 1; k <= coins; k++) {
				// Coins are spread evenly and centred on their points. Two coins on a 300-wide
				// segment centre at 100 and 200 from its left edge, and all coins float 15% of the
				// screen height above its top.
				int cx = x + w * k / (coins + 1) - side / 2, cy = y - (int) (ApplicationView.displayH * 0.15f);
				ApplicationView.coinList.add(new Wall(LoadImage.coin, cx, cy, side, side, 0, new Rect(cx, cy, cx + side, cy + side)));
			}
			int d = marks.indexOf('d');
			if (d >= 0) {
				// Only the one digit after d is read, so the kind runs from 0 to 9.
				int kind = marks.charAt(d + 1) - '0';
				Bitmap des = LoadImage.destructor[kind];
				// Centred across the segment, with its bottom on the segment's top.
				ApplicationView.destructorList.add(new Destructor(des, x + (w - des.getWidth()) / 2, y - des.getHeight(),
						des.getWidth(), des.getHeight(), kind, null));
			}
			if (marks.indexOf('h') >= 0) {
				Bitmap des = LoadImage.destructor[0];
				// A hanging destructor's left edge is at the segment's middle. Its height is a
				// fixed 20% of the screen, whatever the segment's height.
				ApplicationView.destructorList.add(new Destructor(des, x + w / 2, (int) (ApplicationView.displayH * 0.2f),
						des.getWidth(), des.getHeight(), 0, null));
			}
			x += w;
		}
	}
}
