// Stand-in for the Aliyun player SDK's InfoCode: the info kinds the player reports.
package com.aliyun.player.bean;

public enum InfoCode { CurrentPosition, BufferedPosition, NetworkRetry }
