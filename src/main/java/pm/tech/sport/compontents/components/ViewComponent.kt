/*
 * Builds a view model asynchronously once both a lifecycle and an owner are known, then hands the
 * model to the owner. initComponent and initSelf may come in either order. Whichever supplies the
 * second piece triggers setupViewModel, and reset rebuilds while both remain. References are held
 * weakly, and a destroy event on the bound lifecycle drops the lifecycle and owner and calls
 * clear. Each rebuild cancels the previous run, binds the owner's lifecycle listeners, delivers
 * the new model, then destroys the old one.
 */
package pm.tech.sport.compontents.components

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pm.tech.sport.compontents.DelayedLifecycleOwner
import pm.tech.sport.compontents.LifecycleListener
import pm.tech.sport.compontents.LifecycleStateAwareness
import pm.tech.sport.compontents.Resettable
import pm.tech.sport.compontents.ViewModel
import pm.tech.sport.compontents.ViewModelOwner
import pm.tech.sport.compontents.bindListenerToLifecycle
import pm.tech.sport.compontents.bindListenerToLifecycleAwareness

abstract class ViewComponent<T : ViewModel> : Resettable {

  private var weakViewModelOwner: WeakReference<ViewModelOwner<T>>? = null
  abstract suspend fun createViewModel(lifecycle: Lifecycle): T

  // Drops the held references once the bound lifecycle is destroyed.
  private val lifecycleObserver = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_DESTROY) {
      weakLifecycle = null
      weakViewModelOwner = null
      clear()
    }
  }
  /**
   * Job of the latest setupViewModel run. It is cancelled before each new run, so a stale run
   * still suspended in createViewModel does not deliver its model later.
   */
  private var currentJob: Job? = null
  private var weakLifecycle: WeakReference<Lifecycle>? = null
  private var weakViewModel: WeakReference<T>? = null
  /**
   * Owner and lifecycle of the last listener binding, kept so the same pair is not bound twice.
   */
  private var weakBoundOwner: WeakReference<ViewModelOwner<T>>? = null
  private var weakBoundLifecycle: WeakReference<Lifecycle>? = null

  val lifecycle: Lifecycle?
    get() = weakLifecycle?.get()

  open fun clear() {

  }

  fun initComponent(fragment: Fragment) {
    initComponent(fragment.lifecycle)
  }

  fun initSelf(viewModelOwner: ViewModelOwner<T>) {
    weakViewModelOwner = WeakReference(viewModelOwner)
    val selfLifecycle = lifecycle
    if (selfLifecycle != null) {
      setupViewModel(selfLifecycle)
    }
  }

  override fun reset() {
    val liveWeakViewModelOwner = weakViewModelOwner?.get()
    if (liveWeakViewModelOwner != null) {
      val selfLifecycle = lifecycle
      if (selfLifecycle != null) {
        setupViewModel(selfLifecycle)
      }
    }
  }

  fun initComponent(activity: Activity) {
    val lifecycleOwner = activity as LifecycleOwner
    val lifecycle = lifecycleOwner.lifecycle

    initComponent(lifecycle)

  }

  fun initComponent(lifecycle: Lifecycle) {
    // Passing the lifecycle already held does nothing, so the observer is not re-added and the
    // model is not rebuilt.
    if (this.lifecycle == lifecycle) {
      return
    }

    // The observer moves from the old lifecycle to the new one, so destroying the previous
    // lifecycle no longer clears this component.
    this.lifecycle?.removeObserver(lifecycleObserver)
    lifecycle.addObserver(lifecycleObserver)
    weakLifecycle = WeakReference(lifecycle)

    val liveWeakViewModelOwner = weakViewModelOwner?.get()
    if (liveWeakViewModelOwner != null) {
      setupViewModel(lifecycle)
    }
  }

  private fun addLifecycleBindings(viewModelOwner: ViewModelOwner<T>, lifecycle: Lifecycle) {
    if (viewModelOwner is DelayedLifecycleOwner) {
      // A delayed owner already set to this lifecycle returns here, which also skips the listener
      // bindings below.
      if (viewModelOwner.safeLifecycle == lifecycle) {
        return
      }
      viewModelOwner.setLifecycle(lifecycle)
    }

    // Listener bindings already made for this owner and lifecycle stay in place.
    if (weakBoundOwner?.get() === viewModelOwner && weakBoundLifecycle?.get() == lifecycle) {
      return
    }
    weakBoundOwner = WeakReference(viewModelOwner)
    weakBoundLifecycle = WeakReference(lifecycle)

    if (viewModelOwner is LifecycleListener) {
      bindListenerToLifecycle(lifecycle, viewModelOwner)
    }
    if (viewModelOwner is LifecycleStateAwareness) {
      bindListenerToLifecycleAwareness(lifecycle, viewModelOwner)
    }
  }

  private fun setupViewModel(lifecycle: Lifecycle) {
    currentJob?.cancel()
    currentJob = GlobalScope.launch(Dispatchers.Main) {
      val viewModel = createViewModel(lifecycle)
      viewModel.initLifecycleListening()
      // If the owner was collected, or dropped on destroy while the model was being created, the
      // new model is neither delivered nor stored.
      val liveWeakViewModelOwner = weakViewModelOwner?.get()
      if (liveWeakViewModelOwner != null) {
        if (liveWeakViewModelOwner is DelayedLifecycleOwner) {
          liveWeakViewModelOwner.clearLiveDataObserving()
        }
        addLifecycleBindings(liveWeakViewModelOwner, lifecycle)
        // The previous model is captured first and destroyed only after the owner has received the
        // new one.
        val weakViewModel = weakViewModel?.get()
        liveWeakViewModelOwner.onViewModelReady(viewModel)
        weakViewModel?.onDestroy()
        this@ViewComponent.weakViewModel = WeakReference(viewModel)
      }
    }
  }
}
