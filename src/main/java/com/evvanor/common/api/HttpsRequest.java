/*
 * Declares an empty callback interface that IChannel.getOrderId accepts.
 */
package com.evvanor.common.api;

public class HttpsRequest {

    public interface ResultInfoCallBack {
    }
}
