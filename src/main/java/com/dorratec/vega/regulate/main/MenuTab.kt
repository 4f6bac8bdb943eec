/*
 * Defines the regulate screen's menu tabs, each pairing a label string with two drawables.
 * RegulateBottomMenuAdapter draws iconRes in the bottom bar and tints it there, while
 * RegulateAllMenuAdapter shows dialogIconRes on its cards.
 */
package com.dorratec.vega.regulate.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorratec.vega.R

/**
 * The adapters tell tabs apart by enum constant alone, through when branches and != checks, so the
 * resource fields never decide which tab is selected.
 */
enum class MenuTab(
    @StringRes val nameRes: Int = 0,
    @DrawableRes val iconRes: Int = 0,
    @DrawableRes val dialogIconRes: Int = 0,
) {
    MENU_BRT(R.string.tab_cct, R.drawable.ic_menu_cct, R.drawable.ic_menu_cct_dialog),
    MENU_CCT(R.string.tab_cct, R.drawable.ic_menu_cct, R.drawable.ic_menu_cct_dialog),
    MENU_CCT_FILM(R.string.tab_cct_film, R.drawable.ic_menu_cct_film, R.drawable.ic_menu_cct_film_dialog),
    MENU_CCT_PAIR(R.string.tab_cct_pair, R.drawable.ic_menu_cct_pair, R.drawable.ic_menu_cct_pair_dialog),
    MENU_COLOR(R.string.tab_color, R.drawable.ic_menu_color, R.drawable.ic_menu_color_dialog),
    MENU_COLOR_PAPER(R.string.tab_color_paper, R.drawable.ic_menu_color_paper, R.drawable.ic_menu_color_paper_dialog),
    MENU_COLOR_PICK(R.string.tab_color_pick, R.drawable.ic_menu_color_pick, R.drawable.ic_menu_color_pick_dialog),
    MENU_AUTO_FX(R.string.tab_auto_fx, R.drawable.ic_menu_auto_fx, R.drawable.ic_menu_auto_fx_dialog),
    MENU_MANUAL_FX(R.string.tab_manual_fx, R.drawable.ic_menu_manual_fx, R.drawable.ic_menu_manual_fx_dialog),
    MENU_FX_PAIR(R.string.tab_fx_pair, R.drawable.ic_menu_fx_pair, R.drawable.ic_menu_fx_pair_dialog),
    MENU_SOUND_FX(R.string.tab_sound_fx, R.drawable.ic_menu_sound_fx, R.drawable.ic_menu_sound_fx_dialog),
    MENU_DYN_DIM(R.string.tab_dyn, R.drawable.ic_menu_dyn_dim, R.drawable.ic_menu_dyn_dim_dialog),
}
