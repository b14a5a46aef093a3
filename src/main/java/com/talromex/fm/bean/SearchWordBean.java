/*
 * A word search hit: id, word, meaning, and whether it is in the word book.
 */
package com.talromex.fm.bean;

public class SearchWordBean {
    public int word_id;
    public String word;
    public String meaning;
    public boolean is_word_book;

    public boolean isIs_word_book() {
        return is_word_book;
    }
}
