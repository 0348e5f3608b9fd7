/*
 * Game object with a hit rectangle; updateDestructor bobs index 0 up and down.
 */
package com.telsano.chhotianandirun;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class Destructor extends GameObject{
    public int  width, height,index;
    int i = 0;
    boolean isUp = false;
    Rect desRect;
    public Destructor(Bitmap image,int x, int y,int width,int height,int index,Rect desRect){
        this.image = image;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height  = height;
        this.index = index;
        this.desRect = desRect;
    }
    /**
     * Each call moves index 0 by half the speed and rebuilds desRect to match y; i counts steps,
     * so the first descent takes 101 steps and every later stroke 102, with one still call at the
     * top turn when i reaches -1. Other indices never move.
     */
    void updateDestructor(){
        if(this.index == 0){
            if(!isUp){
                if(i<=100){
                    y+=(ApplicationView.speed/2);
                    desRect = new Rect(x,y,x+width,y+height);
                    i++;
                }else
                    isUp = true;
            }
            if(isUp){
                if(i>=0){
                    y-=(ApplicationView.speed/2);
                    desRect = new Rect(x,y,x+width,y+height);
                    i--;
                }else
                    isUp = false;
            }
        }
    }
}
