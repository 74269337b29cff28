// Stands in for the Unity engine: logs each message to the game under tag "Unity".
package com.unity3d.player;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String methodName, String param) {
        android.util.Log.i("Unity", gameObject + "." + methodName + "(" + param + ")");
    }
}
