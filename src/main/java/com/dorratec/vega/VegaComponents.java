/*
 * Declares the whole injection tree. ApplicationComponent is the root, with RetainedSubcomponent
 * and ServiceHostSubcomponent below it. ActivityHostSubcomponent and ViewModelComponent sit below
 * the retained level, ActivitySubcomponent and ServiceSubcomponent below the activity level, and
 * ViewModelSubcomponent below ActivitySubcomponent. Each child is attached by a small module whose
 * subcomponents attribute names it and whose single Binds method maps its nested builder to a
 * generic builder type. Except for ViewModelComponent, the parent that installs the module also
 * implements the matching builder entry point, so the builder can be fetched at runtime. Bindings
 * flow downward only, so a child sees its ancestors' bindings but never a sibling's.
 */
package com.dorratec.vega;

import com.valmezo.zylink.network.BleMeshManagerModule;
import com.valmezo.zylink.zylight.ZYLightSharedViewModel_HiltModules;
import com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingEditGroupComponent;
import com.dorratec.vega.controlcenter.program.fx.FxUnitFragmentComponent;
import com.dorratec.vega.controlcenter.program.fx.FxProgramViewModelModule;
import com.dorratec.vega.controlcenter.program.fx.FxAddUnitDialogComponent;
import com.dorratec.vega.controlcenter.program.layout.FxLayoutFragmentInjector;
import com.dorratec.vega.data.shareStudio.ShareStudioModule;
import com.dorratec.vega.me.account.login.LoginFragmentComponent;
import com.dorratec.vega.me.account.register.AccountGetCodeFragmentComponent;
import com.dorratec.vega.me.account.set.SetPasswordGetCodeFragmentComponent;
import com.dorratec.vega.me.profile.ProfileFragmentComponent;
import com.dorratec.vega.me.team.TeamSortFragmentInjector;
import com.dorratec.vega.me.team.TeamViewModelModule;
import com.dorratec.vega.me.team.dialog.TeamOperateDialogComponent;
import com.dorratec.vega.me.team.TeamMemberStudioFragmentInjector;
import com.dorratec.vega.me.team.TeamMemberStudioViewModelModule;
import com.dorratec.vega.me.team.TeamMessageFragmentComponent;
import com.dorratec.vega.preset.PresetDialogInjector;
import com.dorratec.vega.regulate.melnoza.unit.SleepMelnoZaUnitComponent;
import com.dorratec.vega.server.ServerViewModelModule;
import com.dorratec.vega.studio.device.DeviceViewModelModule;
import com.dorratec.vega.studio.device.AddDeviceViewModelModule;
import com.dorratec.vega.studio.SavedStateViewModelModule;
import com.dorratec.vega.upgrade.one.DeviceUpgradeViewModelModule;

/**
 * Dependency graph of the application: the root component, its subcomponents and the modules
 * that bind each subcomponent's builder.
 */
public final class VegaComponents {

    /**
     * The deepest component in the tree. It implements ViewWithFragmentComponent and is created
     * only beneath ActivitySubcomponent, the one component that installs
     * ViewModelSubcomponentBuilderModule. A view built here therefore sees fragment, activity,
     * retained and application bindings. It declares no modules, so apart from what its builder
     * binds, every binding it serves comes from those ancestors. Sharing ViewScoped with
     * ServiceSubcomponent is allowed because neither is an ancestor of the other; Dagger rejects a
     * subcomponent whose scope repeats one of its ancestors' scopes.
     */
    @dagger.Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public abstract static class ViewModelSubcomponent implements
            dagger.hilt.android.components.ViewWithFragmentComponent,
            dagger.hilt.internal.GeneratedComponent {

        /**
         * The body is empty. Because the class is abstract, this only runs as the super call of a
         * concrete subclass and adds no state.
         */
        public ViewModelSubcomponent() {}

        /**
         * The int argument is never read, so this overload behaves exactly like the no-argument
         * constructor.
         */
        public ViewModelSubcomponent(int marker) {}

        /**
         * Builder is bound to ViewWithFragmentComponentBuilder in ViewModelSubcomponentBuilderModule, so callers ask for the
         * generic type rather than this nested interface.
         */
        @dagger.Subcomponent.Builder
        public interface ViewModelSubcomponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {}
    }

