package com.dorratec.accountcore.data.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.user.dao.UserInfoDao;

import com.dorratec.accountcore.data.database.model.UserInfo;

/**
 * Account数据库
 */
@Database(entities = {UserInfo.class}, version = 3)
public abstract class AccountDatabase extends RoomDatabase {

    /**
     * 用户信息表操作
     */
    public abstract UserInfoDao getUserInfoDao();
}
