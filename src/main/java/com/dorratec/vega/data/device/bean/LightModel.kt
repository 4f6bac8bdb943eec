/*
 * Maps each light model code, the enum constant's name, to a display name and a device model
 * string. The companion lookups compare codes case-insensitively and fall back to UNKNOWN instead
 * of failing.
 */
package com.dorratec.vega.data.device.bean

import kotlin.jvm.JvmStatic

enum class LightModel(
    val modelName: String,
    val deviceModel: String
) {
    PL103("MOLUS G60", "molus g60"),
    PL105("MOLUS X100", "molus x100"),
    PL107("MOLUS G100", "molus g100"),
    PL109("MOLUS G200", "molus g200"),
    PLG106("MOLUS G200D", "molus g200 d cob light"),
    PLM103("FIVERAY M20C", "fiveray m20c fill light"),
    PL113("CINEPEER C100", "cinepeer c100 mclb"),
    PLX104("MOLUS X60RGB", "molus x60rgb cob light"),
    PLX105("MOLUS X60", "molus x60c cob light"),
    PLG105("MOLUS G300", "molus g300 cob light"),
    PLB101("MOLUS B100D", "molus b100d cob light"),
    PLB102("MOLUS Z1", "molus Z1"),
    PLB103("MOLUS B200D", "molus b200d cob light"),
    PLB104("MOLUS Z2", "molus Z2"),
    PLB105("MOLUS B300D", "molus b300d cob light"),
    PLB106("MOLUS Z3", "molus Z3"),
    PLB107("MOLUS B500D", "molus b500d cob light"),
    PLB108("MOLUS Z5", "molus Z5"),
    PL0102("MOLUS B100", "molus b100 cob light"),
    PL0104("MOLUS B200", "molus b200 cob light"),
    PL0106("MOLUS B300", "molus b300 cob light"),
    PL0108("MOLUS B500", "molus b500 cob light"),
    PLX108("CINEPEER CX50", "cinepeer cx50"),
    PLX109("CINEPEER CX50RGB", "cinepeer cx50rgb"),
    PLX110("MOLUS X100RGB", "molus x100rgb"),
    PLX113("MOLUS X200RGB", "molus x200rgb"),
    PLX114("MOLUS X200", "molus x200"),
    PLM110("FIVERAY M60 Ultra", "fiveray m60 ultra fill light"),
    UNKNOWN("UNKNOWN", "unknown");


    companion object {
        @JvmStatic
        fun getDeviceModel(code: String?): String {
            // A linear search; a null code matches no name, so it gets "unknown". Example:
            // "plb102" gives "molus Z1".
            return entries.firstOrNull {
                it.name.equals(code, ignoreCase = true)
            }?.deviceModel ?: UNKNOWN.name.lowercase()
        }

        @JvmStatic
        fun valueOfOrNull(name: String): LightModel {
            // Returns UNKNOWN, not null, for names that match no entry.
            return entries.firstOrNull {
                it.name.equals(name, ignoreCase = true)
            } ?: UNKNOWN
        }
    }
}
