/*
 * A no-argument function object whose kind number picks one action on target and returns its
 * result. It can emit events on a device settings view model, re-set a car info screen state,
 * validate and submit a subscription form, build a null array or a view model, or return target
 * itself. Kind 24 builds and restores a NavController for a NavHostFragment, then sets its graph.
 * Any kind not listed returns null.
 */
package app.devicepush

// Left out of the build: androidx navigation, lifecycle and kotlinx internals that came merged into
// app.devicepush.SettingsActionsLambda (its kinds 7, 14, 15, 21-24, 27 and 28; also kinds 2, 5 and 16 of another version, and the
// (entry, navigatorState) constructor of kind 23); nothing of the app constructs them.

import android.app.Application
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.flow.Flow
import app.car.info.CarInfoViewModel
import app.devicesettings.DeviceCoreSettingsCustomViewModel
import kotlinx.coroutines.flow.update
import ua.branoto.auto.presentation.features.settings.single_subscription.RenvaRioFragment

class SettingsActionsLambdaLibraryCopies(val kind: Int, val target: Any?) : () -> Any? {
    /**
     * The entry argument is dropped: only navigatorState becomes target, and kind is fixed at 23.
     */
    constructor(entry: k0.j_2, navigatorState: k0.m_2) : this(23, navigatorState)

    override fun invoke(): Any? {
        // Each branch casts target to the type its kind expects, so a target of another type
        // throws ClassCastException.
        return when (kind) {
            // Kinds 2, 5 and 16 (moved from SettingsActionsLambda): nothing of this version constructs them.
            2 -> {
                target as DeviceCoreSettingsCustomViewModel
                // The two emissions run in this order: first the "inner_changed" event, then null
                // on mutableEvents.
                target.innerChangedEvents.emit("inner_changed")
                target.mutableEvents.emit(null)
                Unit
            }
            5 -> {
                target as CarInfoViewModel
                // update retries its compare-and-set until screenState holds a copy of the value
                // it read.
                target.screenState.update { it.copy() }
                Unit
            }
            16 -> {
                target as RenvaRioFragment
                val subscriptionForm = target.getViewModel().subscriptionForm
                // Submission happens only when validate(true) returns true; otherwise nothing is
                // sent.
                if (subscriptionForm.validate(true)) {
                    subscriptionForm.submit()
                }
                Unit
            }
            // One null slot per flow; for example, three flows give an array of three nulls.
            7 -> arrayOfNulls<app.auth.emailcode.PostedValue>((target as Array<Flow<*>>).size)
            14 -> androidx.lifecycle.Y_2.g(target as androidx.lifecycle.k0_2)
            15 -> target
            21 -> {
                target as k0.j_2
                // application stays null when the application context is not an Application.
                val applicationContext = target.m?.applicationContext
                val application = applicationContext as? Application
                androidx.lifecycle.b0_2(application, target, target.c())
            }
            22 -> {
                target as k0.D_2
                k0.E_2(target.a, target.u)
            }
            23 -> {
                target as k0.m_2
                // b is called once for every entry in the iterable, in its order.
                for (entry in target.f.a.value as Iterable<k0.j_2>) {
                    target.b(entry)
                }
                Unit
            }
            24 -> {
                target as NavHostFragment
                // A fragment that is not yet attached has no context, so building the controller
                // fails at once.
                val context = target.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = k0.D_2(context)
                // When the owner changes, the lifecycle observer is handed from the previous
                // owner, if there is one, to target.
                if (target != navController.n) {
                    val previousOwner = navController.n
                    val lifecycleObserver = navController.r_3
                    previousOwner?.l()?.f(lifecycleObserver)
                    navController.n = target
                    target.a0.a(lifecycleObserver)
                }
                val viewModelStore = target.h()
                val factory = k0.r_2.q
                if (navController.o != T0.m_2(viewModelStore, factory, 0).k(k0.r_2::class.java)) {
                    // A different view model may be set only while g is empty; otherwise the code
                    // throws instead of replacing it.
                    if (!navController.g.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    navController.o = T0.m_2(viewModelStore, factory, 0).k(k0.r_2::class.java)
                }
                val navigatorProvider = navController.u
                navigatorProvider.a(m0.d_2(target.requireContext(), target.childFragmentManager))
                val fragmentId = target.I_3
                // Falls back to the default container id when the fragment has no id of its own.
                val containerId = if (fragmentId == 0 || fragmentId == -1) 2131362711 else fragmentId
                navigatorProvider.a(m0.k_2(target.requireContext(), target.childFragmentManager, containerId))

                val navControllerState =
                    (target.e0.d as l.t_2).c("android-support-nav:fragment:navControllerState")
                if (navControllerState != null) {
                    navControllerState.classLoader = context.classLoader
                    navController.d = navControllerState.getBundle("android-support-nav:controller:navigatorState")
                    navController.e = navControllerState.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = navController.m
                    backStackStates.clear()
                    val backStackDestIds = navControllerState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = navControllerState.getStringArrayList("android-support-nav:controller:backStackIds")
                    if (backStackDestIds != null && backStackIds != null) {
                        // Each destination id is paired with the back-stack id at the same index.
                        backStackDestIds.forEachIndexed { index, destId ->
                            navController.l.put(destId, backStackIds[index])
                        }
                    }
                    val savedStateIds = navControllerState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (savedStateIds != null) {
                        for (id in savedStateIds) {
                            val savedStates = navControllerState.getParcelableArray(
                                "android-support-nav:controller:backStackStates:$id"
                            )
                            if (savedStates != null) {
                                // Each saved array becomes a deque in its original order, stored
                                // under its id.
                                val states = ArrayDeque<NavBackStackEntryState>(savedStates.size)
                                for (parcelable in savedStates) {
                                    states.add(parcelable as NavBackStackEntryState)
                                }
                                backStackStates.put(id, states)
                            }
                        }
                    }
                    navController.f_2 = navControllerState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                (target.e0.d as l.t_2).f(
                    "android-support-nav:fragment:navControllerState",
                    androidx.activity.c(4, navController)
                )
                // A graph id saved earlier replaces l0 before the graph is chosen.
                val graphIdState = (target.e0.d as l.t_2).c("android-support-nav:fragment:graphId")
                if (graphIdState != null) {
                    target.l0 = graphIdState.getInt("android-support-nav:fragment:graphId")
                }
                (target.e0.d as l.t_2).f("android-support-nav:fragment:graphId", androidx.activity.c(5, target))
                // The fragment's own graph id is used first. Only when it is 0 are the arguments
                // read, for example an argument graph id of 5 with its start arguments. When both
                // ids are 0, no graph is set.
                val graphId = target.l0
                val navInflater = navController.B
                if (graphId != 0) {
                    navController.v((navInflater.value as k0.E_2).b(graphId), null)
                } else {
                    val arguments = target.r
                    val argumentsGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentsGraphId != 0) {
                        navController.v((navInflater.value as k0.E_2).b(argumentsGraphId), startDestinationArgs)
                    }
                }
                // The configured controller is the result of kind 24.
                navController
            }
            // Kind 27 hands target back as a list; kind 28 returns whatever the binding's invoke
            // returns.
            27 -> target as List<*>
            28 -> (target as app.flow.collectors.PaymentBinding).invoke()
            else -> null
        }
    }
}