    /**
     * The fragment-level component: it implements FragmentComponent, carries FragmentScoped and is
     * built beneath ActivityHostSubcomponent. Each fragment or dialog interface in the implements
     * list adds its injection methods here, and a screen type whose interface is not listed gets
     * no injection method from this component. It installs ViewModelSubcomponentBuilderModule,
     * which makes ViewModelSubcomponent its child. ViewWithFragmentComponentBuilderEntryPoint lets
     * that child's builder be fetched at runtime, and FragmentEntryPoint exposes the default
     * view-model factories to fragments.
     */
    @dagger.Subcomponent(modules = ViewModelSubcomponentBuilderModule.class)
    @dagger.hilt.android.scopes.FragmentScoped
    public abstract static class ActivitySubcomponent implements
            SplashFragmentInjector,
            com.dorratec.vega.controlcenter.ControlCenterInjector,
            com.dorratec.vega.controlcenter.colormatching.ColorMatchingInjector,
            com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingAddDeviceComponent,
            ColorMatchingEditGroupComponent,
            com.dorratec.vega.controlcenter.colormatching.dialog.style.CctColorsStyleFragmentComponent,
            com.dorratec.vega.controlcenter.lightness.LightnessFragmentComponent,
            com.dorratec.vega.controlcenter.program.FxProgramFragmentInjector,
            com.dorratec.vega.controlcenter.program.fx.FxAddGroupDialogComponent,
            FxAddUnitDialogComponent,
            com.dorratec.vega.controlcenter.program.fx.FxAxisFragmentInjector,
            com.dorratec.vega.controlcenter.program.fx.FxGroupListDialogInjector,
            FxUnitFragmentComponent,
            FxLayoutFragmentInjector,
            com.dorratec.vega.guide.GuideFragmentInjector,
            com.dorratec.vega.home.HomeFragmentInjector,
            com.dorratec.vega.me.AboutFragmentInjector,
            com.dorratec.vega.me.MeFragmentInjector,

            com.dorratec.vega.me.account.AccountFragmentComponent,
            LoginFragmentComponent,
            AccountGetCodeFragmentComponent,
            com.dorratec.vega.me.account.set.AccountCancellationFragmentComponent,
            com.dorratec.vega.me.account.set.AccountSetMainFragmentComponent,
            com.dorratec.vega.me.account.set.BindSetAccountFragmentComponent,
            SetPasswordGetCodeFragmentComponent,


            com.dorratec.vega.me.cloud.CloudServiceFragmentInjector,
            com.dorratec.vega.me.prime.detail.PrimeFragmentComponent,
            com.dorratec.vega.me.prime.dialog.PrimeWillExpireDialogComponent,

            com.dorratec.vega.me.profile.AvatarSourcePickDialogComponent,
            ProfileFragmentComponent,


            com.dorratec.vega.me.team.TeamFragmentInjector,
            com.dorratec.vega.me.team.TeamMemberAddFragmentInjector,
            com.dorratec.vega.me.team.TeamMemberManagerFragmentInjector,
            TeamMemberStudioFragmentInjector,
            TeamMessageFragmentComponent,
            TeamSortFragmentInjector,
            TeamOperateDialogComponent,

            com.dorratec.vega.message.MessageFragmentComponent,
            com.dorratec.vega.message.MessageListFragmentComponent,


            PresetDialogInjector,
            com.dorratec.vega.preset.all.AllPresetFragmentInjector,
            com.dorratec.vega.preset.all.AllPresetTabFragmentInjector,
            com.dorratec.vega.preset.all.PresetOptionDialogInjector,
            com.dorratec.vega.preset.detail.PresetDetailDialogComponent,


            com.dorratec.vega.regulate.autofx.AutoFxFragmentInjector,
            com.dorratec.vega.regulate.brt.BrtFragmentComponent,
            com.dorratec.vega.regulate.cct.CctFragmentComponent,
            com.dorratec.vega.regulate.cctfilm.CctFilmFragmentInjector,
            com.dorratec.vega.regulate.cctmatch.CctMatchFragmentInjector,
            com.dorratec.vega.regulate.colorpaper.ColorPaperContentListFragmentComponent,
            com.dorratec.vega.regulate.colorpaper.ColorPaperFragmentComponent,
            com.dorratec.vega.regulate.colorpaper.ColorPaperMainFragmentComponent,
            com.dorratec.vega.regulate.colorpaper.ColorPaperSearchFragmentComponent,
            com.dorratec.vega.regulate.colorpaper.ColorPaperDetailFragmentComponent,
            com.dorratec.vega.regulate.colorpick.ColorPickerFragmentInjector,
            com.dorratec.vega.regulate.colors.ColorFragmentInjector,
            com.dorratec.vega.regulate.colors.ciexy.CiexyFragmentInjector,
            com.dorratec.vega.regulate.colors.ciexy.CiexyInputDialogInjector,
            com.dorratec.vega.regulate.colors.hsi.HsiFragmentInjector,
            com.dorratec.vega.regulate.colors.hsi.HsiInputDialogInjector,
            com.dorratec.vega.regulate.colors.rgb.RgbFragmentComponent,
            com.dorratec.vega.regulate.dyndim.DynDimFragmentComponent,
            com.dorratec.vega.regulate.rentaren.RentaRenFragmentInjector,
            com.dorratec.vega.regulate.main.RegulateFragmentInjector,
            com.dorratec.vega.regulate.melnoza.MelnoZaFragmentComponent,
            com.dorratec.vega.regulate.melnoza.sortdevice.MelnoZaSortDeviceFragmentComponent,
            com.dorratec.vega.regulate.melnoza.unit.ActiveMelnoZaUnitComponent,
            com.dorratec.vega.regulate.melnoza.unit.MelnoZaUnitComponent,
            SleepMelnoZaUnitComponent,
            com.dorratec.vega.regulate.sound.SoundLightFragmentInjector,

