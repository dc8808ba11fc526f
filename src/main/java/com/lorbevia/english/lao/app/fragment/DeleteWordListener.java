/*
 * Asks for confirmation before a word is deleted. A click builds a yes/no dialog on the fragment's
 * activity, and only the yes button, through ConfirmDeleteListener, performs the deletion.
 */
package com.lorbevia.english.lao.app.fragment;

import android.app.AlertDialog;
import android.view.View;

import com.lorbevia.english.lao.app.R;

class DeleteWordListener implements View.OnClickListener {
    final WordDetailFragment fragment;

    DeleteWordListener(WordDetailFragment wordDetailFragment) {
        this.fragment = wordDetailFragment;
    }

    @Override
    public void onClick(View v) {
        AlertDialog alert = new AlertDialog.Builder(fragment.activity)
                .setTitle(R.string.delete_word)
                .setMessage(R.string.sure_to_delete_word)
                .setPositiveButton(R.string.yes, new ConfirmDeleteListener(this))
                .setNegativeButton(R.string.no, null)
                .create();

        alert.show();
    }
}
