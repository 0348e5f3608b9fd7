/*
 * Base of drawable objects: one bitmap and an integer x, y position.
 */
package com.telsano.chhotianandirun;

import android.graphics.Bitmap;

public class GameObject {

    public Bitmap image;

    public  int x, y;
}
