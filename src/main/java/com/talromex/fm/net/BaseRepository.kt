/*
 * Builds one form POST per server action. Each method takes its path from Apis, adds its form
 * fields and returns a call that is not yet sent, typed to BaseResponse of the expected payload.
 * The caller sends it by awaiting it, or by subscribing in the case of autoLogin. Most methods
 * read UserInfoUtil.userId while the request is being built, so that id must be set before those
 * methods are called. sendSms, phoneLogin, autoLogin, tyAppLogin and update send no user_id, so
 * they can run before a user is known. Nothing here checks the reply's code or catches failures;
 * the caller handles both.
 */
package com.talromex.fm.net

import com.blankj.utilcode.util.AppUtils
import com.talromex.fm.bean.AlipayBean
import com.talromex.fm.bean.AppVersionBean
import com.talromex.fm.bean.LoginInfoBean
import com.talromex.fm.bean.NewBookWordDateBean
import com.talromex.fm.bean.SearchRootAffixBean
import com.talromex.fm.bean.SearchRootListBean
import com.talromex.fm.bean.SearchWordBean
import com.talromex.fm.bean.UpdateBean
import com.talromex.fm.bean.UserInfoBean
import com.talromex.fm.bean.VipCenterInfo
import com.talromex.fm.bean.WordDetailsBean
import com.talromex.fm.bean.WordHistoryBean
import com.talromex.fm.bean.WxPayBean
import com.talromex.fm.utils.UserInfoUtil
import java.io.File
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Keeps no state, so each call builds a fresh request and instances are interchangeable. update
 * always sends version_id 160 and the other fixed fields shown, not values from the device.
 * updateAndroid sends the installed app's version code from AppUtils. subFeedBack puts every file
 * under the one field name img[]. deleteWordBook passes its string unchanged as word_id.
 */
class BaseRepository {
    /**版本更新*/
    fun update() = RxHttp.postForm(Apis.updateVersion)
        .add("version_id",160)
        .add("phone_type","HUAWEI")
        .add("platform","android")
        .add("version","4.2.5")
        .toAwait<BaseResponse<UpdateBean>>()
    /**发送验证码*/
    fun sendSms(area: String, tel: String) = RxHttp.postForm(Apis.sendSms)
        .add("area",area)
        .add("tel",tel)
        .toAwait<BaseResponse<Any>>()

    /**验证码登录*/
    fun phoneLogin(area: String, tel: String, code: String) = RxHttp.postForm(Apis.telLogin)
        .add("area",area)
        .add("tel",tel)
        .add("code",code)
        .toAwait<BaseResponse<LoginInfoBean>>()

    /**获取用户信息*/
    fun userInfo() = RxHttp.postForm(Apis.userInfo)
        .add("user_id",UserInfoUtil.userId)
        .toAwait<BaseResponse<UserInfoBean>>()

    /**提交意见*/
    fun subFeedBack(content: String, img: List<File>) = RxHttp.postForm(Apis.subFeedBack)
        .add("user_id",UserInfoUtil.userId)
        .add("content",content)
        .addFiles("img[]",img)
        .toAwait<BaseResponse<Any>>()

    /**自动登录*/
    fun autoLogin(token: String) = RxHttp.postForm(Apis.autoLogin)
        .add("AccessToken",token)
        .toObservableResponse<BaseResponse<LoginInfoBean>>()

    /**
     * 修改用户信息
     */
    fun optionSet(name: String,headimg: File?) = RxHttp.postForm(Apis.optionSet)
        .add("user_id",UserInfoUtil.userId).apply {
            // An empty name is left out of the form, so optionSet("", file) sends only user_id and
            // headimg.
            if (name.isNotEmpty()){
                // This add is called on the same param object through apply, so the chain still
                // ends in the one toAwait call.
                add("name",name)
            }
            // A null file adds no headimg field, so optionSet("abc", null) sends only user_id and
            // name.
            if (headimg != null){
                // The picture is attached as a file field of the same form, after user_id and any
                // name.
                addFile("headimg",headimg)
            }
        }.toAwait<BaseResponse<Any>>()
    /**历史搜索词*/
    fun searchHistory(page: Int) = RxHttp.postForm(Apis.searchHistory)
        .add("user_id",UserInfoUtil.userId)
        .add("page",page)
        .toAwait<BaseResponse<WordHistoryBean>>()

