/*
 * A Room entity whose public fields serve as both the JSON shape of the account service's user
 * answers and the columns of the stored user. AccountManager reads and writes it through the
 * accessors: it copies the session token into it when an answer has none, and copies edited
 * profile fields into the stored copy. The ticket field is excluded from the table by @Ignore, so
 * it lives only on the object that came from the network.
 */
package com.dorratec.accountcore.data.database.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.dorratec.net.BaseEntity;

/**
 * The signed-in user as the account service returns it (login, quick login, profile) and as
 * AccountDatabase stores it: its columns are the UserInfo table of AccountDatabase_Impl.
 */
@Entity
public class UserInfo extends BaseEntity {
    /**
     * The user id is the table's primary key, so each stored row is one user.
     */
    @PrimaryKey
    public int id;
    public String avatar;
    public String nickname;
    public String birthday;
    public String country;
    public String city;
    public String introduction;
    public String hobby;
    public int sex;
    public int share_post_count;
    public int follows_count;
    public int followers_count;
    /**
     * When a service answer leaves this empty, AccountManager.updateUserInfo fills it from the
     * stored session before storing the user.
     */
    public String token;
    public int followed;
    public int verified;
    public String mobile;
    public String mail;
    public int adnotification;
    public String status;
    public double longitude;
    public double latitude;
    public int memberId;
    public int applicantId;
    public int activity;
    public int rank;
    public int isAgree;
    public int blocked;
    public int prime;
    public int primeActivatedEver;
    public int unionPrime;
    public int unionPrimeActivatedEver;
    public int unionPrimeLatest;
    public int primeId;
    public String userBgUrl;
    /** Ticket of a pending account deletion, handed back at sign-in to revoke it; not stored. */
    @Ignore
    public String ticket;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public int getAdnotification() {
        return adnotification;
    }

    public void setAdnotification(int adnotification) {
        this.adnotification = adnotification;
    }

    /**
     * The ticket has a getter but no setter here; it is set through the public field.
     */
    public String getTicket() {
        return ticket;
    }

    @NonNull
    @Override
    public String toString() {
        // Only id, nickname and the inherited errcode go into the text, so token, mobile and mail
        // do not appear when a user is printed.
        return "UserInfo{id=" + id + ", nickname='" + nickname + "', errcode=" + errcode + '}';
    }
}
