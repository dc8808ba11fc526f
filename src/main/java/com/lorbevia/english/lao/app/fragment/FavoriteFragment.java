/*
 * Displays the user's favorite words and passes the id of a tapped word up to the hosting
 * activity. onCreate opens a read-only database for the DAO, and onCreateView finds the list and
 * the empty-list message. Every onResume starts a LoadFavoritesTask, which reads the favorites off
 * the main thread and then builds a new adapter. The package-private fields are read and set by
 * that task and by FavoriteItemClickListener.
 */
package com.lorbevia.english.lao.app.fragment;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lorbevia.english.lao.app.R;
import com.lorbevia.english.lao.app.db.DatabaseHelper;
import com.lorbevia.english.lao.app.db.WordDao;
import com.lorbevia.english.lao.app.db.WordDaoImpl;
import com.lorbevia.english.lao.app.listener.ItemSelectedListener;

public class FavoriteFragment extends Fragment implements ItemSelectedListener {
    private static final String TAG = FavoriteFragment.class.getSimpleName();
    WordDao wordDao;
    ListView listView;
    FavoriteAdapter adapter;
    TextView emptyView;

    @Override
    public void onItemSelected(int wordId) {
        ((ItemSelectedListener) getActivity()).onItemSelected(wordId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Element 0 of a freshly created exception's stack trace is the current method, so this
        // logs "onCreate".
        Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());
        // Read-only access is enough because this fragment only lists favorites.
        SQLiteDatabase database = new DatabaseHelper(getActivity()).getReadableDatabase();
        wordDao = new WordDaoImpl(database);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());

        View view = inflater.inflate(R.layout.fragment_favorite, null);
        listView = view.findViewById(R.id.list);
        emptyView = view.findViewById(R.id.no_favorite_word_found);
        listView.setOnItemClickListener(new FavoriteItemClickListener(this));

        return view;
    }

    @Override
    public void onDestroy() {
        // Closes the database opened in onCreate.
        wordDao.close();
        Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());
        // The favorite list is reloaded each time this fragment is resumed
        new LoadFavoritesTask(this).execute();
    }
}
