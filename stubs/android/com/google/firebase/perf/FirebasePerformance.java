// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which the
// registry this build uses does not serve. MainApplication only switches its collection on after
// the privacy terms are agreed; this keeps that switch and measures nothing.
package com.google.firebase.perf;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private boolean collectionEnabled;

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public void setPerformanceCollectionEnabled(boolean enable) {
        collectionEnabled = enable;
    }

    public boolean isPerformanceCollectionEnabled() {
        return collectionEnabled;
    }
}
