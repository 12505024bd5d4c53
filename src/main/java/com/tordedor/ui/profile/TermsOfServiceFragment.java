/*
 * Shows the terms page. On view creation it shows a loading view, then reads an HTML asset named
 * after the current default language on an IO thread. It converts the HTML to styled text and
 * delivers it to the content view on the main thread. A single subscriber field links
 * onViewCreated and onDestroyView: any earlier subscription is cancelled before a new one starts,
 * and the active one is cancelled when the view goes away, so a late result is not delivered to
 * destroyed views.
 */
package com.tordedor.ui.profile;

import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.tordedor.R;
import com.tordedor.ui.common.BaseFragment;
import com.tordedor.util.LocaleUtils;

import java.io.IOException;
import java.io.InputStream;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TermsOfServiceFragment extends BaseFragment {

    public static final String TAG = TermsOfServiceFragment.class.getSimpleName();

    /**
     * The only handle on the running load; it is checked before each new load and when the view is
     * destroyed.
     */
    private Subscriber<Spanned> subscriber;

    @BindView(R.id.content)
    TextView testView;

    @BindView(R.id.loadingView)
    View loadingView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_terms_of_service, container, false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadingView.setVisibility(View.VISIBLE);

        // If the view is recreated while an old load is still running, that load is cancelled
        // before another starts.
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }

        subscriber = new Subscriber() {
            @Override
            public void onCompleted() {
                // The source signals completion even after a failed read, so the loading view is
                // hidden in that case too.
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object o) {
                // The cast is needed because the subscriber is declared without a type argument;
                // the source emits only Spanned values.
                testView.setText((Spanned)o);
            }
        };

        // Reads the localized rules page from the assets off the main thread
        Observable<Spanned> observable = Observable.create(new Observable.OnSubscribe<Spanned>() {
            @Override
            public void call(Subscriber<? super Spanned> subscriber) {

                AssetManager am = getContext().getAssets();

                try
                {
                    // The file name is built from the language code; for example, a default
                    // language of "en" opens rules_en.html.
                    String locale = LocaleUtils.getDefaultLanguage(getContext());
                    InputStream is = am.open("rules_" + locale + ".html");
                    byte[] buffer = new byte[is.available()];
                    is.read(buffer);
                    is.close();
                    String str = new String(buffer);
                    // Android N and newer take a mode flag, and FROM_HTML_MODE_LEGACY keeps the
                    // behaviour of the single-argument call in the else branch.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    {
                        subscriber.onNext(Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY));
                    }
                    else
                    {
                        subscriber.onNext(Html.fromHtml(str));
                    }
                }
                catch (IOException e)
                {
                    // If the asset cannot be opened or read, the trace is printed and nothing is
                    // emitted; onCompleted still runs, so the loading view hides and the content
                    // keeps whatever the layout gave it.
                    e.printStackTrace();
                }
                subscriber.onCompleted();

            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(subscriber);
    }

    @Override
    public void onDestroyView() {
        // Cancelling before super tears down the view stops any pending main-thread delivery from
        // touching the views.
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
        super.onDestroyView();
    }
}
