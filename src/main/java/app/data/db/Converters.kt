/*
 * Room type converters that store effect, preset and file beans as JSON text in single columns and
 * rebuild them on read. Writing uses a fresh Gson and reading uses the fromJson extension. The
 * exception is AutoFxConfig, which is read through a Gson built with the INT_OR_FLOAT number
 * policy. LightMode is stored as its enum constant name. Room picks a converter by matching
 * parameter and return types, so each type needs one function in each direction.
 */
package app.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dorratec.vega.util.fromJson
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.effect.bean.EffectMatch
import com.dorratec.vega.data.effect.bean.SoundEffect
import com.dorratec.vega.data.effect.bean.autofx.AutoFxConfig
import com.dorratec.vega.data.preset.bean.DeployColor
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.database.ColorGel
import com.dorratec.vega.data.preset.database.OssFile
import com.dorratec.vega.util.GsonNumberPolicy
import java.lang.reflect.Type

/**
 * 自定义数据类型转为String存储
 * [TypeConverter]
 */
class Converters {

    /**
     * Gson writes a null argument as the text "null", so a null bean is stored as that string
     * rather than as SQL NULL.
     */
    @TypeConverter
    fun effectToString(effect: Effect?): String? = Gson().toJson(effect)

    @TypeConverter
    fun parseEffect(json: String?): Effect? = json.fromJson<Effect>()

    @TypeConverter
    fun effectGroupToJson(group: EffectGroup?): String? = Gson().toJson(group)

    @TypeConverter
    fun parseEffectGroup(json: String?): EffectGroup? = json.fromJson<EffectGroup>()

    @TypeConverter
    fun effectMatchToString(effectMatch: EffectMatch?): String? = Gson().toJson(effectMatch)

    @TypeConverter
    fun parseEffectMatch(json: String?): EffectMatch? = json.fromJson<EffectMatch>()

    @TypeConverter
    fun autoFxConfigToString(autoFxConfig: AutoFxConfig?): String? = Gson().toJson(autoFxConfig)

    @TypeConverter
    fun parseAutoFxConfig(json: String?): AutoFxConfig? {
        // The number policy applies to values Gson reads into untyped fields, which by default all
        // become Double, so 3 would come back as 3.0.
        val type: Type = object : TypeToken<AutoFxConfig>() {}.type
        // 数字按整数或浮点数解析
        return GsonBuilder()
            .setObjectToNumberStrategy(GsonNumberPolicy.INT_OR_FLOAT)
            .create()
            .fromJson(json, type)
    }

    @TypeConverter
    fun soundEffectToString(soundEffect: SoundEffect?): String? = Gson().toJson(soundEffect)

    @TypeConverter
    fun parseSoundEffect(json: String?): SoundEffect? = json.fromJson<SoundEffect>()

    @TypeConverter
    fun deployColorToJson(deployColor: DeployColor?): String? = Gson().toJson(deployColor)

    @TypeConverter
    fun parseDeployColor(json: String?): DeployColor? = json.fromJson<DeployColor>()

    @TypeConverter
    fun colorGelToString(colorGel: ColorGel?): String? = Gson().toJson(colorGel)

    @TypeConverter
    fun parseColorGel(json: String?): ColorGel? = json.fromJson<ColorGel>()

    @TypeConverter
    fun ossFileToJson(ossFile: OssFile?): String? = Gson().toJson(ossFile)

    @TypeConverter
    fun parseOssFile(json: String?): OssFile? = json.fromJson<OssFile>()

    @TypeConverter
    fun lightModeToString(mode: LightMode) = mode.name

    /**
     * enumValueOf throws IllegalArgumentException when the stored text matches no LightMode
     * constant, so renaming a constant breaks reading rows that hold the old name.
     */
    @TypeConverter
    fun parseLightMode(value: String) = enumValueOf<LightMode>(value)
}
