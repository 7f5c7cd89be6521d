/*
 * Callback interface that receives a Unity services error code and its message.
 */
package ads.unity.callback;

import com.unity3d.splash.services.UnityServices;

public interface UnityErrorCallback {

    void onError(UnityServices.UnityServicesError errorCode, String message);
}
