package com.valmezo.zylink.network;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The mesh layer's module in the app's graph; the mesh client makes its Bluetooth managers itself
 * (ZYLightClientManager.init), so it provides nothing.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class BleMeshManagerModule {
}
