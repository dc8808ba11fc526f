/*
 * Feeds a ListView with favorite words, one row per Word showing the word and the text
 * AppUtils.firstMeaning derives from its meaning. Rows are recycled: a FavoriteViewHolder is
 * created once for each inflated view and kept in that view's tag. The list starts empty and is
 * replaced through setItems.
 */
package com.lorbevia.english.lao.app.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorbevia.english.lao.app.R;
import com.lorbevia.english.lao.app.model.Word;
import com.lorbevia.english.lao.app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FavoriteAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List items;
    final FavoriteFragment fragment;

    public FavoriteAdapter(FavoriteFragment fragment, Context context) {
        this.fragment = fragment;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = new ArrayList();
    }

    /**
     * Replaces the list without notifying observers; LoadFavoritesTask calls this before it
     * attaches the adapter to the ListView.
     */
    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the word's database id, so the id given to item click listeners is the row id
        // rather than the position.
        return ((Word) items.get(position)).getWordId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FavoriteViewHolder holder;

        // A null convertView means a new row view is needed; otherwise the holder stored in its
        // tag is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.favorite_list_item, null);
            holder = new FavoriteViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (FavoriteViewHolder) convertView.getTag();
        }

        Word word = (Word) items.get(position);
        holder.fromView.setText(word.getWord());
        holder.toView.setText(AppUtils.firstMeaning(word.getMeaning()));

        return convertView;
    }
}
