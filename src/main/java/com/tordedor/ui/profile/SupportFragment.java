/*
 * Support screen fragment. After the view is created, it turns six phone text views into
 * underlined links that open a tel: intent built from each view's own text. It also underlines two
 * other views and makes them show a snackbar with a fixed contact string and copy that string to
 * the clipboard. All of these views come from bound fields, which must be set by the time
 * onViewCreated reaches the makeLink calls.
 */
package com.tordedor.ui.profile;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.tordedor.R;
import com.tordedor.ui.common.BaseFragment;

public class SupportFragment extends BaseFragment {

    public static final String TAG = SupportFragment.class.getSimpleName();

    /**
     * Shared click action of the two underlined views that are not phone links: it shows the
     * R.string.live_chat_phone text in a long snackbar and copies the same text to the clipboard.
     */
    final void copyLiveChatPhone() {
        Snackbar snackbar = Snackbar.make(container, getString(R.string.live_chat_phone), Snackbar.LENGTH_LONG);
        // The snackbar's text view is found by the design library's snackbar_text id and allowed
        // up to five lines, so longer text wraps instead of being cut short.
        TextView tv = (TextView)snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setMaxLines(5);

        snackbar.show();

        final ClipboardManager clipboard = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is empty; only the text is used when pasting.
        final ClipData clipData = ClipData.newPlainText("", getString(R.string.live_chat_phone));
        clipboard.setPrimaryClip(clipData);
    }

    @BindView(R.id.supportViber)
    TextView tvSupportViber;

    @BindView(R.id.supportWhatsApp)
    TextView tvSupportWhatsApp;

    @BindView(R.id.ukraineSupport)
    TextView tvUkraineSupport;

    @BindView(R.id.russiaSupport)
    TextView tvRussianSupport;

    @BindView(R.id.belarusSupport)
    TextView tvBelarusSupport;

    @BindView(R.id.moldovaSupport)
    TextView tvMoldovaSupport;

    @BindView(R.id.kazakhstanSupport)
    TextView tvKazakhstanSupport;

    @BindView(R.id.georgiaSupport)
    TextView tvGeorgiaSupport;

    /**
     * Anchor view for the snackbar in copyLiveChatPhone.
     */
    @BindView(R.id.container)
    View container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_support, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each link dials exactly the text the layout gave the view; makeLink writes the same text
        // back and only adds the underline and the click handling.
        makeLink(tvUkraineSupport, tvUkraineSupport.getText().toString());
        makeLink(tvRussianSupport, tvRussianSupport.getText().toString());
        makeLink(tvBelarusSupport, tvBelarusSupport.getText().toString());
        makeLink(tvMoldovaSupport, tvMoldovaSupport.getText().toString());
        makeLink(tvKazakhstanSupport, tvKazakhstanSupport.getText().toString());
        makeLink(tvGeorgiaSupport, tvGeorgiaSupport.getText().toString());

        // OR-ing in the flag keeps the paint flags the view already has.
        tvSupportWhatsApp.setPaintFlags(tvSupportWhatsApp.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvSupportWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                copyLiveChatPhone();
            }
        });
        tvSupportViber.setPaintFlags(tvSupportViber.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvSupportViber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                copyLiveChatPhone();
            }
        });
    }

    // Underlines the phone number and dials it on click
    private void makeLink(TextView view, final String phone) {
        view.setText(phone);
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with a tel: URI opens a dialer with the number filled in rather than
                // placing the call.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phone)));
            }
        });
    }
}
