// Stand-in for the NetEase IM SDK's UserInfoFieldEnum: the profile fields UserService.updateUserInfo sets.
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name,
    AVATAR,
    MOBILE
}
