/*
 * Creates ContentPageViewModel from six providers: the page URL, the style, the output callback,
 * the use case, the page UI mapper and the error UI mapper. get pulls every provider once per call
 * and passes the values to the constructor, so each call yields a new view model. In the
 * content-page component the first three providers return fixed builder values and the rest build
 * fresh objects, so no two view models share a use case or mapper.
 */
package tech.pm.ams.contentpage.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tech.pm.ams.contentpage.domain.usecase.GetContentPageUseCase;
import tech.pm.ams.contentpage.ui.di.ContentPageEvent;
import tech.pm.ams.contentpage.ui.entity.ContentPageStyle;
import tech.pm.ams.contentpage.ui.mapper.ContentPageUiMapper;
import tech.pm.ams.contentpage.ui.mapper.ErrorUiMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentPageViewModel_Factory implements Factory<ContentPageViewModel> {
  public final Provider<String> contentPageUrlProvider;

  public final Provider<ContentPageStyle> contentPageStyleProvider;

  public final Provider<Function1<? super ContentPageEvent, Unit>> outputProvider;

  public final Provider<GetContentPageUseCase> getContentPageUseCaseProvider;

  public final Provider<ContentPageUiMapper> contentPageUiMapperProvider;

  public final Provider<ErrorUiMapper> errorUiMapperProvider;

  // Providers are stored, not resolved, so nothing is built until get runs. A null provider fails
  // only at that point.
  public ContentPageViewModel_Factory(Provider<String> contentPageUrlProvider,
      Provider<ContentPageStyle> contentPageStyleProvider,
      Provider<Function1<? super ContentPageEvent, Unit>> outputProvider,
      Provider<GetContentPageUseCase> getContentPageUseCaseProvider,
      Provider<ContentPageUiMapper> contentPageUiMapperProvider,
      Provider<ErrorUiMapper> errorUiMapperProvider) {
    this.contentPageUrlProvider = contentPageUrlProvider;
    this.contentPageStyleProvider = contentPageStyleProvider;
    this.outputProvider = outputProvider;
    this.getContentPageUseCaseProvider = getContentPageUseCaseProvider;
    this.contentPageUiMapperProvider = contentPageUiMapperProvider;
    this.errorUiMapperProvider = errorUiMapperProvider;
  }

  @Override
  public ContentPageViewModel get() {
    // The call order of the gets matches the constructor's parameter order. Providers with side
    // effects run in this sequence: URL, style, output, use case, UI mapper, error mapper.
    return newInstance(contentPageUrlProvider.get(), contentPageStyleProvider.get(), outputProvider.get(), getContentPageUseCaseProvider.get(), contentPageUiMapperProvider.get(), errorUiMapperProvider.get());
  }

  public static ContentPageViewModel_Factory create(
      Provider<String> contentPageUrlProvider,
      Provider<ContentPageStyle> contentPageStyleProvider,
      Provider<Function1<? super ContentPageEvent, Unit>> outputProvider,
      Provider<GetContentPageUseCase> getContentPageUseCaseProvider,
      Provider<ContentPageUiMapper> contentPageUiMapperProvider,
      Provider<ErrorUiMapper> errorUiMapperProvider) {
    return new ContentPageViewModel_Factory(contentPageUrlProvider, contentPageStyleProvider, outputProvider, getContentPageUseCaseProvider, contentPageUiMapperProvider, errorUiMapperProvider);
  }

  // Lets callers that already hold the six values build a view model without providers. It applies
  // no null checks of its own.
  public static ContentPageViewModel newInstance(String contentPageUrl,
      ContentPageStyle contentPageStyle, Function1<? super ContentPageEvent, Unit> output,
      GetContentPageUseCase getContentPageUseCase, ContentPageUiMapper contentPageUiMapper,
      ErrorUiMapper errorUiMapper) {
    return new ContentPageViewModel(contentPageUrl, contentPageStyle, output, getContentPageUseCase, contentPageUiMapper, errorUiMapper);
  }
}
