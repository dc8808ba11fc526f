/*
 * Holds the views of one search-result row, looked up once when the row is inflated, so
 * SearchAdapter.getView can rebind the text, icon and listeners cheaply; FavoriteToggleListener
 * also uses it to change the icon after a toggle.
 */
package com.lorbevia.english.lao.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorbevia.english.lao.app.R;

class WordViewHolder {
    final SearchAdapter adapter;
    RelativeLayout rippleView;
    TextView fromView;
    TextView toView;
    ImageView favoriteIcon;

    public WordViewHolder(SearchAdapter adapter, View view) {
        this.adapter = adapter;
        rippleView = view.findViewById(R.id.ripple_view);
        fromView = view.findViewById(R.id.from_word);
        toView = view.findViewById(R.id.to_word);
        favoriteIcon = view.findViewById(R.id.favorite);
    }
}
