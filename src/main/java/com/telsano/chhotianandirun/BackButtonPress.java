/*
 * Draws the pause menu as an overlay whose panel and three bars slide down into view, and turns a
 * tap on a bar into resume, level select or home. Each frame drawbutton moves slideY, dims the
 * screen, draws the panel, bars and labels, and, once neither slide is running, acts on the last
 * touch point. backtouch rebuilds the shared static hit rectangles from the current slideY,
 * highlights the pressed bar, and on release over a bar starts the exit slide, which carries the
 * panel on down the screen. The chosen action runs only after that slide ends.
 */
package com.telsano.chhotianandirun;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

public class BackButtonPress {


    /**
     * True while the exit slide runs; set by backtouch on a release over a bar and cleared by
     * drawbutton when slideY reaches its lower limit.
     */
    boolean isSecondSliding;
    RectF rectBack;
    Paint textPaint = new Paint();
    Paint strokeTextPaint = new Paint();
    Paint ppaint = new Paint();
    Paint stpaint = new Paint();
    /**
     * Each press flag makes drawbutton show the menubar1 image for its bar; it is set on
     * ACTION_DOWN and cleared on ACTION_UP.
     */
    boolean isHomeBtnPressed = false;
    boolean isResumeBtnPressed = false;
    boolean isLevelBtnPressed = false;
    /**
     * Hit rectangles of the three bars, shared by every instance; drawbutton tests them only after
     * isFirstSliding turns false, and only backtouch's release branch clears it, right after
     * building them.
     */
    static Rect retry, resume, level, home;
    /**
     * Point of the last press or release; drawbutton reads it after the exit slide to pick the
     * action, and backtouch ignores touches during that slide, so the point stays fixed.
     */
    int px = 0, py = 0;
    static boolean isBackResume = false;
    /**
     * True from opening until a bar is released, even after the slide-in stops, which is what lets
     * backtouch accept taps.
     */
    boolean isFirstSliding = true;
    /**
     * Offset subtracted from every y; starting at panel height plus a tenth of the screen puts the
     * panel's top at minus its own height, just above the screen.
     */
    int slideY = (int) ((LoadImage.levelcomp.getHeight() + (ApplicationView.displayH * 0.10f)));

    public void drawbutton(Canvas can) {

        // Moves down one thirty-second of the screen per frame while slideY is positive; with
        // displayH 800 and a 400-pixel panel, slideY goes 480, 455, ... 5, then -20, so the panel
        // rests 20 pixels below its nominal spot.
        if (isFirstSliding && slideY > 0) {
            slideY -= ApplicationView.displayH * 0.03125f;
        }

        if (isSecondSliding) {
            // Keeps moving down until slideY reaches minus the panel height minus 1.5 blockH,
            // which puts the panel's top at 0.10 displayH plus its height plus 1.5 blockH.
            if (slideY > -(LoadImage.levelcomp.getHeight() + (ApplicationView.blockH * 1.5))) {
                slideY -= ApplicationView.displayH * 0.03125f;
            } else {
                if (isSecondSliding){
                    isSecondSliding = false;
                }

            }
        }

        ppaint.setColor(Color.BLACK);
        // Alpha 150 of 255 lays a translucent black over the whole game scene.
        ppaint.setAlpha(150);
        can.drawRect(new Rect(0, 0, (int) ApplicationView.displayW, (int) ApplicationView.displayH), ppaint);
        can.drawBitmap(LoadImage.levelcomp, ApplicationView.displayW * 0.2f, (ApplicationView.displayH * 0.10f) - slideY, null);


        if (!isResumeBtnPressed) {
            // Bars start at 34, 47 and 60 percent of the height, each centred on the width;
            // backtouch builds its hit rectangles from the same positions.
            can.drawBitmap(LoadImage.menubar, (int) (ApplicationView.displayW * 0.5f - LoadImage.menubar.getWidth() / 2), (int) ((ApplicationView.displayH * 0.34) - slideY), null);
        } else {
            can.drawBitmap(LoadImage.menubar1, (int) (ApplicationView.displayW * 0.5f - LoadImage.menubar.getWidth() / 2), (int) ((ApplicationView.displayH * 0.34) - slideY), null);
        }

        if (!isLevelBtnPressed) {
            can.drawBitmap(LoadImage.menubar, (int) (ApplicationView.displayW * 0.5f - LoadImage.menubar.getWidth() / 2), (int) ((ApplicationView.displayH * 0.47) - slideY), null);
        } else {
            can.drawBitmap(LoadImage.menubar1, (int) (ApplicationView.displayW * 0.5f - LoadImage.menubar.getWidth() / 2), (int) ((ApplicationView.displayH * 0.47) - slideY), null);
        }
        if (!isHomeBtnPressed) {
            can.drawBitmap(LoadImage.menubar, (int) (ApplicationView.displayW * 0.5f - LoadImage.menubar.getWidth() / 2), (int) ((ApplicationView.displayH * 0.60) - slideY), null);
        } else {
            can.drawBitmap(LoadImage.menubar1, (int) (ApplicationView.displayW * 0.5f - LoadImage.menubar.getWidth() / 2), (int) ((ApplicationView.displayH * 0.60) - slideY), null);
        }

        drawTexts(can);

        // Runs only after the exit slide ends; px and py still hold the release point that started
        // it, tested in the same resume, home, level order as backtouch.
        if (!isSecondSliding && !isFirstSliding) {
            if (resume.contains(px, py)) {
                ApplicationView.backmove = false;
                ApplicationView.isBackButtonPress = false;
                ApplicationView.isTouchEnable = true;
                ApplicationView.isUpdate = true;
                // Resetting slideY and both flags readies the panel to slide in again the next
                // time the menu opens.
                slideY = (int) ((LoadImage.levelcomp.getHeight() + (ApplicationView.displayH * 0.10f)));
                isFirstSliding = true;
                isSecondSliding = false;
            } else if (home.contains(px, py)) {
                goHome();
                slideY = (int) ((LoadImage.levelcomp.getHeight() + (ApplicationView.displayH * 0.10f)));
                isFirstSliding = true;
                isSecondSliding = false;

            } else if (level.contains(px, py)) {
                // Same flags as goHome except that the level page, not the home page, is shown
                // next.
                ApplicationView.islevelCleared = false;
                ApplicationView.isLevelFailed = false;
                ApplicationView.resetGameLevel = true;
                ApplicationView.isBackButtonPress = false;
                ApplicationView.isTouchEnable = true;
                ApplicationView.isPlayingMode = false;
                ApplicationView.ishomepage = false;
                ApplicationView.backmove = false;
                ApplicationView.isPageLevel = true;

                ApplicationView.isUpdate = true;
                slideY = (int)  ((LoadImage.levelcomp.getHeight() + (ApplicationView.displayH * 0.10f)));
                isFirstSliding=true;
                isSecondSliding=false;

            }
        }
    }

