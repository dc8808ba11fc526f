/*
 * Forwards every touch on the add-word form to the hosting MainActivity's gestureDetector and
 * returns its result, so the event counts as handled only when the detector consumes it.
 */
package com.lorbevia.english.lao.app.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.lorbevia.english.lao.app.activity.MainActivity;

class AddWordTouchListener implements View.OnTouchListener {
    final AddWordFragment fragment;

    AddWordTouchListener(AddWordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return ((MainActivity) fragment.getActivity()).gestureDetector.onTouchEvent(event);
    }
}
