/*
 * Handles taps on the word detail screen's favorite icon by toggling the shown word's favorite
 * flag, writing the change through the fragment's repository and swapping the icon drawable to
 * match.
 */
package com.lorbevia.english.lao.app.fragment;

import android.view.View;

import com.lorbevia.english.lao.app.R;

class DetailFavoriteToggleListener implements View.OnClickListener {
    /**
     * Read on every click rather than copied, so its word, repository and favoriteView must
     * already be set before the first tap.
     */
    final WordDetailFragment fragment;

    DetailFavoriteToggleListener(WordDetailFragment wordDetailFragment) {
        this.fragment = wordDetailFragment;
    }

    @Override
    public void onClick(View v) {
        // The old value picks the branch after the in-memory flag is flipped. The stored favorite
        // and the icon then follow the new state.
        boolean isFavorite = fragment.word.isFavorite();
        fragment.word.setFavorite(!isFavorite);
        if (isFavorite) {
            fragment.repository.removeFavorite(fragment.word.getWordId());
            fragment.favoriteView.setImageResource(R.drawable.not_favorite);
        } else {
            fragment.repository.addFavorite(fragment.word.getWordId());
            fragment.favoriteView.setImageResource(R.drawable.favorite);
        }
    }
}
