/*
 * NetworkImageView that can also hold a locally supplied bitmap. setLocalImageBitmap stores it in
 * localBitmap and requests a new layout pass, while onLayout only defers to the parent class.
 */
package com.pelrivex.Extras;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

public class CustomNetworkImageView extends NetworkImageView {
    // The local bitmap image
    public Bitmap localBitmap = null;

    public CustomNetworkImageView(Context context , AttributeSet attrs) {
        super(context , attrs, 0);
    }

    @Override
    public void onLayout(boolean changed , int l , int t , int r , int b){
        super.onLayout(changed, l, t, r, b);

    }
    public void setLocalImageBitmap(Bitmap bitmap) {
        localBitmap = bitmap;
        requestLayout();
    }
}
