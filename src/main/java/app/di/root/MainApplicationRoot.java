/*
 * Member-less marker whose annotation records, for the Hilt aggregation step, which application
 * class carries HiltAndroidApp and in which package it lives.
 */
package app.di.root;

import dagger.hilt.android.HiltAndroidApp;

@dagger.hilt.internal.aggregatedroot.AggregatedRoot(
  originatingRoot = "com.dorratec.vega.MainApplication",
  originatingRootPackage = "com.dorratec.vega",
  originatingRootSimpleNames = "MainApplication",
  root = "com.dorratec.vega.MainApplication",
  rootAnnotation = HiltAndroidApp.class,
  rootPackage = "com.dorratec.vega",
  rootSimpleNames = "MainApplication"
)
public class MainApplicationRoot {}
