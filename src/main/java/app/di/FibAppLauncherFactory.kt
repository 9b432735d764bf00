/*
 * Koin factory function building a FibAppLauncher, resolving its finder from the same scope, so a
 * FibAppsFinder definition must be registered there.
 */
package app.di

import app.fib.FibAppLauncher
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FibAppLauncherFactory private constructor() : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder) = FibAppLauncher(
        availableFIBAppsFinder = scope.get(),
        context = scope.androidContext()
    )

    companion object {
        @JvmField val INSTANCE = FibAppLauncherFactory()
    }

}
