/*
 * Forwards a named method call and its string argument to the Unity game object "WeChat".
 */
package com.albeno.divineInspiration;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

public class MainActivity extends Activity {

    public static void callUnityFunc(String funcName, String param) {
        UnityPlayer.UnitySendMessage("WeChat", funcName, param);
    }
}
