/*
 * When the edit icon is clicked, passes the displayed word's id to the activity so it can open
 * editing.
 */
package com.lorbevia.english.lao.app.fragment;

import android.view.View;

class EditWordListener implements View.OnClickListener {
    final WordDetailFragment fragment;

    EditWordListener(WordDetailFragment wordDetailFragment) {
        this.fragment = wordDetailFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.activity.editWord(fragment.word.getWordId());
    }
}
