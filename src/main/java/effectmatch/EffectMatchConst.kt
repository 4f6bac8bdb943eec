package effectmatch

/** Where an FX pair effect comes from and which part of the camera image it samples. */
object EffectMatchConst {
    const val SOURCE_RECORD = 0
    const val SOURCE_LIVE = 1
    const val SAMPLE_AREA_ALL = 0
    const val SAMPLE_AREA_POINT = 1
}
