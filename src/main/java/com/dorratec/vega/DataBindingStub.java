/*
 * Empty class that carries only the BindingBuildInfo annotation.
 */
package com.dorratec.vega;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingStub {
}
