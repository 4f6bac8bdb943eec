/*
 * Holds the database file name and a JSON file name as shared constants.
 */
package app.data.db;

import org.jetbrains.annotations.NotNull;

/**
 * 数据库相关常量
 */
public final class DatabaseConstants {
    @NotNull
    public static final String DATABASE_NAME = "app-db";

    @NotNull
    public static final String JSON_FILE_NAME = "xxx.json";
}
