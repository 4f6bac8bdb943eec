/*
 * Resolves layout resource ids to binding objects for the data-binding runtime. A static block
 * registers each layout through layout(), which fills three lookup tables kept in step.
 * getDataBinder then checks a root view's tag against those tables before it calls the registered
 * constructor. getLayoutId runs the same tables backwards, from tag to id, and convertBrIdToString
 * names binding variables from a separate table. The tables are written only during class
 * initialization and only read afterwards. Ids this mapper does not know come back as null or 0,
 * and collectDependencies supplies the base-adapters mapper that is consulted alongside it.
 */
package com.dorratec.vega;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding.BR;

/**
 * Maps the app's layouts to their binding classes, checking each root view's tag
 * ("layout/name_0", as the data-binding compiler leaves it) before building a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Builds the binding of one layout from its inflated root view. */
  interface Factory {
    /**
     * Each registered factory is a constructor reference. It receives the component passed to
     * getDataBinder and the root view whose tag has already been checked, and it returns the new
     * binding.
     */
    ViewDataBinding create(DataBindingComponent bindingComponent, View root);
  }

  /**
   * Maps a layout id to the tag its root view must carry, for example R.layout.cct to
   * "layout/cct_0". A missing entry is how getDataBinder recognises a layout id that is not
   * registered here.
   */
  private static final SparseArray<String> LAYOUT_TAGS = new SparseArray<>();
  /**
   * Maps a layout id to the factory for that layout. It is filled in the same call as LAYOUT_TAGS,
   * so an id present in one table is present in the other.
   */
  private static final SparseArray<Factory> FACTORIES = new SparseArray<>();
  /**
   * Reverse of LAYOUT_TAGS, used by getLayoutId. If the same name were registered under two ids,
   * the later id would replace the earlier one here, while both ids would keep their own entries
   * in the other tables.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();
  /**
   * Maps a BR variable id to the variable's name. Only convertBrIdToString reads it.
   */
  private static final SparseArray<String> BR_NAMES = new SparseArray<>();

  /**
   * Builds the tag from the name and records the tag, the factory and the reverse mapping.
   * Registering the same layoutId again replaces its tag and factory, but the earlier tag still
   * points at that id in LAYOUT_IDS. This method is private and called only from the static block,
   * so the tables are complete before any lookup runs.
   */
  private static void layout(int layoutId, String name, Factory factory) {
    // The name must equal the tag the layout's root view carries minus the "layout/" prefix and
    // "_0" suffix. For example, "fx_edit" gives "layout/fx_edit_0". If the name does not match,
    // every getDataBinder call for that layout throws.
    String tag = "layout/" + name + "_0";
    // The three writes happen together, so the tables stay in step. Entries are only added and
    // never removed.
    LAYOUT_TAGS.put(layoutId, tag);
    FACTORIES.put(layoutId, factory);
    LAYOUT_IDS.put(tag, layoutId);
  }

  static {
    // one layout a line, sorted by name
    layout(R.layout.account, "account", app.databinding.FragmentHostBinding::new);
    // A binding class name need not echo its layout name; here account_edit is bound by
    // AccountPasswordBinding. Only this line ties the two together, so the pairing must be kept
    // when either side is renamed.
    layout(R.layout.account_edit, "account_edit", app.databinding.AccountPasswordBinding::new);
    layout(R.layout.account_password, "account_password", app.databinding.AccountPassBinding::new);
    layout(R.layout.adapter_selectable_item, "adapter_selectable_item", app.databinding.ItemCloudSpaceBinding::new);
    layout(R.layout.add_device_or_group, "add_device_or_group", app.databinding.AddDeviceOrGroupBinding2::new);
    layout(R.layout.add_device_progress, "add_device_progress", app.databinding.AddDeviceProgressBinding2::new);
    // Binding classes come from several packages (app.databinding, databinding,
    // accountui.databinding). Each is referenced by its full name, so no imports are needed for
    // them.
    layout(R.layout.add_group_device, "add_group_device", databinding.FragmentAddGroupDeviceBinding::new);
    layout(R.layout.auto_fx, "auto_fx", databinding.FragmentAutoFxBinding::new);
    layout(R.layout.badge_item, "badge_item", app.databinding.ItemMelnozaDeviceNumBinding::new);
    // Each ::new must resolve to a constructor taking (DataBindingComponent, View) to fit Factory.
    // Whichever class is named on a line, Impl-suffixed or not, is the one that gets instantiated.
    layout(R.layout.card_time, "card_time", app.databinding.CardTimeBindingImpl::new);
    // Worked case: a root view inflated from cct carries "layout/cct_0". getDataBinder compares
    // that tag with this entry before it calls FragmentCctBinding's constructor.
    layout(R.layout.cct, "cct", databinding.FragmentCctBinding::new);
    layout(R.layout.cct_colors_style_dialog, "cct_colors_style_dialog", app.databinding.CctColorsStyleBinding::new);
    layout(R.layout.cct_film, "cct_film", app.databinding.CctFilmFragmentBinding::new);
    layout(R.layout.cct_match_picker, "cct_match_picker", app.databinding.CctMatchBinding::new);
    layout(R.layout.channel_row, "channel_row", app.databinding.LayoutCommonBarRGBBinding::new);
    layout(R.layout.checked_text, "checked_text", app.databinding.ItemSelectTextBinding::new);
    layout(R.layout.ciexy_input_dialog, "ciexy_input_dialog", app.databinding.CiexyInputDialogBinding2::new);
    layout(R.layout.color_execute_dialog, "color_execute_dialog", app.databinding.ColorExecuteBinding::new);
    layout(R.layout.color_list_guide_dialog, "color_list_guide_dialog", app.databinding.ColorListGuideBinding::new);
    // The trailing digit stays part of the name, so the tag is "layout/color_mapping_item_2_0",
    // distinct from item_color_mapping's "layout/item_color_mapping_0".
    layout(R.layout.color_mapping_item_2, "color_mapping_item_2", app.databinding.ColorMappingItemBinding3::new);
    layout(R.layout.color_matching_add_device, "color_matching_add_device", app.databinding.FragmentColorMatchingAddDeviceBinding::new);
    layout(R.layout.color_matching_edit_group, "color_matching_edit_group", app.databinding.ColorMatchingEditGroupBinding::new);
    layout(R.layout.color_matching_fragment, "color_matching_fragment", app.databinding.ColorMatchingFragmentBindingImpl::new);
    layout(R.layout.color_paper, "color_paper", app.databinding.ColorPaperFragmentBinding::new);
    layout(R.layout.color_paper_main, "color_paper_main", app.databinding.ColorPaperMainBinding2::new);
    layout(R.layout.color_picker, "color_picker", app.databinding.ColorPickerFragmentBinding::new);
    layout(R.layout.color_picker_view, "color_picker_view", app.databinding.LayoutColorPickerDialogBinding::new);
    layout(R.layout.column_row_count, "column_row_count", app.databinding.LayoutSettingLayoutBinding2::new);
    layout(R.layout.content, "content", app.databinding.EmptyLayoutBinding::new);
    layout(R.layout.country_select, "country_select", app.databinding.SideBarBinding::new);
    layout(R.layout.detail_item, "detail_item", app.databinding.SceneItemBinding::new);
    layout(R.layout.device_error, "device_error", databinding.ItemFailDeviceListBinding::new);
    layout(R.layout.device_item, "device_item", app.databinding.SearchLightCardBinding::new);
    layout(R.layout.device_list, "device_list", app.databinding.DeviceListBinding2Impl::new);
    layout(R.layout.device_main, "device_main", app.databinding.StudioMainBinding::new);
    layout(R.layout.device_operate_fail, "device_operate_fail", app.databinding.ContentGuidelineBinding::new);
    layout(R.layout.device_progress, "device_progress", app.databinding.DeviceProgressBindingImpl::new);
    layout(R.layout.device_search_item, "device_search_item", app.databinding.StudioLayoutItemBinding::new);
    layout(R.layout.device_status, "device_status", app.databinding.SearchLightItemBinding4::new);
    layout(R.layout.device_tab, "device_tab", app.databinding.CoverSelectBinding::new);
    layout(R.layout.device_upgrade_tip_dialog, "device_upgrade_tip_dialog", app.databinding.DeviceUpgradeTipDialogBinding::new);
    layout(R.layout.dialog_avatar_source_pick, "dialog_avatar_source_pick", app.databinding.AvatarSourcePickBinding2::new);
    layout(R.layout.dialog_cct_modify_tip, "dialog_cct_modify_tip", app.databinding.CctModifyBinding::new);
    layout(R.layout.dialog_color_mapping_setting, "dialog_color_mapping_setting", app.databinding.DialogColorMappingSettingBinding::new);
    layout(R.layout.dialog_device_or_group_info, "dialog_device_or_group_info", app.databinding.ColorMatchingDeviceInfoBinding::new);
    layout(R.layout.dialog_fx_add_group, "dialog_fx_add_group", app.databinding.FxLightParamBinding::new);
    layout(R.layout.dialog_layout_control_cct_setting, "dialog_layout_control_cct_setting", app.databinding.LayoutControlCctSettingBinding::new);
    layout(R.layout.dialog_preset, "dialog_preset", app.databinding.PresetDialogBinding2::new);
    layout(R.layout.divider_view, "divider_view", app.databinding.FocusIndicatorBinding::new);
    layout(R.layout.dragging_group_unit, "dragging_group_unit", app.databinding.UnitSelectItemBinding::new);
    layout(R.layout.dyn_dim_fragment, "dyn_dim_fragment", app.databinding.DynDimFragmentBindingImpl::new);
    layout(R.layout.effect_tab, "effect_tab", app.databinding.TabsToolbarBinding::new);
    layout(R.layout.either_or, "either_or", app.databinding.OptionItemBinding2::new);
    layout(R.layout.empty_state, "empty_state", app.databinding.ItemIconBinding::new);
    layout(R.layout.fade_curve, "fade_curve", app.databinding.LayoutFadeModeBinding::new);
    layout(R.layout.fragment_about, "fragment_about", app.databinding.AboutVersionBinding::new);
    // FragmentHostBinding also serves account and fragment_account_set_main. The lookups key on
    // the layout id, so the tag check still tells the three layouts apart.
    layout(R.layout.fragment_account, "fragment_account", app.databinding.FragmentHostBinding::new);
    layout(R.layout.fragment_account_set_main, "fragment_account_set_main", app.databinding.FragmentHostBinding::new);
    layout(R.layout.fragment_account_setting, "fragment_account_setting", app.databinding.ToolbarBinding::new);
    layout(R.layout.fragment_add_device, "fragment_add_device", app.databinding.AddDeviceBinding2::new);
    layout(R.layout.fragment_agreement, "fragment_agreement", app.databinding.AgreementBinding2::new);
    layout(R.layout.fragment_all_menu, "fragment_all_menu", app.databinding.RecyclerListBinding::new);
    layout(R.layout.fragment_all_preset, "fragment_all_preset", app.databinding.AllPresetBindingImpl::new);
    layout(R.layout.fragment_bind_set_account, "fragment_bind_set_account", app.databinding.AccountBinding3::new);
    layout(R.layout.fragment_brt, "fragment_brt", app.databinding.RegulateBrtBinding::new);
    layout(R.layout.fragment_cct_match, "fragment_cct_match", app.databinding.CctMatchBinding3::new);
    layout(R.layout.fragment_ciexy, "fragment_ciexy", app.databinding.CiexyFragmentBinding2::new);
    layout(R.layout.fragment_color, "fragment_color", app.databinding.FragmentColorBinding::new);
    // color_matching_fragment and fragment_color_matching are separate layouts with separate tags
    // and bindings. Swapping the two name strings would make each layout's view fail the tag
    // check.
    layout(R.layout.fragment_color_matching, "fragment_color_matching", app.databinding.ColorMatchingBinding4::new);
    layout(R.layout.fragment_color_paper_search, "fragment_color_paper_search", app.databinding.ColorPaperSearchBinding2::new);
    layout(R.layout.fragment_control_center, "fragment_control_center", app.databinding.ControlCenterFragmentBinding::new);
    layout(R.layout.fragment_crop_image, "fragment_crop_image", app.databinding.CropBinding::new);
    layout(R.layout.fragment_device_upgrade, "fragment_device_upgrade", app.databinding.DeviceUpgradeBinding2::new);
    layout(R.layout.fragment_fx_unit, "fragment_fx_unit", app.databinding.LightEditBindingImpl::new);
    layout(R.layout.fragment_home_tab, "fragment_home_tab", app.databinding.FragmentHomeBinding::new);
    layout(R.layout.fragment_lightness, "fragment_lightness", app.databinding.LightnessFragmentBinding::new);
    layout(R.layout.fragment_manual, "fragment_manual", app.databinding.FragmentManualBinding::new);
    layout(R.layout.fragment_privacy_change, "fragment_privacy_change", app.databinding.PrivacyButtonsBinding::new);
    layout(R.layout.fragment_renta_ren, "fragment_renta_ren", app.databinding.FragmentRentaRenBinding2::new);
    layout(R.layout.fragment_set_password, "fragment_set_password", app.databinding.FragmentSetPasswordBinding::new);
    layout(R.layout.fragment_share_studio, "fragment_share_studio", app.databinding.TeamHeaderBinding::new);
    layout(R.layout.fragment_simple_web_view, "fragment_simple_web_view", app.databinding.WebToolbarBinding::new);
    layout(R.layout.fx_edit, "fx_edit", databinding.FragmentFxAxisBinding::new);
    layout(R.layout.fx_layout_setting, "fx_layout_setting", app.databinding.FxProgramLayoutBinding::new);
    layout(R.layout.fx_program, "fx_program", app.databinding.FxProgramItemBinding::new);
    layout(R.layout.fx_program_fragment, "fx_program_fragment", app.databinding.FragmentFxProgramBinding::new);
    layout(R.layout.group_device_list, "group_device_list", app.databinding.StudioGroupBinding::new);
    layout(R.layout.guide, "guide", app.databinding.GuideBinding3::new);
    layout(R.layout.guide_dialog, "guide_dialog", app.databinding.LottieCardBinding::new);
    layout(R.layout.guide_pop_window, "guide_pop_window", app.databinding.ArrowPadBinding::new);
    layout(R.layout.header_divider, "header_divider", app.databinding.LinearTextBinding::new);
    layout(R.layout.hsi_colors_style, "hsi_colors_style", app.databinding.HsiColorsStyleDialogFragmentBinding::new);
    layout(R.layout.hsi_fragment, "hsi_fragment", app.databinding.HsiColorPanelBinding::new);
    layout(R.layout.hsi_input_dialog, "hsi_input_dialog", app.databinding.HsiInputDialogBinding2::new);
    layout(R.layout.icon_card, "icon_card", app.databinding.CardPreviewBinding::new);
    layout(R.layout.icon_name, "icon_name", app.databinding.LinearItemBinding::new);
    // Position in this block has no effect, because every lookup is by key. An entry placed
    // anywhere behaves like any other.
    layout(R.layout.dialog_code_input, "dialog_code_input", app.databinding.CodeInputBinding::new);
    layout(R.layout.input_dialog, "input_dialog", app.databinding.InputBinding::new);
    layout(R.layout.item_cct_film, "item_cct_film", app.databinding.CardBinding::new);
    layout(R.layout.item_cct_scene, "item_cct_scene", app.databinding.FilterItemBinding::new);
    layout(R.layout.item_color_mapping, "item_color_mapping", app.databinding.ColorMappingItemBinding::new);
    layout(R.layout.item_color_matching_device_select, "item_color_matching_device_select", app.databinding.SearchLightItemBinding2::new);
    layout(R.layout.item_color_matching_style, "item_color_matching_style", app.databinding.ImageFilterBinding2::new);
    layout(R.layout.item_color_point, "item_color_point", app.databinding.AvatarImageBinding::new);
    layout(R.layout.item_colorpaper_label, "item_colorpaper_label", app.databinding.ItemColorPaperListBinding::new);
    layout(R.layout.item_device_upgrade_tip, "item_device_upgrade_tip", app.databinding.ItemUpgradeTipBinding::new);
    layout(R.layout.item_fx_effect, "item_fx_effect", databinding.ItemFxEffectBinding::new);
    layout(R.layout.item_fx_group, "item_fx_group", app.databinding.ItemTitleBindingImpl::new);
    layout(R.layout.item_guide, "item_guide", app.databinding.ConstraintItemBinding::new);
    layout(R.layout.item_icon_name, "item_icon_name", app.databinding.ListItemTextBinding::new);
    // Same factory as dragging_group_unit, but each id gets its own tag. A view tagged
    // "layout/dragging_group_unit_0" is rejected when bound with this id.
    layout(R.layout.item_melnoza_dragging_group_unit, "item_melnoza_dragging_group_unit", app.databinding.UnitSelectItemBinding::new);
    layout(R.layout.item_member_card, "item_member_card", app.databinding.ItemShareToTeamBinding::new);
    layout(R.layout.item_program_device, "item_program_device", app.databinding.DeviceItemBinding::new);
    layout(R.layout.item_seek_bar, "item_seek_bar", app.databinding.SeekBarBinding2::new);
    layout(R.layout.item_studio, "item_studio", app.databinding.ItemMelnoZaDeviceSortBinding::new);
    layout(R.layout.layout_color_matching_cct_mode, "layout_color_matching_cct_mode", app.databinding.CctColorMatchingBinding::new);
    layout(R.layout.layout_color_matching_hsi_mode, "layout_color_matching_hsi_mode", app.databinding.LayoutColorMatchingHsiModeBinding::new);
    layout(R.layout.layout_control, "layout_control", app.databinding.LayoutControlFragmentBinding::new);
    layout(R.layout.layout_count_option, "layout_count_option", app.databinding.ItemFxLayoutCountOptionBinding::new);
    layout(R.layout.layout_device_info, "layout_device_info", app.databinding.ResetDeviceBinding::new);
    layout(R.layout.layout_device_list, "layout_device_list", app.databinding.PresetListBinding::new);
    // OptionItemBinding2 is shared with either_or, and the two ids still map to different tags.
    layout(R.layout.layout_either_or, "layout_either_or", app.databinding.OptionItemBinding2::new);
    layout(R.layout.layout_four_option, "layout_four_option", app.databinding.OptionsBinding::new);
    layout(R.layout.layout_increase_decrease, "layout_increase_decrease", app.databinding.IncreaseDecreaseBinding2::new);
    layout(R.layout.layout_light_fx_four_param, "layout_light_fx_four_param", app.databinding.SeekBarPanelBinding::new);
    layout(R.layout.layout_light_fx_point_param, "layout_light_fx_point_param", app.databinding.SeekBarBinding::new);
    layout(R.layout.layout_light_fx_range_param, "layout_light_fx_range_param", app.databinding.LightParamsBinding4Impl::new);
    layout(R.layout.layout_list, "layout_list", app.databinding.ListItemBinding::new);
    layout(R.layout.layout_preset_tab, "layout_preset_tab", app.databinding.ItemAllPresetParamsBinding::new);
    layout(R.layout.layout_register, "layout_register", app.databinding.AccountSettingsBinding::new);
    layout(R.layout.layout_single_image, "layout_single_image", app.databinding.ItemImageBinding::new);
    layout(R.layout.light_fx_point_param_small, "light_fx_point_param_small", app.databinding.SeekBarPanelBinding2::new);
    layout(R.layout.light_group_header, "light_group_header", app.databinding.ItemSearchLightBinding::new);
    // SeekBarBinding is also registered for layout_light_fx_point_param, so the same constructor
    // receives root views from both layouts.
    layout(R.layout.light_params, "light_params", app.databinding.SeekBarBinding::new);
    layout(R.layout.light_params_5, "light_params_5", app.databinding.LayoutPairFxRecordParamsDialogBinding::new);
    layout(R.layout.light_settings, "light_settings", app.databinding.LightPanelBinding::new);
    layout(R.layout.lightness_panel, "lightness_panel", app.databinding.SeekBarBinding3::new);
    layout(R.layout.linear_container, "linear_container", app.databinding.LinearContainerBindingImpl::new);
    layout(R.layout.list_content, "list_content", databinding.LayoutPresetContentBinding::new);
    layout(R.layout.list_layout, "list_layout", app.databinding.RecyclerViewBinding::new);
    layout(R.layout.list_page, "list_page", databinding.FragmentMessageListBinding::new);
    layout(R.layout.loading, "loading", app.databinding.CardImageBinding::new);
    layout(R.layout.loading_dialog, "loading_dialog", app.databinding.ButtonPanelBinding::new);
    layout(R.layout.login_success, "login_success", app.databinding.ColorMatchingHeaderBinding::new);
    layout(R.layout.main, "main", app.databinding.HomeBinding::new);
    layout(R.layout.man_fx, "man_fx", app.databinding.MelnoZaFragmentBinding::new);
    layout(R.layout.man_fx_unit, "man_fx_unit", app.databinding.MelnoZaUnitBinding2::new);
    // The accountui.databinding entries are looked up exactly like the rest. The tables do not
    // record which package a binding came from.
    layout(R.layout.me_country_act, "me_country_act", accountui.databinding.CountryChooseBindingImpl::new);
    layout(R.layout.me_country_head_item, "me_country_head_item", accountui.databinding.CountryHeadBindingImpl::new);
    layout(R.layout.me_country_layout_item, "me_country_layout_item", accountui.databinding.CountryItemBindingImpl::new);
    layout(R.layout.me_fragment, "me_fragment", app.databinding.MeFragmentBinding2::new);
    layout(R.layout.me_get_code_view, "me_get_code_view", accountui.databinding.VerificationCodeBindingImpl::new);
    layout(R.layout.me_language, "me_language", app.databinding.FragmentLanguageBinding::new);
    layout(R.layout.melno_za_sort_device, "melno_za_sort_device", app.databinding.MelnoZaSortDeviceBinding2::new);
    layout(R.layout.member, "member", app.databinding.ProfileCardBinding::new);
    layout(R.layout.member_item, "member_item", app.databinding.RoundCircleBinding::new);
    layout(R.layout.member_name, "member_name", app.databinding.MemberItemBinding2::new);
    layout(R.layout.message_dialog, "message_dialog", app.databinding.ScrollViewBinding::new);
    layout(R.layout.message_list, "message_list", app.databinding.MessageToolbarBinding::new);
    layout(R.layout.mx_upgrade, "mx_upgrade", app.databinding.UpgradeProgressBinding::new);
    // Short names work the same way: n1 yields "layout/n1_0".
    layout(R.layout.n1, "n1", app.databinding.StudioFragmentBinding::new);
    layout(R.layout.name_item, "name_item", app.databinding.TextBinding::new);
    layout(R.layout.name_text, "name_text", app.databinding.TitleTextBinding::new);
    // name_text and name_text1 get separate tags, "layout/name_text_0" and "layout/name_text1_0",
    // and separate bindings.
    layout(R.layout.name_text1, "name_text1", app.databinding.TitleBinding::new);
    layout(R.layout.name_value_item, "name_value_item", databinding.ItemPresetDialogParamBinding::new);
    layout(R.layout.name_view, "name_view", app.databinding.StatusTextBinding::new);
    layout(R.layout.number_text, "number_text", app.databinding.SingleTextBinding::new);
    layout(R.layout.option_item, "option_item", app.databinding.OptionItemBindingImpl::new);
    layout(R.layout.option_list, "option_list", app.databinding.RecyclerTextBinding::new);
    // OptionsBinding is shared with layout_four_option. getLayoutId still returns a distinct id
    // for each of the two tags.
    layout(R.layout.options_bar, "options_bar", app.databinding.OptionsBinding::new);
    layout(R.layout.paper_series, "paper_series", app.databinding.FragmentColorPaperSeriesBinding::new);
    layout(R.layout.param_color, "param_color", app.databinding.ImageMatchBinding::new);
    layout(R.layout.param_color2, "param_color2", app.databinding.ItemColorDetailBinding::new);
    layout(R.layout.params, "params", app.databinding.ListItemBinding2::new);
    layout(R.layout.permission_tip, "permission_tip", databinding.ItemPermissionTipBinding::new);
    layout(R.layout.placeholder, "placeholder", app.databinding.RootLayoutBinding::new);
    layout(R.layout.preset_detail, "preset_detail", app.databinding.PresetDetailBindingImpl::new);
    layout(R.layout.preset_item, "preset_item", databinding.ItemDialogPresetParamsBinding::new);
    layout(R.layout.preset_option_dialog, "preset_option_dialog", app.databinding.PresetDialogBinding3Impl::new);
    layout(R.layout.benefit_item, "benefit_item", app.databinding.PrimeItemBinding2::new);
    layout(R.layout.prime_benefit, "prime_benefit", app.databinding.PrimeInfoBinding::new);
    layout(R.layout.prime_benefit2, "prime_benefit2", app.databinding.ItemPrimeBenefitsBinding::new);
    layout(R.layout.prime_benefit3, "prime_benefit3", app.databinding.PrimeBenefitBinding4::new);
    layout(R.layout.prime_cloud_storage, "prime_cloud_storage", app.databinding.PrimeCloudBinding::new);
    layout(R.layout.prime_detail, "prime_detail", app.databinding.PrimeDetailBinding2::new);
    layout(R.layout.prime_membership, "prime_membership", app.databinding.PrimeBinding::new);
    layout(R.layout.prime_will_expire, "prime_will_expire", app.databinding.PrimeWillExpireBinding2::new);
    layout(R.layout.privacy_permission, "privacy_permission", app.databinding.AgreePermissionBinding::new);
    layout(R.layout.profile, "profile", app.databinding.FragmentEditProfileBinding::new);
    layout(R.layout.recycler, "recycler", app.databinding.RecyclerBinding2::new);
    layout(R.layout.recycler_content, "recycler_content", app.databinding.RecyclerBinding3::new);
    layout(R.layout.register_layout, "register_layout", app.databinding.LoginBinding::new);
    layout(R.layout.regulate, "regulate", app.databinding.RegulateFragmentBinding::new);
    layout(R.layout.regulate_auto_fx_light_style_option_item, "regulate_auto_fx_light_style_option_item", databinding.RegulateAutoFxLightStyleOptionItemBinding::new);
    layout(R.layout.regulate_auto_fx_light_style_progress_item, "regulate_auto_fx_light_style_progress_item", databinding.RegulateAutoFxLightStyleProgressItemBinding::new);
    layout(R.layout.renta_ren_panel_layout, "renta_ren_panel_layout", app.databinding.RentaRenBinding::new);
    layout(R.layout.replace_unbind, "replace_unbind", app.databinding.CommonBarBinding::new);
    layout(R.layout.rgb_color, "rgb_color", app.databinding.RgbPanelBinding::new);
    layout(R.layout.rgb_input, "rgb_input", app.databinding.DialogRgbInputBinding::new);
    layout(R.layout.rgb_modify, "rgb_modify", app.databinding.RgbModifyDialogBinding::new);
    layout(R.layout.ring_progress_item, "ring_progress_item", app.databinding.RingProgressItemBinding2::new);
    layout(R.layout.scroll_toolbar, "scroll_toolbar", app.databinding.ScrollToolbarBinding2::new);
    layout(R.layout.search_light_item, "search_light_item", app.databinding.SearchLightBinding2::new);
    // The name includes the "_layout" part, giving "layout/search_light_item_layout_0" next to
    // search_light_item's "layout/search_light_item_0".
    layout(R.layout.search_light_item_layout, "search_light_item_layout", app.databinding.SearchLightBinding::new);
    layout(R.layout.server_info, "server_info", app.databinding.ServerItemBinding::new);
    layout(R.layout.server_list, "server_list", app.databinding.ManageListBinding::new);
    layout(R.layout.share_studio_layout, "share_studio_layout", app.databinding.ListBinding2::new);
    layout(R.layout.share_to_team, "share_to_team", app.databinding.ShareToTeamBinding2::new);
    layout(R.layout.simple_layout, "simple_layout", app.databinding.FrameLayoutBinding::new);
    layout(R.layout.sleep, "sleep", app.databinding.LightFxBinding::new);
    layout(R.layout.sort_toolbar, "sort_toolbar", app.databinding.DeviceListBinding::new);
    layout(R.layout.sound_effect, "sound_effect", app.databinding.ItemSoundStyleBinding::new);
    layout(R.layout.sound_settings, "sound_settings", app.databinding.FragmentSoundLightBinding::new);
    layout(R.layout.studio_card, "studio_card", app.databinding.PanelBinding::new);
    layout(R.layout.studio_card1, "studio_card1", app.databinding.ColorItemBinding::new);
    layout(R.layout.studio_dialog, "studio_dialog", databinding.FragmentNewStudioBinding::new);
    layout(R.layout.studio_group2, "studio_group2", app.databinding.FragmentGroupManagementBinding::new);
    layout(R.layout.studio_item, "studio_item", app.databinding.StudioInfoBinding::new);
    layout(R.layout.studio_item2, "studio_item2", app.databinding.MemberStudioItemBinding::new);
    layout(R.layout.studio_item4, "studio_item4", app.databinding.ItemShareStudioSortBinding::new);
    layout(R.layout.studio_list, "studio_list", app.databinding.StudioFragmentBinding2::new);
    layout(R.layout.studio_loading_dialog, "studio_loading_dialog", app.databinding.ButtonProgressBinding::new);
    layout(R.layout.studio_options, "studio_options", app.databinding.StudioDetailBinding::new);
    layout(R.layout.studio_sort_item, "studio_sort_item", app.databinding.TagItemBinding::new);
    layout(R.layout.tab_pager3, "tab_pager3", app.databinding.TabsLayoutBinding::new);
    layout(R.layout.tabbed_list, "tabbed_list", app.databinding.TabPagerBinding2::new);
    layout(R.layout.tag, "tag", app.databinding.TagViewBinding::new);
    layout(R.layout.team_choice, "team_choice", app.databinding.DialogTeamCreateJoinBinding::new);
    layout(R.layout.team_info, "team_info", app.databinding.TeamBinding::new);
    layout(R.layout.team_invite, "team_invite", app.databinding.TeamInviteItemBinding::new);
    layout(R.layout.team_invite2, "team_invite2", databinding.FragmentTeamAddMemberBinding::new);
    layout(R.layout.team_item, "team_item", app.databinding.TeamItemBinding2::new);
    layout(R.layout.team_item3, "team_item3", databinding.ItemTeamSortBinding::new);
    layout(R.layout.team_list, "team_list", app.databinding.MainPageBinding::new);
    layout(R.layout.team_member, "team_member", app.databinding.TeamMemberBindingImpl::new);
    layout(R.layout.team_member_item, "team_member_item", app.databinding.DialogTeamMemberStudioOperateBinding::new);
    layout(R.layout.team_member_manager, "team_member_manager", databinding.FragmentTeamMemberManagerBinding::new);
    layout(R.layout.team_message, "team_message", databinding.ItemTeamMessageBinding::new);
    layout(R.layout.team_message3, "team_message3", app.databinding.TeamMessageItemBinding::new);
    layout(R.layout.team_message_list, "team_message_list", app.databinding.TeamMessageListBindingImpl::new);
    layout(R.layout.time_item_layout, "time_item_layout", app.databinding.PresetItemBinding::new);
    layout(R.layout.tip_dialog, "tip_dialog", app.databinding.UpgradeResultItemBindingImpl::new);
    layout(R.layout.toolbar_compose, "toolbar_compose", app.databinding.FragmentServiceBinding::new);
    layout(R.layout.update_dialog_layout, "update_dialog_layout", app.databinding.VersionUpdateBinding::new);
    layout(R.layout.upgrade, "upgrade", databinding.FragmentDeviceListBinding::new);
    layout(R.layout.upgrade_device, "upgrade_device", app.databinding.UpgradeDialogBinding::new);
    layout(R.layout.view_me_name, "view_me_name", accountui.databinding.NameInputBinding::new);
    layout(R.layout.view_me_pass, "view_me_pass", accountui.databinding.PasswordInputBinding::new);
    // A new layout needs a line here with its R.layout id and exact name. Without it,
    // getDataBinder returns null for that id and getLayoutId returns 0 for its tag.
    layout(R.layout.web_view, "web_view", app.databinding.FragmentAccountCancelBinding::new);
  }

  static {
    // one variable a line, as in BR
    BR_NAMES.put(BR._all, "_all");
    // Keys are BR ids, so the order of these puts does not matter, and a repeated id would keep
    // only the last name.
    BR_NAMES.put(BR.blackBg, "blackBg");
    BR_NAMES.put(BR.click, "click");
    BR_NAMES.put(BR.head, "head");
    BR_NAMES.put(BR.index, "index");
    BR_NAMES.put(BR.info, "info");
    BR_NAMES.put(BR.isBlackBg, "isBlackBg");
    // A variable added to BR needs a line here, or convertBrIdToString returns null for it.
    BR_NAMES.put(BR.viewModel, "viewModel");
  }

  /**
   * Builds the binding for a single inflated root view. An id not registered here gets null. A
   * registered id either yields a new binding or throws, depending on the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // LAYOUT_TAGS doubles as the membership test, because SparseArray.get yields null for an id it
    // does not hold.
    String expected = LAYOUT_TAGS.get(layoutId);
    if (expected == null) {
      // not a layout of the app: another mapper may know it
      return null;
    }
    // The root view's tag is the only record here of which layout produced it. It is compared as a
    // whole and not parsed.
    Object tag = view.getTag();
    // A registered id paired with an untagged view throws a RuntimeException, and no factory is
    // called.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // String.equals is called against the Object tag, so a non-String tag fails the check. So does
    // any other string, such as "layout/cct_0" when layoutId is R.layout.fragment_cct_match, which
    // falls through to the exception.
    if (expected.equals(tag)) {
      // FACTORIES has an entry for every id in LAYOUT_TAGS because layout() fills both, so get()
      // cannot return null here.
      return FACTORIES.get(layoutId).create(bindingComponent, view);
    }
    // The message names both tags, for example expected "layout/cct_0" and received
    // "layout/fx_edit_0".
    throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
  }

  /**
   * Overload for several root views. It ignores its arguments and returns null for every layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // no layout of the app has a <merge> root
    return null;
  }

  /**
   * Turns a root view's tag back into its layout id through LAYOUT_IDS.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag such as "layout/unknown_0" both produce a null Integer.
    Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so null becomes 0. That 0 is
    // returned for any tag this mapper does not know.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Returns the name registered for a BR id, so BR.viewModel gives "viewModel"; an unregistered id
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BR_NAMES.get(localId);
  }

  /**
   * Lists the mappers this one depends on. A fresh list and a fresh base-adapters mapper are built
   * on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    // The base-adapters mapper from androidx.databinding.library.baseAdapters. Returning it here
    // lets the data-binding runtime consult it together with this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
