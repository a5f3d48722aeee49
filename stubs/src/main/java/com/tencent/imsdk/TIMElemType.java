// Stand-in for the Tencent IM SDK (imsdk, native libImSDK): a local group chat kept in memory; joins and logins succeed locally.
package com.tencent.imsdk;

public enum TIMElemType { Invalid, Text, Image, Sound, Custom, File, GroupTips, Face, Location, GroupSystem, SNSTips, ProfileTips, Video }
