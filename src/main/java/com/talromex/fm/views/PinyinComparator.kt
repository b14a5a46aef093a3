/*
 * Orders countries by their letters field with plain string comparison.
 */
package com.talromex.fm.views

import com.talromex.fm.bean.PhoneCountryBean

/**
 * 按首字母排序国家地区，"#"排在最后
 */
class PinyinComparator : Comparator<PhoneCountryBean.Country> {
    override fun compare(o1: PhoneCountryBean.Country, o2: PhoneCountryBean.Country): Int = when {
        // Equal letters are tested first, so two "#" entries tie instead of each being ranked
        // after the other.
        o1.letters == o2.letters -> 0
        o1.letters == "#" -> 1
        o2.letters == "#" -> -1
        else -> o1.letters.compareTo(o2.letters)
    }
}
