/*
 * Supplies search results to the MaterialSearchView in HomeFragment. SearchFilter fills the
 * results list from a prefix query, and this adapter draws each Word with its first meaning and a
 * favorite icon. Each drawn row gets fresh click listeners, bound to that row's Word, for opening
 * the word and for toggling its favorite state. Row views are recycled through a WordViewHolder
 * kept in the view's tag.
 */
package com.lorbevia.english.lao.app.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.lorbevia.english.lao.app.R;
import com.lorbevia.english.lao.app.model.Word;
import com.lorbevia.english.lao.app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

class SearchAdapter extends BaseAdapter implements Filterable {
    private LayoutInflater inflater;
    /**
     * Package-private so SearchFilter.publishResults can replace it with each new result list.
     */
    List results;
    final HomeFragment fragment;

    public SearchAdapter(HomeFragment fragment, Context context) {
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(context);
        this.results = new ArrayList<Word>();
    }

    @Override
    public int getCount() {
        return this.results.size();
    }


    @Override
    public Filter getFilter() {
        // Returns a new SearchFilter on each call; the filter holds no state other than this
        // adapter.
        return new SearchFilter(this);
    }

    @Override
    public Object getItem(int position) {
        return this.results.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id here, unlike FavoriteAdapter, which returns the word id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Word word = (Word) this.results.get(position);
        WordViewHolder holder;

        // A recycled view keeps its holder but not its binding, so the text, the icon and both
        // click listeners are set again below for the Word at this position.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.word_list_item, null);
            holder = new WordViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (WordViewHolder) convertView.getTag();
        }

        holder.fromView.setText(word.getWord());
        holder.toView.setText(AppUtils.firstMeaning(word.getMeaning()));

        int favoriteImage = word.isFavorite() ?
                R.drawable.favorite : R.drawable.not_favorite;

        holder.favoriteIcon.setImageResource(favoriteImage);

        // Set click listener on ripple view
        holder.rippleView.setOnClickListener(new WordClickListener(this, word));

        // Set click listener on favorite icon
        holder.favoriteIcon.setOnClickListener(new FavoriteToggleListener(this, word, holder));

        return convertView;
    }

}
