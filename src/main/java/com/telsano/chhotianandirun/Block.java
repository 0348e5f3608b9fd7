/*
 * Holds one grid cell: either its row, column, position, rectangle, index and active flag, or,
 * through the second constructor, only ii, jj and index_1, leaving the rest at defaults.
 */
package com.telsano.chhotianandirun;

import android.graphics.Rect;

public class Block {
    int row, col;
    float x_cor, y_cor;
    int index;
    Rect rect;
    int ii,jj,index_1;
    boolean isMove = false,isActive;
    public Block(int row,int col,float x_cor,float y_cor,int index,Rect rect,boolean isActive){
        this.row = row;
        this.col = col;
        this.x_cor = x_cor;
        this.y_cor = y_cor;
        this.index = index;
        this.rect = rect;
        this.isActive = isActive;
    }
    public Block(int ii,int jj,int index_1){
        this.ii = ii;
        this.jj = jj;
        this.index_1 = index_1;
    }
}
