/*
 * Opens a tapped search result: it hides the keyboard, then passes the word's id to
 * MainActivity.onItemSelected through the HomeFragment's activity reference.
 */
package com.lorbevia.english.lao.app.fragment;

import android.view.View;

import com.lorbevia.english.lao.app.model.Word;

class WordClickListener implements View.OnClickListener {
    final SearchAdapter adapter;
    final Word word;

    WordClickListener(SearchAdapter adapter, Word word) {
        this.adapter = adapter;
        this.word = word;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.activity.hideKeyboard();
        adapter.fragment.activity.onItemSelected(word.getWordId());
    }
}
