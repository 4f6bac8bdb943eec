package com.dorratec.vega;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.ranges.IntRange;

/**
 * 功能开关管理类（集中式）
 *
 * 说明：
 * - 统一定义功能键名与默认值，避免重复与不一致。
 * - 默认值为 null 的键没有给出默认值。
 */
public final class FeatureFlags {
	/** 基础能力 - 是否支持 CCT */
	@NotNull
	public static final String CCT_FEATURE = "function_cct";
	/** 基础能力 - 是否支持 Ext-CCT */
	@NotNull
	public static final String EXT_CCT_FEATURE = "function_ext_cct";
	/** 基础能力 - 是否支持 GM */
	@NotNull
	public static final String GM_FEATURE = "function_gm";

	// 灯效（色彩域）
	/** 灯效 - 是否支持 HSI */
	@NotNull
	public static final String COLOR_HSI_FEATURE = "function_color_hsi";
	/** 灯效 - 是否支持 RGB */
	@NotNull
	public static final String COLOR_RGB_FEATURE = "function_color_rgb";
	/** 灯效 - 是否支持 CIE xy（a_gamut）*/
	@NotNull
	public static final String COLOR_CIEXY_A_GAMUT_FEATURE = "function_color_ciexy_a_gamut";
	/** 灯效 - 是否支持 CIE xy（bt_709）*/
	@NotNull
	public static final String COLOR_CIEXY_BT_709_FEATURE = "function_color_ciexy_bt_709";
	/** 灯效 - 是否支持 CIE xy（dci_p3）*/
	@NotNull
	public static final String COLOR_CIEXY_DCI_P3_FEATURE = "function_color_ciexy_dci_p3";

	/** 是否支持 Gel */
	@NotNull
	public static final String GEL_FEATURE = "function_gel";

	/** 高级功能 - 是否支持吸管 */
	@NotNull
	public static final String COLOR_PICK_FEATURE = "function_color_pick";
	/** 高级功能 - 是否支持自动 FX（默认关闭）*/
	@NotNull
	public static final String AUTO_FX_FEATURE = "function_auto_fx";
	/** 高级功能 - 是否支持手动 FX（默认关闭）*/
	@NotNull
	public static final String MANUAL_FX_FEATURE = "function_manual_fx";
	/** 高级功能 - 是否支持 FX 配对（默认关闭）*/
	@NotNull
	public static final String FX_PAIR_FEATURE = "function_fx_pair";
	/** 高级功能 - 是否支持音效触发（默认关闭）*/
	@NotNull
	public static final String SOUND_FX_FEATURE = "function_sound_fx";
	/** 高级功能 - 是否支持动态调光（默认关闭）*/
	@NotNull
	public static final String DYN_DIM_FEATURE = "function_dyn_dim";
	/** 高级功能 - 是否支持 FX 程序（默认关闭）*/
	@NotNull
	public static final String FX_PROGRAM_FEATURE = "function_fx_program";

	/**
	 * 功能默认值（用于兜底）
	 */
	@NotNull
	public static final Map<String, Boolean> featureDefaults;

	/** 默认范围 -10..10 */
	@NotNull
	public static final IntRange defaultGmRange;

	/** 默认范围 3100..5100 */
	@NotNull
	public static final IntRange defaultCctRange;

	static {
		// Only the FX-related flags default to false. A null value means no fallback, and callers
		// must handle the absent value.
		Boolean off = Boolean.FALSE;
		featureDefaults = MapsKt.mapOf(new Pair[]{
			new Pair<>(CCT_FEATURE, null),
			new Pair<>(EXT_CCT_FEATURE, null),
			new Pair<>(GM_FEATURE, null),
			new Pair<>(COLOR_HSI_FEATURE, null),
			new Pair<>(COLOR_RGB_FEATURE, null),
			new Pair<>(COLOR_CIEXY_A_GAMUT_FEATURE, null),
			new Pair<>(COLOR_CIEXY_BT_709_FEATURE, null),
			new Pair<>(COLOR_CIEXY_DCI_P3_FEATURE, null),
			new Pair<>(GEL_FEATURE, null),
			new Pair<>(COLOR_PICK_FEATURE, null),
			new Pair<>(AUTO_FX_FEATURE, off),
			new Pair<>(MANUAL_FX_FEATURE, off),
			new Pair<>(FX_PAIR_FEATURE, off),
			new Pair<>(SOUND_FX_FEATURE, off),
			new Pair<>(DYN_DIM_FEATURE, off),
			new Pair<>(FX_PROGRAM_FEATURE, off)
		});
		// Step 1 over -10..10 gives 21 values.
		defaultGmRange = new IntRange(-10, 10);
		// Step 1 over 3100..5100 gives 2001 values.
		defaultCctRange = new IntRange(3100, 5100);
	}

	/**
	 * Whether the FX program feature is on; its default is off.
	 */
	public static final boolean isFxProgramEnabled() {
		return Boolean.TRUE.equals(featureDefaults.get(FX_PROGRAM_FEATURE));
	}

	@NotNull
	public static final Map<String, Boolean> getFeatureDefaults() {
		// Returns the shared map itself rather than a copy.
		return featureDefaults;
	}

	@NotNull
	public static final IntRange getDefaultCctRange() {
		return defaultCctRange;
	}

	@NotNull
	public static final IntRange getDefaultGmRange() {
		return defaultGmRange;
	}

	public static final boolean isExperimentalEnabled() {
		return false;
	}

	public static final boolean isBetaEnabled() {
		return false;
	}

	public static final boolean isLabEnabled() {
		return false;
	}

	public static final boolean isPreviewEnabled() {
		return false;
	}
}
