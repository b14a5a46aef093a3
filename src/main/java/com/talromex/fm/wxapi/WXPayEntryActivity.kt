/*
 * Relays WeChat SDK payment callbacks to the app's event bus and then closes. onCreate builds the
 * IWXAPI and, like onNewIntent, hands the intent to handleIntent, which calls back onResp or onReq
 * here.
 */
package com.talromex.fm.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.talromex.fm.bean.Event
import com.talromex.fm.utils.EventBusWrapper

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        api?.handleIntent(intent, this@WXPayEntryActivity)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Keeps getIntent in step with the newest delivery rather than the intent that created the
        // activity.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp) {
        // 1118481 is the pay result event code
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    EventBusWrapper.post(Event(1118481, true))
                }
                // Any other error code posts no event, but the activity still finishes below.
                BaseResp.ErrCode.ERR_COMM, BaseResp.ErrCode.ERR_USER_CANCEL -> EventBusWrapper.post(
                    Event(1118481, false)
                )
            }
        }
        // Zero animations let this short-lived screen close without a visible transition.
        overridePendingTransition(0, 0)
        finish()
    }

    override fun onReq(req: BaseReq) {

    }
    // 整个支付过程完毕后都会进入这个页面。
}
