/*
 * Toggles a search result's favorite state when its star icon is tapped. It writes the change
 * through the HomeFragment's DAO, then updates the in-memory Word and the icon, so the row shows
 * the new state without running a new search.
 */
package com.lorbevia.english.lao.app.fragment;

import android.view.View;

import com.lorbevia.english.lao.app.R;
import com.lorbevia.english.lao.app.model.Word;

class FavoriteToggleListener implements View.OnClickListener {
    final SearchAdapter adapter;
    final Word word;
    final WordViewHolder holder;

    FavoriteToggleListener(SearchAdapter adapter, Word word, WordViewHolder holder) {
        this.adapter = adapter;
        this.word = word;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The Word is the same object held in the adapter's results, so setFavorite keeps later
        // redraws of this row consistent with the database.
        if (word.isFavorite()) {
            adapter.fragment.wordDao.removeFavorite(word.getWordId());
            word.setFavorite(false);
            holder.favoriteIcon.setImageResource(R.drawable.not_favorite);

        } else {
            adapter.fragment.wordDao.addFavorite(word.getWordId());
            word.setFavorite(true);
            holder.favoriteIcon.setImageResource(R.drawable.favorite);
        }
    }
}
