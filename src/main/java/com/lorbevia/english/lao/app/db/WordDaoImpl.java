/*
 * Implements WordDao with SQLite calls on a database handed in by the caller, mapping rows of the
 * columns id, _from, _to and _favorite to Word objects. Every method first asks
 * AppUtils.getTranslationDirection() for the table name, so each read or write goes to whichever
 * table that returns at the moment of the call. The favorite flag is stored as 1 or 0 and read
 * back as true only for 1. close() closes the database itself, after which no other method of this
 * object can be used.
 */
package com.lorbevia.english.lao.app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lorbevia.english.lao.app.model.Word;
import com.lorbevia.english.lao.app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class WordDaoImpl implements WordDao {
    /**
     * Owned by this object once passed in; close() closes it.
     */
    private SQLiteDatabase database;

    public WordDaoImpl(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public long insert(Word word) {
        // Word's boolean favorite flag is stored as an integer, 1 for true and 0 for false.
        int isFavorite = word.isFavorite() ? 1 : 0;

        ContentValues row = new ContentValues();
        row.put("_from", word.getWord());
        row.put("_to", word.getMeaning());
        row.put("_favorite", isFavorite);

        String tableName = AppUtils.getTranslationDirection();

        // Returns SQLiteDatabase.insert's result: the new row id, or -1 if the insert failed.
        return database.insert(tableName, null, row);
    }

    @Override
    public Word getWord(int wordId) {
        String tableName = AppUtils.getTranslationDirection();

        String[] columns = new String[]{
                "id",
                "_from",
                "_to",
                "_favorite"};

        String where = "id = ?";
        String[] args = new String[]{String.valueOf(wordId)};
        Cursor cursor = database.query(tableName, columns, where, args, null, null, null, null);
        int idIndex = cursor.getColumnIndex("id");
        int wordIndex = cursor.getColumnIndex("_from");
        int meaningIndex = cursor.getColumnIndex("_to");
        int favoriteIndex = cursor.getColumnIndex("_favorite");

        Word word = null;

        // Only the first matching row is read because the break ends the loop; word stays null
        // when no row has this id.
        while (cursor.moveToNext()) {
            word = new Word(
                    cursor.getInt(idIndex),
                    cursor.getString(wordIndex),
                    cursor.getString(meaningIndex),
                    cursor.getInt(favoriteIndex) == 1);
            break;
        }
        cursor.close();

        return word;
    }

    @Override
    public List getFavorites() {

        String tableName = AppUtils.getTranslationDirection();

        String[] columns = new String[]{
                "id",
                "_from",
                "_to"};

        // The _favorite column is not selected because every matched row has it set to 1, so each
        // Word below is built with favorite true.
        String where = "_favorite = ?";
        String[] args = new String[]{String.valueOf(1)};

        // COLLATE NOCASE sorts ignoring ASCII case, so "apple" and "Apple" sort next to each
        // other.
        String orderBy = "_from COLLATE NOCASE ASC";

        // The last argument caps the result at 25000 rows.
        Cursor cursor = database.query(tableName, columns, where, args, null, null, orderBy, String.valueOf(25000));

        List list = new ArrayList();

        int idIndex = cursor.getColumnIndex("id");
        int wordIndex = cursor.getColumnIndex("_from");
        int meaningIndex = cursor.getColumnIndex("_to");

        while (cursor.moveToNext()) {
            Word word = new Word(
                    cursor.getInt(idIndex),
                    cursor.getString(wordIndex),
                    cursor.getString(meaningIndex),
                    true);

            list.add(word);
        }
        cursor.close();

        return list;
    }

    @Override
    public List searchByPrefix(String prefix) {
        String tableName = AppUtils.getTranslationDirection();

        String[] columns = new String[]{
                "id",
                "_from",
                "_to",
                "_favorite"};

        String where = "_from LIKE ?";
        // Appends % so LIKE matches any _from that starts with the prefix; for example "ca"
        // becomes "ca%" and matches "cat" and "car". SQLite's LIKE ignores case for ASCII letters,
        // and a % or _ inside the prefix also acts as a wildcard.
        String likeSubString = prefix + "%";
        String[] args = new String[]{likeSubString};

        String orderBy = "_from COLLATE NOCASE ASC";

        // No row limit is passed here, unlike in getFavorites.
        Cursor cursor = database.query(tableName, columns, where, args, null, null, orderBy);

        List list = new ArrayList();

        int idIndex = cursor.getColumnIndex("id");
        int wordIndex = cursor.getColumnIndex("_from");
        int meaningIndex = cursor.getColumnIndex("_to");
        int favoriteIndex = cursor.getColumnIndex("_favorite");

        while (cursor.moveToNext()) {
            Word word = new Word(
                    cursor.getInt(idIndex),
                    cursor.getString(wordIndex),
                    cursor.getString(meaningIndex),
                    cursor.getInt(favoriteIndex) == 1);

            list.add(word);
        }
        cursor.close();

        return list;
    }

    @Override
    public void close() {
        this.database.close();
    }

    @Override
    public void addFavorite(int wordId) {
        ContentValues value = new ContentValues();
        // Only _favorite changes; the other columns of the row are left as they are.
        value.put("_favorite", 1);

        String tableName = AppUtils.getTranslationDirection();

        String where = "id = ?";
        String[] args = new String[]{String.valueOf(wordId)};

        database.update(tableName, value, where, args);
    }

    @Override
    public void update(Word word) {
        int isFavorite = word.isFavorite() ? 1 : 0;

        ContentValues value = new ContentValues();
        // All three columns are written, so the stored favorite flag becomes whatever the Word
        // object holds.
        value.put("_from", word.getWord());
        value.put("_to", word.getMeaning());
        value.put("_favorite", isFavorite);

        String tableName = AppUtils.getTranslationDirection();

        String where = "id = ? ";
        String[] args = new String[]{String.valueOf(word.getWordId())};

        database.update(tableName, value, where, args);
    }

    @Override
    public void removeFavorite(int wordId) {
        ContentValues value = new ContentValues();
        value.put("_favorite", 0);

        String tableName = AppUtils.getTranslationDirection();

        String where = "id = ?";
        String[] args = new String[]{String.valueOf(wordId)};

        database.update(tableName, value, where, args);
    }

    @Override
    public void delete(int wordId) {
        String tableName = AppUtils.getTranslationDirection();

        String where = "id = ? ";
        String[] args = new String[]{String.valueOf(wordId)};

        // Rows with another id are untouched; deleting an id that has no row changes nothing.
        database.delete(tableName, where, args);
    }
}
