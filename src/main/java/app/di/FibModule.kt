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
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

internal class FibModule private constructor() : (Module) -> Unit {
    override fun invoke(module: Module) {
        val localDefinition1 = PackageManagerFactory.INSTANCE
        val beanDefinition1 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            FibAppsFinder::class,
            null,
            localDefinition1,
            Kind.Factory,
            emptyList()
        )
        val instanceFactory1 = FactoryInstanceFactory(beanDefinition1 as BeanDefinition<FibAppsFinder>)

        // Indexing by primary type lets scope.get() find this factory by its class alone, which
        // FibAppLauncherFactory relies on with no qualifier.
        module.indexPrimaryType(instanceFactory1)

        KoinDefinition(
            module,
            instanceFactory1
        )

        val localDefinition2 = FibAppLauncherFactory.INSTANCE
        val beanDefinition2 = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            FibAppLauncher::class,
            null,
            localDefinition2,
            Kind.Factory,
            emptyList()
        )
        // The cast only fixes the generic type; the definition already names FibAppLauncher.
        val instanceFactory2 = FactoryInstanceFactory(beanDefinition2 as BeanDefinition<FibAppLauncher>)

        module.indexPrimaryType(instanceFactory2)

        KoinDefinition(
            module,
            instanceFactory2
        )

    }

    companion object {
        @JvmField val INSTANCE = FibModule()
    }

}
