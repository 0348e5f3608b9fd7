/*
 * Draws text as a white outline under a strokeColor fill: the level number near the top right and
 * the coin count beside the coin icon at the top left, plus a static helper that centres any
 * string for the panels. The helper's two static paints are reconfigured on every call.
 */
package com.telsano.chhotianandirun;

import android.graphics.Canvas;
import android.graphics.Paint;

public class DrawString {
    Paint textPaint = new Paint();
    Paint strokeTextPaint = new Paint();
    public float blockW,blockH;
    static Paint outline = new Paint(), fill = new Paint();

    /**
     * Draws s centred on x as the panels draw their text: a white outline, then a strokeColor
     * fill.
     */
    static void drawCentred(Canvas c, String s, float x, float y, float size) {
        outline.setTypeface(AppActivity.text);
        outline.setAntiAlias(true);
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(3);
        outline.setColor(ApplicationView.ctx.getResources().getColor(R.color.white));
        outline.setTextSize(size);
        fill.setTypeface(AppActivity.text);
        fill.setAntiAlias(true);
        fill.setColor(ApplicationView.ctx.getResources().getColor(R.color.strokeColor));
        fill.setTextSize(size);
        // Both layers start from the outline's measured width so they line up; for x 400 and a
        // 120-pixel width the text starts at 340.
        float left = x - outline.measureText(s) / 2;
        c.drawText(s, left, y, outline);
        c.drawText(s, left, y, fill);
    }

    /**
     * Sets both paints each frame at displayH/24; textPaint is a 2-pixel white outline drawn
     * first, and strokeTextPaint is the fill drawn over it.
     */
    public void drawlevelandmovetext(Canvas c) {

        blockW = ApplicationView.blockW;
        blockH = ApplicationView.blockH;

        textPaint.setTypeface(AppActivity.text);
        strokeTextPaint.setTypeface(AppActivity.text);

        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        textPaint.setColor(ApplicationView.ctx.getResources().getColor(R.color.white));

        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeWidth(2);
        textPaint.setTextSize(ApplicationView.displayH / 24);


        strokeTextPaint.setTextSize(ApplicationView.displayH / 24);
        strokeTextPaint.setAntiAlias(true);
        strokeTextPaint.setSubpixelText(true);
        strokeTextPaint.setColor(ApplicationView.ctx.getResources().getColor(R.color.strokeColor));


        // Level text is centred on 95 percent of the width with its baseline at 19 percent of the
        // height, its width measured with the outline paint.
        c.drawText(ApplicationView.ctx.getString(R.string.Level) + ":" + ApplicationView.levelno, (int) ((ApplicationView.displayW * 0.95) - ((textPaint.measureText(ApplicationView.ctx.getString(R.string.Level) + ":" + ApplicationView.levelno)) * 0.5)), (float) (ApplicationView.displayH * 0.19), textPaint);
        c.drawText(ApplicationView.ctx.getString(R.string.Level) + ":" + ApplicationView.levelno, (int) ((ApplicationView.displayW * 0.95) - ((textPaint.measureText(ApplicationView.ctx.getString(R.string.Level) + ":" + ApplicationView.levelno)) * 0.5)), (float) (ApplicationView.displayH * 0.19), strokeTextPaint);

        // Coin icon at the left edge; its count is centred on 5.7 percent of the width with its
        // baseline at 8.8 percent of the height.
        c.drawBitmap(LoadImage.coin, 0, (ApplicationView.displayH * 0.038f), null);
        c.drawText("" + ApplicationView.totalCointCollected, (int) ((ApplicationView.displayW * 0.057) - ((textPaint.measureText("" + ApplicationView.totalCointCollected)) * 0.5)), (float) (ApplicationView.displayH * 0.088), textPaint);
        c.drawText("" + ApplicationView.totalCointCollected, (int) ((ApplicationView.displayW * 0.057) - ((textPaint.measureText("" + ApplicationView.totalCointCollected)) * 0.5)), (float) (ApplicationView.displayH * 0.088), strokeTextPaint);
    }

}
