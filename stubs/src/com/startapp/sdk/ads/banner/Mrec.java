package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the StartApp medium-rectangle ad: a plain placeholder reading "Ad". */
public class Mrec extends Banner {
    public Mrec(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
