/*
 * Lists three benefits, each bundling the string and drawable resources a screen needs to show it:
 * a name, a plain and a plus description with matching images, an increase description, and a
 * short and long unit label. The resource annotations let lint flag an Int of the wrong resource
 * kind. The caller resolves every ID against its own Context.
 */
package com.dorratec.vega.data.prime.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorratec.vega.R

/**
 * Every parameter except textIsVerticalLayout is an R resource ID; that flag defaults to false so
 * entries can leave it out.
 */
enum class PrimeBenefits(
    @StringRes val nameId: Int,
    @StringRes val benefitDescriptionId: Int,
    @StringRes val plusBenefitDescriptionId: Int,
    @DrawableRes val benefitsImgId: Int,
    @DrawableRes val plusBenefitsImgId: Int,
    @StringRes val increaseBenefitsDescId: Int,
    @StringRes val benefitsSimpleUnitId: Int,
    @StringRes val benefitsUnitId: Int,
    val textIsVerticalLayout: Boolean = false,
) {
    /**
     * Declaration order fixes each ordinal and the order of values(), so reordering entries
     * changes any list built by iterating them.
     */
    CLOUD(
        nameId = R.string.activity_cloudStorage,
        benefitDescriptionId = R.string.activity_cloudStorage_description,
        plusBenefitDescriptionId = R.string.activity_cloudStorage_description1,
        benefitsImgId = R.drawable.background_disabled,
        plusBenefitsImgId = R.drawable.background_inverseOutline,
        increaseBenefitsDescId = R.string.base_newProjectPlus_specifications2,
        benefitsSimpleUnitId = R.string.activity_cloudStorage_storageSpace,
        benefitsUnitId = R.string.activity_cloudStorage_restSpace,
    ),
    TEAM_NUMBER(
        nameId = R.string.settings_workspaceAndScreen2_screenSettings_screenMode_mode8,
        benefitDescriptionId = R.string.settings_workspaceAndScreen2_screenSettings_screenMode_mode1,
        plusBenefitDescriptionId = R.string.settings_workspaceAndScreen2_screenSettings_screenMode_mode2,
        benefitsImgId = R.drawable.background_correctionTipLight,
        plusBenefitsImgId = R.drawable.background_inverseBackground,
        increaseBenefitsDescId = R.string.base_newProjectPlus_specifications4,
        benefitsSimpleUnitId = R.string.settings_workspaceAndScreen2_screenSettings_screenMode_mode3,
        benefitsUnitId = R.string.settings_workspaceAndScreen2_screenSettings_screenMode_mode4,
    ),
    /**
     * The only entry that sets textIsVerticalLayout to true.
     */
    TEAM_PEOPLE(
        nameId = R.string.base_roleManagement2_staff_name,
        benefitDescriptionId = R.string.base_roleManagement2_staff_number,
        plusBenefitDescriptionId = R.string.base_roleManagement2_staff_number1,
        benefitsImgId = R.drawable.background_disabledDark,
        plusBenefitsImgId = R.drawable.background_inverseBackgroundDark,
        increaseBenefitsDescId = R.string.base_newProjectPlus_specifications3,
        benefitsSimpleUnitId = R.string.base_roleManagement2_staff_personHour,
        benefitsUnitId = R.string.base_roleManagement2_staff_persons,
        textIsVerticalLayout = true
    ),
}
