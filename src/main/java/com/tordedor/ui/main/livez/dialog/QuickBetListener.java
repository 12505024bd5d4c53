/*
 * Callback for a quick bet action, declared Serializable so implementations can be serialized.
 */
package com.tordedor.ui.main.livez.dialog;

import java.io.Serializable;

public interface QuickBetListener extends Serializable {

    void onQuickBetAction();
}
