/*
 * The full detail of one word: its text, meaning, image, syllables, voice URLs and word-book flag,
 * along with three nested views of how it is built. root covers its parts, rootTree groups related
 * words by root, and derivative is a tree of words derived from it.
 */
package com.talromex.fm.bean;

import java.util.List;

public class WordDetailsBean {
    public int word_id;
    public String word;
    public String meaning;
    public String meaning_img;
    public String syllable_en;
    public String syllable_us;
    public String voice_en;
    public String voice_us;
    public boolean is_word_book;
    public RootBean root;
    public RootTreeBean rootTree;
    public DerivativeBean derivative;

    /** The word's parts: list_one explains each part, list_two shows them in a row. */
    public static class RootBean {
        public List<ListOneBean> list_one;
        public List<ListTwoBean> list_two;
        public String explain_two;

        public static class ListOneBean {
            public String type;
            public String content;
        }

        public static class ListTwoBean {
            public String en;
            public String cn;
        }
    }

    /** main is the root, root_tree its groups: type 1 main forms, type 2 variants. */
    public static class RootTreeBean {
        public String main;
        public String variant;
        public List<RootTreeBeanChild> root_tree;

        public static class RootTreeBeanChild {
            public int type;
            public String root;
            public String root_label;
            public List<WordsBean> words;

            public static class WordsBean {
                public int word_id;
                public String word;
                public String meaning;
                public String voice_en;
                public String voice_us;
                public boolean isActive;
                public boolean isCollected;
                /**
                 * Reuses RootBean.ListOneBean, so the parts of a word in the root tree have the
                 * same type/content shape as list_one.
                 */
                public List<RootBean.ListOneBean> root;
            }
        }
    }

    /** A node of the derivation tree; the top node also carries free_list. */
    public static class DerivativeBean {
        public String word;
        public String meaning;
        public String split;
        public boolean isActive;
        public boolean isExpand;
        /**
         * Children are of the same type, so the derivation tree can nest to any depth.
         */
        public List<DerivativeBean> list;
        /**
         * Extra words grouped by type, each group with its own list of word/meaning entries.
         */
        public List<FreeListBean> free_list;

        public static class FreeListBean {
            public String type;
            public List<ListBean> list;

            public static class ListBean {
                public String word;
                public String meaning;
                public boolean isActive;
            }
        }
    }
}
