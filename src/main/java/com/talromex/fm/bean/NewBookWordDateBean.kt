package com.talromex.fm.bean

/**
 * One group of the word book: date is set when grouped by date, initial when grouped by letter.
 */
data class NewBookWordDateBean(
    val date: String = "",
    val initial: String = "",
    val list: List<ListBean> = listOf()
) {
    class ListBean(
        val word_id: Int = 0,
        val word: String = "",
        val meaning: String = "",
        val syllable_en: String = "",
        val syllable_us: String = "",
        val voice_en: String = "",
        val voice_us: String = ""
    ) {
        var isShowParaphrase = true
        var isSection = false
        var sectionTitle = ""

        /** A section header row carrying only its title. */
        constructor(isSection: Boolean, sectionTitle: String) : this() {
            this.isSection = isSection
            this.sectionTitle = sectionTitle
        }
    }
}
