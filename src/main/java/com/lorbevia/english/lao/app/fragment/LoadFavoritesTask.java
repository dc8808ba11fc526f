/*
 * Loads the favorite words off the main thread and shows them in a FavoriteFragment.
 * doInBackground calls the DAO's getFavorites on a worker thread, and onPostExecute, on the main
 * thread, builds a new FavoriteAdapter with the list and attaches it to the fragment's ListView.
 */
package com.lorbevia.english.lao.app.fragment;

import android.os.AsyncTask;
import android.view.View;

import java.util.List;

class LoadFavoritesTask extends AsyncTask<Void, String, List> {

    final FavoriteFragment fragment;

    LoadFavoritesTask(FavoriteFragment fragment) {
        this.fragment = fragment;
    }

    protected List loadFavorites(Void... voids) {
        return fragment.wordDao.getFavorites();
    }

    protected void showFavorites(List list) {
        // A new adapter is created on each load, and fragment.adapter is reassigned so
        // FavoriteItemClickListener reads the latest list.
        fragment.adapter = new FavoriteAdapter(fragment, fragment.getActivity());
        fragment.adapter.setItems(list);
        fragment.listView.setAdapter(fragment.adapter);

        // If no favorite word found we will show the corresponding message
        if(fragment.adapter.getCount()==0){
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected List doInBackground(Void[] params) {
        return loadFavorites(params);
    }

    @Override
    protected void onPostExecute(List list) {
        showFavorites(list);
    }
}
