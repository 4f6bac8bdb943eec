/*
 * Dagger factory for NrfMeshRepository. Each get() resolves the mesh API and BLE manager providers
 * and passes both to the constructor, so every call yields a new repository. The static create
 * wires the factory from two providers, and newInstance builds directly from ready objects.
 */
package com.valmezo.zylink.zylight;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import com.valmezo.zylink.network.BleMeshManager;

import javax.inject.Provider;

import no.nordicsemi.android.mesh.MeshManagerApi;

@DaggerGenerated
public final class NrfMeshRepository_Factory implements Factory<NrfMeshRepository> {
  private final Provider<MeshManagerApi> meshManagerApiProvider;

  private final Provider<BleMeshManager> bleMeshManagerProvider;

  public NrfMeshRepository_Factory(Provider<MeshManagerApi> meshManagerApiProvider,
      Provider<BleMeshManager> bleMeshManagerProvider) {
    this.meshManagerApiProvider = meshManagerApiProvider;
    this.bleMeshManagerProvider = bleMeshManagerProvider;
  }

  @Override
  public NrfMeshRepository get() {
    // Java evaluates arguments left to right, so the mesh API provider is resolved before the BLE
    // manager provider, matching the constructor's parameter order.
    return newInstance(meshManagerApiProvider.get(), bleMeshManagerProvider.get());
  }

  public static NrfMeshRepository_Factory create(Provider<MeshManagerApi> meshManagerApiProvider,
      Provider<BleMeshManager> bleMeshManagerProvider) {
    return new NrfMeshRepository_Factory(meshManagerApiProvider, bleMeshManagerProvider);
  }

  public static NrfMeshRepository newInstance(MeshManagerApi meshManagerApi,
      BleMeshManager bleMeshManager) {
    return new NrfMeshRepository(meshManagerApi, bleMeshManager);
  }
}
