/*
 * The country list for phone sign-in. Each entry has zh, a numeric code, and letters, which is
 * filled in after loading.
 */
package com.talromex.fm.bean;

import java.util.List;

public class PhoneCountryBean {
    private List<Country> country;

    public List<Country> getCountry() {
        return country;
    }

    public static class Country {
        private String zh;
        private int code;
        /** index letter, filled in from the name's pinyin */
        private String letters;

        public String getZh() {
            return zh;
        }

        public int getCode() {
            return code;
        }

        public String getLetters() {
            return letters;
        }

        /**
         * letters is the only field with a setter. PinyinComparator compares it directly, so it
         * must be set on every entry before sorting.
         */
        public void setLetters(String letters) {
            this.letters = letters;
        }
    }
}