            com.dorratec.vega.server.ServerFragmentComponent,

            com.dorratec.vega.studio.ResetStudioDialogFragmentComponent,
            com.dorratec.vega.studio.ShareToTeamComponent,
            com.dorratec.vega.studio.StudioDetailComponent,

            com.dorratec.vega.studio.device.AddDeviceFragmentComponent,
            com.dorratec.vega.studio.device.AddDeviceProgressDialogFragmentComponent,
            com.dorratec.vega.studio.device.DeviceListFragmentComponent,
            com.dorratec.vega.studio.group.AddGroupDeviceFragmentInjector,
            com.dorratec.vega.studio.group.GroupEditDeviceFragmentInjector,

            com.dorratec.vega.studio.layout.LayoutControlCctSettingDialogInjector,
            com.dorratec.vega.studio.layout.LayoutControlFragmentInjector,
            com.dorratec.vega.studio.sort.DeviceAndGroupSortComponent,

            com.dorratec.vega.update.UpdateDialogFragmentComponent,
            com.dorratec.vega.upgrade.multiple.MxDeviceUpgradeFragmentInjector,
            com.dorratec.vega.upgrade.multiple.MxDeviceUpgradeResultDialogInjector,
            com.dorratec.vega.upgrade.one.DeviceUpgradeFragmentInjector,
            com.dorratec.vega.upgrade.tip.DeviceUpgradeTipDialogInjector,

            dagger.hilt.android.components.FragmentComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
            dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            dagger.hilt.internal.GeneratedComponent {

        // The body is empty. The class is abstract, so this runs only as the super call of a
        // concrete subclass.
        public ActivitySubcomponent() {}

        // Ignores its int argument; its behavior is identical to the no-argument form.
        public ActivitySubcomponent(int marker) {}

        // Bound to FragmentComponentBuilder in ActivitySubcomponentBuilderModule; ActivityHostSubcomponent installs
        // that module and is therefore the only parent shown here that can build this
        // subcomponent.
        @dagger.Subcomponent.Builder
        public interface ActivitySubcomponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {}
    }

    /**
     * The view-level component: it implements ViewComponent and is created beneath
     * ActivityHostSubcomponent, which installs ServiceSubcomponentBuilderModule. A view built here
     * sees activity, retained and application bindings but no fragment bindings, because
     * ActivitySubcomponent is its sibling, not its ancestor. It declares no modules, so it adds no
     * bindings of its own beyond what its builder binds.
     */
    @dagger.Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public abstract static class ServiceSubcomponent implements
            dagger.hilt.android.components.ViewComponent,
            dagger.hilt.internal.GeneratedComponent {

        /**
         * The body is empty. The class is abstract, so this exists only for a concrete subclass to
         * call.
         */
        public ServiceSubcomponent() {}

        /**
         * The int parameter is unused, so this constructor does the same as the one without
         * arguments.
         */
        public ServiceSubcomponent(int marker) {}

        /**
         * Exposed as ViewComponentBuilder through ServiceSubcomponentBuilderModule.
         */
        @dagger.Subcomponent.Builder
        public interface ServiceSubcomponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {}
    }

