/*
 * Registers FibAppsRepository as an unqualified Koin factory, so every lookup builds a new
 * instance.
 */
package di

import data.FibAppsRepository
import org.koin.core.module.Module

class FibModule : Function1<Module, Unit> {
	override operator fun invoke(module: Module) {
		module.factory<FibAppsRepository>(null, FibAppsRepositoryFactory.INSTANCE)
	}
}
