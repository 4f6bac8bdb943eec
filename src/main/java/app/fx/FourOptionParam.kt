/*
 * Carries a LightParam together with two visibility flags for its controls.
 */
package app.fx

import app.effect.light.LightParam

data class FourOptionParam(val lightParam: LightParam, val hideFourOption: Boolean, val hideSeekbar: Boolean)
