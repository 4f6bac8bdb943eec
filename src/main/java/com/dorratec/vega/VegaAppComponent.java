/*
 * Wires the app's object graph. A builder collects module instances, and SingletonComponentImpl
 * keeps application-wide objects behind lazily built, cached providers. Nested components for
 * retained activity state, activities, fragments, views, view models and services reach those
 * singletons through parent references passed down when each is constructed. Each component's
 * SwitchingProvider maps an integer id to one construction expression and reads sibling providers
 * only when get() runs, so a dependency is built the first time something asks for it. Every
 * builder checks its required argument in build(). The activity component supplies the view-model
 * key set and a ViewModelComponentBuilder, through which view models are created with their
 * SavedStateHandle.
 */
package com.dorratec.vega;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.account.AccountRepository;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import colormatch.ColorMatchingRepository;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.valmezo.zylink.network.BleMeshManagerModule;
import com.dorratec.sdk.device.LinkClient;
import com.dorratec.sdk.device.LogOptions;
import com.dorratec.vega.controlcenter.ControlCenterFragment;
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingFragment;
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel;
import com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingAddDeviceFragment;
import com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingEditGroupFragment;
import com.dorratec.vega.controlcenter.colormatching.dialog.style.CctColorsStyleDialogFragment;
import com.dorratec.vega.controlcenter.lightness.LightnessFragment;
import com.dorratec.vega.controlcenter.lightness.LightnessViewModel;
import com.dorratec.vega.controlcenter.program.FxProgramFragment;
import com.dorratec.vega.controlcenter.program.FxProgramViewModel;
import com.dorratec.vega.controlcenter.program.fx.FxAddGroupDialog;
import com.dorratec.vega.controlcenter.program.fx.FxAddUnitDialog;
import com.dorratec.vega.controlcenter.program.fx.FxAxisFragment;
import com.dorratec.vega.controlcenter.program.fx.FxGroupListDialog;
import com.dorratec.vega.controlcenter.program.fx.FxGroupViewModel;
import com.dorratec.vega.controlcenter.program.fx.FxUnitFragment;
import com.dorratec.vega.controlcenter.program.fx.FxUnitViewModel;
import com.dorratec.vega.controlcenter.program.layout.FxLayoutFragment;
import com.dorratec.vega.data.account.LightAccountRepository;
import com.dorratec.vega.data.base.AppDatabase;
import com.dorratec.vega.data.fxprogram.FxProgramRepository;
import com.dorratec.vega.data.preset.DevicePresetDao;
import com.dorratec.vega.data.preset.PresetRepository2;
import com.dorratec.vega.data.preset.PresetRepository;
import com.dorratec.vega.data.preset.PresetStore;
import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.shareStudio.ShareStudioApi;
import com.dorratec.vega.data.shareStudio.ShareStudioDataSource;
import com.dorratec.vega.data.shareStudio.ShareStudioModule;
import com.dorratec.vega.data.shareStudio.ShareStudioModule_ProvideShareStudioApiFactory;
import com.dorratec.vega.data.shareStudio.ShareStudioModule_ProvideShareStudioRepositoryFactory;
import com.dorratec.vega.data.shareStudio.ShareStudioModule_ProvideShareStudioSourceFactory;
import com.dorratec.vega.data.shareStudio.ShareStudioRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;
import com.dorratec.vega.data.studio.DeviceRepository;
import com.dorratec.vega.data.studio.StudioMeshRepository;
import com.dorratec.vega.data.studio.StudioModule;
import com.dorratec.vega.data.studio.database.StudioDao;
import com.dorratec.vega.data.upgrade.UpgradeDeviceRepository;
import com.dorratec.vega.data.upgrade.UpgradeModule;
import com.dorratec.vega.guide.GuideFragment;
import com.dorratec.vega.home.HomeFragment;
import com.dorratec.vega.me.AboutFragment;
import com.dorratec.vega.me.MeFragment;
import com.dorratec.vega.me.account.AccountFragment;
import com.dorratec.vega.me.account.login.LoginFragment;
import com.dorratec.vega.me.account.register.AccountGetCodeFragment;
import com.dorratec.vega.me.account.set.AccountCancellationFragment;
import com.dorratec.vega.me.account.set.AccountSetMainFragment;
import com.dorratec.vega.me.account.set.BindSetAccountFragment;
import com.dorratec.vega.me.account.set.SetPasswordGetCodeFragment;
import com.dorratec.vega.me.cloud.CloudServiceFragment;
import com.dorratec.vega.me.prime.PrimeBenefitsViewModel;
import com.dorratec.vega.me.prime.PrimeCloudViewModel;
import com.dorratec.vega.me.prime.PrimeViewModel;
import com.dorratec.vega.me.prime.PrimeViewModelMapKey;
import com.dorratec.vega.me.prime.detail.PrimeFragment;
import com.dorratec.vega.me.prime.dialog.PrimeWillExpireDialog;
import com.dorratec.vega.me.profile.AvatarSourcePickDialog;
import com.dorratec.vega.me.profile.ProfileFragment;
import com.dorratec.vega.me.team.TeamFragment;
import com.dorratec.vega.me.team.TeamMemberAddFragment;
import com.dorratec.vega.me.team.TeamMemberManagerFragment;
import com.dorratec.vega.me.team.TeamMemberManagerViewModel;
import com.dorratec.vega.me.team.TeamMemberManagerViewModelKey;
import com.dorratec.vega.me.team.TeamMemberStudioFragment;
import com.dorratec.vega.me.team.TeamMemberStudioViewModel;
import com.dorratec.vega.me.team.TeamMemberStudioViewModelKey;
import com.dorratec.vega.me.team.TeamMemberStudioViewModelMapKey;
import com.dorratec.vega.me.team.TeamMessageFragment;
import com.dorratec.vega.me.team.TeamSortFragment;
import com.dorratec.vega.me.team.TeamViewModel;
import com.dorratec.vega.me.team.TeamViewModelKey;
import com.dorratec.vega.me.team.TeamViewModelMapKey;
import com.dorratec.vega.me.team.dialog.TeamOperateDialog;
import com.dorratec.vega.message.MessageFragment;
import com.dorratec.vega.message.MessageListFragment;
import com.dorratec.vega.message.MessageModule;
import com.dorratec.vega.preset.PresetDialog;
import com.dorratec.vega.preset.PresetDialogViewModel;
import com.dorratec.vega.preset.all.AllPresetFragment;
import com.dorratec.vega.preset.all.AllPresetTabFragment;
import com.dorratec.vega.preset.all.PresetOptionDialog;
import com.dorratec.vega.preset.detail.PresetDetailDialog;
import com.dorratec.vega.regulate.autofx.AutoFxFragment;
import com.dorratec.vega.regulate.autofx.AutoFxUiRegistry;
import com.dorratec.vega.regulate.autofx.AutoFxViewModel;
import com.dorratec.vega.regulate.brt.BrtFragment;
import com.dorratec.vega.regulate.cct.CctFragment;
import com.dorratec.vega.regulate.cct.CctViewModel;
import com.dorratec.vega.regulate.cctfilm.CctFilmFragment;
import com.dorratec.vega.regulate.cctmatch.CctMatchFragment;
import com.dorratec.vega.regulate.cctmatch.CctMatchViewModel;
import com.dorratec.vega.regulate.colorpaper.ColorPaperContentListFragment;
import com.dorratec.vega.regulate.colorpaper.ColorPaperFragment;
import com.dorratec.vega.regulate.colorpaper.ColorPaperMainFragment;
import com.dorratec.vega.regulate.colorpaper.ColorPaperSearchFragment;
import com.dorratec.vega.regulate.colorpaper.ColorPaperSeriesFragment;
import com.dorratec.vega.regulate.colorpick.ColorPickerFragment;
import com.dorratec.vega.regulate.colorpick.ColorPickerViewModel;
import com.dorratec.vega.regulate.colors.ColorFragment;
import com.dorratec.vega.regulate.colors.ColorViewModel;
import com.dorratec.vega.regulate.colors.ciexy.CiexyFragment;
import com.dorratec.vega.regulate.colors.ciexy.CiexyInputDialogFragment;
import com.dorratec.vega.regulate.colors.hsi.HsiFragment;
import com.dorratec.vega.regulate.colors.hsi.HsiInputDialogFragment;
import com.dorratec.vega.regulate.colors.hsi.HsiViewModel;
import com.dorratec.vega.regulate.colors.rgb.RgbFragment;
import com.dorratec.vega.regulate.colors.rgb.RgbViewModel;
import com.dorratec.vega.regulate.dyndim.DynDimFragment;
import com.dorratec.vega.regulate.dyndim.DynDimViewModel;
import com.dorratec.vega.regulate.rentaren.RentaRenFragment;
import com.dorratec.vega.regulate.main.RegulateFragment;
import com.dorratec.vega.regulate.main.RegulateViewModel;
import com.dorratec.vega.regulate.melnoza.MelnoZaFragment;
import com.dorratec.vega.regulate.melnoza.MelnoZaViewModel;
import com.dorratec.vega.regulate.melnoza.sortdevice.MelnoZaSortDeviceFragment;
import com.dorratec.vega.regulate.melnoza.unit.ActiveMelnoZaUnitFragment;
import com.dorratec.vega.regulate.melnoza.unit.MelnoZaUnitFragment;
import com.dorratec.vega.regulate.melnoza.unit.SleepMelnoZaUnitFragment;
import com.dorratec.vega.regulate.sound.SoundLightFragment;
import com.dorratec.vega.server.ServerFragment;
import com.dorratec.vega.server.ServerLocalDataSource;
import com.dorratec.vega.studio.ResetStudioDialogFragment;
import com.dorratec.vega.studio.ShareToTeamFragment;
import com.dorratec.vega.studio.StudioDetailFragment;
import com.dorratec.vega.studio.StudioDetailViewModel;
import com.dorratec.vega.studio.StudioDetailViewModelKey;
import com.dorratec.vega.studio.StudioDetailViewModelMapKey;
import com.dorratec.vega.studio.StudioListViewModel;
import com.dorratec.vega.studio.StudioListViewModelKey;
import com.dorratec.vega.studio.StudioListViewModelMapKey;
import com.dorratec.vega.studio.device.AddDeviceFragment;
import com.dorratec.vega.studio.device.AddDeviceProgressDialogFragment;
import com.dorratec.vega.studio.device.AddDeviceViewModel;
import com.dorratec.vega.studio.device.DeviceListFragment;
import com.dorratec.vega.studio.device.DeviceListViewModelMapKey;
import com.dorratec.vega.studio.device.DeviceReconnect;
import com.dorratec.vega.studio.group.AddGroupDeviceFragment;
import com.dorratec.vega.studio.group.GroupEditDeviceFragment;
import com.dorratec.vega.studio.group.GroupViewModel;
import com.dorratec.vega.studio.layout.LayoutControlCctSettingDialog;
import com.dorratec.vega.studio.layout.LayoutControlFragment;
import com.dorratec.vega.studio.layout.LayoutViewModelMapKey;
import com.dorratec.vega.studio.sort.DeviceAndGroupSortFragment;
import com.dorratec.vega.studio.sort.DeviceAndGroupSortViewModel;
import com.dorratec.vega.update.UpdateDialogFragment;
import com.dorratec.vega.upgrade.StudioDeviceUpgradeViewModel;
import com.dorratec.vega.upgrade.multiple.MxDeviceUpgradeFragment;
import com.dorratec.vega.upgrade.multiple.MxDeviceUpgradeResultDialog;
import com.dorratec.vega.upgrade.multiple.MxDeviceUpgradeViewModel;
import com.dorratec.vega.upgrade.one.DeviceUpgradeFragment;
import com.dorratec.vega.upgrade.tip.DeviceUpgradeTipDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import app.data.db.EventLogDaoFactory;
import app.data.db.DevicePresetDaoFactory;
import app.data.db.UpgradeDaoFactory;
import app.data.db.MessageDaoFactory;
import app.data.db.PresetRepositoryFactory;
import app.data.db.StudioDaoFactory;

import device.DeviceViewModel;

import app.eventlog.EventLogDao;
import app.eventlog.EventLogProvider;
import app.eventlog.DeviceLogRepository;

import di.CoroutineModule;
import di.LinkClientModule;
import di.LogModule;

import app.effect.EffectPlayer;
import app.effect.EffectRepository;

import rentaren.RentaRenModule;
import app.rentaren.RentaRenRepository;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import main.MainModule;
import main.MainRepository;
import main.MainRepositoryFactory;

import app.message.MessageApi;

import app.message.MessageDao;

import com.dorratec.vega.data.prime.PrimeApi;

import app.regulate.RegulateRepository;
import regulate.RegulateSharedViewModel;

import sound.SoundRepository;

import app.team.TeamDataSource;
import app.team.TeamModule;
import app.team.TeamRepository;

import com.dorratec.vega.data.team.api.TeamApi;

/**
 * Has no instance state of its own; it only hosts the static builder() entry point and the nested
 * component, provider and builder types that make up the graph.
 */
@dagger.internal.DaggerGenerated
public final class VegaAppComponent {
  /**
   * Returns a Builder whose module fields are all null. Nothing is validated here; missing modules
   * are filled in, or rejected, only when build() runs.
   */
  public static Builder builder() {
    return new Builder(0);
  }

  /**
   * Collects module instances through chained setters. Each setter rejects null with
   * NullPointerException, so a module can be left unset but never set to null, and build() fills
   * in every unset module except the application context one.
   */
  public static final class Builder {
    /**
     * A null module field means "use a default": build() replaces it with a new instance before
     * constructing the component.
     */
    public com.dorratec.vega.me.account.AccountModule accountModule;

    /**
     * This is the only module with no default. build() throws if no setter has stored it, because
     * every Context and Application lookup in the graph is read from this module.
     */
    public dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    public CoroutineModule coroutineModule;

    public com.dorratec.vega.data.base.DatabaseModule databaseModule;

    public RentaRenModule rentaRenModule;

    public com.dorratec.vega.data.fxprogram.FxProgramModule fxProgramModule;

    public LinkClientModule linkClientModule;

    public LogModule logModule;

    public MainModule mainModule;

    public MessageModule messageModule;

    public com.dorratec.vega.data.preset.PresetModule presetModule;

    public com.dorratec.vega.data.prime.PrimeModule primeModule;

    public com.dorratec.vega.server.ServerApiModule serverModule;

    public ShareStudioModule shareStudioModule;

    public StudioModule studioModule;

