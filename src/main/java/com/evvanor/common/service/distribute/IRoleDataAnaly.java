/*
 * Reports role data to the channel; the tests see these three calls arrive as role types 1, 2 and
 * 3.
 */
package com.evvanor.common.service.distribute;

import android.app.Activity;

import com.evvanor.common.model.QxRoleData;

public interface IRoleDataAnaly {
    void submitGameData(Activity activity, QxRoleData sdkExtendData);

    void roleCreate(Activity activity, QxRoleData sdkExtendData);

    void roleLevelUpdate(Activity activity, QxRoleData sdkExtendData);
}
