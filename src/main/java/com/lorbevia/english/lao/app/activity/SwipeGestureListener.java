/*
 * Gesture callbacks for MainActivity's GestureDetector. onDown returns true so the detector goes
 * on to report flings. A left-to-right fling acts like back. Example: moving x from 300 to 450
 * (150, over 120) at 500 px/s with 40 px vertical drift calls onBackPressed when more than one
 * screen is stacked.
 */
package com.lorbevia.english.lao.app.activity;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener
{
  final MainActivity mainActivity;

  SwipeGestureListener(MainActivity activity)
  {
    this.mainActivity = activity;
  }

  @Override
  public boolean onDown(MotionEvent event)
  {
    return true;
  }

  @Override
  public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY)
  {
    try
    {
      // Swipes that move too far vertically are ignored
      if (Math.abs(start.getY() - end.getY()) > 250.0F)
        return false;
      if ((start.getX() - end.getX() > 120.0F) && (Math.abs(velocityX) > 200.0F))
        Log.i("tag", "Right to Left");
      else if ((end.getX() - start.getX() > 120.0F) && (Math.abs(velocityX) > 200.0F))
      {
        Log.i("tag", "Left to Right");
        // The size check keeps a swipe from reaching the superclass back handling, which
        // onBackPressed uses when only one screen remains.
        if (this.mainActivity.backStack.size() > 1)
          this.mainActivity.onBackPressed();
      }
    }
    catch (Exception e)
    {
      Log.d(MainActivity.TAG, e.toString());
    }
    return super.onFling(start, end, velocityX, velocityY);
  }
}
