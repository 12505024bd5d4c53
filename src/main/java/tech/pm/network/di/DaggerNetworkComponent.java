/*
 * Wires the network component by hand from one NetworkModule, which the Builder requires before
 * build(). Both the view model accessor and inject() get the HandleCapchaViewModel by calling the
 * module through its factory's static proxy. Nothing is cached here, so each call asks the module
 * again.
 */
package tech.pm.network.di;

import dagger.internal.Preconditions;

import tech.pm.network.ui.HandleCapchaActivity;
import tech.pm.network.ui.HandleCapchaActivity_MembersInjector;
import tech.pm.network.ui.HandleCapchaViewModel;

public final class DaggerNetworkComponent implements NetworkComponent {
  private NetworkModule networkModule;

  private DaggerNetworkComponent(Builder builder) {
    this.networkModule = builder.networkModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  private HandleCapchaActivity injectHandleCapchaActivity(HandleCapchaActivity instance) {
    HandleCapchaActivity_MembersInjector.injectViewModel(instance, NetworkModule_GetHandleCapchaViewModelFactory.proxyGetHandleCapchaViewModel(networkModule));
    return instance;
  }

  @Override
  public HandleCapchaViewModel getHandleCapchaViewModel() {
    return NetworkModule_GetHandleCapchaViewModelFactory.proxyGetHandleCapchaViewModel(networkModule);
  }

  @Override
  public void inject(HandleCapchaActivity capchaActivity) {
    injectHandleCapchaActivity(capchaActivity);
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Null is rejected at once here, so build() fails its requirement check only when this
      // setter was never called.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public NetworkComponent build() {
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      return new DaggerNetworkComponent(this);
    }
  }
}
