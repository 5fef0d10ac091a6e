// Stand-in for the NetEase IM SDK's StatusCode: the online status of the in-process IM client,
// reported to AuthServiceObserver.observeOnlineStatus observers.
package com.netease.nimlib.sdk;

public enum StatusCode {
    INVALID("未定义"),
    UNLOGIN("未登录"),
    NET_BROKEN("网络连接已断开"),
    CONNECTING("正在连接服务器"),
    LOGINING("正在登录中"),
    SYNCING("正在同步数据"),
    LOGINED("已成功登录"),
    KICKOUT("被其他端的登录踢掉"),
    KICK_BY_OTHER_CLIENT("被同时在线的其他端主动踢掉"),
    FORBIDDEN("被服务器禁止登录"),
    VER_ERROR("客户端版本错误"),
    PWD_ERROR("用户名或密码错误");

    private final String desc;

    StatusCode(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /** True for the states the client leaves only by a new login the user starts. */
    public boolean wontAutoLoginForever() {
        return this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == FORBIDDEN
                || this == VER_ERROR || this == PWD_ERROR;
    }
}
