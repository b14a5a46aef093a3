/*
 * A mutable tree for the root-tree view. Each group holds its words, and each word holds its parts
 * as type/content pairs.
 */
package com.talromex.fm.bean

/**
 * One root group of the root tree's detail view, built from WordDetailsBean.rootTree.
 */
class PartSpeechBean {
    var title: String? = null
    var name = ""
    var cognate = false
    var expand = false
    /**
     * Defaults to an empty list, so a group with no words needs no null check.
     */
    var child: MutableList<PartSpeechChild> = mutableListOf()

    class PartSpeechChild {
        var name = ""
        var meaning: String? = null
        var voice_en: String? = null
        var voice_us: String? = null
        var isFirst = false
        var collected = false
        var word_id = 0
        var expand = false
        var root: MutableList<PartSpeechChildRoot> = mutableListOf()
    }

    class PartSpeechChildRoot {
        var type: String? = null
        var content: String? = null
    }
}