    /**
     * Leaves play for the home page; the level-end panels' home buttons use it too.
     */
    static void goHome() {
        ApplicationView.islevelCleared = false;
        ApplicationView.isLevelFailed = false;
        ApplicationView.resetGameLevel = true;
        ApplicationView.isBackButtonPress = false;
        ApplicationView.isTouchEnable = true;
        ApplicationView.isPlayingMode = false;
        ApplicationView.ishomepage = true;
        ApplicationView.backmove = false;
        ApplicationView.isUpdate = true;
    }

    /**
     * Paints are set up again on every frame; textPaint draws a white stroked outline of width 3,
     * and strokeTextPaint then fills the glyphs in strokeColor over it.
     */
    private void drawTexts(Canvas canvas) {

        textPaint.setTextSize(ApplicationView.displayH / 15);
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);

        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeWidth(3);

        strokeTextPaint.setTextSize(ApplicationView.displayH / 15);
        strokeTextPaint.setAntiAlias(true);
        strokeTextPaint.setSubpixelText(true);
        strokeTextPaint.setColor(ApplicationView.ctx.getResources().getColor(R.color.strokeColor));
        textPaint.setColor(ApplicationView.ctx.getResources().getColor(R.color.white));
        strokeTextPaint.setTypeface(AppActivity.text);
        textPaint.setTypeface(AppActivity.text);

        // Title at displayH/15 with its baseline just above the first bar; each string is centred
        // by subtracting half its measured width from the screen centre.
        canvas.drawText(ApplicationView.ctx.getString(R.string.pause), (float) ((ApplicationView.displayW * 0.5f) - ((textPaint.measureText(ApplicationView.ctx.getString(R.string.pause))) * 0.5)), (float) ((ApplicationView.displayH * 0.32) - slideY), textPaint);
        canvas.drawText(ApplicationView.ctx.getString(R.string.pause), (float) ((ApplicationView.displayW * 0.5f) - ((strokeTextPaint.measureText(ApplicationView.ctx.getString(R.string.pause))) * 0.5)), (float) ((ApplicationView.displayH * 0.32) - slideY), strokeTextPaint);

        strokeTextPaint.setTextSize(ApplicationView.displayH / 22);
        textPaint.setTextSize(ApplicationView.displayH / 22);


