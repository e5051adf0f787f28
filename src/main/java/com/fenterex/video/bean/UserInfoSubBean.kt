/*
 * A user id plus an optional nickname and avatar, built by UserInfoManager.
 */
package com.fenterex.video.bean

class UserInfoSubBean(val userId: String, val nickName: String?, val avatar: String?)
