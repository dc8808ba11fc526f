package com.lorbevia.english.lao.app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorbevia.english.lao.app.R;

/**
 * Keeps a favorites row's child views so recycled rows skip repeated findViewById lookups.
 */
public class FavoriteViewHolder {
    final FavoriteAdapter adapter;
    LinearLayout container;
    TextView fromView;
    TextView toView;

    public FavoriteViewHolder(FavoriteAdapter adapter, View view) {
        this.adapter = adapter;
        container = (LinearLayout) view.findViewById(R.id.word_container);
        fromView = (TextView) view.findViewById(R.id.from_word);
        toView = (TextView) view.findViewById(R.id.to_word);
    }
}
