/*
 * Holds one dictionary entry: an id, the word text, a meaning string that callers split on commas,
 * and a favorite flag.
 */
package com.lorbevia.english.lao.app.model;

public class Word {
    private int wordId;
    private String word;
    private String meaning;
    boolean favorite;


    public Word(int wordId, String word, String meaning, boolean favorite) {
        this.wordId = wordId;
        this.word = word;
        this.meaning = meaning;
        this.favorite = favorite;
    }

    /**
     * Leaves wordId at 0, and no setter can change it, so such an entry keeps id 0 unless it is
     * rebuilt with the four-argument constructor.
     */
    public Word(String word, String meaning, boolean favorite) {
        this.word = word;
        this.meaning = meaning;
        this.favorite = favorite;
    }

    public int getWordId() {
        return wordId;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getWord() {
        return word;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getMeaning() {
        return meaning;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
