/*
 * Receives login and payment results; MainActivity treats pay code 0 as paid and any other code as
 * failed.
 */
package com.evvanor.common.service.distribute;

import com.evvanor.common.model.QxOrder;

import org.json.JSONObject;

public interface IPlatformCallback {
    void onLoginSuccess(String userId, String userName, JSONObject loginData, Object x, Object y);

    void onPayFinish(int code, QxOrder order);
}
