/*
 * Response entity for a visitor account. It holds a numeric user id, a token string and a UserInfo
 * model, and each has a getter and a setter, so a caller can replace any of them after
 * construction. The three values are independent: setting one does not check or change the others.
 */
package com.dorratec.accountcore.data.api.entity;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.net.BaseEntity;

public class VisitorAccountEntity extends BaseEntity {

    private int userId;
    private String token;
    private UserInfo userInfo;

    public VisitorAccountEntity(int userId, String token, UserInfo userInfo) {
        this.userId = userId;
        this.token = token;
        this.userInfo = userInfo;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
