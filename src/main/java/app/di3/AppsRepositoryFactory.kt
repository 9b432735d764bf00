/*
 * Koin factory that builds an apps repository from the data source resolved in the current scope,
 * ignoring parameters.
 */
package app.di3

import app.repository.AppsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppsRepositoryFactory: Function2<Scope, ParametersHolder, AppsRepository> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AppsRepository {
        return AppsRepository(scope.get())
    }
}
