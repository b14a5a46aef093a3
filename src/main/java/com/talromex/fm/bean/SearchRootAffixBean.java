package com.talromex.fm.bean;

import java.util.List;

/**
 * A search result for one root or affix: its text, meaning and type, together with the words built
 * on it.
 */
public class SearchRootAffixBean {
    public String root_affix;
    public String meaning;
    public String type;
    public List<WordsBean> words;

    public static class WordsBean {
        public int word_id;
        /** the word split into its parts, e.g. ["in", "spect", "ion"] */
        public List<String> word_arr;
        public String meaning;
        public boolean is_word_book;

        public boolean isIs_word_book() {
            return is_word_book;
        }

        /**
         * is_word_book is the only field with a setter, so it can be changed in place while
         * everything else stays as loaded.
         */
        public void setIs_word_book(boolean is_word_book) {
            this.is_word_book = is_word_book;
        }
    }
}