    public TeamModule teamModule;

    public com.dorratec.vega.update.UpdateApiModule updateModule;

    public UpgradeModule upgradeModule;

    public Builder() {
    }

    /**
     * Does the same as the no-argument constructor and leaves every field null; builder() uses
     * this form, and the int is not read.
     */
    public Builder(int unused) {
    }

    /**
     * Setters return this so calls can chain. Calling the same setter twice keeps only the last
     * module passed in.
     */
    public Builder accountModule(com.dorratec.vega.me.account.AccountModule accountModule) {
      Objects.requireNonNull(accountModule);
      this.accountModule = accountModule;
      return this;
    }

    /**
     * This setter must be called before build(): it supplies the module that later yields the
     * application Context for the database, LinkClient, AppStorage and PresetManager cases.
     */
    public Builder applicationContextModule(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
      Objects.requireNonNull(applicationContextModule);
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    /**
     * Only null-checks its argument. The module is not stored, so whatever is passed here has no
     * effect on the built component.
     */
    @Deprecated
    public Builder bleMeshManagerModule(BleMeshManagerModule bleMeshManagerModule) {
      Objects.requireNonNull(bleMeshManagerModule);
      return this;
    }

    /**
     * Fills every unset module with a fresh default, requires applicationContextModule, then
     * builds a SingletonComponentImpl. For example, builder().applicationContextModule(m).build()
     * creates new instances of the other seventeen modules. The defaults are written back into
     * this Builder's fields, so a second build() on the same Builder reuses those module objects
     * but returns a separate component with its own set of cached singletons.
     */
    public VegaComponents.ApplicationComponent build() {
      if (accountModule == null) {
        accountModule = new com.dorratec.vega.me.account.AccountModule();
      }
      // Throws IllegalStateException when applicationContextModule was never set. By this point
      // accountModule may already have been defaulted into the Builder, but no component has been
      // constructed yet.
      Preconditions.checkBuilderRequirement(applicationContextModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
      if (coroutineModule == null) {
        coroutineModule = new CoroutineModule(0);
      }
      if (databaseModule == null) {
        databaseModule = new com.dorratec.vega.data.base.DatabaseModule();
      }
      if (rentaRenModule == null) {
        rentaRenModule = new RentaRenModule();
      }
      if (fxProgramModule == null) {
        fxProgramModule = new com.dorratec.vega.data.fxprogram.FxProgramModule();
      }
      if (linkClientModule == null) {
        linkClientModule = new LinkClientModule(0);
      }
      if (logModule == null) {
        logModule = new LogModule(0);
      }
      if (mainModule == null) {
        mainModule = new MainModule(0);
      }
      if (messageModule == null) {
        messageModule = new MessageModule();
      }
      if (presetModule == null) {
        presetModule = new com.dorratec.vega.data.preset.PresetModule();
      }
      if (primeModule == null) {
        primeModule = new com.dorratec.vega.data.prime.PrimeModule();
      }
      if (serverModule == null) {
        serverModule = new com.dorratec.vega.server.ServerApiModule();
      }
      if (shareStudioModule == null) {
        shareStudioModule = new ShareStudioModule();
      }
      if (studioModule == null) {
        studioModule = new StudioModule();
      }
      if (teamModule == null) {
        teamModule = new TeamModule();
      }
      if (updateModule == null) {
        updateModule = new com.dorratec.vega.update.UpdateApiModule();
      }
      if (upgradeModule == null) {
        upgradeModule = new UpgradeModule();
      }
      // The arguments follow the constructor's parameter order. Every parameter has a distinct
      // module type, so a reordered argument list would not type-check.
      return new SingletonComponentImpl(accountModule, applicationContextModule, coroutineModule, databaseModule, rentaRenModule, fxProgramModule, linkClientModule, logModule, mainModule, messageModule, presetModule, primeModule, serverModule, shareStudioModule, studioModule, teamModule, updateModule, upgradeModule);
    }

    /**
     * Supplying a module replaces the default build() would otherwise create. For example, a
     * CoroutineModule passed here is the one whose provideCoroutineScope() runs in singleton case
     * 1.
     */
    public Builder coroutineModule(CoroutineModule coroutineModule) {
      Objects.requireNonNull(coroutineModule);
      this.coroutineModule = coroutineModule;
      return this;
    }

    /**
     * The database module is used both to open AppDatabase (case 10) and to pull each DAO out of
     * it (cases 9, 13, 14, 26, 35, 38), so a replacement module affects all of them.
     */
    public Builder databaseModule(com.dorratec.vega.data.base.DatabaseModule databaseModule) {
      Objects.requireNonNull(databaseModule);
      this.databaseModule = databaseModule;
      return this;
    }

    /**
     * Like bleMeshManagerModule, this only null-checks its argument and discards it; an
     * EventLogProvider passed here changes nothing in the graph.
     */
    @Deprecated
    public Builder deviceLogModule(EventLogProvider deviceLogModule) {
      Objects.requireNonNull(deviceLogModule);
      return this;
    }

    public Builder rentaRenModule(RentaRenModule rentaRenModule) {
      Objects.requireNonNull(rentaRenModule);
      this.rentaRenModule = rentaRenModule;
      return this;
    }

    public Builder fxProgramModule(com.dorratec.vega.data.fxprogram.FxProgramModule fxProgramModule) {
      Objects.requireNonNull(fxProgramModule);
      this.fxProgramModule = fxProgramModule;
      return this;
    }

    /**
     * The LinkClient module provides both the logger-backed client (case 2) and the demo client
     * (case 20), so replacing it changes both.
     */
    public Builder linkClientModule(LinkClientModule linkClientModule) {
      Objects.requireNonNull(linkClientModule);
      this.linkClientModule = linkClientModule;
      return this;
    }

    /**
     * The LogModule given here builds the Logger in case 3 from AppStorage and the application
     * coroutine scope.
     */
    public Builder logModule(LogModule logModule) {
      Objects.requireNonNull(logModule);
      this.logModule = logModule;
      return this;
    }

    public Builder mainModule(MainModule mainModule) {
      Objects.requireNonNull(mainModule);
      this.mainModule = mainModule;
      return this;
    }

    public Builder messageModule(MessageModule messageModule) {
      Objects.requireNonNull(messageModule);
      this.messageModule = messageModule;
      return this;
    }

    public Builder presetModule(com.dorratec.vega.data.preset.PresetModule presetModule) {
      Objects.requireNonNull(presetModule);
      this.presetModule = presetModule;
      return this;
    }

    public Builder primeModule(com.dorratec.vega.data.prime.PrimeModule primeModule) {
      Objects.requireNonNull(primeModule);
      this.primeModule = primeModule;
      return this;
    }

    /**
     * The server module supplies ServerApi (case 43); the ServerRepository built in case 42 pairs
     * it with ServerLocalDataSource.
     */
    public Builder serverModule(com.dorratec.vega.server.ServerApiModule serverModule) {
      Objects.requireNonNull(serverModule);
      this.serverModule = serverModule;
      return this;
    }

    public Builder shareStudioModule(ShareStudioModule shareStudioModule) {
      Objects.requireNonNull(shareStudioModule);
      this.shareStudioModule = shareStudioModule;
      return this;
    }

    /**
     * StudioModule backs six singleton cases (7, 8, 11, 17, 18, 19 and 21), so a substitute module
     * changes how studios, devices and mesh state are built.
     */
    public Builder studioModule(StudioModule studioModule) {
      Objects.requireNonNull(studioModule);
      this.studioModule = studioModule;
      return this;
    }

    /**
     * TeamModule provides TeamApi, TeamDataSource and TeamRepository (cases 29, 28, 27) in that
     * dependency chain.
     */
    public Builder teamModule(TeamModule teamModule) {
      Objects.requireNonNull(teamModule);
      this.teamModule = teamModule;
      return this;
    }

    public Builder updateModule(com.dorratec.vega.update.UpdateApiModule updateModule) {
      Objects.requireNonNull(updateModule);
      this.updateModule = updateModule;
      return this;
    }

    /**
     * UpgradeModule builds FirmwareDataSource, DeviceDataSource and UpgradeDeviceRepository (cases
     * 37, 39, 36).
     */
    public Builder upgradeModule(UpgradeModule upgradeModule) {
      Objects.requireNonNull(upgradeModule);
      this.upgradeModule = upgradeModule;
      return this;
    }
  }

  /**
   * Owns one lazily built instance of each application-wide dependency. Every Provider field wraps
   * a SwitchingProvider in DoubleCheck, so the first get() runs the matching switch case and later
   * calls return the cached object. Subcomponents keep a reference to this object and read these
   * fields directly, so they all see the same singletons.
   */
  public static final class SingletonComponentImpl extends VegaComponents.ApplicationComponent {
    /**
     * Each provider field stays null until initialize or initialize2 assigns it. Any get()
     * reaching a switch case before both have run would hit a null field there.
     */
    public Provider<ServerLocalDataSource> serverLocalDataSource;

    /**
     * One coroutine scope serves the whole component: the Logger (case 3) and MainApplication both
     * receive this cached scope.
     */
    public Provider<kotlinx.coroutines.CoroutineScope> applicationCoroutineScope;

    public Provider<com.dorratec.vega.util.AppStorage> appStorage;

    /**
     * The Logger is built from AppStorage and the coroutine scope, and the logger-backed
     * LinkClient (case 2) receives this same cached instance.
     */
    public Provider<LogOptions.Logger> logger;

    public Provider<LinkClient> linkClient;

    public Provider<LightAccountRepository> lightAccountRepository;

    /**
     * A single AppDatabase per component. Every DAO case, TeamDataSource, ShareStudioDataSource
     * and createMessageService read this same cached object.
     */
    public Provider<AppDatabase> appDatabase;

    public Provider<StudioDao> studioDao;

    public Provider<com.dorratec.vega.data.studio.StudioDataSource> studioDataSource;

    public Provider<com.dorratec.vega.data.studio.DemoStudioLocalDataSource> demoStudioLocalDataSource;

    /**
     * StudioStore is read by many singletons (DeviceManagerRepository, StudioMeshRepository,
     * FxProgramRepository, LightAccountUseCase) and by many view models, so all of them share one
     * store.
     */
    public Provider<com.dorratec.vega.data.studio.StudioStore> studioStore;

    public Provider<DevicePresetDao> devicePresetDao;

    /**
     * Holds a ScenePresetDao obtained from the database module through PresetRepositoryFactory
     * (case 14); PresetStore combines it with DevicePresetDao.
     */
    public Provider<com.dorratec.vega.data.preset.ScenePresetDao> presetDao;

    public Provider<PresetStore> presetStore;

    /**
     * RegulateRepository, PresetManager, createPresetRepository and many view models receive this
     * one cached UsePresetRepository.
     */
    public Provider<UsePresetRepository> usePresetRepository;

    /**
     * Two LinkClient providers coexist: linkClient (case 2, built with the Logger) and
     * demoLinkClient (case 20, built with only a Context). DeviceDiscoverRepository and
     * DeviceRepository each receive both.
     */
    public Provider<LinkClient> demoLinkClient;

    public Provider<com.dorratec.vega.data.studio.DeviceDiscoverRepository> deviceDiscoverRepository;

    public Provider<DeviceRepository> deviceRepository;

    public Provider<StudioMeshRepository> studioMeshRepository;

    public Provider<DeviceManagerRepository> deviceManagerRepository;

    /**
     * Requesting RegulateRepository for the first time also builds DeviceManagerRepository,
     * StudioMeshRepository, DeviceDiscoverRepository, DeviceRepository and both LinkClients if
     * they do not exist yet.
     */
    public Provider<RegulateRepository> regulateRepository;

    public Provider<PrimeApi> primeApi;

    public Provider<com.dorratec.vega.data.prime.PrimeDataSource> primeDataSource;

    public Provider<com.dorratec.vega.data.prime.PrimeManager> primeManager;

    public Provider<MessageApi> messageApi;

    public Provider<MessageDao> messageDao;

    public Provider<TeamApi> teamApi;

    public Provider<TeamDataSource> teamDataSource;

    public Provider<TeamRepository> teamRepository;

    public Provider<com.dorratec.vega.data.account.LightAccountUseCase> lightAccountUseCase;

    public Provider<AccountRepository> accountRepository;

    public Provider<com.dorratec.vega.data.preset.PresetManager> presetManager;

    /**
     * One AutoFxUiRegistry per component; every AutoFxViewModel built from case 5 of the
     * view-model switch receives this same object.
     */
    public Provider<AutoFxUiRegistry> activeAutoFxUiRegistry;

    /**
     * One EffectPlayer is shared: SoundLightViewModel, createRentaRenService and every
     * EffectRepository made by ViewModelComponentImpl all hold this instance.
     */
    public Provider<EffectPlayer> effectPlayer;

    public Provider<ColorMatchingRepository> colorMatchingRepository;

    public Provider<EventLogDao> deviceLogDao;

    public Provider<com.dorratec.vega.data.upgrade.FirmwareInfoDao> firmwareInfoDao;

    public Provider<com.dorratec.vega.data.upgrade.FirmwareDataSource> firmwareDataSource;

    public Provider<com.dorratec.vega.data.upgrade.DeviceDataSource> deviceDataSource;

    public Provider<UpgradeDeviceRepository> upgradeDeviceRepository;

    public Provider<FxProgramRepository> fxProgramRepository;

    /**
     * MainRepository is shared by GuideViewModel, MainViewModel and SplashViewModel.
     */
    public Provider<MainRepository> mainRepository;

    public Provider<com.dorratec.vega.server.ServerApi> serverApi;

    public Provider<com.dorratec.vega.server.ServerRepository> serverRepository;

    public Provider<ShareStudioApi> shareStudioApi;

    public Provider<ShareStudioDataSource> shareStudioDataSource;

    public Provider<ShareStudioRepository> shareStudioRepository;

    public Provider<SoundRepository> soundRepository;

    public Provider<com.dorratec.vega.update.UpdateApi> updateApi;

    /**
     * This self-reference is handed to every SwitchingProvider and subcomponent builder, so they
     * all read the provider fields of this one component.
     */
    public final SingletonComponentImpl singletonCImpl = this;

    /**
     * Module references are kept so SwitchingProvider cases can call their provide methods at
     * first-use time, long after construction has finished.
     */
    public final CoroutineModule coroutineModule;

    public final LinkClientModule linkClientModule;

    public final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    public final LogModule logModule;

    public final com.dorratec.vega.me.account.AccountModule accountModule;

    public final StudioModule studioModule;

    public final com.dorratec.vega.data.base.DatabaseModule databaseModule;

    public final com.dorratec.vega.data.preset.PresetModule presetModule;

    public final com.dorratec.vega.data.prime.PrimeModule primeModule;

    public final MessageModule messageModule;

    public final TeamModule teamModule;

    public final UpgradeModule upgradeModule;

    public final com.dorratec.vega.data.fxprogram.FxProgramModule fxProgramModule;

    public final RentaRenModule rentaRenModule;

    public final MainModule mainModule;

    public final com.dorratec.vega.server.ServerApiModule serverModule;

    public final ShareStudioModule shareStudioModule;

    public final com.dorratec.vega.update.UpdateApiModule updateModule;

    public SingletonComponentImpl(
        com.dorratec.vega.me.account.AccountModule accountModuleParam, dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam,
        CoroutineModule coroutineModuleParam, com.dorratec.vega.data.base.DatabaseModule databaseModuleParam,
        RentaRenModule rentaRenModuleParam, com.dorratec.vega.data.fxprogram.FxProgramModule fxProgramModuleParam,
        LinkClientModule linkClientModuleParam, LogModule logModuleParam,
        MainModule mainModuleParam, MessageModule messageModuleParam,
        com.dorratec.vega.data.preset.PresetModule presetModuleParam,
        com.dorratec.vega.data.prime.PrimeModule primeModuleParam,
        com.dorratec.vega.server.ServerApiModule serverModuleParam,
        ShareStudioModule shareStudioModuleParam, StudioModule studioModuleParam,
        TeamModule teamModuleParam, com.dorratec.vega.update.UpdateApiModule updateModuleParam,
        UpgradeModule upgradeModuleParam) {
      // Modules are stored first and providers created after. Providers read modules only when
      // get() first runs, so both steps must finish before any lookup, which holds because nothing
      // calls get() from the constructor.
      super(0);
      this.coroutineModule = coroutineModuleParam;
      this.linkClientModule = linkClientModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.logModule = logModuleParam;
      this.accountModule = accountModuleParam;
      this.studioModule = studioModuleParam;
      this.databaseModule = databaseModuleParam;
      this.presetModule = presetModuleParam;
      this.primeModule = primeModuleParam;
      this.messageModule = messageModuleParam;
      this.teamModule = teamModuleParam;
      this.upgradeModule = upgradeModuleParam;
      this.fxProgramModule = fxProgramModuleParam;
      this.rentaRenModule = rentaRenModuleParam;
      this.mainModule = mainModuleParam;
      this.serverModule = serverModuleParam;
      this.shareStudioModule = shareStudioModuleParam;
      this.updateModule = updateModuleParam;
      // Provider fields are split between initialize and initialize2. Together they assign each
      // singleton id from 0 to 48 to exactly one field.
      initialize(accountModuleParam, applicationContextModuleParam, coroutineModuleParam, databaseModuleParam, rentaRenModuleParam, fxProgramModuleParam, linkClientModuleParam, logModuleParam, mainModuleParam, messageModuleParam, presetModuleParam, primeModuleParam, serverModuleParam, shareStudioModuleParam, studioModuleParam, teamModuleParam, updateModuleParam, upgradeModuleParam);
      initialize2(accountModuleParam, applicationContextModuleParam, coroutineModuleParam, databaseModuleParam, rentaRenModuleParam, fxProgramModuleParam, linkClientModuleParam, logModuleParam, mainModuleParam, messageModuleParam, presetModuleParam, primeModuleParam, serverModuleParam, shareStudioModuleParam, studioModuleParam, teamModuleParam, updateModuleParam, upgradeModuleParam);
    }

    /**
     * Unscoped: each call builds a new MessageRepository around the cached MessageApi, AppDatabase
     * and MessageDao. It is called from case 5 (LightAccountUseCase) and from the MeViewModel,
     * MessageViewModel and ServerViewModel cases, so each of those receives its own repository
     * object.
     */
    public com.dorratec.vega.message.MessageRepository createMessageService() {
      return new com.dorratec.vega.message.MessageRepository(messageApi.get(), appDatabase.get(), messageDao.get());
    }

    /**
     * Also unscoped: every call returns a new PresetRepository built from the application Context
     * plus four cached singletons. The same five inputs feed PresetManager in case 31, but that
     * result is cached while this one is not. The callers are singleton case 5 and
     * StudioListViewModel (view-model id 58).
     */
    public PresetRepository createPresetRepository() {
      Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      // checkNotNullFromProvides throws NullPointerException if the context module yields null, so
      // PresetRepository never receives a null Context.
      Preconditions.checkNotNullFromProvides(context);
      return new PresetRepository(context, presetStore.get(), regulateRepository.get(), usePresetRepository.get(), primeManager.get());
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a new builder on each call; a Service must be set on it before build().
      return new ServiceComponentBuilder(singletonCImpl);
    }

    @Override
    public com.dorratec.vega.data.account.LightAccountUseCase getAccountUseCase() {
      // Goes through the cached provider, so every caller gets the same LightAccountUseCase that
      // view models such as AccountSetViewModel and TeamViewModel receive.
      return lightAccountUseCase.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always returns an empty immutable set; nothing is contributed to this set in this
      // component.
      return ImmutableSet.of();
    }

    @Override
    public void inject(MainApplication mainApplication) {
      // Delegates to injectMainApplication. If the three singletons it reads do not exist yet,
      // this call builds them, including the Logger and AppStorage chain behind LinkClient.
      injectMainApplication(mainApplication);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a fresh builder tied to this singleton component; a
      // SavedStateHandleHolder must be set before its build().
      return new ActivityRetainedComponentBuilder(singletonCImpl);
    }

    /**
     * The RentaRenModule is asked for a new RentaRenRepository on each call. RentaRenViewModel calls this
     * once per view model it builds.
     */
    public RentaRenRepository createRentaRenService() {
      // The three arguments are cached singletons, so only the returned RentaRenRepository differs
      // between calls. A first call may also build RegulateRepository's whole chain, PresetManager
      // and EffectPlayer.
      return rentaRenModule.provideRentaRenService(regulateRepository.get(), presetManager.get(), effectPlayer.get());
    }

    public final void initialize(final com.dorratec.vega.me.account.AccountModule accountModuleParam,
        final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam, final CoroutineModule coroutineModuleParam,
        final com.dorratec.vega.data.base.DatabaseModule databaseModuleParam, final RentaRenModule rentaRenModuleParam,
        final com.dorratec.vega.data.fxprogram.FxProgramModule fxProgramModuleParam,
        final LinkClientModule linkClientModuleParam, final LogModule logModuleParam,
        final MainModule mainModuleParam, final MessageModule messageModuleParam,
        final com.dorratec.vega.data.preset.PresetModule presetModuleParam,
        final com.dorratec.vega.data.prime.PrimeModule primeModuleParam,
        final com.dorratec.vega.server.ServerApiModule serverModuleParam,
        final ShareStudioModule shareStudioModuleParam, final StudioModule studioModuleParam,
        final TeamModule teamModuleParam, final com.dorratec.vega.update.UpdateApiModule updateModuleParam,
        final UpgradeModule upgradeModuleParam) {
      // Assignment order here need not follow dependency order, because a SwitchingProvider looks
      // up sibling fields only when get() runs. For example, lightAccountUseCase (id 5) depends on
      // fields set in this method but is itself assigned in initialize2. DoubleCheck runs each
      // case at most once and caches the result.
      this.serverLocalDataSource = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.applicationCoroutineScope = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.appStorage = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.logger = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.linkClient = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.lightAccountRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.appDatabase = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.studioDao = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.studioDataSource = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.demoStudioLocalDataSource = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.studioStore = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.devicePresetDao = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.presetDao = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.presetStore = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.usePresetRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.demoLinkClient = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.deviceDiscoverRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.deviceRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.studioMeshRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.deviceManagerRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.regulateRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.primeApi = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.primeDataSource = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.primeManager = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      // Ids 0–4 and 6–25 are assigned in this method; id 5 and ids 26–48 are assigned in
      // initialize2.
      this.messageApi = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
    }

    public final void initialize2(final com.dorratec.vega.me.account.AccountModule accountModuleParam,
        final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam, final CoroutineModule coroutineModuleParam,
        final com.dorratec.vega.data.base.DatabaseModule databaseModuleParam, final RentaRenModule rentaRenModuleParam,
        final com.dorratec.vega.data.fxprogram.FxProgramModule fxProgramModuleParam,
        final LinkClientModule linkClientModuleParam, final LogModule logModuleParam,
        final MainModule mainModuleParam, final MessageModule messageModuleParam,
        final com.dorratec.vega.data.preset.PresetModule presetModuleParam,
        final com.dorratec.vega.data.prime.PrimeModule primeModuleParam,
        final com.dorratec.vega.server.ServerApiModule serverModuleParam,
        final ShareStudioModule shareStudioModuleParam, final StudioModule studioModuleParam,
        final TeamModule teamModuleParam, final com.dorratec.vega.update.UpdateApiModule updateModuleParam,
        final UpgradeModule upgradeModuleParam) {
      // Continues with ids 26–48 plus id 5. After both methods have run, every id the singleton
      // SwitchingProvider accepts has exactly one field.
      this.messageDao = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.teamApi = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.teamDataSource = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.teamRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      // LightAccountUseCase is assigned here, after the providers it needs, but that order only
      // matters if something calls get() in between, which nothing does.
      this.lightAccountUseCase = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.accountRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.presetManager = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      this.activeAutoFxUiRegistry = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      this.effectPlayer = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.colorMatchingRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      this.deviceLogDao = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      this.firmwareInfoDao = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      this.firmwareDataSource = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.deviceDataSource = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      this.upgradeDeviceRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      this.fxProgramRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      this.mainRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
      this.serverApi = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
      this.serverRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      this.shareStudioApi = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
      this.shareStudioDataSource = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      this.shareStudioRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      this.soundRepository = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
      this.updateApi = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
    }

    /**
     * Sets three public fields from cached singleton providers, so MainApplication holds the same
     * ServerLocalDataSource, coroutine scope and LinkClient the rest of the graph uses. It returns
     * the instance so the result can be used or ignored.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final MainApplication injectMainApplication(MainApplication instance) {
      instance.serverLocalDataSource = serverLocalDataSource.get();
      instance.applicationCoroutineScope = applicationCoroutineScope.get();
      instance.linkClient = linkClient.get();
      return instance;
    }

    /**
     * One class serves every singleton binding: the id picks a switch case, which builds the
     * object from singletonCImpl's modules and other provider fields. An id outside 0–48 throws
     * AssertionError carrying the id. Adding a binding therefore needs both a new case and a field
     * wired with the same id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // For example, the first linkClient.get() runs case 2. That case asks for logger (case 3),
        // which asks for appStorage (case 4) and applicationCoroutineScope (case 1). Each result
        // is cached by its DoubleCheck, so later requests for any of the four skip their cases.
        switch (id) {
          case 0: // ServerLocalDataSource
          return (T) new ServerLocalDataSource();

          case 1: // coroutine scope
          return (T) singletonCImpl.coroutineModule.provideCoroutineScope();

          // The application Context is read from applicationContextModule and passed to Preconditions.checkNotNullFromProvides
          // before use. The same two steps recur in every case below that needs a Context.
          case 2: { // LinkClient
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Passes the cached Logger, so this LinkClient and every other user of logger share
            // one Logger instance.
            return (T) singletonCImpl.linkClientModule.provideLinkClient(context, singletonCImpl.logger.get());
          }

          case 3: // LogOptions.Logger
          // The Logger needs AppStorage and the coroutine scope rather than a Context; it reaches
          // the Context indirectly through AppStorage's own case.
          return (T) singletonCImpl.logModule.provideLogger(singletonCImpl.appStorage.get(), singletonCImpl.applicationCoroutineScope.get());

          case 4: { // AppStorage
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // AppStorage is built from the application Context and shared: the Logger,
            // MeViewModel, AvatarSourcePickDialog, ProfileFragment and the ManualViewModel entry
            // all receive this instance.
            return (T) new com.dorratec.vega.util.AppStorage(context);
          }

          case 5: // LightAccountUseCase
          // Pulls LightAccountRepository (6) and StudioStore (7, which pulls 8, 9, 10 and 11). It
          // also pulls a new PresetRepository, a new MessageRepository, PrimeManager (22→23→24)
          // and TeamRepository (27→28→29, plus 10). Because the use case is cached, the two
          // repositories created for it live as long as it does.
          return (T) singletonCImpl.accountModule.provideLightAccountUseCase(singletonCImpl.lightAccountRepository.get(), singletonCImpl.studioStore.get(), singletonCImpl.createPresetRepository(), singletonCImpl.createMessageService(), singletonCImpl.primeManager.get(), singletonCImpl.teamRepository.get());

          case 6: // LightAccountRepository
          // Built through LightAccountRepositoryFactory from accountModule alone; no other
          // provider is read.
          return (T) com.dorratec.vega.me.account.LightAccountRepositoryFactory.provide(singletonCImpl.accountModule);

          case 7: // StudioStore
          // StudioStore combines stored studios (8), demo studios (11) and LightAccountRepository
          // (6); being cached, one store backs every consumer listed on its field.
          return (T) singletonCImpl.studioModule.provideStudioRepository(singletonCImpl.studioDataSource.get(), singletonCImpl.demoStudioLocalDataSource.get(), singletonCImpl.lightAccountRepository.get());

          case 8: // StudioDataSource
          return (T) singletonCImpl.studioModule.provideStudioDataSource(singletonCImpl.studioDao.get());

          case 9: // StudioDao
          // Every DAO case (9, 13, 14, 26, 35, 38) reads the same cached AppDatabase, so all DAOs
          // come from one database object.
          return (T) StudioDaoFactory.proxyProvide(singletonCImpl.databaseModule, singletonCImpl.appDatabase.get());

          case 10: { // AppDatabase
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // The database is opened from the application Context; DoubleCheck keeps it to a
            // single instance per SingletonComponentImpl.
            return (T) singletonCImpl.databaseModule.provideAppDatabase(context);
          }

          case 11: // DemoStudioLocalDataSource
          return (T) singletonCImpl.studioModule.provideDemoStudioDataSource();

          case 12: // PresetStore
          // PresetStore combines the device preset DAO (13) and the scene preset DAO (14); both
          // come from the same AppDatabase.
          return (T) singletonCImpl.presetModule.providePresetStore(singletonCImpl.devicePresetDao.get(), singletonCImpl.presetDao.get());

          case 13: // DevicePresetDao
          return (T) DevicePresetDaoFactory.proxyProvide(singletonCImpl.databaseModule, singletonCImpl.appDatabase.get());

          case 14: // PresetDao
          return (T) PresetRepositoryFactory.proxyProvide(singletonCImpl.databaseModule, singletonCImpl.appDatabase.get());

          case 15: // RegulateRepository
          // Constructed directly rather than through a module. Requesting it builds
          // DeviceManagerRepository (17), which needs StudioStore and StudioMeshRepository, and
          // also DeviceRepository (21).
          return (T) new RegulateRepository(singletonCImpl.usePresetRepository.get(), singletonCImpl.deviceManagerRepository.get(), singletonCImpl.deviceRepository.get());

          case 16: // UsePresetRepository
          return (T) new UsePresetRepository();

          case 17: // DeviceManagerRepository
          // DeviceManagerRepository and StudioMeshRepository (18) both take the cached
          // StudioStore, so they work against the same store object.
          return (T) singletonCImpl.studioModule.provideDeviceManagerRepository(singletonCImpl.studioStore.get(), singletonCImpl.studioMeshRepository.get());

          case 18: // StudioMeshRepository
          // StudioMeshRepository needs DeviceDiscoverRepository (19) and DeviceRepository (21),
          // and each of those needs both LinkClients. The first mesh lookup therefore initialises
          // cases 2, 3, 4, 1 and 20 as well.
          return (T) singletonCImpl.studioModule.provideStudioMeshRepository(singletonCImpl.deviceDiscoverRepository.get(), singletonCImpl.deviceRepository.get(), singletonCImpl.studioStore.get());

          case 19: // DeviceDiscoverRepository
          // Receives both the logger-backed LinkClient (case 2) and the demo LinkClient (case 20).
          return (T) singletonCImpl.studioModule.provideDeviceDiscoverRepository(singletonCImpl.linkClient.get(), singletonCImpl.demoLinkClient.get());

          case 20: { // demo LinkClient
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Unlike case 2, only the Context is passed here; the demo client is built without
            // reading the Logger.
            return (T) singletonCImpl.linkClientModule.provideDemoLinkClient(context);
          }

          case 21: // DeviceRepository
          // Takes the same two LinkClients as DeviceDiscoverRepository; since both are cached, the
          // two repositories hold identical client objects.
          return (T) singletonCImpl.studioModule.provideDeviceRepository(singletonCImpl.linkClient.get(), singletonCImpl.demoLinkClient.get());

          case 22: // PrimeManager
          // PrimeManager combines the remote prime data source with LightAccountRepository;
          // PresetManager, PresetRepository, LightAccountUseCase and the Prime view models all
          // share it.
          return (T) singletonCImpl.primeModule.providePrimeManager(singletonCImpl.primeDataSource.get(), singletonCImpl.lightAccountRepository.get());

          case 23: // PrimeDataSource
          return (T) singletonCImpl.primeModule.providePrimeDataSource(singletonCImpl.primeApi.get());

          case 24: // PrimeApi
          return (T) singletonCImpl.primeModule.providePrimeApi();

          case 25: // MessageApi
          return (T) singletonCImpl.messageModule.provideMessageApi();

          case 26: // MessageDao
          return (T) MessageDaoFactory.proxyProvide(singletonCImpl.databaseModule, singletonCImpl.appDatabase.get());

          case 27: // TeamRepository
          // TeamRepository sees only TeamDataSource; the data source itself takes both TeamApi and
          // AppDatabase (case 28).
          return (T) singletonCImpl.teamModule.provideTeamRepository(singletonCImpl.teamDataSource.get());

          case 28: // TeamDataSource
          return (T) singletonCImpl.teamModule.provideTeamDataSource(singletonCImpl.teamApi.get(), singletonCImpl.appDatabase.get());

          case 29: // TeamApi
          return (T) singletonCImpl.teamModule.provideTeamApi();

          case 30: // AccountRepository
          // Built by accountModule with no arguments. It is a different object from
          // LightAccountRepository (6), and view models such as AccountViewModel and MeViewModel
          // take both.
          return (T) singletonCImpl.accountModule.provideAccountRepository();

          case 31: { // PresetManager
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Same inputs as createPresetRepository, but the result is cached here, so
            // PresetManager is shared while each PresetRepository is not.
            return (T) singletonCImpl.presetModule.providePresetManager(context, singletonCImpl.presetStore.get(), singletonCImpl.regulateRepository.get(), singletonCImpl.usePresetRepository.get(), singletonCImpl.primeManager.get());
          }

          case 32: // AutoFxUiRegistry
          return (T) new AutoFxUiRegistry();

          case 33: // EffectPlayer
          // EffectPlayer is built over the cached DeviceRepository, so effects go through the same
          // LinkClient pair the rest of the device code uses.
          return (T) new EffectPlayer(singletonCImpl.deviceRepository.get());

          case 34: // ColorMatchingRepository
          // ColorMatchingRepository depends only on DeviceManagerRepository; the three
          // colour-matching view models all receive this one instance.
          return (T) new ColorMatchingRepository(singletonCImpl.deviceManagerRepository.get());

          case 35: // DeviceLogDao
          return (T) EventLogDaoFactory.proxyProvide(singletonCImpl.databaseModule, singletonCImpl.appDatabase.get());

          case 36: // UpgradeDeviceRepository
          // Needs FirmwareDataSource (37, which reads FirmwareInfoDao 38 and the Context),
          // DeviceDataSource (39, backed by StudioMeshRepository) and DeviceRepository (21).
          return (T) singletonCImpl.upgradeModule.provideUpgradeDeviceRepository(singletonCImpl.firmwareDataSource.get(), singletonCImpl.deviceDataSource.get(), singletonCImpl.deviceRepository.get());

          case 37: { // FirmwareDataSource
            // Fetches the DAO first and the Context second; the two lookups do not depend on each
            // other.
            com.dorratec.vega.data.upgrade.FirmwareInfoDao firmwareInfoDao = singletonCImpl.firmwareInfoDao.get();
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) singletonCImpl.upgradeModule.provideUpgradeDataSource(firmwareInfoDao, context);
          }

          case 38: // FirmwareInfoDao
          return (T) UpgradeDaoFactory.proxyProvide(singletonCImpl.databaseModule, singletonCImpl.appDatabase.get());

          case 39: // DeviceDataSource
          // DeviceDataSource for upgrades is built on StudioMeshRepository, so the first upgrade
          // lookup can pull in the whole mesh and LinkClient chain.
          return (T) singletonCImpl.upgradeModule.provideUpgradeDevice(singletonCImpl.studioMeshRepository.get());

          case 40: // FxProgramRepository
          // FxProgramRepository needs only StudioStore; every Fx view model receives this cached
          // instance.
          return (T) singletonCImpl.fxProgramModule.provideFxProgramRepository(singletonCImpl.studioStore.get());

          case 41: // MainRepository
          return (T) MainRepositoryFactory.provide(singletonCImpl.mainModule);

          case 42: // ServerRepository
          // Pairs the remote ServerApi (43) with the same ServerLocalDataSource (0) that
          // MainApplication receives, so both see one local data source object.
          return (T) new com.dorratec.vega.server.ServerRepository(singletonCImpl.serverApi.get(), singletonCImpl.serverLocalDataSource.get());

          case 43: // ServerApi
          return (T) singletonCImpl.serverModule.provideServerApi();

          case 44: // ShareStudioRepository
          return (T) ShareStudioModule_ProvideShareStudioRepositoryFactory.provideShareStudioRepository(singletonCImpl.shareStudioModule, singletonCImpl.shareStudioDataSource.get());

          case 45: // ShareStudioDataSource
          // ShareStudioDataSource uses ShareStudioApi (46), the cached StudioDao and the
          // AppDatabase itself. That StudioDao is the same one StudioDataSource (8) wraps.
          return (T) ShareStudioModule_ProvideShareStudioSourceFactory.provideShareStudioSource(singletonCImpl.shareStudioModule, singletonCImpl.shareStudioApi.get(), singletonCImpl.studioDao.get(), singletonCImpl.appDatabase.get());

          case 46: // ShareStudioApi
          return (T) ShareStudioModule_ProvideShareStudioApiFactory.provideShareStudioApi(singletonCImpl.shareStudioModule);

          case 47: // SoundRepository
          return (T) new SoundRepository();

          case 48: // UpdateApi
          return (T) singletonCImpl.updateModule.provideUpdateApi();

          // Reached only for an id that no field was created with.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Stores only the parent singleton component and declares no providers of its own.
   */
  public static final class ServiceComponentImpl extends VegaComponents.ServiceHostSubcomponent {
    public final ServiceComponentImpl serviceComponentImpl = this;

    public final SingletonComponentImpl singletonCImpl;

    public ServiceComponentImpl(SingletonComponentImpl singletonCImpl, Service serviceParam) {
      super(0);
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Sits between the singleton component and each activity. Activity components built from it
   * share its lifecycle object, and ViewModelComponentBuilders created by those activities carry
   * this retained component too.
   */
  public static final class ActivityRetainedComponentImpl extends VegaComponents.RetainedSubcomponent {
    public Provider<dagger.hilt.android.ActivityRetainedLifecycle> lifecycleProvider;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    public final SingletonComponentImpl singletonCImpl;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl,
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolderParam) {
      super(0);
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each call builds a new ActivityComponentBuilder; all activity components made from it
      // share this retained component and its lifecycle.
      return new ActivityComponentBuilder(singletonCImpl, activityRetainedComponentImpl);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same RetainedLifecycleImpl on every call for this component, because
      // lifecycleProvider is wrapped in DoubleCheck.
      return lifecycleProvider.get();
    }

    public final void initialize(final dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolderParam) {
      // Only one binding lives at this level: id 0, the retained lifecycle.
      this.lifecycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, 0));
    }

    /**
     * Follows the same id-switch pattern as the singleton provider; id 0 is the only valid value,
     * and any other id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonCImpl;

      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) new RetainedLifecycleImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Built by each ViewModelComponentBuilder.build() around one SavedStateHandle. It holds one
   * provider per view model (ids 0–63). Shared repositories come from the singleton component,
   * while the handle and the create* helpers come from this component.
   */
  public static final class ViewModelComponentImpl extends VegaComponents.ViewModelComponent {
    /**
     * Unlike the singleton fields, these providers are not wrapped in DoubleCheck, so each get()
     * constructs a new view model. Keeping an instance alive is left to whoever stores it.
     */
    public Provider<com.dorratec.vega.me.account.AccountSetViewModel> accountSetViewModelProvider;

    public Provider<com.dorratec.vega.me.account.AccountViewModel> accountViewModelProvider;

    public Provider<AddDeviceViewModel> addDeviceViewModelProvider;

    public Provider<com.dorratec.vega.studio.group.AddGroupDeviceViewModel> addGroupDeviceViewModelProvider;

    public Provider<com.dorratec.vega.preset.all.AllPresetViewModel> allPresetViewModelProvider;

    public Provider<AutoFxViewModel> autoFxViewModelProvider;

    public Provider<RegulateSharedViewModel> regulateSharedViewModelProvider;

    public Provider<com.dorratec.vega.me.account.AccountCodeViewModel> accountCodeViewModelProvider;

    public Provider<com.dorratec.vega.regulate.brt.BrtViewModel> brtViewModelProvider;

    public Provider<com.dorratec.vega.regulate.cctfilm.CctFilmViewModel> cctFilmViewModelProvider;

    public Provider<CctMatchViewModel> cctMatchViewModelProvider;

    public Provider<CctViewModel> cctViewModelProvider;

    public Provider<com.dorratec.vega.me.account.CountryCodeViewModel> countryCodeViewModelProvider;

    public Provider<com.dorratec.vega.regulate.colors.ciexy.CiexyViewModel> ciexyViewModelProvider;

    public Provider<com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingAddDeviceViewModel> colorMatchingAddDeviceViewModelProvider;

    public Provider<com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingEditGroupViewModel> colorMatchingEditGroupViewModelProvider;

    public Provider<ColorMatchingViewModel> colorMatchingViewModelProvider;

    public Provider<com.dorratec.vega.regulate.colorpaper.ColorPaperViewModel> colorPaperViewModelProvider;

    public Provider<ColorPickerViewModel> colorPickerViewModelProvider;

    public Provider<ColorViewModel> colorViewModelProvider;

    public Provider<com.dorratec.vega.preset.CurPresetViewModel> curPresetViewModelProvider;

    public Provider<DeviceAndGroupSortViewModel> deviceAndGroupSortViewModelProvider;

    public Provider<DeviceViewModel> deviceViewModelProvider;

    public Provider<com.dorratec.vega.upgrade.tip.DeviceUpgradeTipViewModel> deviceUpgradeTipViewModelProvider;

    public Provider<com.dorratec.vega.upgrade.one.DeviceUpgradeViewModel> deviceUpgradeViewModelProvider;

    /**
     * Typed to the studio.device DeviceViewModel, a different class from the
     * device.DeviceViewModel held by deviceViewModelProvider.
     */
    public Provider<com.dorratec.vega.studio.device.DeviceViewModel> deviceListViewModelProvider;

    public Provider<DynDimViewModel> dynDimViewModelProvider;

    public Provider<com.dorratec.vega.controlcenter.program.fx.FxAxisViewModel> fxAxisViewModelProvider;

    public Provider<FxGroupViewModel> fxGroupViewModelProvider;

    public Provider<com.dorratec.vega.controlcenter.program.layout.FxLayoutViewModel> fxLayoutViewModelProvider;

    public Provider<com.dorratec.vega.regulate.rentaren.RentaRenViewModel> rentaRenViewModelProvider;

    public Provider<FxProgramViewModel> fxProgramViewModelProvider;

    public Provider<FxUnitViewModel> fxUnitViewModelProvider;

    public Provider<GroupViewModel> groupViewModelProvider;

    public Provider<com.dorratec.vega.guide.GuideViewModel> guideViewModelProvider;

    public Provider<HsiViewModel> hsiViewModelProvider;

    public Provider<com.dorratec.vega.studio.layout.LayoutViewModel> layoutViewModelProvider;

    public Provider<LightnessViewModel> lightnessViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<com.dorratec.vega.regulate.melnoza.unit.MelnoZaUnitViewModel> melnoZaUnitViewModelProvider;

    public Provider<MelnoZaViewModel> melnoZaViewModelProvider;

    public Provider<com.dorratec.vega.me.MeViewModel> meViewModelProvider;

    public Provider<com.dorratec.vega.message.MessageViewModel> messageViewModelProvider;

    public Provider<MxDeviceUpgradeViewModel> mxDeviceUpgradeViewModelProvider;

    public Provider<com.dorratec.vega.preset.detail.PresetDetailViewModel> presetDetailViewModelProvider;

    public Provider<PresetDialogViewModel> presetDialogViewModelProvider;

    public Provider<com.dorratec.vega.preset.all.PresetOptionDialogUiViewModel> presetOptionViewModelProvider;

    public Provider<PrimeBenefitsViewModel> primeBenefitsViewModelProvider;

    public Provider<PrimeCloudViewModel> primeCloudViewModelProvider;

    public Provider<PrimeViewModel> primeViewModelProvider;

    public Provider<RegulateViewModel> regulateViewModelProvider;

    public Provider<RgbViewModel> rgbViewModelProvider;

    public Provider<com.dorratec.vega.server.ServerViewModel> serverViewModelProvider;

    public Provider<com.dorratec.vega.studio.share.ShareStudioViewModel> shareStudioViewModelProvider;

    public Provider<com.dorratec.vega.studio.StudioViewModel> studioViewModelProvider;

    public Provider<com.dorratec.vega.regulate.sound.SoundLightViewModel> soundLightViewModelProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public Provider<StudioDeviceUpgradeViewModel> studioDeviceUpgradeViewModelProvider;

    public Provider<StudioListViewModel> studioListViewModelProvider;

    public Provider<StudioDetailViewModel> studioDetailViewModelProvider;

    public Provider<TeamMemberManagerViewModel> teamMemberManagerViewModelProvider;

    public Provider<TeamMemberStudioViewModel> teamMemberStudioViewModelProvider;

    public Provider<TeamViewModel> teamViewModelProvider;

    public Provider<com.dorratec.vega.update.UpdateViewModel> updateViewModelProvider;

    public final ViewModelComponentImpl viewModelComponentImpl = this;

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Every view model this component builds sees this one handle. The cases that take a handle
     * (for example ids 4, 7, 23, 24, 43–46 and 59–61) all read this field.
     */
    public final SavedStateHandle savedStateHandle;

    public ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      super(0);
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      // The three initialize methods assign ids 0–24, 25–49 and 50–63 respectively.
      initialize3(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Builds a new immutable map on every call, keyed by view-model class names with the provider
     * fields as values. buildOrThrow rejects duplicate keys with IllegalArgumentException, so two
     * entries naming the same class fail here instead of one silently replacing the other. The
     * expected size of 64 is only a capacity hint.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The last entry is an inline lambda instead of a field, so ManualViewModel has no
      // SwitchingProvider id. Each call of that lambda creates a new ManualStorage from the
      // Application and the shared AppStorage, then a new ManualViewModel around it.
      ImmutableMap map = ImmutableMap.builderWithExpectedSize(64)
          .put(com.dorratec.vega.me.account.AccountSetViewModelMapKey.className, accountSetViewModelProvider)
          .put(com.dorratec.vega.me.account.AccountViewModelMapKey.className, accountViewModelProvider)
          .put(com.dorratec.vega.studio.device.AddDeviceViewModelMapKey.className, addDeviceViewModelProvider)
          .put(com.dorratec.vega.studio.group.AddGroupDeviceViewModelMapKey.className, addGroupDeviceViewModelProvider)
          .put(com.dorratec.vega.preset.all.AllPresetViewModelMapKey.className, allPresetViewModelProvider)
          .put(com.dorratec.vega.regulate.autofx.AutoFxViewModelMapKey.className, autoFxViewModelProvider)
          .put(regulate.RegulateSharedViewModelMapKey.className, regulateSharedViewModelProvider)
          .put(com.dorratec.vega.me.account.AccountCodeViewModelMapKey.className, accountCodeViewModelProvider)
          .put(com.dorratec.vega.regulate.brt.BrtViewModelMapKey.className, brtViewModelProvider)
          .put(com.dorratec.vega.regulate.cctfilm.CctFilmViewModelMapKey.className, cctFilmViewModelProvider)
          .put(com.dorratec.vega.regulate.cctmatch.CctMatchViewModelMapKey.className, cctMatchViewModelProvider)
          .put(com.dorratec.vega.regulate.cct.CctViewModelMapKey.className, cctViewModelProvider)
          .put(com.dorratec.vega.me.account.CountryCodeViewModelMapKey.className, countryCodeViewModelProvider)
          .put(com.dorratec.vega.regulate.colors.ciexy.CiexyViewModelMapKey.className, ciexyViewModelProvider)
          .put(com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingAddDeviceViewModelMapKey.className, colorMatchingAddDeviceViewModelProvider)
          .put(com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingEditGroupViewModelMapKey.className, colorMatchingEditGroupViewModelProvider)
          .put(com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModelMapKey.className, colorMatchingViewModelProvider)
          .put(com.dorratec.vega.regulate.colorpaper.ColorPaperViewModelMapKey.className, colorPaperViewModelProvider)
          .put(com.dorratec.vega.regulate.colorpick.ColorPickerViewModelMapKey.className, colorPickerViewModelProvider)
          .put(com.dorratec.vega.regulate.colors.ColorViewModelMapKey.className, colorViewModelProvider)
          .put(com.dorratec.vega.preset.CurPresetViewModelMapKey.className, curPresetViewModelProvider)
          .put(com.dorratec.vega.studio.sort.DeviceAndGroupSortViewModelMapKey.className, deviceAndGroupSortViewModelProvider)
          .put(device.DeviceViewModelMapKey.className, deviceViewModelProvider)
          .put(com.dorratec.vega.upgrade.tip.DeviceUpgradeTipViewModelMapKey.className, deviceUpgradeTipViewModelProvider)
          .put(com.dorratec.vega.upgrade.one.DeviceUpgradeViewModelMapKey.className, deviceUpgradeViewModelProvider)
          .put(DeviceListViewModelMapKey.className, deviceListViewModelProvider)
          .put(com.dorratec.vega.regulate.dyndim.DynDimViewModelMapKey.className, dynDimViewModelProvider)
          .put(com.dorratec.vega.controlcenter.program.fx.FxAxisViewModelMapKey.className, fxAxisViewModelProvider)
          .put(com.dorratec.vega.controlcenter.program.fx.FxGroupViewModelMapKey.className, fxGroupViewModelProvider)
          .put(com.dorratec.vega.controlcenter.program.layout.FxLayoutViewModelMapKey.className, fxLayoutViewModelProvider)
          .put(com.dorratec.vega.regulate.rentaren.RentaRenViewModelMapKey.className, rentaRenViewModelProvider)
          .put(com.dorratec.vega.controlcenter.program.FxProgramViewModelMapKey.className, fxProgramViewModelProvider)
          .put(com.dorratec.vega.controlcenter.program.fx.FxUnitViewModelMapKey.className, fxUnitViewModelProvider)
          .put(com.dorratec.vega.studio.group.GroupViewModelMapKey.className, groupViewModelProvider)
          .put(com.dorratec.vega.guide.GuideViewModelMapKey.className, guideViewModelProvider)
          .put(com.dorratec.vega.regulate.colors.hsi.HsiViewModelMapKey.className, hsiViewModelProvider)
          .put(LayoutViewModelMapKey.className, layoutViewModelProvider)
          .put(com.dorratec.vega.controlcenter.lightness.LightnessViewModelMapKey.className, lightnessViewModelProvider)
          .put(MainViewModelMapKey.className, mainViewModelProvider)
          .put(com.dorratec.vega.regulate.melnoza.unit.MelnoZaUnitViewModelMapKey.className, melnoZaUnitViewModelProvider)
          .put(com.dorratec.vega.regulate.melnoza.MelnoZaViewModelMapKey.className, melnoZaViewModelProvider)
          .put(com.dorratec.vega.me.MeViewModelMapKey.className, meViewModelProvider)
          .put(com.dorratec.vega.message.MessageViewModelMapKey.className, messageViewModelProvider)
          .put(com.dorratec.vega.upgrade.multiple.MxDeviceUpgradeViewModelMapKey.className, mxDeviceUpgradeViewModelProvider)
          .put(com.dorratec.vega.preset.detail.PresetDetailViewModelMapKey.className, presetDetailViewModelProvider)
          .put(com.dorratec.vega.preset.PresetDialogViewModelMapKey.className, presetDialogViewModelProvider)
          .put(com.dorratec.vega.preset.all.PresetOptionViewModelMapKey.className, presetOptionViewModelProvider)
          .put(com.dorratec.vega.me.prime.PrimeBenefitsViewModelMapKey.className, primeBenefitsViewModelProvider)
          .put(com.dorratec.vega.me.prime.PrimeCloudViewModelMapKey.className, primeCloudViewModelProvider)
          .put(PrimeViewModelMapKey.className, primeViewModelProvider)
          .put(com.dorratec.vega.regulate.main.RegulateViewModelMapKey.className, regulateViewModelProvider)
          .put(com.dorratec.vega.regulate.colors.rgb.RgbViewModelMapKey.className, rgbViewModelProvider)
          .put(com.dorratec.vega.server.ServerViewModelMapKey.className, serverViewModelProvider)
          .put(com.dorratec.vega.studio.share.ShareStudioViewModelMapKey.className, shareStudioViewModelProvider)
          .put(com.dorratec.vega.studio.StudioViewModelMapKey.className, studioViewModelProvider)
          .put(com.dorratec.vega.regulate.sound.SoundLightViewModelMapKey.className, soundLightViewModelProvider)
          .put(SplashViewModelMapKey.className, splashViewModelProvider)
          .put(com.dorratec.vega.upgrade.StudioDeviceUpgradeViewModelMapKey.className, studioDeviceUpgradeViewModelProvider)
          .put(StudioListViewModelMapKey.className, studioListViewModelProvider)
          .put(StudioDetailViewModelMapKey.className, studioDetailViewModelProvider)
          .put(com.dorratec.vega.me.team.TeamMemberManagerViewModelMapKey.className, teamMemberManagerViewModelProvider)
          .put(TeamMemberStudioViewModelMapKey.className, teamMemberStudioViewModelProvider)
          .put(TeamViewModelMapKey.className, teamViewModelProvider)
          .put(com.dorratec.vega.update.UpdateViewModelMapKey.className, updateViewModelProvider)
          .put("com.dorratec.vega.me.service.ManualViewModel", (Provider<ViewModel>) () -> new com.dorratec.vega.me.service.ManualViewModel(new com.dorratec.vega.util.ManualStorage(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.appStorage.get())))
          .buildOrThrow();
      // LazyClassKeyMap lets callers look entries up by Class while the map stays keyed by
      // class-name strings, so the view-model classes need not be loaded just to build the map.
      return dagger.internal.LazyClassKeyMap.of(map);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Always empty: no view model here is registered for assisted creation.
      return ImmutableMap.of();
    }

    /**
     * Unscoped: a new DeviceLogRepository per call over the cached DeviceLogDao. DeviceViewModel
     * (22), RegulateViewModel (50), StudioListViewModel (58) and StudioDetailViewModel (59) each
     * receive their own.
     */
    public DeviceLogRepository createDeviceLogRepository() {
      return new DeviceLogRepository(singletonCImpl.deviceLogDao.get());
    }

    /**
     * Returns a new EffectRepository per call over the shared PresetManager and EffectPlayer.
     * AutoFx (5), DynDim (26), FxProgram (31) and MelnoZa (40) view models each get one, but all
     * of them drive the same EffectPlayer.
     */
    public EffectRepository createEffectRepository() {
      return new EffectRepository(singletonCImpl.presetManager.get(), singletonCImpl.effectPlayer.get());
    }

    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      // These providers capture this component, so every view model they build reads this
      // component's savedStateHandle and not another one's.
      this.accountSetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.addDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.addGroupDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.allPresetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.autoFxViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      this.regulateSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      this.accountCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      this.brtViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      this.cctFilmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
      this.cctMatchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
      this.cctViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
      this.countryCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
      this.ciexyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
      this.colorMatchingAddDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
      this.colorMatchingEditGroupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
      this.colorMatchingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
      this.colorPaperViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 17);
      this.colorPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 18);
      this.colorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 19);
      this.curPresetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 20);
      this.deviceAndGroupSortViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 21);
      this.deviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 22);
      this.deviceUpgradeTipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 23);
      this.deviceUpgradeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 24);
    }

    public final void initialize2(final SavedStateHandle savedStateHandleParam,
        final dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      this.deviceListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 25);
      this.dynDimViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 26);
      this.fxAxisViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 27);
      this.fxGroupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 28);
      this.fxLayoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 29);
      this.rentaRenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 30);
      this.fxProgramViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 31);
      this.fxUnitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 32);
      this.groupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 33);
      this.guideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 34);
      this.hsiViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 35);
      this.layoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 36);
      this.lightnessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 37);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 38);
      this.melnoZaUnitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 39);
      this.melnoZaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 40);
      this.meViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 41);
      this.messageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 42);
      this.mxDeviceUpgradeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 43);
      this.presetDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 44);
      this.presetDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 45);
      this.presetOptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 46);
      this.primeBenefitsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 47);
      this.primeCloudViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 48);
      this.primeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 49);
    }

    public final void initialize3(final SavedStateHandle savedStateHandleParam,
        final dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      this.regulateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 50);
      this.rgbViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 51);
      this.serverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 52);
      this.shareStudioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 53);
      this.studioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 54);
      this.soundLightViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 55);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 56);
      this.studioDeviceUpgradeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 57);
      this.studioListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 58);
      this.studioDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 59);
      this.teamMemberManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 60);
      this.teamMemberStudioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 61);
      this.teamViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 62);
      this.updateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, viewModelComponentImpl, 63);
    }

    /**
     * Returns a new UpdateRepository per call wrapping the singleton UpdateApi; only
     * UpdateViewModel (id 63) uses it.
     */
    public com.dorratec.vega.update.UpdateRepository createUpdateRepository() {
      return new com.dorratec.vega.update.UpdateRepository(singletonCImpl.updateApi.get());
    }

    /**
     * Carries the enclosing components so a case can reach singleton providers, this component's
     * savedStateHandle and its create* helpers; an id outside 0–63 throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonCImpl;

      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final ViewModelComponentImpl viewModelComponentImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Tracing id 0 on a cold start: accountRepository.get() runs singleton case 30, then
        // lightAccountUseCase.get() runs case 5. Case 5 builds LightAccountRepository,
        // StudioStore, a PresetRepository, a MessageRepository, PrimeManager and TeamRepository. A
        // later AccountSetViewModel reuses all of these and allocates only the view model itself.
        switch (id) {
          case 0: // AccountSetViewModel
          return (T) new com.dorratec.vega.me.account.AccountSetViewModel(singletonCImpl.accountRepository.get(), singletonCImpl.lightAccountUseCase.get());

          case 1: // AccountViewModel
          // AccountViewModel receives the Application object, not just a Context, together with
          // both account repositories.
          return (T) new com.dorratec.vega.me.account.AccountViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.accountRepository.get(), singletonCImpl.lightAccountRepository.get());

          case 2: // AddDeviceViewModel
          return (T) new AddDeviceViewModel(singletonCImpl.studioMeshRepository.get());

          case 3: // AddGroupDeviceViewModel
          return (T) new com.dorratec.vega.studio.group.AddGroupDeviceViewModel(singletonCImpl.studioStore.get());

          case 4: // AllPresetViewModel
          // AllPresetViewModel is one of the view models that read this component's
          // SavedStateHandle; the other three arguments are cached singletons.
          return (T) new com.dorratec.vega.preset.all.AllPresetViewModel(viewModelComponentImpl.savedStateHandle, singletonCImpl.presetManager.get(), singletonCImpl.lightAccountRepository.get(), singletonCImpl.regulateRepository.get());

          case 5: // AutoFxViewModel
          // Gets a fresh EffectRepository but the shared AutoFxUiRegistry, so all AutoFxViewModels
          // see the same registry object.
          return (T) new AutoFxViewModel(singletonCImpl.regulateRepository.get(), singletonCImpl.usePresetRepository.get(), singletonCImpl.activeAutoFxUiRegistry.get(), singletonCImpl.deviceManagerRepository.get(), viewModelComponentImpl.createEffectRepository());

          case 6: // RegulateSharedViewModel
          // Takes only RegulateRepository and DeviceManagerRepository, the same cached objects the
          // individual regulate view models receive.
          return (T) new RegulateSharedViewModel(singletonCImpl.regulateRepository.get(), singletonCImpl.deviceManagerRepository.get());

          case 7: // AccountCodeViewModel
          return (T) new com.dorratec.vega.me.account.AccountCodeViewModel(viewModelComponentImpl.savedStateHandle);

          case 8: // BrtViewModel
          // Brt, CctFilm, CctMatch, Cct, Ciexy, ColorPicker, Hsi and Rgb view models all take the
          // same three cached singletons: RegulateRepository, UsePresetRepository and
          // DeviceManagerRepository.
          return (T) new com.dorratec.vega.regulate.brt.BrtViewModel(singletonCImpl.regulateRepository.get(), singletonCImpl.usePresetRepository.get(), singletonCImpl.deviceManagerRepository.get());

          case 9: // CctFilmViewModel
          return (T) new com.dorratec.vega.regulate.cctfilm.CctFilmViewModel(singletonCImpl.regulateRepository.get(), singletonCImpl.usePresetRepository.get(), singletonCImpl.deviceManagerRepository.get());

          case 10: // CctMatchViewModel
          return (T) new CctMatchViewModel(singletonCImpl.regulateRepository.get(), singletonCImpl.usePresetRepository.get(), singletonCImpl.deviceManagerRepository.get());

          case 11: // CctViewModel
          return (T) new CctViewModel(singletonCImpl.regulateRepository.get(), singletonCImpl.usePresetRepository.get(), singletonCImpl.deviceManagerRepository.get());

          case 12: // CountryCodeViewModel
          return (T) new com.dorratec.vega.me.account.CountryCodeViewModel();

          case 13: // CiexyViewModel
          return (T) new com.dorratec.vega.regulate.colors.ciexy.CiexyViewModel(singletonCImpl.regulateRepository.get(), singletonCImpl.usePresetRepository.get(), singletonCImpl.deviceManagerRepository.get());

          case 14: // ColorMatchingAddDeviceViewModel
          // The colour-matching add-device and edit-group view models share
          // DeviceManagerRepository and ColorMatchingRepository with ColorMatchingViewModel (16).
          return (T) new com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingAddDeviceViewModel(singletonCImpl.deviceManagerRepository.get(), singletonCImpl.colorMatchingRepository.get());

          case 15: // ColorMatchingEditGroupViewModel
          return (T) new com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingEditGroupViewModel(singletonCImpl.deviceManagerRepository.get(), singletonCImpl.colorMatchingRepository.get());

          case 16: // ColorMatchingViewModel
          return (T) new ColorMatchingViewModel(singletonCImpl.colorMatchingRepository.get(), singletonCImpl.deviceManagerRepository.get(), singletonCImpl.studioMeshRepository.get(), singletonCImpl.usePresetRepository.get());

          case 17: // ColorPaperViewModel
          // ColorPaperRepository is created inline with new, so every ColorPaperViewModel gets its
          // own instance while its other three inputs are shared.
          return (T) new com.dorratec.vega.regulate.colorpaper.ColorPaperViewModel(singletonCImpl.regulateRepository.get(), singletonCImpl.usePresetRepository.get(), new com.dorratec.vega.regulate.colorpaper.ColorPaperRepository(), singletonCImpl.deviceManagerRepository.get());

          case 18: // ColorPickerViewModel
          return (T) new ColorPickerViewModel(singletonCImpl.regulateRepository.get(), singletonCImpl.usePresetRepository.get(), singletonCImpl.deviceManagerRepository.get());

          case 19: // ColorViewModel
          return (T) new ColorViewModel(singletonCImpl.regulateRepository.get());

          case 20: // CurPresetViewModel
          return (T) new com.dorratec.vega.preset.CurPresetViewModel(singletonCImpl.presetManager.get());

          case 21: // DeviceAndGroupSortViewModel
          return (T) new DeviceAndGroupSortViewModel(singletonCImpl.studioStore.get());

          case 22: // DeviceViewModel
          // Builds device.DeviceViewModel with a fresh DeviceLogRepository. Id 25 builds a
          // different class with the same simple name, and the two are kept apart by
          // DeviceViewModelMapKey and DeviceListViewModelMapKey, so swapping those keys would
          // route requests to the wrong constructor.
          return (T) new DeviceViewModel(singletonCImpl.deviceRepository.get(), singletonCImpl.studioStore.get(), viewModelComponentImpl.createDeviceLogRepository());

          case 23: // DeviceUpgradeTipViewModel
          return (T) new com.dorratec.vega.upgrade.tip.DeviceUpgradeTipViewModel(viewModelComponentImpl.savedStateHandle);

          case 24: // DeviceUpgradeViewModel
          // DeviceUpgradeViewModel reads its saved state from this component's handle and shares
          // UpgradeDeviceRepository with the multi-device and studio upgrade view models.
          return (T) new com.dorratec.vega.upgrade.one.DeviceUpgradeViewModel(viewModelComponentImpl.savedStateHandle, singletonCImpl.upgradeDeviceRepository.get());

          case 25: // DeviceListViewModel
          return (T) new com.dorratec.vega.studio.device.DeviceViewModel(singletonCImpl.studioMeshRepository.get());

          case 26: // DynDimViewModel
          return (T) new DynDimViewModel(singletonCImpl.regulateRepository.get(), singletonCImpl.usePresetRepository.get(), viewModelComponentImpl.createEffectRepository());

          case 27: // FxAxisViewModel
          return (T) new com.dorratec.vega.controlcenter.program.fx.FxAxisViewModel(singletonCImpl.fxProgramRepository.get());

          case 28: // FxGroupViewModel
          // FxGroupViewModel receives the Application from the context module along with the
          // shared FxProgramRepository and StudioStore.
          return (T) new FxGroupViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.fxProgramRepository.get(), singletonCImpl.studioStore.get());

          case 29: // FxLayoutViewModel
          return (T) new com.dorratec.vega.controlcenter.program.layout.FxLayoutViewModel(singletonCImpl.studioMeshRepository.get(), singletonCImpl.fxProgramRepository.get());

          case 30: // RentaRenViewModel
          // Only the RentaRenRepository from createRentaRenService is new per view model; the
          // other three arguments are shared.
          return (T) new com.dorratec.vega.regulate.rentaren.RentaRenViewModel(singletonCImpl.regulateRepository.get(), singletonCImpl.usePresetRepository.get(), singletonCImpl.deviceManagerRepository.get(), singletonCImpl.createRentaRenService());

          case 31: // FxProgramViewModel
          return (T) new FxProgramViewModel(viewModelComponentImpl.createEffectRepository(), singletonCImpl.fxProgramRepository.get(), singletonCImpl.usePresetRepository.get());

          case 32: // FxUnitViewModel
          return (T) new FxUnitViewModel(singletonCImpl.fxProgramRepository.get());

          case 33: // GroupViewModel
          return (T) new GroupViewModel(singletonCImpl.studioStore.get(), singletonCImpl.deviceManagerRepository.get());

          case 34: // GuideViewModel
          return (T) new com.dorratec.vega.guide.GuideViewModel(singletonCImpl.mainRepository.get());

          case 35: // HsiViewModel
          return (T) new HsiViewModel(singletonCImpl.regulateRepository.get(), singletonCImpl.usePresetRepository.get(), singletonCImpl.deviceManagerRepository.get());

          case 36: // LayoutViewModel
          return (T) new com.dorratec.vega.studio.layout.LayoutViewModel(singletonCImpl.regulateRepository.get(), singletonCImpl.deviceManagerRepository.get(), singletonCImpl.studioStore.get(), singletonCImpl.studioMeshRepository.get());

          case 37: // LightnessViewModel
          return (T) new LightnessViewModel(singletonCImpl.deviceManagerRepository.get(), singletonCImpl.studioMeshRepository.get(), singletonCImpl.studioStore.get(), singletonCImpl.usePresetRepository.get());

          case 38: // MainViewModel
          // The ConnectivityManager is obtained from messageModule on each construction;
          // MessageViewModel (42) obtains its own the same way.
          return (T) new MainViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.lightAccountUseCase.get(), singletonCImpl.mainRepository.get(), com.dorratec.vega.message.ConnectivityManagerProvider.provideConnectivityManager(singletonCImpl.messageModule));

          case 39: // MelnoZaUnitViewModel
          return (T) new com.dorratec.vega.regulate.melnoza.unit.MelnoZaUnitViewModel(singletonCImpl.regulateRepository.get());

          case 40: // MelnoZaViewModel
          return (T) new MelnoZaViewModel(singletonCImpl.regulateRepository.get(), singletonCImpl.usePresetRepository.get(), singletonCImpl.studioMeshRepository.get(), singletonCImpl.studioStore.get(), viewModelComponentImpl.createEffectRepository());

          case 41: // MeViewModel
          // MeViewModel receives its own MessageRepository from createMessageService, while the
          // account repositories and AppStorage are shared.
          return (T) new com.dorratec.vega.me.MeViewModel(singletonCImpl.lightAccountRepository.get(), singletonCImpl.accountRepository.get(), singletonCImpl.createMessageService(), singletonCImpl.appStorage.get());

          case 42: // MessageViewModel
          return (T) new com.dorratec.vega.message.MessageViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.createMessageService(), com.dorratec.vega.message.ConnectivityManagerProvider.provideConnectivityManager(singletonCImpl.messageModule));

          case 43: // MxDeviceUpgradeViewModel
          // Uses the handle for saved state and shares both UpgradeDeviceRepository and
          // StudioMeshRepository with StudioDeviceUpgradeViewModel (57).
          return (T) new MxDeviceUpgradeViewModel(viewModelComponentImpl.savedStateHandle, singletonCImpl.upgradeDeviceRepository.get(), singletonCImpl.studioMeshRepository.get());

          case 44: // PresetDetailViewModel
          return (T) new com.dorratec.vega.preset.detail.PresetDetailViewModel(viewModelComponentImpl.savedStateHandle);

          case 45: // PresetDialogViewModel
          return (T) new PresetDialogViewModel(viewModelComponentImpl.savedStateHandle, singletonCImpl.presetManager.get(), singletonCImpl.lightAccountRepository.get());

          case 46: // PresetOptionViewModel
          return (T) new com.dorratec.vega.preset.all.PresetOptionDialogUiViewModel(viewModelComponentImpl.savedStateHandle, singletonCImpl.presetManager.get());

          case 47: // PrimeBenefitsViewModel
          // The three Prime view models (47–49) all read the same cached PrimeManager.
          return (T) new PrimeBenefitsViewModel(singletonCImpl.primeManager.get(), singletonCImpl.accountRepository.get());

          case 48: // PrimeCloudViewModel
          return (T) new PrimeCloudViewModel(singletonCImpl.primeManager.get());

          case 49: // PrimeViewModel
          return (T) new PrimeViewModel(singletonCImpl.primeManager.get(), singletonCImpl.lightAccountRepository.get());

          case 50: // RegulateViewModel
          // RegulateViewModel combines the regulate singletons with a fresh DeviceLogRepository
          // and the shared StudioMeshRepository.
          return (T) new RegulateViewModel(singletonCImpl.regulateRepository.get(), singletonCImpl.deviceManagerRepository.get(), viewModelComponentImpl.createDeviceLogRepository(), singletonCImpl.studioMeshRepository.get());

          case 51: // RgbViewModel
          return (T) new RgbViewModel(singletonCImpl.regulateRepository.get(), singletonCImpl.usePresetRepository.get(), singletonCImpl.deviceManagerRepository.get());

          case 52: // ServerViewModel
          // ServerViewModel gets the cached ServerRepository and a new MessageRepository.
          return (T) new com.dorratec.vega.server.ServerViewModel(singletonCImpl.serverRepository.get(), singletonCImpl.createMessageService());

          case 53: // ShareStudioViewModel
          return (T) new com.dorratec.vega.studio.share.ShareStudioViewModel(singletonCImpl.shareStudioRepository.get(), singletonCImpl.lightAccountUseCase.get());

          case 54: // StudioViewModel
          return (T) new com.dorratec.vega.studio.StudioViewModel(singletonCImpl.studioStore.get());

          case 55: // SoundLightViewModel
          // SoundLightViewModel takes EffectPlayer directly rather than through an
          // EffectRepository, alongside the shared SoundRepository.
          return (T) new com.dorratec.vega.regulate.sound.SoundLightViewModel(singletonCImpl.regulateRepository.get(), singletonCImpl.usePresetRepository.get(), singletonCImpl.deviceManagerRepository.get(), singletonCImpl.soundRepository.get(), singletonCImpl.effectPlayer.get());

          case 56: // SplashViewModel
          // SplashViewModel needs MainRepository and DeviceRepository. Creating it is enough to
          // start both LinkClients if no earlier lookup has done so.
          return (T) new SplashViewModel(singletonCImpl.mainRepository.get(), singletonCImpl.deviceRepository.get());

          case 57: // StudioDeviceUpgradeViewModel
          return (T) new StudioDeviceUpgradeViewModel(singletonCImpl.upgradeDeviceRepository.get(), singletonCImpl.studioMeshRepository.get());

          case 58: // StudioListViewModel
          // StudioListViewModel gets both a fresh PresetRepository and a fresh DeviceLogRepository
          // on each construction.
          return (T) new StudioListViewModel(singletonCImpl.studioStore.get(), singletonCImpl.studioMeshRepository.get(), singletonCImpl.createPresetRepository(), viewModelComponentImpl.createDeviceLogRepository());

          case 59: // StudioDetailViewModel
          return (T) new StudioDetailViewModel(viewModelComponentImpl.savedStateHandle, singletonCImpl.studioStore.get(), viewModelComponentImpl.createDeviceLogRepository(), singletonCImpl.studioMeshRepository.get());

          case 60: // TeamMemberManagerViewModel
          // Both team-member view models (60, 61) take the cached TeamRepository plus this
          // component's handle.
          return (T) new TeamMemberManagerViewModel(singletonCImpl.teamRepository.get(), viewModelComponentImpl.savedStateHandle);

          case 61: // TeamMemberStudioViewModel
          return (T) new TeamMemberStudioViewModel(singletonCImpl.teamRepository.get(), viewModelComponentImpl.savedStateHandle);

          case 62: // TeamViewModel
          return (T) new TeamViewModel(singletonCImpl.lightAccountUseCase.get(), singletonCImpl.teamRepository.get());

          case 63: // UpdateViewModel
          // UpdateViewModel is the only user of createUpdateRepository, so each one holds its own
          // UpdateRepository over the shared UpdateApi.
          return (T) new com.dorratec.vega.update.UpdateViewModel(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelComponentImpl.createUpdateRepository());

          // Reached only for an id that no provider field was created with.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Created per Activity by ActivityComponentBuilder. It exposes the view-model key set and
   * factory pieces, and hands out fragment, view and view-model builders that all carry this
   * activity's retained component.
   */
  public static final class ActivityComponentImpl extends VegaComponents.ActivityHostSubcomponent {
    public final ActivityComponentImpl activityComponentImpl = this;

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public ActivityComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      super(0);
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * Each call rebuilds the key map and creates a new ViewModelComponentBuilder. The returned
     * factory-factory uses the keys to tell which classes it handles and the builder to create a
     * ViewModelComponentImpl for them.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      Map viewModelKeys = getViewModelKeys();
      ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(singletonCImpl, activityRetainedComponentImpl);
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelComponentBuilder);
    }

    @Override
    public void inject(MainActivity mainActivity) {
    }

    /**
     * The key set must name the same classes as getHiltViewModelMap, though its keys come from
     * separate ...ViewModelKey constants; RentaRen and Regulate use a viewModelClassName field
     * instead of className. A name listed here but absent from the provider map has no provider to
     * build it from.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(64);
      String firstKey = com.dorratec.vega.me.account.AccountSetViewModelKey.className;
      // The first key and the single TRUE value are pulled into locals; every later put reuses
      // that same Boolean.
      Boolean value = Boolean.TRUE;
      ImmutableMap map = builder.put(firstKey, value)
          .put(com.dorratec.vega.me.account.AccountViewModelKey.className, value)
          .put(com.dorratec.vega.studio.device.AddDeviceViewModelKey.className, value)
          .put(com.dorratec.vega.studio.group.AddGroupDeviceViewModelKey.className, value)
          .put(com.dorratec.vega.preset.all.AllPresetViewModelKey.className, value)
          .put(com.dorratec.vega.regulate.autofx.AutoFxViewModelKey.className, value)
          .put(regulate.RegulateSharedViewModelKey.className, value)
          .put(com.dorratec.vega.me.account.AccountCodeViewModelKey.className, value)
          .put(com.dorratec.vega.regulate.brt.BrtViewModelKey.className, value)
          .put(com.dorratec.vega.regulate.cctfilm.CctFilmViewModelKey.className, value)
          .put(com.dorratec.vega.regulate.cctmatch.CctMatchViewModelKey.className, value)
          .put(com.dorratec.vega.regulate.cct.CctViewModelKey.className, value)
          .put(com.dorratec.vega.me.account.CountryCodeViewModelKey.className, value)
          .put(com.dorratec.vega.regulate.colors.ciexy.CiexyViewModelKey.className, value)
          .put(com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingAddDeviceViewModelKey.className, value)
          .put(com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingEditGroupViewModelKey.className, value)
          .put(com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModelKey.className, value)
          .put(com.dorratec.vega.regulate.colorpaper.ColorPaperViewModelKey.className, value)
          .put(com.dorratec.vega.regulate.colorpick.ColorPickerViewModelKey.className, value)
          .put(com.dorratec.vega.regulate.colors.ColorViewModelKey.className, value)
          .put(com.dorratec.vega.preset.CurPresetViewModelKey.className, value)
          .put(com.dorratec.vega.studio.sort.DeviceAndGroupSortViewModelKey.className, value)
          .put(device.DeviceViewModelKey.className, value)
          .put(com.dorratec.vega.upgrade.tip.DeviceUpgradeTipViewModelKey.className, value)
          .put(com.dorratec.vega.upgrade.one.DeviceUpgradeViewModelKey.className, value)
          .put(com.dorratec.vega.studio.device.DeviceListViewModelKey.className, value)
          .put(com.dorratec.vega.regulate.dyndim.DynDimViewModelKey.className, value)
          .put(com.dorratec.vega.controlcenter.program.fx.FxAxisViewModelKey.className, value)
          .put(com.dorratec.vega.controlcenter.program.fx.FxGroupViewModelKey.className, value)
          .put(com.dorratec.vega.controlcenter.program.layout.FxLayoutViewModelKey.className, value)
          .put(com.dorratec.vega.regulate.rentaren.RentaRenViewModelKey.viewModelClassName, value)
          .put(com.dorratec.vega.controlcenter.program.FxProgramViewModelKey.className, value)
          .put(com.dorratec.vega.controlcenter.program.fx.FxUnitViewModelKey.className, value)
          .put(com.dorratec.vega.studio.group.GroupViewModelKey.className, value)
          .put(com.dorratec.vega.guide.GuideViewModelKey.className, value)
          .put(com.dorratec.vega.regulate.colors.hsi.HsiViewModelKey.className, value)
          .put(com.dorratec.vega.studio.layout.LayoutViewModelKey.className, value)
          .put(com.dorratec.vega.controlcenter.lightness.LightnessViewModelKey.className, value)
          .put(MainViewModelKey.className, value)
          .put(com.dorratec.vega.regulate.melnoza.unit.MelnoZaUnitViewModelKey.className, value)
          .put(com.dorratec.vega.regulate.melnoza.MelnoZaViewModelKey.className, value)
          .put(com.dorratec.vega.me.MeViewModelKey.className, value)
          .put(com.dorratec.vega.message.MessageViewModelKey.className, value)
          .put(com.dorratec.vega.upgrade.multiple.MxDeviceUpgradeViewModelKey.className, value)
          .put(com.dorratec.vega.preset.detail.PresetDetailViewModelKey.className, value)
          .put(com.dorratec.vega.preset.PresetDialogViewModelKey.className, value)
          .put(com.dorratec.vega.preset.all.PresetOptionViewModelKey.className, value)
          .put(com.dorratec.vega.me.prime.PrimeBenefitsViewModelKey.className, value)
          .put(com.dorratec.vega.me.prime.PrimeCloudViewModelKey.className, value)
          .put(com.dorratec.vega.me.prime.PrimeViewModelKey.className, value)
          .put(com.dorratec.vega.regulate.main.RegulateViewModelKey.viewModelClassName, value)
          .put(com.dorratec.vega.regulate.colors.rgb.RgbViewModelKey.className, value)
          .put(com.dorratec.vega.server.ServerViewModelKey.className, value)
          .put(com.dorratec.vega.studio.share.ShareStudioViewModelKey.className, value)
          .put(com.dorratec.vega.studio.StudioViewModelKey.className, value)
          .put(com.dorratec.vega.regulate.sound.SoundLightViewModelKey.className, value)
          .put(SplashViewModelKey.className, value)
          .put(com.dorratec.vega.upgrade.StudioDeviceUpgradeViewModelKey.className, value)
          .put(StudioListViewModelKey.className, value)
          .put(StudioDetailViewModelKey.className, value)
          .put(TeamMemberManagerViewModelKey.className, value)
          .put(TeamMemberStudioViewModelKey.className, value)
          .put(TeamViewModelKey.className, value)
          .put(com.dorratec.vega.update.UpdateViewModelKey.className, value)
          .put("com.dorratec.vega.me.service.ManualViewModel", value)
          .buildOrThrow();
      // Applies the same Class-to-name lookup wrapper as getHiltViewModelMap; buildOrThrow above
      // rejects a repeated class name before that.
      return dagger.internal.LazyClassKeyMap.of(map);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      // Each call returns a new builder carrying this activity component; a View must be set
      // before build().
      return new ViewComponentBuilder(singletonCImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder each time; unlike getHiltInternalFactoryFactory, it does not compute
      // the key map.
      return new ViewModelComponentBuilder(singletonCImpl, activityRetainedComponentImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new builder; every fragment component it builds shares this activity
      // component and the retained component.
      return new FragmentComponentBuilder(singletonCImpl, activityRetainedComponentImpl, activityComponentImpl);
    }
  }

  /**
   * Holds only the three parent references; the View argument is not stored and no providers are
   * declared.
   */
  public static final class ViewComponentImpl extends VegaComponents.ServiceSubcomponent {
    public final ViewComponentImpl viewComponentImpl = this;

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public ViewComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, View viewParam) {
      super(0);
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }
  }

  /**
   * One instance per fragment. It stores the Fragment for DeviceReconnect and caches a single
   * DeviceReconnect for its own lifetime. Most inject methods assign nothing; those that delegate
   * to a helper set deviceReconnect, storage or client fields.
   */
  public static final class FragmentComponentImpl extends VegaComponents.ActivitySubcomponent {
    /**
     * Wrapped in DoubleCheck, so within this component every fragment field injection receives the
     * same DeviceReconnect.
     */
    public Provider<DeviceReconnect> deviceReconnectProvider;

    public final FragmentComponentImpl fragmentComponentImpl = this;

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    /**
     * Kept so DeviceReconnect (id 0) can be constructed with the fragment this component was built
     * for.
     */
    public final Fragment fragment;

    public FragmentComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      super(0);
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragment = fragmentParam;
      initialize(fragmentParam);
    }

    @Override
    public void inject(MxDeviceUpgradeFragment mxDeviceUpgradeFragment) {
    }

    @Override
    public void inject(ActiveMelnoZaUnitFragment activeMelnoZaUnitFragment) {
    }

    @Override
    public void inject(LightnessFragment lightnessFragment) {
      // LightnessFragment's injection creates or reuses this component's DeviceReconnect.
      injectLightnessFragment(lightnessFragment);
    }

    @Override
    public void injectBindSetAccountFragment(BindSetAccountFragment bindSetAccountFragment) {
    }

    @Override
    public void inject(RgbFragment rgbFragment) {
    }

    @Override
    public void injectCctFilmFragment(CctFilmFragment cctFilmFragment) {
    }

    @Override
    public void inject(FxUnitFragment fxUnitFragment) {
    }

    @Override
    public void injectTeamMemberManager(TeamMemberManagerFragment teamMemberManagerFragment) {
    }

    @Override
    public void injectTeamSortFragment(TeamSortFragment teamSortFragment) {
    }

    @Override
    public void injectDialog(HsiInputDialogFragment hsiInputDialogFragment) {
    }

    @Override
    public void inject(AvatarSourcePickDialog avatarSourcePickDialog) {
      injectAvatarSourcePickDialog(avatarSourcePickDialog);
    }

    @Override
    public void inject(FxAddUnitDialog fxAddUnitDialog) {
    }

    @Override
    public void inject(PrimeWillExpireDialog primeWillExpireDialog) {
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
    }

    @Override
    public void injectFragment(FxLayoutFragment fxLayoutFragment) {
    }

    @Override
    public void injectStudioDetailFragment(StudioDetailFragment studioDetailFragment) {
      // Interface methods named injectStudioDetailFragment, injectAboutFragment and
      // injectDeviceListFragment forward to helpers with a 2 suffix, because the interface already
      // uses the plain names.
      injectStudioDetailFragment2(studioDetailFragment);
    }

    @Override
    public void inject(ColorMatchingAddDeviceFragment colorMatchingAddDeviceFragment) {
      injectColorMatchingAddDeviceFragment(colorMatchingAddDeviceFragment);
    }

    @Override
    public void inject(CctColorsStyleDialogFragment cctColorsStyleDialogFragment) {
    }

    @Override
    public void injectFxAxisFragment(FxAxisFragment fxAxisFragment) {
    }

    @Override
    public void injectTeamMemberAdd(TeamMemberAddFragment teamMemberAddFragment) {
    }

    @Override
    public void inject(ColorMatchingFragment colorMatchingFragment) {
    }

    @Override
    public void inject(PrimeFragment primeFragment) {
    }

    @Override
    public void injectAboutFragment(AboutFragment aboutFragment) {
      injectAboutFragment2(aboutFragment);
    }

    @Override
    public void injectAccountCancellationFragment(AccountCancellationFragment accountCancellationFragment) {
    }

    public final void initialize(final Fragment fragmentParam) {
      // The first helper that reads deviceReconnectProvider creates the DeviceReconnect; later
      // reads in this component reuse it.
      this.deviceReconnectProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, 0));
    }

    @Override
    public void inject(DeviceUpgradeTipDialog deviceUpgradeTipDialog) {
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final AboutFragment injectAboutFragment2(AboutFragment instance) {
      // AboutFragment receives the same cached LinkClient that MainApplication holds.
      instance.client = singletonCImpl.linkClient.get();
      return instance;
    }

    @Override
    public void inject(ControlCenterFragment controlCenterFragment) {
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final AddGroupDeviceFragment injectAddGroupDeviceFragment(AddGroupDeviceFragment instance) {
      // The first injection in this component creates DeviceReconnect, which also builds
      // StudioMeshRepository if it does not exist yet.
      instance.deviceReconnect = deviceReconnectProvider.get();
      return instance;
    }

    @Override
    public void inject(DeviceUpgradeFragment deviceUpgradeFragment) {
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final AvatarSourcePickDialog injectAvatarSourcePickDialog(AvatarSourcePickDialog instance) {
      // The dialog receives the shared AppStorage, the same instance ProfileFragment and
      // MeViewModel use.
      instance.storage = singletonCImpl.appStorage.get();
      return instance;
    }

    @Override
    public void injectDialog(CiexyInputDialogFragment ciexyInputDialogFragment) {
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final ColorMatchingAddDeviceFragment injectColorMatchingAddDeviceFragment(
        ColorMatchingAddDeviceFragment instance) {
      // Colour-matching add-device, edit-group, group-edit, device-list, regulate, lightness and
      // studio-detail fragments all obtain deviceReconnect from this same scoped provider.
      instance.deviceReconnect = deviceReconnectProvider.get();
      return instance;
    }

    @Override
    public void inject(ColorPaperSeriesFragment colorPaperSeriesFragment) {
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final ColorMatchingEditGroupFragment injectColorMatchingEditGroupFragment(
        ColorMatchingEditGroupFragment instance) {
      instance.deviceReconnect = deviceReconnectProvider.get();
      return instance;
    }

    @Override
    public void inject(RegulateFragment regulateFragment) {
      injectRegulateFragment(regulateFragment);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final DeviceListFragment injectDeviceListFragment2(DeviceListFragment instance) {
      instance.deviceReconnect = deviceReconnectProvider.get();
      return instance;
    }

    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final GroupEditDeviceFragment injectGroupEditDeviceFragment(GroupEditDeviceFragment instance) {
      instance.deviceReconnect = deviceReconnectProvider.get();
      return instance;
    }

    @Override
    public void injectFragment(CiexyFragment ciexyFragment) {
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final LightnessFragment injectLightnessFragment(LightnessFragment instance) {
      instance.deviceReconnect = deviceReconnectProvider.get();
      return instance;
    }

    @Override
    public void injectTeamMemberStudio(TeamMemberStudioFragment teamMemberStudioFragment) {
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final ProfileFragment injectProfileFragment(ProfileFragment instance) {
      // ProfileFragment's storage is the shared AppStorage, not a per-fragment copy.
      instance.storage = singletonCImpl.appStorage.get();
      return instance;
    }

    @Override
    public void injectColorPickerFragment(ColorPickerFragment colorPickerFragment) {
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final RegulateFragment injectRegulateFragment(RegulateFragment instance) {
      instance.deviceReconnect = deviceReconnectProvider.get();
      return instance;
    }

    @Override
    public void inject(ColorPaperContentListFragment colorPaperContentListFragment) {
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final StudioDetailFragment injectStudioDetailFragment2(StudioDetailFragment instance) {
      instance.deviceReconnect = deviceReconnectProvider.get();
      return instance;
    }

    @Override
    public void injectAccountSetMainFragment(AccountSetMainFragment accountSetMainFragment) {
    }

    @Override
    public void injectCctMatchFragment(CctMatchFragment cctMatchFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so fragments use the same key set and a
      // ViewModelComponentBuilder tied to the same retained component as the activity.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(MelnoZaSortDeviceFragment melnoZaSortDeviceFragment) {
    }

    @Override
    public void inject(PresetOptionDialog presetOptionDialog) {
    }

    @Override
    public void inject(ResetStudioDialogFragment resetStudioDialogFragment) {
    }

    @Override
    public void inject(ColorPaperSearchFragment colorPaperSearchFragment) {
    }

    @Override
    public void injectMessageFragment(MessageFragment messageFragment) {
    }

    @Override
    public void inject(AllPresetFragment allPresetFragment) {
    }

    @Override
    public void injectFxGroupListDialog(FxGroupListDialog fxGroupListDialog) {
    }

    @Override
    public void inject(AddGroupDeviceFragment addGroupDeviceFragment) {
      injectAddGroupDeviceFragment(addGroupDeviceFragment);
    }

    @Override
    public void inject(MxDeviceUpgradeResultDialog mxDeviceUpgradeResultDialog) {
    }

    @Override
    public void inject(AllPresetTabFragment allPresetTabFragment) {
    }

    @Override
    public void inject(ColorPaperMainFragment colorPaperMainFragment) {
    }

    @Override
    public void injectFragment(HsiFragment hsiFragment) {
    }

    @Override
    public void injectFragment(MeFragment meFragment) {
    }

    @Override
    public void injectTeamOperateDialog(TeamOperateDialog teamOperateDialog) {
    }

    @Override
    public void inject(DeviceAndGroupSortFragment deviceAndGroupSortFragment) {
    }

    @Override
    public void injectCloudServiceFragment(CloudServiceFragment cloudServiceFragment) {
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
    }

    @Override
    public void injectDeviceListFragment(DeviceListFragment deviceListFragment) {
      injectDeviceListFragment2(deviceListFragment);
    }

    @Override
    public void inject(UpdateDialogFragment updateDialogFragment) {
    }

    @Override
    public void injectAccountGetCodeFragment(AccountGetCodeFragment accountGetCodeFragment) {
    }

    @Override
    public void inject(RentaRenFragment rentaRenFragment) {
    }

    @Override
    public void inject(HomeFragment homeFragment) {
    }

    @Override
    public void inject(GuideFragment guideFragment) {
    }

    @Override
    public void injectTeamFragment(TeamFragment teamFragment) {
    }

    @Override
    public void inject(MelnoZaFragment melnoZaFragment) {
    }

    @Override
    public void injectColorFragment(ColorFragment colorFragment) {
    }

    @Override
    public void injectSetPasswordGetCodeFragment(SetPasswordGetCodeFragment setPasswordGetCodeFragment) {
    }

    @Override
    public void inject(ColorPaperFragment colorPaperFragment) {
    }

    @Override
    public void injectFragment(LayoutControlFragment layoutControlFragment) {
    }

    @Override
    public void injectServerFragment(ServerFragment serverFragment) {
    }

    @Override
    public void inject(CctFragment cctFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectDialog(LayoutControlCctSettingDialog layoutControlCctSettingDialog) {
    }

    @Override
    public void inject(FxAddGroupDialog fxAddGroupDialog) {
    }

    @Override
    public void injectAddDeviceFragment(AddDeviceFragment addDeviceFragment) {
    }

    @Override
    public void injectShareToTeamFragment(ShareToTeamFragment shareToTeamFragment) {
    }

    @Override
    public void injectPresetDetailDialog(PresetDetailDialog presetDetailDialog) {
    }

    @Override
    public void inject(ColorMatchingEditGroupFragment colorMatchingEditGroupFragment) {
      injectColorMatchingEditGroupFragment(colorMatchingEditGroupFragment);
    }

    @Override
    public void inject(AutoFxFragment autoFxFragment) {
    }

    @Override
    public void inject(PresetDialog presetDialog) {
    }

    @Override
    public void injectFxProgramFragment(FxProgramFragment fxProgramFragment) {
    }

    @Override
    public void inject(MelnoZaUnitFragment melnoZaUnitFragment) {
    }

    @Override
    public void injectSoundLightFragment(SoundLightFragment soundLightFragment) {
    }

    @Override
    public void injectMessageListFragment(MessageListFragment messageListFragment) {
    }

    @Override
    public void inject(TeamMessageFragment teamMessageFragment) {
    }

    @Override
    public void inject(GroupEditDeviceFragment groupEditDeviceFragment) {
      injectGroupEditDeviceFragment(groupEditDeviceFragment);
    }

    @Override
    public void inject(SleepMelnoZaUnitFragment sleepMelnoZaUnitFragment) {
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder carrying this fragment component, so view components built from it
      // can reach the fragment's parents.
      return new FragmentViewComponentBuilder(singletonCImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl);
    }

    @Override
    public void inject(DynDimFragment dynDimFragment) {
    }

    @Override
    public void inject(BrtFragment brtFragment) {
    }

    @Override
    public void injectAddDeviceProgressDialogFragment(AddDeviceProgressDialogFragment addDeviceProgressDialogFragment) {
    }

    /**
     * Same id-switch pattern with a single valid id, 0 for DeviceReconnect; any other id throws
     * AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonCImpl;

      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final ActivityComponentImpl activityComponentImpl;

      public final FragmentComponentImpl fragmentComponentImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ActivityComponentImpl activityComponentImpl,
          FragmentComponentImpl fragmentComponentImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.fragmentComponentImpl = fragmentComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // DeviceReconnect
          // Passes the fragment held by this component and the cached StudioMeshRepository, so
          // each fragment component's DeviceReconnect is bound to its own fragment but shares the
          // mesh repository.
          return (T) new DeviceReconnect(fragmentComponentImpl.fragment, singletonCImpl.studioMeshRepository.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Stores only the four parent references; the View argument is not kept and no providers are
   * declared.
   */
  public static final class FragmentViewComponentImpl extends VegaComponents.ViewModelSubcomponent {
    public final FragmentViewComponentImpl fragmentViewComponentImpl = this;

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl;

    public FragmentViewComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl,
        FragmentComponentImpl fragmentComponentImpl, View viewParam) {
      super(0);
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }
  }

  /**
   * a(service) and service(service) both store the argument after a null check. build() passes the
   * stored service to Preconditions.checkBuilderRequirement before constructing the component.
   */
  public static final class ServiceComponentBuilder implements VegaComponents.ServiceHostSubcomponent.ServiceHostSubcomponentBuilder {
    /**
     * Null until service() is called; build() throws IllegalStateException while it is still null.
     */
    public Service service;

    public final SingletonComponentImpl singletonCImpl;

    public ServiceComponentBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public VegaComponents.ServiceHostSubcomponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(singletonCImpl, service);
    }

    public ServiceComponentBuilder service(Service service) {
      Objects.requireNonNull(service);
      this.service = service;
      return this;
    }
  }

  /**
   * Holds the parent components fixed at creation plus the two per-view-model inputs, which start
   * null.
   */
  public static final class ViewModelComponentBuilder implements VegaComponents.ViewModelComponent.ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public ViewModelComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * Both savedStateHandle and viewModelLifecycle go to Preconditions.checkBuilderRequirement before the component is built, so
     * both setters are expected to have been called first.
     */
    @Override
    public VegaComponents.ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
      // Each build() returns a new ViewModelComponentImpl, so two build() calls on one builder
      // give two components sharing the same handle and lifecycle objects.
      return new ViewModelComponentImpl(singletonCImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }

    /**
     * Rejects null immediately with NullPointerException, so the later check in build() can only
     * fail if this setter was never called.
     */
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      Objects.requireNonNull(handle);
      this.savedStateHandle = handle;
      return this;
    }

    public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      Objects.requireNonNull(viewModelLifecycle);
      this.viewModelLifecycle = viewModelLifecycle;
      return this;
    }
  }

  /**
   * Builds a ViewComponentImpl for one View; build() throws IllegalStateException until view() has
   * stored a non-null View.
   */
  public static final class ViewComponentBuilder implements VegaComponents.ServiceSubcomponent.ServiceSubcomponentBuilder {
    public View view;

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public ViewComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public VegaComponents.ServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(singletonCImpl, activityRetainedComponentImpl, activityComponentImpl, view);
    }

    public ViewComponentBuilder view(View view) {
      Objects.requireNonNull(view);
      this.view = view;
      return this;
    }
  }

  /**
   * Like ViewComponentBuilder but also carries the fragment component, so the view component is
   * tied to one fragment.
   */
  public static final class FragmentViewComponentBuilder implements VegaComponents.ViewModelSubcomponent.ViewModelSubcomponentBuilder {
    public View view;

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl;

    public FragmentViewComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl,
        FragmentComponentImpl fragmentComponentImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    @Override
    public VegaComponents.ViewModelSubcomponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new FragmentViewComponentImpl(singletonCImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, view);
    }

    public FragmentViewComponentBuilder view(View view) {
      Objects.requireNonNull(view);
      this.view = view;
      return this;
    }
  }

  /**
   * Each build() makes a new FragmentComponentImpl, so two build() calls with the same fragment
   * yield two separate DeviceReconnect caches.
   */
  public static final class FragmentComponentBuilder implements VegaComponents.ActivitySubcomponent.ActivitySubcomponentBuilder {
    public Fragment fragment;

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public FragmentComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public VegaComponents.ActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonCImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }

    /**
     * Stores the fragment that DeviceReconnect will later receive; null is rejected here, and an
     * unset fragment is rejected in build().
     */
    public FragmentComponentBuilder fragment(Fragment fragment) {
      Objects.requireNonNull(fragment);
      this.fragment = fragment;
      return this;
    }
  }

  /**
   * Builds one ActivityComponentImpl per Activity; all activities built from the same retained
   * component share its lifecycle object.
   */
  public static final class ActivityComponentBuilder implements VegaComponents.ActivityHostSubcomponent.ActivityHostSubcomponentBuilder {
    public Activity activity;

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public ActivityComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * Null is rejected here, and build() rejects an activity that was never set.
     */
    public ActivityComponentBuilder activity(Activity activity) {
      Objects.requireNonNull(activity);
      this.activity = activity;
      return this;
    }

    @Override
    public VegaComponents.ActivityHostSubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonCImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * build() requires the SavedStateHandleHolder to be set; each build() creates a component with
   * its own RetainedLifecycleImpl.
   */
  public static final class ActivityRetainedComponentBuilder implements VegaComponents.RetainedSubcomponent.RetainedSubcomponentBuilder {
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public final SingletonComponentImpl singletonCImpl;

    public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public VegaComponents.RetainedSubcomponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonCImpl, savedStateHandleHolder);
    }

    /**
     * The holder is passed to the component's constructor and initialize, but only the lifecycle
     * provider is created from that step.
     */
    public ActivityRetainedComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
      Objects.requireNonNull(savedStateHandleHolder);
      this.savedStateHandleHolder = savedStateHandleHolder;
      return this;
    }
  }
}
