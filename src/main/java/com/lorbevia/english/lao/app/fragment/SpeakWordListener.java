/*
 * When the speaker icon is clicked, sends the displayed word's text, not its meaning, to the
 * activity's speak method.
 */
package com.lorbevia.english.lao.app.fragment;

import android.view.View;

class SpeakWordListener implements View.OnClickListener {
    final WordDetailFragment fragment;

    SpeakWordListener(WordDetailFragment wordDetailFragment) {
        this.fragment = wordDetailFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.activity.speak(fragment.word.getWord());
    }
}
