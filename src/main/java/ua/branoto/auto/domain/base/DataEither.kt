package ua.branoto.auto.domain.base

/**
 * The outcome of a domain call; [Data] carries the value of one that succeeded.
 */
sealed class DataEither<out T> {

    data class Data<out T>(val value: T) : DataEither<T>()
}
