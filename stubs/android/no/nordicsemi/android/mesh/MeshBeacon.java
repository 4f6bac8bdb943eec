package no.nordicsemi.android.mesh;

/**
 * Stand-in for Nordic's mesh library (not served by a registry): a mesh beacon read from an
 * advertisement. The app's code only names the type (ZYNetworkDevice's constructor); the
 * stand-in light advertises without it.
 */
public abstract class MeshBeacon {
}