    /**
     * The view-model component, marked ViewModelScoped and created beneath RetainedSubcomponent.
     * Its modules supply the view-model instance bindings, and ViewModelFactoriesEntryPoint
     * exposes the collected map to the factory. Most listed modules have a counterpart in
     * RetainedSubcomponent's list, for example ViewModelBindingModules.ViewModelBindingModule here
     * and ViewModelBindingModules.LifecycleFlagModule there. A new view model that follows this
     * pattern needs an entry in both lists. Because ActivityHostSubcomponent is only a sibling,
     * view models here can receive retained and application bindings but not activity-scoped or
     * fragment-scoped ones.
     */
    @dagger.Subcomponent(modules = {
            com.dorratec.vega.me.account.AccountViewModelModule.BindsModule.class,
            com.dorratec.vega.me.account.AccountSessionViewModelModule.BindsModule.class,
            AddDeviceViewModelModule.AddDeviceViewModelBindsModule.class,
            com.dorratec.vega.studio.group.GroupListViewModelModule.GroupListViewModelBindsModule.class,
            com.dorratec.vega.preset.all.RegulatedPresetViewModelModule.RegulatedPresetViewModelBinding.class,
            com.dorratec.vega.regulate.autofx.AutoFxViewModelModule.AutoFxViewModelBindsModule.class,
            app.regulate.ViewModelModule.ViewModelBindings.class,
            com.dorratec.vega.me.account.AccountSavedStateViewModelModule.BindsModule.class,
            com.dorratec.vega.regulate.brt.BrtViewModelHiltModule.BindsModule.class,
            com.dorratec.vega.regulate.cctfilm.CctFilmViewModelModule.CctFilmViewModelBinding.class,
            com.dorratec.vega.regulate.cctmatch.CctMatchViewModelModule.CctMatchViewModelBinding.class,
            com.dorratec.vega.regulate.cct.CctViewModelHiltModule.BindsModule.class,
            com.dorratec.vega.me.account.CountryCodeViewModelModule.BindsModule.class,
            com.dorratec.vega.regulate.colors.ciexy.CiexyViewModelModule.CiexyViewModelBindsModule.class,
            com.dorratec.vega.controlcenter.colormatching.devices.EditGroupViewModelModule.EditGroupViewModelBindingModule.class,
            com.dorratec.vega.controlcenter.colormatching.devices.AddDeviceViewModelModule.AddDeviceViewModelBindingModule.class,
            com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModelModule.ViewModelBindingModule.class,
            com.dorratec.vega.regulate.colorpaper.ColorPaperViewModelModule.ViewModelBindingModule.class,
            com.dorratec.vega.regulate.colorpick.ColorPickerViewModelHiltModules.ColorPickerViewModelBinding.class,
            com.dorratec.vega.regulate.colors.ColorViewModelHiltModules.ColorViewModelBinding.class,
            com.dorratec.vega.preset.PresetViewModelModule.PresetViewModelBinding.class,
            com.dorratec.vega.studio.sort.DeviceAndGroupSortViewModelModule.DeviceAndGroupSortViewModelBindsModule.class,
            studio.ViewModelModule.ViewModelBindsModule.class,
            com.dorratec.vega.upgrade.tip.DeviceUpgradeTipModule.ViewModelBindingModule.class,
            DeviceUpgradeViewModelModule.ViewModelBindingModule.class,
            DeviceViewModelModule.DeviceViewModelBindsModule.class,
            com.dorratec.vega.regulate.dyndim.DynDimViewModelModule.DynDimViewModelBindingModule.class,
            com.dorratec.vega.controlcenter.program.fx.FxAxisViewModelModule.ViewModelFactoryBinding.class,
            com.dorratec.vega.controlcenter.program.fx.FxGroupViewModelModule.FxGroupBindingModule.class,
            com.dorratec.vega.controlcenter.program.layout.LayoutViewModelModule.BindsModule.class,
            com.dorratec.vega.regulate.rentaren.RentaRenViewModelModule.RentaRenViewModelBindingModule.class,
            com.dorratec.vega.controlcenter.program.FxProgramViewModelModule.ViewModelFactoryBinding.class,
            FxProgramViewModelModule.FxProgramBindingModule.class,
            com.dorratec.vega.studio.group.GroupViewModelModule.GroupViewModelBindsModule.class,
            com.dorratec.vega.guide.GuideViewModelModule.BindsModule.class,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
            com.dorratec.vega.regulate.colors.hsi.HsiViewModelModule.HsiViewModelBindsModule.class,
            com.dorratec.vega.studio.layout.LayoutViewModelModule.ViewModelBindingModule.class,
            com.dorratec.vega.controlcenter.lightness.LightnessViewModelModule.LightnessViewModelBindingModule.class,
            ViewModelBindingModules.ViewModelBindingModule.class,
            com.dorratec.vega.regulate.melnoza.unit.MelnoZaUnitViewModelModule.ViewModelBindingModule.class,
            com.dorratec.vega.regulate.melnoza.MelnoZaViewModelModule.MelnoZaViewModelBinding.class,
            com.dorratec.vega.me.MeViewModelModule.ViewModelBindingModule.class,
            com.dorratec.vega.message.MessageViewModelModule.ViewModelBindingModule.class,
            com.dorratec.vega.upgrade.multiple.MxDeviceUpgradeViewModelModule.ViewModelBindingModule.class,
            com.dorratec.vega.preset.detail.PresetDetailViewModelModule.PresetDetailViewModelBindingModule.class,
            com.dorratec.vega.preset.PresetDialogViewModelModule.PresetDialogViewModelBinding.class,
            com.dorratec.vega.preset.all.PresetOptionViewModelModule.PresetOptionViewModelBinding.class,
            com.dorratec.vega.me.prime.PrimeBenefitsModule.ViewModelBinding.class,
            com.dorratec.vega.me.prime.PrimeCloudModule.ViewModelBinding.class,
            com.dorratec.vega.me.prime.PrimeViewModelModule.ViewModelBinding.class,
            com.dorratec.vega.regulate.main.RegulateViewModelModule.RegulateViewModelBindingModule.class,
            com.dorratec.vega.regulate.colors.rgb.RgbViewModelModule.RgbViewModelBindingModule.class,
            ServerViewModelModule.ServerViewModelBindingModule.class,
            com.dorratec.vega.studio.share.ShareViewModelModule.ShareViewModelBindsModule.class,
            com.dorratec.vega.studio.StudioViewModelModule.StudioViewModelBindingModule.class,
            com.dorratec.vega.regulate.sound.SoundViewModelModule.SoundViewModelBindingModule.class,
            SplashViewModelModule.BindsModule.class,
            com.dorratec.vega.upgrade.StudioDeviceUpgradeViewModelModule.StudioDeviceUpgradeBindingModule.class,
            com.dorratec.vega.studio.StudioListViewModelModule.StudioListViewModelBindsModule.class,
            SavedStateViewModelModule.SavedStateViewModelBindsModule.class,
            com.dorratec.vega.me.team.TeamMemberManagerViewModelModule.TeamMemberManagerBindingModule.class,
            TeamMemberStudioViewModelModule.ViewModelBindingModule.class,
            TeamViewModelModule.TeamViewModelBindingModule.class,
            com.dorratec.vega.update.UpdateViewModelModule.UpdateViewModelBindingModule.class,
            ZYLightSharedViewModel_HiltModules.BindsModule.class
    })
    @dagger.hilt.android.scopes.ViewModelScoped
    public abstract static class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            dagger.hilt.internal.GeneratedComponent {

