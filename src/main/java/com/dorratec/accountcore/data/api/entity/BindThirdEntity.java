/*
 * Data holder for one third-party account binding: platform, profile fields, status and creation
 * time.
 */
package com.dorratec.accountcore.data.api.entity;

public class BindThirdEntity {
    public int id;
    public String platform;
    public String nickname;
    public String avatar;
    public String sex;
    public String status;
    public String createdAt;
}
