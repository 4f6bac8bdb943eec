package app.effect.match

import effectmatch.EffectMatchConst

/** Source and sample area of an FX pair effect when none is chosen: recorded, whole image. */
object EffectMatchDefaults {
    const val CATEGORY = EffectMatchConst.SOURCE_RECORD
    const val INDEX = EffectMatchConst.SAMPLE_AREA_ALL
}
