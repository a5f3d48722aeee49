// Stand-in for the Aliyun player SDK's ErrorCode: the error kinds the player stand-in reports.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN(0x20000000),
    ERROR_SERVER_POP_UNKNOWN(0x20010000),
    ERROR_DATASOURCE_EMPTYURL(0x20020001),
    ERROR_NETWORK_UNKNOWN(0x20030000);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
