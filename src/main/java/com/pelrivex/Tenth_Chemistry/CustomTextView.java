/*
 * Text view that turns on uniform auto-sizing in its constructor, so its text scales to fit its
 * bounds. Both branches of each version check make the same call, so the result is the same on
 * every API level. The second call replaces the default range set by the first with 2 to 50
 * points.
 */
package com.pelrivex.Tenth_Chemistry;

import androidx.appcompat.widget.AppCompatTextView;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

public class CustomTextView extends AppCompatTextView{

    public CustomTextView(Context context ,
                          AttributeSet attrs) {
        super(context , attrs, 0);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }
        else {
            setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Text auto-sizes from 2 to 50 points in steps of 2.
            setAutoSizeTextTypeUniformWithConfiguration(2, 50, 2, TypedValue.COMPLEX_UNIT_PT);
        }
        else {
            setAutoSizeTextTypeUniformWithConfiguration(2, 50, 2, TypedValue.COMPLEX_UNIT_PT);
        }
    }
}
