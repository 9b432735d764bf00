/*
 * Koin factory function that builds a FibAppsFinder from the Android context's package manager,
 * shared through one INSTANCE for module registration.
 */
package app.di

import app.fib.FibAppsFinder
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FibAppsFinderFactory private constructor() : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder) = FibAppsFinder(
        packageManager = scope.androidContext().packageManager
    )

    companion object {
        @JvmField val INSTANCE = FibAppsFinderFactory()
    }

}
