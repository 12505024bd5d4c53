/*
 * Base fragment that binds ButterKnife views once its view exists, logs creation steps, and
 * releases the bindings before the view is destroyed. The same Unbinder field connects
 * onViewCreated and onDestroyView. Error helpers pass messages to RxUtilKt, and logout from IView
 * does nothing unless a subclass overrides it.
 */
package com.tordedor.presentation.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tordedor.app.AndroidApplication;
import com.tordedor.app.di.ApplicationComponent;
import com.tordedor.presentation.base.view.IView;
import com.tordedor.utils.LogWrapper;
import com.tordedor.utils.RxUtilKt;

/**
 * This component is used only to realise mvp
 */
public abstract class BaseFragment extends Fragment implements IView {

    //--------------------------Binding Section----------------------------------------------------//

    public Unbinder unbinder;

    //--------------------------LIFECYCLE-------------------------------------------------------//


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogWrapper.d(getClass().getCanonicalName(), "onCreate");

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs "onCreate" under the simple class name even though this is the view-created step.
        LogWrapper.d(getClass().getSimpleName(), "onCreate");
        // The Unbinder is kept so onDestroyView can release bindings made for this view.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        // Bindings are released before super, while the view references can still be cleared.
        unbinder.unbind();
        super.onDestroyView();
    }


    //--------------------------MODULE-INJECTION-------------------------------------------------------//

    /**
     * @return Dagger component that provide capabilities to inject dependencies.
     */
    public ApplicationComponent getApplicationComponent() {
        // Reads the component through the static accessor, so it works before the fragment is
        // attached.
        return AndroidApplication.getApplicationComponent();
    }

    //--------------------------OTHER METHODS--------------------------------------------------------//

    public void onError(String msg, Throwable error) {
        // Logs through printRxError without a template id.
        RxUtilKt.printRxError(msg, error);
    }

    public void onError(String templateId, String msg, Throwable error) {
        // templateId is passed as the first argument of printRxError.
        RxUtilKt.printRxError(templateId, msg, error);
    }

    /**
     * Does nothing by default; subclasses override it to react to logout.
     */
    @Override
    public void logout() {
        // do nothing here
    }

}