    /**搜索单词*/
    fun wordSearch(keyword: String) = RxHttp.postForm(Apis.wordSearch)
        .add("user_id",UserInfoUtil.userId)
        .add("keyword",keyword)
        .toAwait<BaseResponse<List<SearchWordBean>>>()

    /**增加搜索历史*/
    fun addSearchWordHistory(word_id: Int,word: String) = RxHttp.postForm(Apis.addSearchWordHistory)
        .add("user_id",UserInfoUtil.userId)
        .add("word_id",word_id)
        .add("word",word)
        .toAwait<BaseResponse<Any>>()

    /**添加单词*/
    fun addWordBook(word_id: Int) = RxHttp.postForm(Apis.addWordBook)
        .add("user_id",UserInfoUtil.userId)
        .add("word_id",word_id)
        .toAwait<BaseResponse<Any>>()

    /**删除单词*/
    fun deleteWordBook(values: String) = RxHttp.postForm(Apis.deleteWordBook)
        .add("user_id",UserInfoUtil.userId)
        .add("word_id",values)
        .toAwait<BaseResponse<Any>>()

    /**删除搜索历史*/
    fun deleteSearchWordHistory() = RxHttp.postForm(Apis.deleteSearchWordHistory)
        .add("user_id",UserInfoUtil.userId)
        .toAwait<BaseResponse<Any>>()

    /**详细列表*/
    fun wordBookByDate(type: Int) = RxHttp.postForm(Apis.wordBookByDate)
        .add("user_id",UserInfoUtil.userId)
        .add("type",type)
        .toAwait<BaseResponse<List<NewBookWordDateBean>>>()

    /** 字母表列表 */
    fun wordBookByAlphabet() = RxHttp.postForm(Apis.wordBookByAlphabet)
        .add("user_id",UserInfoUtil.userId)
        .toAwait<BaseResponse<List<NewBookWordDateBean>>>()

    /**词根列表*/
    fun getRootAffix() = RxHttp.postForm(Apis.getRootAffix)
        .add("user_id",UserInfoUtil.userId)
        .toAwait<BaseResponse<List<SearchRootListBean>>>()
    /**词根详细信息*/
    fun getRootAffixInfo(root_affix_id: String) = RxHttp.postForm(Apis.rootAffixInfo)
        .add("user_id",UserInfoUtil.userId)
        .add("root_affix_id",root_affix_id)
        .toAwait<BaseResponse<SearchRootAffixBean>>()

    /**单词详情*/
    fun wordDetail(word_id: Int) = RxHttp.postForm(Apis.wordDetail)
        .add("user_id",UserInfoUtil.userId)
        .add("word_id",word_id)
        .toAwait<BaseResponse<WordDetailsBean>>()

    /**充值列表*/
    fun payInfo() = RxHttp.postForm(Apis.payInfo)
        .add("user_id",UserInfoUtil.userId)
        .toAwait<BaseResponse<VipCenterInfo>>()


    /**微信支付*/
    fun wechatVip(month: Int) = RxHttp.postForm(Apis.wechatVip)
        .add("user_id",UserInfoUtil.userId)
        .add("month",month)
        .toAwait<BaseResponse<WxPayBean>>()

    /**支付宝支付*/
    fun alipayVip(month: Int) = RxHttp.postForm(Apis.alipayVip)
        .add("user_id",UserInfoUtil.userId)
        .add("month",month)
        .toAwait<BaseResponse<AlipayBean>>()

    /**安卓版本更新*/
    fun updateAndroid() = RxHttp.postForm(Apis.updateAndroid)
        .add("user_id",UserInfoUtil.userId)
        .add("version_id",AppUtils.getAppVersionCode())
        .toAwait<BaseResponse<AppVersionBean>>()

    /**
     * 登出
     */
    fun userLogout() = RxHttp.postForm(Apis.userLogout)
        .add("user_id",UserInfoUtil.userId)
        .toAwait<BaseResponse<Any>>()

    /**
     * App登录
     */
    fun tyAppLogin(ty_id: String) = RxHttp.postForm(Apis.tyAppLogin)
        .add("ty_id",ty_id)
        .toAwait<BaseResponse<LoginInfoBean>>()
}
