/*
 * Callback contract for reporting a selected item by its integer id.
 */
package com.lorbevia.english.lao.app.listener;

public interface ItemSelectedListener {
    void onItemSelected(int id);
}
