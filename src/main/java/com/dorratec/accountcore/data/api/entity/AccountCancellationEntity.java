/*
 * Response entity that carries one confirmation URL string, which can be replaced after
 * construction. It inherits the rest from BaseEntity.
 */
package com.dorratec.accountcore.data.api.entity;

import com.dorratec.net.BaseEntity;

public class AccountCancellationEntity extends BaseEntity {
    private String confirmUrl;

    public AccountCancellationEntity(String confirmUrl) {
        this.confirmUrl = confirmUrl;
    }

    public String getConfirmUrl() {
        return confirmUrl;
    }

    public void setConfirmUrl(String confirmUrl) {
        this.confirmUrl = confirmUrl;
    }
}
