/*
 * Runs dictionary prefix searches for SearchAdapter. Filter calls performFiltering on a worker
 * thread, where the DAO query runs, and publishResults on the main thread, where the adapter's
 * list is swapped and the list is redrawn. A blank query gives an empty list without touching the
 * database.
 */
package com.lorbevia.english.lao.app.fragment;

import android.util.Log;
import android.widget.Filter;

import com.lorbevia.english.lao.app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

class SearchFilter extends Filter {
    final SearchAdapter adapter;

    SearchFilter(SearchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        Log.d(HomeFragment.TAG, new Exception().getStackTrace()[0].getMethodName());
        FilterResults filterResults = new FilterResults();

        if (AppUtils.isBlank(constraint)) {
            // When no query
            filterResults.values = new ArrayList();
            filterResults.count = 0;

        } else {
            List words = adapter.fragment.wordDao.searchByPrefix(constraint.toString());

            // Otherwise send matched words to publishResults method
            filterResults.values = words;
            filterResults.count = words.size();
        }
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The list built in performFiltering becomes the adapter's data directly.
        adapter.results = (List) results.values;
        adapter.notifyDataSetChanged();
    }
}
