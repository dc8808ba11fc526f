/*
 * Maps a tap in the favorites list to the Word at that position in the fragment's current adapter
 * and passes its id to FavoriteFragment.onItemSelected, which forwards it to the activity.
 */
package com.lorbevia.english.lao.app.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.lorbevia.english.lao.app.model.Word;

class FavoriteItemClickListener implements AdapterView.OnItemClickListener {
    final FavoriteFragment fragment;

    FavoriteItemClickListener(FavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Word selectedWord = (Word) fragment.adapter.getItem(position);
        fragment.onItemSelected(selectedWord.getWordId());
    }
}
