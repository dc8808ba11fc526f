package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Plain stand-in for the Google Mobile Ads banner: no ad service is reached; a loaded request
 * shows a placeholder reading "Ad".
 */
public class AdView extends FrameLayout
{
  public AdView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public void loadAd(AdRequest request)
  {
    removeAllViews();
    TextView placeholder = new TextView(getContext());
    placeholder.setText("Ad");
    placeholder.setGravity(Gravity.CENTER);
    addView(placeholder);
  }
}
