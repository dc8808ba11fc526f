/*
 * Hosts the dictionary search screen: a MaterialSearchView whose SearchAdapter queries the
 * database as the user types or speaks. onCreate opens a writable database, because
 * FavoriteToggleListener writes favorites through this fragment's wordDao. onCreateView connects
 * the search view to the activity's toolbar and to the adapter. The activity toolbar is hidden in
 * onResume and made visible again in onDestroy, and an Intent.EXTRA_TEXT argument, when given, is
 * handed to the search view as the starting query.
 */
package com.lorbevia.english.lao.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.lorbevia.english.lao.app.R;
import com.lorbevia.english.lao.app.activity.MainActivity;
import com.lorbevia.english.lao.app.db.DatabaseHelper;
import com.lorbevia.english.lao.app.db.WordDao;
import com.lorbevia.english.lao.app.db.WordDaoImpl;

import java.util.ArrayList;

public class HomeFragment extends Fragment {
    static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Package-private so SearchFilter and FavoriteToggleListener can reach it through
     * SearchAdapter.fragment.
     */
    WordDao wordDao;
    private MaterialSearchView searchView;
    private Toolbar toolbar;
    /**
     * Also read by WordClickListener to hide the keyboard and report the chosen word.
     */
    MainActivity activity;

    /**
     * Calls searchView.e() only when searchView.c() returns true and returns whether it did, so
     * the caller can tell whether this fragment acted.
     */
    public boolean closeSearch() {
        if (searchView.c()) {
            searchView.e();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the voice request that came back with RESULT_OK is handled here; every other result
        // goes to the default handling.
        if (requestCode == MaterialSearchView.REQUEST_VOICE && resultCode == Activity.RESULT_OK) {
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && matches.size() > 0) {
                // Only the first recognition match is used, and an empty one is ignored.
                String searchWrd = matches.get(0);
                if (!TextUtils.isEmpty(searchWrd)) {
                    searchView.a(searchWrd, false);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
        activity = (MainActivity) getActivity();

        SQLiteDatabase database = new DatabaseHelper(activity).getWritableDatabase();
        wordDao = new WordDaoImpl(database);
        Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());
        inflater.inflate(R.menu.menu_home_fragment, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Relies on searchView having already been set in onCreateView.
        searchView.setMenuItem(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());
        View view = inflater.inflate(R.layout.fragment_home, null);

        searchView = view.findViewById(R.id.search_view);
        searchView.setVoiceSearch(true);
        searchView.setFragment(this);
        searchView.setCursorDrawable(R.drawable.color_cursor_white);

        // The toolbar belongs to the activity's layout, not to this fragment's view.
        toolbar = activity.findViewById(R.id.toolbar);
        searchView.setToolBar(toolbar);

        // A new adapter is created on each call to onCreateView.
        SearchAdapter adapter = new SearchAdapter(this, activity);
        searchView.setAdapter(adapter);

        // Check if incoming fragment arguments
        if (getArguments() != null) {
            String query = getArguments().getString(Intent.EXTRA_TEXT);

            // Activate search view
            // And search for the given text
            searchView.d();
            searchView.a(query, false);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        this.wordDao.close();
        // Restores the toolbar that onResume hid, before the fragment goes away.
        toolbar.setVisibility(View.VISIBLE);
        super.onDestroy();
        Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Activate search view if it is not active yet
        if (!searchView.c()) {
            searchView.d();
        }

        // Hide the activity toolbar while this fragment is shown
        toolbar.setVisibility(View.GONE);
        activity.hideKeyboard();
    }
}
