/*
 * Captures the application Context in a static field when the platform creates this content
 * provider. It exposes no data: every query or type lookup returns null and every change reports
 * zero rows.
 */
package com.dorratec.common;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 在创建时保存应用的 Context
 */
public final class AppContextProvider extends ContentProvider {

    /**
     * Stays null until onCreate runs, so readers must handle null if they run before the provider
     * exists.
     */
    public static Context appContext = null;

    @Override
    public boolean onCreate() {
        appContext = getContext();
        // Returning true reports that the provider was created successfully.
        return true;
    }

    @Nullable
    @Override
    public Cursor query(
            @NonNull Uri uri,
            @Nullable String[] projection,
            @Nullable String selection,
            @Nullable String[] selectionArgs,
            @Nullable String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(
            @NonNull Uri uri,
            @Nullable ContentValues values,
            @Nullable String selection,
            @Nullable String[] selectionArgs) {
        return 0;
    }
}
