/*
 * Produces a TemplateParamsHolder by asking the component module to build it from an event
 * manager, template params, visitor output, player controller and player preferences. get()
 * resolves the five providers in turn and hands the values to the static provide method, which
 * delegates to the module and rejects a null result. The factory itself caches nothing; the mobile
 * component wraps it in DoubleCheck so the holder is built once per component.
 */
package tech.galvatix.player.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.galvatix.player.common.domain.EventManager;
import tech.galvatix.player.common.domain.PlayerPreferences;
import tech.galvatix.player.components.templateparam.TemplateParams;
import tech.galvatix.player.components.templateparam.TemplateParamsHolder;
import tech.galvatix.player.pub.view.IPlayerController;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorOutput;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComponentModule_ProvideTemplateParamsUpdateComponentFactory implements Factory<TemplateParamsHolder> {
  // Module whose provideTemplateParamsUpdateComponent does the construction; the mobile component
  // passes its MobileComponentModule here.
  public final ComponentModule module;

  public final Provider<EventManager> eventManagerProvider;

  public final Provider<TemplateParams> templateParamsProvider;

  public final Provider<UmaPlayerVisitorOutput> visitorOutputProvider;

  public final Provider<IPlayerController> playerControllerProvider;

  public final Provider<PlayerPreferences> playerPreferencesProvider;

  public ComponentModule_ProvideTemplateParamsUpdateComponentFactory(ComponentModule module,
      Provider<EventManager> eventManagerProvider,
      Provider<TemplateParams> templateParamsProvider,
      Provider<UmaPlayerVisitorOutput> visitorOutputProvider,
      Provider<IPlayerController> playerControllerProvider,
      Provider<PlayerPreferences> playerPreferencesProvider) {
    this.module = module;
    this.eventManagerProvider = eventManagerProvider;
    this.templateParamsProvider = templateParamsProvider;
    this.visitorOutputProvider = visitorOutputProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.playerPreferencesProvider = playerPreferencesProvider;
  }

  // Each call pulls a value from every provider in parameter order and asks the module again, so
  // three calls mean three module invocations unless a caching wrapper sits in front.
  @Override
  public TemplateParamsHolder get() {
    return provideTemplateParamsUpdateComponent(module, eventManagerProvider.get(), templateParamsProvider.get(), visitorOutputProvider.get(), playerControllerProvider.get(), playerPreferencesProvider.get());
  }

  // Only stores the module and providers; nothing is resolved until get() is called.
  public static ComponentModule_ProvideTemplateParamsUpdateComponentFactory create(
      ComponentModule module, Provider<EventManager> eventManagerProvider,
      Provider<TemplateParams> templateParamsProvider,
      Provider<UmaPlayerVisitorOutput> visitorOutputProvider,
      Provider<IPlayerController> playerControllerProvider,
      Provider<PlayerPreferences> playerPreferencesProvider) {
    return new ComponentModule_ProvideTemplateParamsUpdateComponentFactory(module, eventManagerProvider, templateParamsProvider, visitorOutputProvider, playerControllerProvider, playerPreferencesProvider);
  }

  // Usable without a factory instance; checkNotNullFromProvides throws NullPointerException if the
  // module method returns null, so this binding never yields null.
  public static TemplateParamsHolder provideTemplateParamsUpdateComponent(ComponentModule instance,
      EventManager eventManager, TemplateParams params, UmaPlayerVisitorOutput visitorOutput,
      IPlayerController playerController, PlayerPreferences playerPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateParamsUpdateComponent(eventManager, params, visitorOutput, playerController, playerPreferences));
  }
}
