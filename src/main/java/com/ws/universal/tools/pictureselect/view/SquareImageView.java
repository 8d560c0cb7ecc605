/*
 * An image view that passes its width measurement as the height, so its size follows its width.
 */
package com.ws.universal.tools.pictureselect.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView  extends AppCompatImageView{
    //高度与宽度一致，显示为正方形
    public SquareImageView(Context context){
        // Both shorter constructors chain to the three-argument one, with no attributes and
        // default style 0.
        this(context, null);
    }

    public SquareImageView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice makes the height follow the width; a cell given exactly 120
        // pixels of width is measured 120 tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
