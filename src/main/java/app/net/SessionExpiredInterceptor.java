/*
 * Watches API responses for an expired login and resets the local session when it finds one. The
 * interceptor proceeds with the request and returns unchanged any response that has no body, no
 * content type, or an image Content-Type header. Otherwise it reads the whole body into a string.
 * For URLs under the fixed API prefix it runs three marker checks. If a check matches while
 * UserSession reports a login, it clears the login flag and the stored login callback, logs to the
 * backup log, and posts ActionMessage events on EventBus. The body is then rebuilt from the string
 * because reading it consumed the original.
 */
package app.net;

import android.text.TextUtils;


import app.diagnostics.LogManager;
import event.ActionMessage;
import org.greenrobot.eventbus.EventBus;
import logging.Logger;
import app.support.UserSession;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class SessionExpiredInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.body() == null || response.body().contentType() == null ) {
            return response;
        }
        MediaType type = response.body().contentType();
        // Image responses are passed through untouched
        if((!TextUtils.isEmpty(response.header("Content-Type")) && response.header("Content-Type").contains("image")) ){
            return response;
        }

        // string() reads the entire body and closes it, so the original body cannot be read again;
        // the return at the end supplies a replacement.
        String responseString = response.body().string();
        // Session checks run only for requests whose URL contains the fixed API prefix; requests
        // to other hosts go straight to the rebuild.
        if (chain.request().url().toString().contains("http://api01.service.example/")) {
            // This check is the only one that posts QUIT; the two below clear the current scene
            // name instead.
            if (responseString.contains("")  && UserSession.instance.isLogin()) {
                LogManager.logToBackup("session", "Token"+"  URL-"+chain.request().url()+"  "+responseString);
                UserSession.instance.setLogin(false);
                UserSession.instance.getStore().remove("Login_CallBackBean");
                EventBus.getDefault().post(new ActionMessage("QUIT", ""));
                EventBus.getDefault().post(new ActionMessage("mine_reset", ""));

            }
            if (responseString.contains("")) {
                Logger.log("", "接口-登录过期");
                // The isLogin guard makes the reset run once: after setLogin(false), later matches
                // in this or other responses only write the log line above.
                if(UserSession.instance.isLogin()){
                    LogManager.logToBackup("session", "Token"+"  URL-"+chain.request().url()+"  "+responseString);
                    UserSession.instance.setLogin(false);
                    UserSession.instance.getStore().remove("Login_CallBackBean");
                    UserSession.instance.setCurrentUseSceneName("");
                    EventBus.getDefault().post(new ActionMessage("mine_reset", ""));

                }
            }

            if(responseString.contains("")  && UserSession.instance.isLogin()){
                LogManager.logToBackup("session", "Token"+"  URL-"+chain.request().url()+"  "+responseString);
                Logger.log("", "接口-登录过期");
                UserSession.instance.setLogin(false);
                UserSession.instance.getStore().remove("Login_CallBackBean");
                UserSession.instance.setCurrentUseSceneName("");
                EventBus.getDefault().post(new ActionMessage("mine_reset", ""));
            }
        }

        // Reuses the media type captured before the body was consumed, so the rebuilt body keeps
        // the same type and the charset it names.
        ResponseBody responseBody = ResponseBody.create(type, responseString);
        return response.newBuilder().body(responseBody).build();
    }

}
