/*
 * Holds the views of one favorite-list row, looked up once when the row is inflated, so
 * FavoriteAdapter.getView can set their text without searching the view tree again.
 */
package com.lorbevia.english.lao.app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorbevia.english.lao.app.R;

public class FavoriteViewHolder {
    final FavoriteAdapter adapter;
    LinearLayout container;
    TextView fromView;
    TextView toView;

    public FavoriteViewHolder(FavoriteAdapter adapter, View view) {
        this.adapter = adapter;
        container = view.findViewById(R.id.word_container);
        fromView = view.findViewById(R.id.from_word);
        toView = view.findViewById(R.id.to_word);
    }
}
