/*
 * Builds a FibAppsRepository for Koin by resolving the FibAppLauncher from the requesting scope;
 * the passed parameters are ignored.
 */
package di

import app.fib.FibAppLauncher
import data.FibAppsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FibAppsRepositoryFactory : Function2<Scope, ParametersHolder, FibAppsRepository> {


	override fun invoke(scope: Scope, holder: ParametersHolder): FibAppsRepository {
		return FibAppsRepository(scope.get<FibAppLauncher>(FibAppLauncher::class))
	}


	companion object {
		/**
		 * Single stateless instance, which FibModule registers as the factory.
		 */
		val INSTANCE = FibAppsRepositoryFactory()
	}
}
