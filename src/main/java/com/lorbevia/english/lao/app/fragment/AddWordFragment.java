/*
 * Shows a two-field form for entering a word and its meaning and saves it to the dictionary
 * database, either as a new row or as an edit of an existing one. onCreate opens a writable
 * database wrapped in WordDaoImpl, onViewStateRestored loads the word named by the "record_id"
 * argument into the fields, and onClick validates both fields and then inserts or updates. The
 * wordId field drives the mode: -1 means the next save inserts, and any other value means it
 * updates that row. The DAO, and with it the database, is closed in onDestroy.
 */
package com.lorbevia.english.lao.app.fragment;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.lorbevia.english.lao.app.R;
import com.lorbevia.english.lao.app.activity.MainActivity;
import com.lorbevia.english.lao.app.config.LanguageSettings;
import com.lorbevia.english.lao.app.db.DatabaseHelper;
import com.lorbevia.english.lao.app.db.WordDao;
import com.lorbevia.english.lao.app.db.WordDaoImpl;
import com.lorbevia.english.lao.app.model.Word;

public class AddWordFragment extends Fragment implements View.OnClickListener {
    private WordDao wordDao;
    private EditText fromInput;
    private EditText toInput;
    private Button saveButton;
    private MainActivity activity;
    /**
     * -1 means no row is tied to this form yet; after an insert the field holds the new row id.
     */
    private int wordId = -1;

    void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_update) {
            // Both inputs are trimmed, so text made only of spaces counts as empty and is rejected
            // below.
            String fromWord = fromInput.getText().toString().trim();
            String toWord = toInput.getText().toString().trim();

            if (fromWord.length() == 0) {
                // LanguageSettings.firstLanguage chooses between the two sets of message strings,
                // the same switch used for the hints in onCreateView.
                if (LanguageSettings.firstLanguage) {
                    showToast(getString(R.string.from_word_require));
                } else {
                    showToast(getString(R.string.from_word_require2));
                }
            } else if (toWord.length() == 0) {
                if (LanguageSettings.firstLanguage) {
                    showToast(getString(R.string.to_meaning_require));
                } else {
                    showToast(getString(R.string.to_meaning_require2));
                }

            } else if (wordId == -1) {
                // Time to insert new word into database
                activity.hideKeyboard();
                // New words start as not favorite.
                Word newWord = new Word(fromWord, toWord, false);
                // The row id comes back as a long and is narrowed to int to match the id type used
                // by the other DAO methods.
                wordId = (int) wordDao.insert(newWord);

                showToast(getString(R.string.word_added));

                // We have added this word into database.
                // If user press add button more consecutive time, it will be treated as update
                saveButton.setText(getString(R.string.update));

            } else { // Time to update certain word
                activity.hideKeyboard();
                // The row is read back first so that update, which writes every column, keeps the
                // row's current favorite flag; only the word and its meaning are replaced.
                Word word = wordDao.getWord(wordId);
                word.setWord(fromWord);
                word.setMeaning(toWord);
                wordDao.update(word);

                showToast(getString(R.string.word_updated));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (MainActivity) getActivity();
        // Writable because this fragment both inserts and updates rows.
        SQLiteDatabase database = new DatabaseHelper(activity).getWritableDatabase();
        wordDao = new WordDaoImpl(database);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_new_word, null);

        fromInput = view.findViewById(R.id.from_word);
        toInput = view.findViewById(R.id.to_word);
        saveButton = view.findViewById(R.id.add_update);

        if (LanguageSettings.firstLanguage) {
            fromInput.setHint(R.string.from_word);
            toInput.setHint(R.string.to_meaning);
        } else {
            fromInput.setHint(R.string.from_word2);
            toInput.setHint(R.string.to_meaning2);
        }

        saveButton.setOnClickListener(this);

        // Touches on the form's background are passed to the activity's gesture detector.
        view.setOnTouchListener(new AddWordTouchListener(this));

        return view;
    }


    @Override
    public void onDestroy() {
        wordDao.close();
        super.onDestroy();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (getArguments() != null) {
            // When arguments exist, wordId is taken from them on every restore and defaults to -1
            // when "record_id" is absent.
            wordId = getArguments().getInt("record_id", -1);

            // Means this word needs to be updated
            if (wordId != -1) {
                // This runs after onCreateView, so the input fields already exist when they are
                // filled.
                Word word = wordDao.getWord(wordId);
                fromInput.setText(word.getWord());
                toInput.setText(word.getMeaning());
            }
        }

        if (wordId != -1) {
            // wordId is set, means this fragment initiated to update a word of the dictionary,
            // not to add new word.
            saveButton.setText(getString(R.string.update));
        } else {
            // Otherwise the save button adds a new word
            saveButton.setText(getString(R.string.add));
        }
    }
}
