/*
 * Checks that WXEntryActivity.onResp reports each login outcome to the game, and that it finishes
 * after every response.
 */
package com.albeno.divineInspiration.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void sendsEachLoginResultToTheGameAndCloses() {
        // These arrays are paired by index: errCode 0 expects the auth code, -2 cancel, -4 reject,
        // and -1 otherError.
        String[] results = {"auth-code", "cancel", "reject", "otherError"};
        int[] errCodes = {0, -2, -4, -1};
        for (int i = 0; i < 4; i++) {
            SendAuth.Resp login = new SendAuth.Resp();
            login.code = "auth-code";
            login.errCode = errCodes[i];
            assertEquals("WeChat.OnLoginResult(" + results[i] + ")", answer(login));
        }
        // A share response is not a login, so it must send nothing.
        assertEquals("", answer(new SendMessageToWX.Resp()));
    }

    private String answer(BaseResp resp) {
        WXEntryActivity activity = Robolectric.setupActivity(WXEntryActivity.class);
        // Clearing after setup keeps only what onResp sends.
        ShadowLog.clear();
        activity.onResp(resp);
        assertTrue(activity.isFinishing());
        String sent = "";
        // The UnityPlayer stub logs each message under tag Unity, so joining those entries
        // recovers what was sent, or "" if nothing was.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            sent += item.msg;
        }
        return sent;
    }
}