        // The body is empty. The class is abstract, so only a concrete subclass ever runs this.
        public ViewModelComponent() {}

        // The int argument is not read; this behaves the same as the no-argument constructor.
        public ViewModelComponent(int marker) {}

        // Bound to ViewModelComponentBuilder in ViewModelComponentBuilderModule, which RetainedSubcomponent installs,
        // so view models are built beneath that retained scope.
        @dagger.Subcomponent.Builder
        public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {}
    }

    /**
     * The activity-level component: marked ActivityScoped, implements ActivityComponent, and is
     * built beneath RetainedSubcomponent. Through ActivitySubcomponentBuilderModule and
     * ServiceSubcomponentBuilderModule it parents both the fragment-level and the view-level
     * components. FragmentComponentBuilderEntryPoint and ViewComponentBuilderEntryPoint expose
     * those two builders. MainActivityInjector adds the activity's own injection method. Because
     * it is a child of the retained level, it can see the ViewModelComponent builder bound there,
     * which the view-model factory entry points it implements rely on.
     */
    @dagger.Subcomponent(modules = {dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class, dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
            ActivitySubcomponentBuilderModule.class, ServiceSubcomponentBuilderModule.class})
    @dagger.hilt.android.scopes.ActivityScoped
    public abstract static class ActivityHostSubcomponent implements MainActivityInjector, dagger.hilt.android.components.ActivityComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {

        // The body is empty. Being abstract, the class runs this only through a concrete subclass.
        public ActivityHostSubcomponent() {}

        // Ignores its int argument and otherwise matches the no-argument constructor.
        public ActivityHostSubcomponent(int marker) {}

        // Exposed as ActivityComponentBuilder through ActivityHostSubcomponentBuilderModule, which
        // RetainedSubcomponent installs.
        @dagger.Subcomponent.Builder
        public interface ActivityHostSubcomponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {}
    }