        // Each label's baseline sits 0.07 displayH below its bar's top; with displayH 800 the
        // Level bar starts at 376 and its label's baseline is at 432.
        canvas.drawText(ApplicationView.ctx.getString(R.string.contInue), (float) ((ApplicationView.displayW * 0.5f) - ((textPaint.measureText(ApplicationView.ctx.getString(R.string.contInue))) * 0.5)), (float) ((ApplicationView.displayH * 0.41) - slideY), textPaint);
        canvas.drawText(ApplicationView.ctx.getString(R.string.contInue), (float) ((ApplicationView.displayW * 0.5f) - ((strokeTextPaint.measureText(ApplicationView.ctx.getString(R.string.contInue))) * 0.5)), (float) ((ApplicationView.displayH * 0.41) - slideY), strokeTextPaint);

        canvas.drawText(ApplicationView.ctx.getString(R.string.Level), (float) ((ApplicationView.displayW * 0.5f) - ((textPaint.measureText(ApplicationView.ctx.getString(R.string.Level))) * 0.5)), (float) ((ApplicationView.displayH * 0.54) - slideY), textPaint);
        canvas.drawText(ApplicationView.ctx.getString(R.string.Level), (float) ((ApplicationView.displayW * 0.5f) - ((strokeTextPaint.measureText(ApplicationView.ctx.getString(R.string.Level))) * 0.5)), (float) ((ApplicationView.displayH * 0.54) - slideY), strokeTextPaint);

        canvas.drawText(ApplicationView.ctx.getString(R.string.home), (float) ((ApplicationView.displayW * 0.5) - ((textPaint.measureText(ApplicationView.ctx.getString(R.string.home))) * 0.5)), (float) ((ApplicationView.displayH * 0.67) - slideY), textPaint);
        canvas.drawText(ApplicationView.ctx.getString(R.string.home), (float) ((ApplicationView.displayW * 0.5) - ((strokeTextPaint.measureText(ApplicationView.ctx.getString(R.string.home))) * 0.5)), (float) ((ApplicationView.displayH * 0.67) - slideY), strokeTextPaint);

    }

    /**
     * Always returns true, so the touch is consumed; touches do nothing unless the panel is open
     * and not leaving, including during the slide-in, when the rectangles follow the moving bars.
     */
    public boolean backtouch(MotionEvent event) {

        if (isFirstSliding && !isSecondSliding) {
            resume = new Rect((int) ((ApplicationView.displayW * 0.5f) - (LoadImage.menubar.getWidth() / 2)), (int) ((ApplicationView.displayH * 0.34) - slideY), (int) (ApplicationView.displayW * 0.5f - (LoadImage.menubar.getWidth() / 2)) + LoadImage.menubar.getWidth(), (int) ((ApplicationView.displayH * 0.34) - slideY) + LoadImage.menubar.getHeight());
            level = new Rect((int) ((ApplicationView.displayW * 0.5f) - (LoadImage.menubar.getWidth() / 2)), (int) ((ApplicationView.displayH * 0.47) - slideY), (int) (ApplicationView.displayW * 0.5f - (LoadImage.menubar.getWidth() / 2)) + LoadImage.menubar.getWidth(), (int) ((ApplicationView.displayH * 0.47) - slideY) + LoadImage.menubar.getHeight());
            home = new Rect((int) ((ApplicationView.displayW * 0.5f) - (LoadImage.menubar.getWidth() / 2)), (int) ((ApplicationView.displayH * 0.60) - slideY), (int) (ApplicationView.displayW * 0.5f - (LoadImage.menubar.getWidth() / 2)) + LoadImage.menubar.getWidth(), (int) ((ApplicationView.displayH * 0.60) - slideY) + LoadImage.menubar.getHeight());

            // At most one press flag is set per press, checked in the order resume, home, level.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                px = (int) event.getX();
                py = (int) event.getY();

                if (resume.contains(px, py)) {
                    isResumeBtnPressed = true;
                } else if (home.contains(px, py)) {
                    isHomeBtnPressed = true;
                } else if (level.contains(px, py)) {
                    isLevelBtnPressed = true;
                }
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {
                px = (int) event.getX();
                py = (int) event.getY();

                // Clears the highlight wherever the finger went; the action below depends on the
                // release point alone, so a press on one bar released over another picks the
                // second.
                if (isHomeBtnPressed) {
                    isHomeBtnPressed = false;
                } else if (isResumeBtnPressed) {
                    isResumeBtnPressed = false;
                } else if (isLevelBtnPressed) {
                    isLevelBtnPressed = false;
                }

                if (resume.contains(px, py)) {
                    isFirstSliding = false;
                    isSecondSliding = true;
                } else if (home.contains(px, py)) {
                    isFirstSliding = false;
                    isSecondSliding = true;
                } else if (level.contains(px, py)) {
                    isFirstSliding = false;
                    isSecondSliding = true;
                }

            }
        }
        return true;
    }
}
