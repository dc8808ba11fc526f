/*
 * Shows one word with its meanings and icons to edit, delete, speak and toggle favorite. onCreate
 * opens a writable database and keeps the host activity, and onCreateView inflates the layout and
 * finds its views. onViewStateRestored then loads the word named by the "record_id" argument,
 * fills the views and attaches the click listeners. The small listener classes reach back into the
 * package-visible repository, activity, word and favoriteView fields, and onDestroy closes the
 * repository.
 */
package com.lorbevia.english.lao.app.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorbevia.english.lao.app.R;
import com.lorbevia.english.lao.app.activity.MainActivity;
import com.lorbevia.english.lao.app.db.DatabaseHelper;
import com.lorbevia.english.lao.app.db.WordDao;
import com.lorbevia.english.lao.app.db.WordDaoImpl;
import com.lorbevia.english.lao.app.model.Word;

public class WordDetailFragment extends Fragment {
    /**
     * Package-visible so the listeners can delete through it; opened in onCreate and closed in
     * onDestroy.
     */
    WordDao repository;
    MainActivity activity;

    /**
     * Assigned in onViewStateRestored before any click listener is attached, so the listeners see
     * a loaded word.
     */
    Word word;
    private TextView fromView;
    private TextView toView;

    ImageView favoriteView;
    private ImageView editView;
    private ImageView deleteView;
    private ImageView speakerView;
    private Handler handler = new Handler();

    // Puts each comma-separated meaning on its own line.
    private String formatMeanings(String text) {
        // For "a, b ,c" the split gives "a", " b " and "c", and the loop builds "a\nb\nc".
        String[] split = text.split(",");
        // Starting from null lets the first piece go in without a leading newline; text made only
        // of commas splits to no pieces, so null is returned.
        String dump = null;
        for (String s : split) {
            if (dump == null) {
                dump = s.trim();
            } else {
                dump += "\n" + s.trim();
            }
        }
        return dump;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each fragment instance builds its own helper and DAO over a writable database.
        DatabaseHelper dbHelper = new DatabaseHelper(getActivity());
        repository = new WordDaoImpl(dbHelper.getWritableDatabase());

        // The cast requires the host to be MainActivity, whose editWord, speak and gestureDetector
        // the listeners use.
        activity = (MainActivity) getActivity();
        activity.hideKeyboard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_word_dteail, null);
        fromView = rootView.findViewById(R.id.from);
        toView = rootView.findViewById(R.id.to);
        editView = rootView.findViewById(R.id.edit_view);
        deleteView = rootView.findViewById(R.id.delete_view);
        speakerView = rootView.findViewById(R.id.speaker_view);
        favoriteView = rootView.findViewById(R.id.favorite);
        rootView.setOnTouchListener(new DetailTouchListener(this));
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        repository.close();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // A missing "record_id" key gives 0, the default of getInt.
        Bundle bundle = getArguments();
        int id = bundle.getInt("record_id");
        // By this point onCreateView has run, so the text and image views already exist when they
        // are filled.
        word = repository.getWord(id);

        int favoriteResource = word.isFavorite() ? R.drawable.favorite : R.drawable.not_favorite;
        fromView.setText(word.getWord());
        toView.setText(formatMeanings(word.getMeaning()));
        favoriteView.setImageResource(favoriteResource);

        // New listeners are made on each restore and replace any earlier ones on the same views.
        editView.setOnClickListener(new EditWordListener(this));
        deleteView.setOnClickListener(new DeleteWordListener(this));
        speakerView.setOnClickListener(new SpeakWordListener(this));
        favoriteView.setOnClickListener(new DetailFavoriteToggleListener(this));
    }

}
