package app.api

import core.BaseHolder

/** The route source the DI hands out: the plain-page RemoteDataSource, as remoteSource. */
class RemoteRepository(@JvmField val remoteSource: BaseHolder)
