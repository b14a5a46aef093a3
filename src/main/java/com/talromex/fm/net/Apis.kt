/*
 * Holds the request paths that BaseRepository hands to RxHttp.postForm, one constant per server
 * action. The actions cover login, user profile, word search, the word book, word roots, payment
 * and version checks.
 */
package com.talromex.fm.net

/**
 * Every constant except updateVersion is a relative path with no host and no leading slash.
 * updateVersion is a full https address and is the only target of BaseRepository.update.
 * updateAndroid is a separate relative path, used by BaseRepository.updateAndroid. Changing a
 * string here changes the request for every caller at once.
 */
object Apis {

    /**
     * 自动登录
     */
    const val autoLogin = "user/autoLogin"
    /**
     * 验证码
     */
    const val sendSms = "send/sms/login"
    /**
     * 手机号登录
     */
    const val telLogin = "user/telLogin"

    /**
     * App登录
     */
    const val tyAppLogin = "user/tyAppLogin"
    /**
     * 用户信息
     */
    const val userInfo = "user/info"
    /**
     * 提交意见
     */
    const val subFeedBack = "user/subFeedBack"
    /**
     * 修改用户信息
     */
    const val optionSet = "user/option/set"
    /**
     * 查询历史
     */
    const val searchHistory = "word/search/history"
    /**
     * 搜索单词
     */
    const val wordSearch = "word/search"
    /**
     *增加搜索历史
     */
    const val addSearchWordHistory = "word/search/addRecord"
    /**
     * 加入生词本
     */
    const val addWordBook = "wordBook/add"

    /**
     * 删除生词本
     */
    const val deleteWordBook = "wordBook/del"
    /**
     * 删除搜索历史
     */
    const val deleteSearchWordHistory = "word/search/history/del"

    /**
     * 详细列表
     */
    const val wordBookByDate = "wordBook/get/date"

    /**
     * 字母表列表
     */
    const val wordBookByAlphabet = "wordBook/get/alphabet"
    /**
     * 词根列表
     */
    const val getRootAffix = "word/rootAffix/get"

    /**
     * 词根详细信息
     */
    const val rootAffixInfo = "word/rootAffix/info"

    /**
     * 单词详情
     */
    const val wordDetail = "word/detail"

    /**
     *  付费列表
     */
    const val payInfo = "pay/info"
    /**
     *  微信支付
     */
    const val wechatVip = "pay/wechat/vip"
    /**
     *  支付宝支付
     */
    const val alipayVip = "pay/alipay/vip"
    /**
     *  安卓版本更新
     */
    const val updateAndroid = "version/updateAndroid"

    /**
     *  登出
     */
    const val userLogout = "user/logout"


    /**
     *  版本更新
     */
    const val  updateVersion= "https://service.example/v1/version/updateAndroid"
}
