/*
 * Gives a component a WishControlCallback. Through it the component pulls the business id and the
 * wish, OSS and voice configurations, turns the wish feature on or off and reports that it
 * stopped.
 */
package app.face.callback;

import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.VoiceConfig;
import com.dtf.face.config.WishConfig;

public interface FaceWishControl {

    interface WishControlCallback {
        /**
         * 获取活立项配置
         */
        WishConfig getWishConfig();

        String getBizId();

        void setWishEnabled(boolean enabled);

        /**
         * 获取oss配置
         */
        OSSConfig getOSSConfig();

        /**
         * 获取语音配置
         */
        VoiceConfig getVoiceConfig();

        void onWishStop();
    }

    public void setWishControlCallback(WishControlCallback callback);
}
