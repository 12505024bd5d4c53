/*
 * Shows a dialog with four format radio buttons and a cancel button. onViewCreated checks the
 * button that matches the stored format. Each format button stores its key through PrefUtils,
 * passes the same key to the listener taken from the target page in onCreate, and then dismisses
 * the dialog. Cancel dismisses without storing or notifying. The keys "decimal", "fractional",
 * "american" and "hong_kong" must match the keys that Profile_Refill switches on.
 */
package com.tordedor.ui.profile;

import android.os.Bundle;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordedor.R;
import com.tordedor.ui.common.BaseDialogFragment;
import com.renbelor.util.PrefUtils;

/**
 * Lets the user pick one of four odds formats. The choice is stored in preferences and reported to
 * the listener of the page passed to newInstance.
 */
public class OddFormatDialog extends BaseDialogFragment {

    @BindView(R.id.decimalFormat)
    AppCompatRadioButton decimalFormat;
    @BindView(R.id.fractionalFormat)
    AppCompatRadioButton fractionalFormat;
    @BindView(R.id.americanFormat)
    AppCompatRadioButton americanFormat;
    @BindView(R.id.hongKongFormat)
    AppCompatRadioButton hongKongFormat;

    /**
     * Holds the page's own listener object, so a call here updates that page directly.
     */
    private Profile_Refill.OnOddFormatChangedListener listener;

    /**
     * The listener is read back from the target page, which the fragment manager keeps across a
     * saved and restored state.
     */
    public static OddFormatDialog newInstance(Profile_Refill target) {
        OddFormatDialog fragment = new OddFormatDialog();
        fragment.setTargetFragment(target, 0);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_odd_format, container, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a target page the listener stays null. newInstance always sets it.
        if (getTargetFragment() != null) {
            listener = ((Profile_Refill)getTargetFragment()).oddFormatListener;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For example, a stored "american" checks americanFormat. Any value outside the four keys
        // checks decimalFormat, which is the same fallback the page's label uses.
        switch (PrefUtils.oddFormat(getContext())) {
            case "decimal" : decimalFormat.setChecked(true);
                break;
            case "fractional" : fractionalFormat.setChecked(true);
                break;
            case "american" : americanFormat.setChecked(true);
                break;
            case "hong_kong" : hongKongFormat.setChecked(true);
                break;
            default : decimalFormat.setChecked(true);
                break;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // getWindow can return null, and then the default size stays.
        if (window != null) {
            // Widens the dialog to the full width of its window while its height still follows the
            // content. This is done in onStart, once the dialog exists.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick(R.id.decimalFormat)
    void decimal() {
        PrefUtils.storeOddFormat(getContext(), "decimal");
        // The preference is written before the listener runs, so any code the listener triggers
        // that reads the format already sees the new value.
        listener.onOddFormatChanged("decimal");
        dismiss();
    }

    @OnClick(R.id.fractionalFormat)
    void fractional() {
        PrefUtils.storeOddFormat(getContext(), "fractional");
        listener.onOddFormatChanged("fractional");
        dismiss();
    }

    @OnClick(R.id.americanFormat)
    void american() {
        PrefUtils.storeOddFormat(getContext(), "american");
        listener.onOddFormatChanged("american");
        dismiss();
    }

    @OnClick(R.id.hongKongFormat)
    void hongKong() {
        PrefUtils.storeOddFormat(getContext(), "hong_kong");
        listener.onOddFormatChanged("hong_kong");
        dismiss();
    }

    @OnClick(R.id.cancel)
    void cancel() {
        dismiss();
    }
}
