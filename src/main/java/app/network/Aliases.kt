package app.network

/** The Retrofit client under the name some handlers call it by. */
typealias RetrofitClient = ApiClient

/** The register view model imports the repository from here. */
typealias AuthenticateRepository = app.repository.AuthenticateRepository
