/*
 * Lets JavaScript in a WebView query the native side with a JSON message whose type field chooses
 * the action.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import cn.com.galrelio.onlinehospital.model.bean.JsBean;

import com.google.gson.Gson;

import session.UserSession;

public class JsBridge {

    public Context context;

    public JsBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public String callNative(String data){
        try {
            if (data!=null&&!data.isBlank()) {
                JsBean jsBean = new Gson().fromJson(data, JsBean.class);
                if (jsBean.getType().equals("token")) {
                    return UserSession.getInstance().getToken();
                } else if (jsBean.getType().equals("userInfo")) {
                    return UserSession.getInstance().getUserInfo();
                } else if (jsBean.getType().equals("closeWindow")) {
                    ((Activity) context).finish();
                }
            }
        }catch (Exception ignored){

        }
        return "";
    }

}
