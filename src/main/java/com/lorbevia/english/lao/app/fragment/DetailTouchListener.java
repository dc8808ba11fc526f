/*
 * Forwards every touch on the detail view to the activity's shared gesture detector, and reports
 * the touch as consumed exactly when that detector consumed it.
 */
package com.lorbevia.english.lao.app.fragment;

import android.view.MotionEvent;
import android.view.View;

class DetailTouchListener implements View.OnTouchListener {
    final WordDetailFragment fragment;

    DetailTouchListener(WordDetailFragment wordDetailFragment) {
        this.fragment = wordDetailFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return fragment.activity.gestureDetector.onTouchEvent(event);
    }
}
