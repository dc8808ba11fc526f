package com.lorbevia.english.lao.app.db;

import com.lorbevia.english.lao.app.model.Word;

import java.util.List;

/**
 * Word storage keyed by an integer id. In WordDaoImpl a favorite is a flag on the word's own row,
 * not a separate list. No method may be used after close().
 */
public interface WordDao {
    /**
     * Searches the word list by word prefix. Returns list of words those start with prefix.
     * If nothing found, empty list will be returned
     *
     * @param prefix
     * @return List of words
     */
    List searchByPrefix(String prefix);

    /**
     * Returns the word with the given id, or null if there is none
     *
     * @param wordId
     * @return Word
     */
    Word getWord(int wordId);

    /**
     * Adds word to favorites word list
     *
     * @param wordId
     */
    void addFavorite(int wordId);

    /**
     * Simply removes the word from favorites word list
     *
     * @param wordId
     */
    void removeFavorite(int wordId);

    /**
     * Returns all the favorite word list. If nothing found, empty list will be returned.
     */
    List getFavorites();

    /**
     * Inserts a new word. Returns the row id of the inserted word
     *
     * @param word
     */
    long insert(Word word);

    /**
     * Updates an existing word
     *
     * @param word
     */
    void update(Word word);

    /**
     * Simply delete the word from word list
     *
     * @param wordId
     */
    void delete(int wordId);

    /**
     * Close the database
     */
    void close();

}