    /**
     * The retained level between the application and each activity, marked ActivityRetainedScoped.
     * It parents both ActivityHostSubcomponent and ViewModelComponent, so a binding scoped here is
     * a single instance shared by the activity component and every view-model component built
     * under the same retained component. Most of its modules provide the per-view-model key
     * entries that match ViewModelComponent's binding modules. The two HiltWrapper modules add the
     * Hilt library's retained-lifecycle and saved-state support.
     * ActivityComponentBuilderEntryPoint exposes the activity builder; the ViewModelComponent
     * builder has no entry point here.
     */
    @dagger.Subcomponent(modules = {
            com.dorratec.vega.me.account.AccountViewModelModule.EnabledKeyModule.class,
            com.dorratec.vega.me.account.AccountSessionViewModelModule.EnabledKeyModule.class,
            AddDeviceViewModelModule.AddDeviceViewModelProvidesModule.class,
            com.dorratec.vega.studio.group.GroupListViewModelModule.GroupListViewModelProvidesModule.class,
            com.dorratec.vega.preset.all.RegulatedPresetViewModelModule.RegulatedPresetViewModelKeyModule.class,
            com.dorratec.vega.regulate.autofx.AutoFxViewModelModule.AutoFxFlagModule.class,
            app.regulate.ViewModelModule.FlagModule.class,
            com.dorratec.vega.me.account.AccountSavedStateViewModelModule.EnabledKeyModule.class,
            com.dorratec.vega.regulate.brt.BrtViewModelHiltModule.ProvidesModule.class,
            com.dorratec.vega.regulate.cctfilm.CctFilmViewModelModule.CctFilmFlagModule.class,
            com.dorratec.vega.regulate.cctmatch.CctMatchViewModelModule.CctMatchFlagModule.class,
            com.dorratec.vega.regulate.cct.CctViewModelHiltModule.ProvidesModule.class,
            com.dorratec.vega.me.account.CountryCodeViewModelModule.EnabledKeyModule.class,
            com.dorratec.vega.regulate.colors.ciexy.CiexyViewModelModule.CiexyViewModelFlagModule.class,
            com.dorratec.vega.controlcenter.colormatching.devices.EditGroupViewModelModule.EditGroupFlagModule.class,
            com.dorratec.vega.controlcenter.colormatching.devices.AddDeviceViewModelModule.AddDeviceFlagModule.class,
            com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModelModule.ViewModelKeyModule.class,
            com.dorratec.vega.regulate.colorpaper.ColorPaperViewModelModule.KeyModule.class,
            com.dorratec.vega.regulate.colorpick.ColorPickerViewModelHiltModules.ColorPickerViewModelModule.class,
            com.dorratec.vega.regulate.colors.ColorViewModelHiltModules.ColorViewModelModule.class,
            com.dorratec.vega.preset.PresetViewModelModule.PresetViewModelKeyModule.class,
            com.dorratec.vega.studio.sort.DeviceAndGroupSortViewModelModule.DeviceAndGroupSortViewModelProvidesModule.class,
            studio.ViewModelModule.ViewModelFlagModule.class,
            com.dorratec.vega.upgrade.tip.DeviceUpgradeTipModule.ViewModelEnabledModule.class,
            DeviceUpgradeViewModelModule.ViewModelEnabledModule.class,
            DeviceViewModelModule.DeviceViewModelProvidesModule.class,
            com.dorratec.vega.regulate.dyndim.DynDimViewModelModule.DynDimViewModelFeatureModule.class,
            com.dorratec.vega.controlcenter.program.fx.FxAxisViewModelModule.BindingModule.class,
            com.dorratec.vega.controlcenter.program.fx.FxGroupViewModelModule.FxGroupEnabledModule.class,
            com.dorratec.vega.controlcenter.program.layout.LayoutViewModelModule.ViewModelKeyProvider.class,
            com.dorratec.vega.regulate.rentaren.RentaRenViewModelModule.RentaRenEnabledModule.class,
            com.dorratec.vega.controlcenter.program.FxProgramViewModelModule.BindingModule.class,
            FxProgramViewModelModule.FxProgramEnabledModule.class,
            com.dorratec.vega.studio.group.GroupViewModelModule.GroupViewModelProvidesModule.class,
            com.dorratec.vega.guide.GuideViewModelModule.GuideModuleProvides.class,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule.class,
            com.dorratec.vega.regulate.colors.hsi.HsiViewModelModule.HsiViewModelFlagModule.class,
            com.dorratec.vega.studio.layout.LayoutViewModelModule.KeySetModule.class,
            com.dorratec.vega.controlcenter.lightness.LightnessViewModelModule.LightnessViewModelKeyModule.class,
            ActivityHostSubcomponentBuilderModule.class,
            ViewModelComponentBuilderModule.class,
            ViewModelBindingModules.LifecycleFlagModule.class,
            com.dorratec.vega.regulate.melnoza.unit.MelnoZaUnitViewModelModule.ViewModelFlagModule.class,
            com.dorratec.vega.regulate.melnoza.MelnoZaViewModelModule.MelnoZaViewModelFlagModule.class,
            com.dorratec.vega.me.MeViewModelModule.ViewModelFlagModule.class,
            com.dorratec.vega.message.MessageViewModelModule.ViewModelFlagModule.class,
            com.dorratec.vega.upgrade.multiple.MxDeviceUpgradeViewModelModule.ViewModelEnabledModule.class,
            com.dorratec.vega.preset.detail.PresetDetailViewModelModule.PresetDetailEnabledModule.class,
            com.dorratec.vega.preset.PresetDialogViewModelModule.PresetDialogViewModelKeyModule.class,
            com.dorratec.vega.preset.all.PresetOptionViewModelModule.PresetOptionViewModelKeyModule.class,
            com.dorratec.vega.me.prime.PrimeBenefitsModule.FlagModule.class,
            com.dorratec.vega.me.prime.PrimeCloudModule.FlagModule.class,
            com.dorratec.vega.me.prime.PrimeViewModelModule.FlagModule.class,
            com.dorratec.vega.regulate.main.RegulateViewModelModule.RegulateEnabledModule.class,
            com.dorratec.vega.regulate.colors.rgb.RgbViewModelModule.RgbViewModelFeatureModule.class,
            ServerViewModelModule.ServerViewModelFlagsModule.class,
            com.dorratec.vega.studio.share.ShareViewModelModule.ShareViewModelProvidesModule.class,
            com.dorratec.vega.studio.StudioViewModelModule.StudioViewModelFlagsModule.class,
            com.dorratec.vega.regulate.sound.SoundViewModelModule.SoundViewModelEnabledModule.class,
            SplashViewModelModule.SplashViewModelFlagModule.class,
            com.dorratec.vega.upgrade.StudioDeviceUpgradeViewModelModule.StudioDeviceUpgradeKeyModule.class,
            com.dorratec.vega.studio.StudioListViewModelModule.StudioListViewModelFlagModule.class,
            SavedStateViewModelModule.SavedStateFlagModule.class,
            com.dorratec.vega.me.team.TeamMemberManagerViewModelModule.TeamMemberManagerFlagModule.class,
            TeamMemberStudioViewModelModule.ViewModelFlagModule.class,
            TeamViewModelModule.TeamViewModelFlagModule.class,
            com.dorratec.vega.update.UpdateViewModelModule.UpdateViewModelKeyModule.class,
            ZYLightSharedViewModel_HiltModules.KeyModule.class
    })
    @dagger.hilt.android.scopes.ActivityRetainedScoped
    public abstract static class RetainedSubcomponent implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {

        // The body is empty. As an abstract class, it only runs this when a concrete subclass is
        // constructed.
        public RetainedSubcomponent() {}

        // The int argument is ignored, so this has the same effect as the no-argument constructor.
        public RetainedSubcomponent(int marker) {}

        // Bound to ActivityRetainedComponentBuilder in RetainedSubcomponentBuilderModule, which ApplicationComponent
        // installs.
        @dagger.Subcomponent.Builder
        public interface RetainedSubcomponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {}
    }

    /**
     * The service-level component: marked ServiceScoped and implements ServiceComponent. It is a
     * direct child of ApplicationComponent through ServiceHostSubcomponentBuilderModule, so it
     * sees only application bindings and none from the retained, activity or fragment levels. It
     * lists no modules and declares no child components.
     */
    @dagger.Subcomponent
    @dagger.hilt.android.scopes.ServiceScoped
    public abstract static class ServiceHostSubcomponent implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {

        /**
         * The body is empty. The class is abstract, so this exists only for a concrete subclass.
         */
        public ServiceHostSubcomponent() {}

        /**
         * Does not read its int argument; this behaves the same as the no-argument constructor.
         */
        public ServiceHostSubcomponent(int marker) {}

        /**
         * Exposed as ServiceComponentBuilder through ServiceHostSubcomponentBuilderModule.
         */
        @dagger.Subcomponent.Builder
        public interface ServiceHostSubcomponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {}
    }

