/*
 * Receives WeChat SDK callbacks in a short-lived activity and relays login outcomes to Unity
 * through MainActivity. Creation registers the app and hands the launching intent to the SDK,
 * which calls back into this handler before the activity finishes.
 */
package com.albeno.divineInspiration.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.albeno.divineInspiration.MainActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxapi = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (wxapi == null) {
            wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        }
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        // Passing this activity as the handler lets the SDK dispatch any response in the intent
        // straight to onResp.
        wxapi.handleIntent(this.getIntent(), this);
        Log.i("Unity", "wechat sdk init------------>>>>");
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Forward the WeChat login result to Unity
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The cast relies on the type check above, since a SENDAUTH response is a
                // SendAuth.Resp.
                String code = ((SendAuth.Resp) resp).code;
                MainActivity.callUnityFunc("OnLoginResult", code);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                MainActivity.callUnityFunc("OnLoginResult", "cancel");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                MainActivity.callUnityFunc("OnLoginResult", "reject");
            } else {
                // Other error codes collapse here, so Unity receives one of four values: the code,
                // cancel, reject or otherError.
                MainActivity.callUnityFunc("OnLoginResult", "otherError");
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
        }
        // Every response, including ignored share results, closes this relay activity.
        finish();
    }
}
