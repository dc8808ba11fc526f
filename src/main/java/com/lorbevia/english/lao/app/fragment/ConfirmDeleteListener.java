/*
 * Handles the yes button of the delete dialog by removing the shown word from the fragment's
 * repository by id, then calling the activity's onBackPressed.
 */
package com.lorbevia.english.lao.app.fragment;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteWordListener owner;

    ConfirmDeleteListener(DeleteWordListener deleteWordListener) {
        this.owner = deleteWordListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.fragment.repository.delete(owner.fragment.word.getWordId());
        // Runs only after the delete, so the screen is left once the row is gone.
        owner.fragment.activity.onBackPressed();
    }
}