    /**
     * The root component and the only one declared with dagger.Component. Singleton bindings live
     * here once for the whole graph and are visible to every subcomponent. Its modules include
     * ApplicationContextModule, which binds the application Context at the root, and the two
     * builder modules that attach RetainedSubcomponent and ServiceHostSubcomponent. Unlike the
     * subcomponents, it declares no nested builder interface. The builder entry points it
     * implements let the Hilt managers obtain the builders of its two children, and
     * MainApplicationInjector adds the application's own injection method.
     */
    @dagger.Component(modules = {com.dorratec.vega.me.account.AccountModule.class, dagger.hilt.android.internal.modules.ApplicationContextModule.class, BleMeshManagerModule.class,
            di.CoroutineModule.class, com.dorratec.vega.data.base.DatabaseModule.class, rentaren.RentaRenModule.class, app.eventlog.EventLogProvider.class,
            com.dorratec.vega.data.fxprogram.FxProgramModule.class, dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, di.LinkClientModule.class, di.LogModule.class,
            RetainedSubcomponentBuilderModule.class, ServiceHostSubcomponentBuilderModule.class, main.MainModule.class,
            com.dorratec.vega.message.MessageModule.class, com.dorratec.vega.data.preset.PresetModule.class,
            com.dorratec.vega.data.prime.PrimeModule.class, com.dorratec.vega.server.ServerApiModule.class,
            ShareStudioModule.class, com.dorratec.vega.data.studio.StudioModule.class, app.team.TeamModule.class,
            com.dorratec.vega.update.UpdateApiModule.class, com.dorratec.vega.data.upgrade.UpgradeModule.class})
    @javax.inject.Singleton
    public abstract static class ApplicationComponent implements MainApplicationInjector,
            com.dorratec.vega.me.account.AccountUseCaseEntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.components.SingletonComponent, dagger.hilt.internal.GeneratedComponent {

        // The body is empty. The class is abstract, so this runs only as the super call of a
        // concrete subclass.
        public ApplicationComponent() {}

        // The int parameter is unused; this constructor does the same as the no-argument one.
        public ApplicationComponent(int marker) {}
    }

    // Each module below binds the builder of one subcomponent to its generic builder type.

    @dagger.Module(subcomponents = ViewModelSubcomponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ViewModelSubcomponentBuilderModule {
        /**
         * Binds the concrete builder to ViewWithFragmentComponentBuilder so consumers only depend on the generic builder
         * type.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bind(ViewModelSubcomponent.ViewModelSubcomponentBuilder builder);
    }

    /**
     * Naming ActivitySubcomponent in the subcomponents attribute is what makes its nested builder
     * injectable in the component that installs this module; the Binds method only aliases that
     * builder. DisableInstallInCheck exempts the module from Hilt's InstallIn requirement, because
     * it is attached by being named in a component's modules list.
     */
    @dagger.Module(subcomponents = ActivitySubcomponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ActivitySubcomponentBuilderModule {
        /**
         * Binding FragmentComponentBuilder lets ActivityHostSubcomponent create ActivitySubcomponent without naming
         * its nested builder.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.FragmentComponentBuilder bind(ActivitySubcomponent.ActivitySubcomponentBuilder builder);
    }

    /**
     * Installed only by ActivityHostSubcomponent, so view components are built once per activity
     * component and never beneath a fragment. Listing this module in a different component would
     * change which ancestors' bindings those views can see.
     */
    @dagger.Module(subcomponents = ServiceSubcomponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ServiceSubcomponentBuilderModule {
        /**
         * Binds the builder to ViewComponentBuilder so ServiceSubcomponent is created through the generic type.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewComponentBuilder bind(ServiceSubcomponent.ServiceSubcomponentBuilder builder);
    }

    /**
     * Installed by RetainedSubcomponent. If it were dropped from that list,
     * ViewModelComponentBuilder would have no binding and nothing in this tree could create
     * view-model components.
     */
    @dagger.Module(subcomponents = ViewModelComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ViewModelComponentBuilderModule {
        /**
         * Binds the builder to ViewModelComponentBuilder so ViewModelComponent is created through the generic type.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder bind(ViewModelComponent.ViewModelComponentBuilder builder);
    }

    /**
     * Its presence in RetainedSubcomponent's modules list makes each activity component a child of
     * a retained component, not of the application component.
     */
    @dagger.Module(subcomponents = ActivityHostSubcomponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ActivityHostSubcomponentBuilderModule {
        /**
         * Binds the builder to ActivityComponentBuilder so ActivityHostSubcomponent is created through the generic
         * type.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ActivityComponentBuilder bind(ActivityHostSubcomponent.ActivityHostSubcomponentBuilder builder);
    }

    /**
     * Installed by ApplicationComponent, which places the retained level directly under the root.
     * The Binds alias creates no object of its own: a request for the generic type resolves
     * through the same binding as the nested builder.
     */
    @dagger.Module(subcomponents = RetainedSubcomponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface RetainedSubcomponentBuilderModule {
        /**
         * Binds the builder to ActivityRetainedComponentBuilder so RetainedSubcomponent is created through the generic type.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bind(RetainedSubcomponent.RetainedSubcomponentBuilder builder);
    }

    /**
     * Installed only by ApplicationComponent, so service components sit directly under the root
     * beside the retained level and share only application-level bindings with activities.
     */
    @dagger.Module(subcomponents = ServiceHostSubcomponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ServiceHostSubcomponentBuilderModule {
        /**
         * Binds the builder to ServiceComponentBuilder so ServiceHostSubcomponent is created through the generic
         * type.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ServiceComponentBuilder bind(ServiceHostSubcomponent.ServiceHostSubcomponentBuilder builder);
    }

}
