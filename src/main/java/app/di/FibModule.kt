/*
 * Registers two Koin definitions in the root scope: FibAppsFinder and FibAppLauncher, each built
 * by its factory's shared INSTANCE. Kind.Factory means every resolution calls the factory again
 * and returns a new object rather than a cached single one. The file-level suppression is needed
 * because BeanDefinition, FactoryInstanceFactory and indexPrimaryType are internal to Koin.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import app.fib.FibAppLauncher
import app.fib.FibAppsFinder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

internal class FibModule private constructor() : (Module) -> Unit {
    override fun invoke(module: Module) {
        val finderDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            FibAppsFinder::class,
            null,
            FibAppsFinderFactory.INSTANCE,
            Kind.Factory,
            emptyList()
        )
        val finderFactory = FactoryInstanceFactory(finderDefinition)

        // Indexing by primary type lets scope.get() find this factory by its class alone, which
        // FibAppLauncherFactory relies on with no qualifier.
        module.indexPrimaryType(finderFactory)

        val launcherDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            FibAppLauncher::class,
            null,
            FibAppLauncherFactory.INSTANCE,
            Kind.Factory,
            emptyList()
        )
        val launcherFactory = FactoryInstanceFactory(launcherDefinition)

        module.indexPrimaryType(launcherFactory)

    }

    companion object {
        @JvmField val INSTANCE = FibModule()
    }

}
