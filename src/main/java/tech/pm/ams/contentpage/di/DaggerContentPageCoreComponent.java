/*
 * Assembles the content-page object graph from one ContentPageCoreDependency that is passed in at
 * construction. The constructor's initialize call wires the providers. Those backed by the
 * dependency call it again on every get. Gson, Retrofit, the REST API and the error-model
 * constructor are wrapped in DoubleCheck, so each is built once per component and then shared.
 * contentPageComponent hands out a builder that needs a URL, a style and an output callback. The
 * per-page component it builds reads this component's providers directly, creates a fresh chain of
 * repository, use case and mappers for each view model, and injects a view-model factory into
 * ContentPageFragment.
 */
package tech.pm.ams.contentpage.di;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import tech.pm.ams.common.contracts.AccountContract;
import tech.pm.ams.common.contracts.ApplicationContract;
import tech.pm.ams.common.contracts.ResourcesContract;
import tech.pm.ams.common.di.dagger.ViewModelFactory;
import tech.pm.ams.common.ui.ErrorUiModelConstructor;
import tech.pm.ams.contentpage.data.list.ContentPagesListRepository;
import tech.pm.ams.contentpage.data.rest.ContentPageRepository;
import tech.pm.ams.contentpage.data.rest.ContentPageRepository_Factory;
import tech.pm.ams.contentpage.data.rest.ContentPageRestApi;
import tech.pm.ams.contentpage.domain.contract.ContentPageCoreDependency;
import tech.pm.ams.contentpage.domain.provider.mapper.ContentPagesListMapper;
import tech.pm.ams.contentpage.domain.usecase.GetContentPageUseCase;
import tech.pm.ams.contentpage.domain.usecase.GetContentPageUseCase_Factory;
import tech.pm.ams.contentpage.ui.ContentPageFragment;
import tech.pm.ams.contentpage.ui.ContentPageFragment_MembersInjector;
import tech.pm.ams.contentpage.ui.ContentPageViewModel;
import tech.pm.ams.contentpage.ui.ContentPageViewModel_Factory;
import tech.pm.ams.contentpage.ui.di.ContentPageComponent;
import tech.pm.ams.contentpage.ui.di.ContentPageEvent;
import tech.pm.ams.contentpage.ui.entity.ContentPageStyle;
import tech.pm.ams.contentpage.ui.mapper.ContentPageUiMapper;
import tech.pm.ams.contentpage.ui.mapper.ContentPageUiMapper_Factory;
import tech.pm.ams.contentpage.ui.mapper.ErrorUiMapper;
import tech.pm.ams.contentpage.ui.mapper.ErrorUiMapper_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerContentPageCoreComponent implements ContentPageCoreComponent {
  // Kept for contentPagesListMapper and contentPagesListRepository, which ask the dependency
  // directly on every call instead of going through a provider.
  public final ContentPageCoreDependency contentPageCoreDependency;

  public Provider<OkHttpClient> getOkHttpClientProvider;

  public Provider<Gson> gson$ams_content_page_releaseProvider;

  public Provider<Retrofit> retrofit$ams_content_page_releaseProvider;

  // Memoized per component, so every per-page repository built in ContentPageComponentImpl shares
  // this single API instance.
  public Provider<ContentPageRestApi> vipService$ams_content_page_releaseProvider;

  public Provider<AccountContract> accountContractProvider;

  public Provider<ApplicationContract> applicationContractProvider;

  public Provider<ResourcesContract> getResourcesContractProvider;

  public Provider<ErrorUiModelConstructor> errorUiModelConstructor$ams_content_page_releaseProvider;

  // initialize runs inside the constructor, so every provider field is set before any caller can
  // reach contentPageComponent and the subcomponents that read these fields.
  public DaggerContentPageCoreComponent(ContentPageCoreDependency contentPageCoreDependencyParam) {
    this.contentPageCoreDependency = contentPageCoreDependencyParam;

    initialize(contentPageCoreDependencyParam);
  }

  // Each call returns a new Factory. Each component it creates owns its own memoized Gson,
  // Retrofit and API instances, so two components share none of them.
  public static ContentPageCoreComponent.Factory factory() {
    return new Factory();
  }

  // Order matters here: each create call captures the provider field values as they are at that
  // moment. Gson and the client provider must be assigned before Retrofit, Retrofit before the
  // API, and the resources provider before the error-model constructor, or a null provider would
  // be captured.
  private void initialize(final ContentPageCoreDependency contentPageCoreDependencyParam) {
    this.getOkHttpClientProvider = new tech_pm_ams_contentpage_domain_contract_ContentPageCoreDependency_getOkHttpClient(contentPageCoreDependencyParam);
    // DoubleCheck memoizes: the first get builds the Gson instance and later gets return that same
    // object.
    this.gson$ams_content_page_releaseProvider = DoubleCheck.provider(ContentPageCoreModule_Companion_Gson$ams_content_page_releaseFactory.create());
    this.retrofit$ams_content_page_releaseProvider = DoubleCheck.provider(ContentPageCoreModule_Companion_Retrofit$ams_content_page_releaseFactory.create(getOkHttpClientProvider, gson$ams_content_page_releaseProvider));
    this.vipService$ams_content_page_releaseProvider = DoubleCheck.provider(ContentPageCoreModule_Companion_VipService$ams_content_page_releaseFactory.create(retrofit$ams_content_page_releaseProvider));
    // These four are not memoized, so each get re-queries the dependency.
    this.accountContractProvider = new tech_pm_ams_contentpage_domain_contract_ContentPageCoreDependency_accountContract(contentPageCoreDependencyParam);
    this.applicationContractProvider = new tech_pm_ams_contentpage_domain_contract_ContentPageCoreDependency_applicationContract(contentPageCoreDependencyParam);
    this.getResourcesContractProvider = new tech_pm_ams_contentpage_domain_contract_ContentPageCoreDependency_getResourcesContract(contentPageCoreDependencyParam);
    this.errorUiModelConstructor$ams_content_page_releaseProvider = DoubleCheck.provider(ContentPageCoreModule_Companion_ErrorUiModelConstructor$ams_content_page_releaseFactory.create(getResourcesContractProvider));
  }

  @Override
  public ContentPageComponent.Builder contentPageComponent() {
    // A new builder on each call. It is a non-static inner class, so it can reach this component's
    // provider fields.
    return new ContentPageComponentBuilder();
  }

  @Override
  public ContentPagesListMapper contentPagesListMapper() {
    // Built fresh on every call and not cached. checkNotNullFromComponent throws if the dependency
    // returns null for either contract.
    return new ContentPagesListMapper(Preconditions.checkNotNullFromComponent(contentPageCoreDependency.applicationContract()), Preconditions.checkNotNullFromComponent(contentPageCoreDependency.accountContract()));
  }

  @Override
  public ContentPagesListRepository contentPagesListRepository() {
    return new ContentPagesListRepository(Preconditions.checkNotNullFromComponent(contentPageCoreDependency.accountContract()));
  }

  public static final class Factory implements ContentPageCoreComponent.Factory {
    @Override
    public ContentPageCoreComponent create(ContentPageCoreDependency contentPageCoreDependency) {
      // A null dependency fails here, before any provider is wired.
      Preconditions.checkNotNull(contentPageCoreDependency);
      return new DaggerContentPageCoreComponent(contentPageCoreDependency);
    }
  }

  // Adapts a dependency method to Provider: each get calls accountContract() again and rejects a
  // null result. The three classes below follow the same pattern for their own methods.
  public static class tech_pm_ams_contentpage_domain_contract_ContentPageCoreDependency_accountContract implements Provider<AccountContract> {
    public final ContentPageCoreDependency contentPageCoreDependency;

    public tech_pm_ams_contentpage_domain_contract_ContentPageCoreDependency_accountContract(ContentPageCoreDependency contentPageCoreDependency) {
      this.contentPageCoreDependency = contentPageCoreDependency;
    }

    @Override
    public AccountContract get() {
      return Preconditions.checkNotNullFromComponent(contentPageCoreDependency.accountContract());
    }
  }

  public static class tech_pm_ams_contentpage_domain_contract_ContentPageCoreDependency_applicationContract implements Provider<ApplicationContract> {
    public final ContentPageCoreDependency contentPageCoreDependency;

    public tech_pm_ams_contentpage_domain_contract_ContentPageCoreDependency_applicationContract(ContentPageCoreDependency contentPageCoreDependency) {
      this.contentPageCoreDependency = contentPageCoreDependency;
    }

    @Override
    public ApplicationContract get() {
      return Preconditions.checkNotNullFromComponent(contentPageCoreDependency.applicationContract());
    }
  }

  public static class tech_pm_ams_contentpage_domain_contract_ContentPageCoreDependency_getOkHttpClient implements Provider<OkHttpClient> {
    public final ContentPageCoreDependency contentPageCoreDependency;

    public tech_pm_ams_contentpage_domain_contract_ContentPageCoreDependency_getOkHttpClient(ContentPageCoreDependency contentPageCoreDependency) {
      this.contentPageCoreDependency = contentPageCoreDependency;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNullFromComponent(contentPageCoreDependency.getOkHttpClient());
    }
  }

  public static class tech_pm_ams_contentpage_domain_contract_ContentPageCoreDependency_getResourcesContract implements Provider<ResourcesContract> {
    public final ContentPageCoreDependency contentPageCoreDependency;

    public tech_pm_ams_contentpage_domain_contract_ContentPageCoreDependency_getResourcesContract(ContentPageCoreDependency contentPageCoreDependency) {
      this.contentPageCoreDependency = contentPageCoreDependency;
    }

    @Override
    public ResourcesContract get() {
      return Preconditions.checkNotNullFromComponent(contentPageCoreDependency.getResourcesContract());
    }
  }

  // Collects the three per-page inputs. Each setter rejects null at once, returns this for
  // chaining, and overwrites any earlier value if called again.
  public final class ContentPageComponentBuilder implements ContentPageComponent.Builder {
    public String contentPageUrl;

    public ContentPageStyle contentPageStyle;

    public Function1<? super ContentPageEvent, Unit> output;

    @Override
    public ContentPageComponent.Builder contentPageUrl(String contentPageUrl) {
      this.contentPageUrl = Preconditions.checkNotNull(contentPageUrl);
      return this;
    }

    @Override
    public ContentPageComponent.Builder contentPageStyle(ContentPageStyle contentPageStyle) {
      this.contentPageStyle = Preconditions.checkNotNull(contentPageStyle);
      return this;
    }

    @Override
    public ContentPageComponent.Builder output(Function1<? super ContentPageEvent, Unit> output) {
      this.output = Preconditions.checkNotNull(output);
      return this;
    }

    @Override
    public ContentPageComponent build() {
      // build fails if any input was never set. The checks run in the order output, URL, style, so
      // when several are missing the output callback is the one reported.
      Preconditions.checkBuilderRequirement(output, Function1.class);
      Preconditions.checkBuilderRequirement(contentPageUrl, String.class);
      Preconditions.checkBuilderRequirement(contentPageStyle, ContentPageStyle.class);
      // The argument order (output, URL, style) differs from the setter order and must match
      // ContentPageComponentImpl's constructor.
      return new ContentPageComponentImpl(output, contentPageUrl, contentPageStyle);
    }
  }

  // Per-page graph: it combines its own unscoped providers with the parent component's memoized
  // ones through the enclosing instance.
  public final class ContentPageComponentImpl implements ContentPageComponent {
    public Provider<String> contentPageUrlProvider;

    public Provider<ContentPageStyle> contentPageStyleProvider;

    public Provider<Function1<? super ContentPageEvent, Unit>> outputProvider;

    public Provider<ContentPageRepository> contentPageRepositoryProvider;

    public Provider<GetContentPageUseCase> getContentPageUseCaseProvider;

    public Provider<ContentPageUiMapper> contentPageUiMapperProvider;

    public Provider<ErrorUiMapper> errorUiMapperProvider;

    public Provider<ContentPageViewModel> contentPageViewModelProvider;

    public ContentPageComponentImpl(Function1<? super ContentPageEvent, Unit> output, String contentPageUrl,
        ContentPageStyle contentPageStyle) {
      initialize(output, contentPageUrl, contentPageStyle);
    }

    private void initialize(final Function1<? super ContentPageEvent, Unit> output, final String contentPageUrl,
        final ContentPageStyle contentPageStyle) {
      // InstanceFactory wraps each fixed builder value so ContentPageViewModel_Factory can take it
      // as a provider. Every get returns that same value.
      this.contentPageUrlProvider = InstanceFactory.create(contentPageUrl);
      this.contentPageStyleProvider = InstanceFactory.create(contentPageStyle);
      this.outputProvider = InstanceFactory.create(output);
      // Unscoped, so each get produces a new repository, and the same goes for the use case and
      // mapper providers below. Each view model therefore gets its own chain, while all of them
      // share the parent's API instance.
      this.contentPageRepositoryProvider = ContentPageRepository_Factory.create(vipService$ams_content_page_releaseProvider, accountContractProvider, applicationContractProvider);
      this.getContentPageUseCaseProvider = GetContentPageUseCase_Factory.create(contentPageRepositoryProvider);
      this.contentPageUiMapperProvider = ContentPageUiMapper_Factory.create(getResourcesContractProvider, applicationContractProvider);
      this.errorUiMapperProvider = ErrorUiMapper_Factory.create(errorUiModelConstructor$ams_content_page_releaseProvider, getResourcesContractProvider);
      // The providers are passed in the same positional order as ContentPageViewModel_Factory's
      // parameters (URL, style, output, use case, UI mapper, error mapper). Reordering them would
      // mismatch the two same-typed slots only at the type level.
      this.contentPageViewModelProvider = ContentPageViewModel_Factory.create(contentPageUrlProvider, contentPageStyleProvider, outputProvider, getContentPageUseCaseProvider, contentPageUiMapperProvider, errorUiMapperProvider);
    }

    @Override
    public void inject(ContentPageFragment fragment) {
      injectContentPageFragment(fragment);
    }

    private ContentPageFragment injectContentPageFragment(ContentPageFragment instance) {
      // Each inject builds a new ViewModelFactory whose map holds only ContentPageViewModel. The
      // raw Provider cast is needed because Provider<ContentPageViewModel> is not a
      // Provider<ViewModel> under Java generics.
      ContentPageFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ContentPageViewModel.class, (Provider) contentPageViewModelProvider)));
      return instance;
    }
  }
}
